// Stand-in for AndroidX Navigation's NavDestination: a screen of the navigation graph.
package androidx.navigation;

import android.os.Bundle;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class NavDestination {
    public static final Companion Companion = new Companion();

    /** The graph it is in. */
    public NavGraph parent;
    public int id;
    /** The fragment class shown for it. */
    public String className;
    /** The uri of its deep link, or null. */
    public String deepLink;

    /** Its default arguments plus the given ones. */
    public Bundle addInDefaultArgs(Bundle args) {
        // No default arguments are added, and null args give an empty Bundle, where AndroidX adds
        // declared defaults and returns null when there are neither.
        Bundle result = new Bundle();
        if (args != null) {
            result.putAll(args);
        }
        return result;
    }

    public static final class Companion {
        /** The destination and its parents. */
        public Sequence<NavDestination> getHierarchy(NavDestination destination) {
            return SequencesKt.generateSequence(destination, d -> d.parent);
        }
    }

    /** A deep-link match. */
    public static final class DeepLinkMatch {
        public final NavDestination destination;
        public final Bundle matchingArgs;

        public DeepLinkMatch(NavDestination destination, Bundle matchingArgs) {
            this.destination = destination;
            this.matchingArgs = matchingArgs;
        }
    }
}
