// Stand-in for AndroidX's Openable: a layout that can be opened, such as a drawer.
package androidx.customview.widget;

/**
 * Unlike AndroidX, only open() is declared, with no isOpen() or close().
 */
public interface Openable {
    void open();
}
