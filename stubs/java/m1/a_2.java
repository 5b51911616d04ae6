// Stand-in for AndroidX Navigation UI's AppBarConfiguration (shrunk names).
package m1;

import java.util.Set;

public final class a_2 {
    /** The top-level destination ids. */
    public final Set<Integer> a;
    /** The drawer. */
    public final y0.c_2 b;

    public a_2(Set<Integer> a, y0.c_2 b) {
        this.a = a;
        this.b = b;
    }
}
