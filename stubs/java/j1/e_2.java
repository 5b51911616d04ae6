// Stand-in for AndroidX Navigation's NavBackStackEntry (shrunk names).
package j1;

public final class e_2 {
    /** The destination. */
    public final p_2 k;

    e_2(p_2 k) {
        this.k = k;
    }
}
