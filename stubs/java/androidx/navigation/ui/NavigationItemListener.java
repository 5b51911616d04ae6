// Stand-in for AndroidX Navigation UI's item listener: navigates to the tapped item's
// destination.
package androidx.navigation.ui;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationView;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    private final NavController controller;
    private final NavigationView view;

    public NavigationItemListener(NavController controller, NavigationView view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        NavDestination destination = controller.findDestination(controller.getGraph(), item.getItemId());
        if (destination == null) {
            return false;
        }
        if (destination != controller.getCurrentDestination()) {
            controller.navigate(destination);
        }
        // The drawer stays open here, where AndroidX closes the NavigationView's Openable parent
        // after a handled tap.
        return true;
    }
}
