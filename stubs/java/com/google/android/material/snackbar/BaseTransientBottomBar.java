// Stand-in for Material's BaseTransientBottomBar: a bar shown at the bottom of a parent until its duration
// ends or it is dismissed; a new bar replaces the one showing.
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

    /** Why a bar was dismissed. */
    public static class BaseCallback {
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;
    }

    private static BaseTransientBottomBar showing;

    private final ViewGroup parent;
    private final int duration;
    /** The bar's view. */
    public final SnackbarBaseLayout view;

    BaseTransientBottomBar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new SnackbarBaseLayout(parent.getContext());
        view.setBackgroundColor(Color.DKGRAY);
        view.addView(new SnackbarContentLayout(parent.getContext(), text));
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        view.setLayoutParams(params);
    }

    /** Shows the bar, until its duration ends (never for LENGTH_INDEFINITE). */
    public void show() {
        if (showing != null && showing != this) {
            showing.dispatchDismiss(BaseCallback.DISMISS_EVENT_CONSECUTIVE);
        }
        showing = this;
        if (view.getParent() == null) {
            parent.addView(view);
        }
        if (duration != LENGTH_INDEFINITE) {
            int millis = duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration;
            // Earlier timeouts are never cancelled, so a second show can end early; Material
            // restarts the timeout instead.
            view.postDelayed(() -> dispatchDismiss(BaseCallback.DISMISS_EVENT_TIMEOUT), millis);
        }
    }

    /** Dismisses the bar; event tells why (a BaseCallback.DISMISS_EVENT_). */
    public void dispatchDismiss(int event) {
        // The event is ignored: no callbacks are told and the view goes without animation, unlike
        // Material.
        if (showing == this) {
            showing = null;
        }
        parent.removeView(view);
    }

    /** The bar's layout. */
    public static class SnackbarBaseLayout extends FrameLayout {
        SnackbarBaseLayout(Context context) {
            super(context);
        }
    }
}
