/*
 * Click handler for the about box's close control; it dismisses the activity's aboutDialog, which
 * MainActivity holds and shows.
 */
package about;

import android.view.View;

import com.melnetro.birdsound.MainActivity;

// Hakkında kutusunu kapatır.
public class CloseClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public CloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.aboutDialog.dismiss();
    }
}
