// Stand-in for AndroidX Navigation's NavDestination (shrunk names): a screen of the navigation graph.
package j1;

import android.os.Bundle;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class p_2 {
    /** Sequences of destinations. */
    public static final Companion s = new Companion();

    /** The parent graph. */
    public q_2 k;
    /** The id. */
    public int q;
    /** The fragment class shown for it. */
    public String className;
    /** The uri of its deep link, or null. */
    public String deepLink;

    /** Its default arguments plus the given ones. */
    public Bundle f(Bundle args) {
        Bundle result = new Bundle();
        if (args != null) {
            result.putAll(args);
        }
        return result;
    }

    public static final class Companion {
        /** The destination and its parents. */
        public Sequence<p_2> c(p_2 destination) {
            return SequencesKt.generateSequence(destination, d -> d.k);
        }
    }

    /** A deep-link match: j the destination, k its arguments. */
    public static final class b_2 {
        public final p_2 j;
        public final Bundle k;

        public b_2(p_2 j, Bundle k) {
            this.j = j;
            this.k = k;
        }
    }
}
