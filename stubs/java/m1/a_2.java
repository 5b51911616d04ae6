// Stand-in for AndroidX Navigation UI's AppBarConfiguration (shrunk names).
package m1;

import androidx.customview.widget.Openable;

import java.util.Set;

public final class a_2 {
    /** The top-level destination ids. */
    public final Set<Integer> a;
    /** The drawer. */
    public final Openable b;

    public a_2(Set<Integer> a, Openable b) {
        this.a = a;
        this.b = b;
    }
}
