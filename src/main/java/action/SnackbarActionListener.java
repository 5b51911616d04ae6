/*
 * Wraps a click action for a snackbar's action button. The wrapped listener runs first with the
 * same view, and then the bar is dismissed with the action event, so its callbacks see the close
 * as caused by the button.
 */
package action;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

// Çubuğun düğmesi: eylemi çalıştırır, sonra çubuğu kapatır.
public class SnackbarActionListener implements View.OnClickListener {
    private final Snackbar bar;
    private final View.OnClickListener action;

    public SnackbarActionListener(Snackbar bar, View.OnClickListener action) {
        this.bar = bar;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.onClick(view);
        bar.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION);
    }
}
