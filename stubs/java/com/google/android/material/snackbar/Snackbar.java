// Stand-in for Material's Snackbar: a short message at the bottom of the coordinator.
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class Snackbar extends BaseTransientBottomBar {
    public boolean hasAction;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        super(parent, text, duration);
    }

    /** A bar for the coordinator that the view is in or under, else for the window's content. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup fallback = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof CoordinatorLayout) {
                return new Snackbar((ViewGroup) v, text, duration);
            }
            // A coordinator above content still wins and plain FrameLayouts are no fallback,
            // unlike Material, which stops at content.
            if (v.getId() == android.R.id.content) {
                fallback = (ViewGroup) v;
            }
        }
        if (fallback == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        return new Snackbar(fallback, text, duration);
    }
}
