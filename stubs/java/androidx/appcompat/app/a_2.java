// Stand-in for AndroidX's ActionBarDrawerToggle (shrunk names): the drawer icon on the toolbar's
// navigation button, kept in step with the drawer. A tap on the button is the host's up action.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class a_2 implements DrawerLayout.DrawerListener {
    /** The toolbar delegate. */
    public final b_2 a;
    /** The drawer. */
    public final DrawerLayout b;
    /** The icon. */
    public final i.e_2 c;
    /** The "open drawer" and "close drawer" description string ids. */
    public final int d = androidx.appcompat.R.string.drawer_open;
    public final int e = androidx.appcompat.R.string.drawer_close;
    /** The navigation-icon warning was logged. */
    public boolean f;

    public a_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        a = new b_2(toolbar);
        b = drawerLayout;
        c = new i.e_2(Color.WHITE);
    }

    /** Shows the icon's position, 0 closed to 1 open. */
    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        e(1.0F);
        a.a(c, e);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0.0F);
        a.a(c, d);
    }

    /** The toolbar delegate. */
    public static class b_2 {
        private final Toolbar toolbar;

        b_2(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Is the navigation button visible. */
        public boolean b() {
            return toolbar.getVisibility() == View.VISIBLE;
        }

        /** Sets the navigation button's icon and description. */
        public void a(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
