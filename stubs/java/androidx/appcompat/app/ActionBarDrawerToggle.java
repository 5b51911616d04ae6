// Stand-in for AndroidX's ActionBarDrawerToggle: the drawer icon on the toolbar's
// navigation button, kept in step with the drawer. A tap on the button is the host's up action.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    /** The toolbar delegate. */
    public final Delegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    /** The icon. */
    public final DrawerArrowDrawable mSlider;
    /** The "open drawer" and "close drawer" description string ids. */
    public final int mOpenDrawerContentDescRes = androidx.appcompat.R.string.drawer_open;
    public final int mCloseDrawerContentDescRes = androidx.appcompat.R.string.drawer_close;
    /** The navigation-icon warning was logged. */
    public boolean mWarnedForDisplayHomeAsUp;

    /**
     * Unlike AndroidX, which with a toolbar sets the navigation button's click listener to toggle
     * the drawer, this constructor sets no listener and ignores the activity.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        mActivityImpl = new Delegate(toolbar);
        mDrawerLayout = drawerLayout;
        mSlider = new DrawerArrowDrawable(Color.WHITE);
    }

    /** Shows the icon's position, 0 closed to 1 open. */
    public void setPosition(float position) {
        mSlider.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1.0F);
        mActivityImpl.setActionBarUpIndicator(mSlider, mCloseDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0.0F);
        mActivityImpl.setActionBarUpIndicator(mSlider, mOpenDrawerContentDescRes);
    }

    /** The toolbar delegate. */
    public static class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Is the navigation button visible. */
        public boolean isNavigationVisible() {
            return toolbar.getVisibility() == View.VISIBLE;
        }

        /** Sets the navigation button's icon and description. */
        public void setActionBarUpIndicator(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
