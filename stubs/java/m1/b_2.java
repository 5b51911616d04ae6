// Stand-in for AndroidX Navigation UI's item listener (shrunk names): navigates to the tapped item's
// destination.
package m1;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import j1.g_2;
import j1.p_2;

public final class b_2 implements NavigationView.OnNavigationItemSelectedListener {
    private final g_2 controller;
    private final NavigationView view;

    public b_2(g_2 controller, NavigationView view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        p_2 destination = controller.d(controller.h(), item.getItemId());
        if (destination == null) {
            return false;
        }
        if (destination != controller.f()) {
            controller.navigate(destination);
        }
        return true;
    }
}
