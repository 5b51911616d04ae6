// Stand-in for the ad SDK's banner view: a plain stand-in that shows a word saying it is
// an ad; no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Resume and destroy only set flags; the SDK's banner restarts or frees its ad.
 */
public class AdView extends TextView {
    public boolean loaded;
    public boolean resumed;
    public boolean destroyed;

    public AdView(Context context, int widthDp) {
        super(context);
        setWidth(Math.round(widthDp * context.getResources().getDisplayMetrics().density));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    /** Loads the ad. */
    public void load() {
        setText("Reklam");
        loaded = true;
    }

    /** Destroys the banner. */
    public void destroy() {
        // Only sets the flag; the SDK's banner frees its ad and resources here.
        destroyed = true;
    }

    /** Resumes the banner. */
    public void resume() {
        resumed = true;
    }
}
