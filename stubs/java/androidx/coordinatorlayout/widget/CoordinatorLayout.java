// Stand-in for AndroidX's CoordinatorLayout: the content root, where snackbars show.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain FrameLayout: unlike AndroidX, there are no behaviors or anchoring.
 */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Layout parameters with an anchor gravity. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public int anchorGravity;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
