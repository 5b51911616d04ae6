// Stand-in for AndroidX's Openable (shrunk names): a layout that can be opened, such as a drawer.
package y0;

public interface c_2 {
    /** Opens it. */
    void a();
}
