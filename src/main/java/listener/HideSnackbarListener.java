/*
 * Tap handler that asks its SeslerFragment to dismiss the snackbar; it holds no reference to the
 * bar itself.
 */
package listener;

import android.view.View;

import com.melnetro.fragment.SeslerFragment;

// Mesaja dokununca çubuk kapanır.
public class HideSnackbarListener implements View.OnClickListener {
    private final SeslerFragment fragment;

    public HideSnackbarListener(SeslerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismissSnackbar();
    }
}
