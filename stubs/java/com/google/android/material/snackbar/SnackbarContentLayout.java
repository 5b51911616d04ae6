// Stand-in for Material's SnackbarContentLayout: the snackbar's message and action button.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.R;

/**
 * Builds message and hidden action button in code, where Material inflates them from a layout.
 */
public class SnackbarContentLayout extends LinearLayout {
    private final Button actionView;

    SnackbarContentLayout(Context context, CharSequence text) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView message = new TextView(context);
        message.setId(R.id.snackbar_text);
        message.setText(text);
        addView(message, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        actionView = new Button(context);
        actionView.setId(R.id.snackbar_action);
        actionView.setVisibility(View.GONE);
        addView(actionView);
    }

    public Button getActionView() {
        return actionView;
    }
}
