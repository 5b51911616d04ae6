// Stand-in for the ad SDK's full-screen ad: a plain stand-in, a full-screen dialog that says it is an ad
// and closes on a tap; no network.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows with nothing loaded; the SDK needs an ad loaded before showing one.
 */
public final class InterstitialAd {
    private InterstitialAd() {
    }

    /** Shows a full-screen ad over the activity. */
    public static Dialog show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("Reklam");
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.show();
        return dialog;
    }
}
