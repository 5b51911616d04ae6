// Stand-in for AndroidX's CoordinatorLayout (shrunk names): the content root, where snackbars show.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (params instanceof e_2) {
            ((e_2) params).gravity = ((e_2) params).c;
        }
        super.addView(child, index, params);
    }

    /** Layout parameters: c the gravity, d the anchor gravity. */
    public static class e_2 extends FrameLayout.LayoutParams {
        public int c;
        public int d;

        public e_2(int width, int height) {
            super(width, height);
        }
    }
}
