/*
 * Builds the bottom banner: showBanner sizes an AdView to the display width, makes it the layout's
 * only child and starts its load. The view is kept in static adView so the activity can later
 * resume and destroy it.
 */
package helper;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

// Alt şerit reklamı: ekran genişliğinde bir reklam görünümü.
public class BannerAdHelper {
    /** The banner on screen; MainActivity resumes and destroys it. */
    public static AdView adView;

    private final Activity activity;

    public BannerAdHelper(Activity activity) {
        this.activity = activity;
    }

    /** Makes the banner for the display's width, puts it into the layout and loads it. */
    public void showBanner(LinearLayout layout, Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Width in density-independent units, so 1080 px at density 3.0 gives 360.
        adView = new AdView(activity, (int) (metrics.widthPixels / metrics.density));
        layout.removeAllViews();
        layout.addView(adView);
        adView.load();
    }
}
