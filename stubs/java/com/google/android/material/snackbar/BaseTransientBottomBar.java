// Stand-in for Material's BaseTransientBottomBar (shrunk names): a bar shown at the bottom of a parent
// until its duration ends or it is dismissed; a new bar replaces the one showing.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BaseTransientBottomBar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static BaseTransientBottomBar showing;

    private final ViewGroup parent;
    private final int duration;
    /** The bar's view. */
    public final g_2 c;

    BaseTransientBottomBar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        c = new g_2(parent.getContext());
        c.setBackgroundColor(Color.DKGRAY);
        c.addView(new SnackbarContentLayout(parent.getContext(), text));
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        c.setLayoutParams(params);
    }

    /** Shows the bar, until its duration ends (never for LENGTH_INDEFINITE). */
    public void l() {
        if (showing != null && showing != this) {
            showing.b(4);
        }
        showing = this;
        if (c.getParent() == null) {
            parent.addView(c);
        }
        if (duration != LENGTH_INDEFINITE) {
            int millis = duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration;
            c.postDelayed(() -> b(2), millis);
        }
    }

    /** Dismisses the bar; event tells why (2 timeout, 3 by code, 4 replaced). */
    public void b(int event) {
        if (showing == this) {
            showing = null;
        }
        parent.removeView(c);
    }

    /** The bar's layout. */
    public static class g_2 extends FrameLayout {
        g_2(Context context) {
            super(context);
        }
    }
}
