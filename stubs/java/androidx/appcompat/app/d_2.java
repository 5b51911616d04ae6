// Stand-in for AndroidX's AppCompatDelegate (shrunk names).
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class d_2 {
    /** Vector drawables from resources are allowed. */
    static boolean vectorsFromResources;

    private final Activity activity;

    d_2(Activity activity) {
        this.activity = activity;
    }

    /** Makes the toolbar the action bar: its menu shows the options menu. */
    public void w(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }

    /** Turns on vector drawables from resources. */
    public static void s() {
        vectorsFromResources = true;
    }
}
