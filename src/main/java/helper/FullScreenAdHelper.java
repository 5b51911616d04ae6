/*
 * Keeps the activity and passes it to InterstitialAd.show on show(); it holds no other state.
 */
package helper;

import com.melnetro.birdsound.MainActivity;

import com.google.android.gms.ads.InterstitialAd;

// Tam ekran reklam.
public class FullScreenAdHelper {
    private final MainActivity activity;

    public FullScreenAdHelper(MainActivity activity) {
        this.activity = activity;
    }

    /** Shows a full-screen ad. */
    public void show() {
        InterstitialAd.show(activity);
    }
}
