// Stand-in for AndroidX's AppCompatDelegate.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatDelegate {
    /** Vector drawables from resources are allowed. */
    static boolean vectorsFromResources;

    private final Activity activity;

    AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    /** Makes the toolbar the action bar: its menu shows the options menu. */
    public void setSupportActionBar(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }

    /** Turns vector drawables from resources on or off. */
    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
        vectorsFromResources = enabled;
    }
}
