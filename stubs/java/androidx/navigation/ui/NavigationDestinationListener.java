// Stand-in for AndroidX Navigation UI's destination listener: checks the drawer item of
// the new destination.
package androidx.navigation.ui;

import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

import kotlin.sequences.SequencesKt;

/**
 * Checks the drawer items matching the new destination or its parents; Navigation's listener also
 * takes an arguments Bundle, which this stub lacks.
 */
public final class NavigationDestinationListener implements NavController.OnDestinationChangedListener {
    private final WeakReference<NavigationView> view;

    public NavigationDestinationListener(WeakReference<NavigationView> view, NavController controller) {
        this.view = view;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination) {
        NavigationView navigationView = view.get();
        if (navigationView == null) {
            controller.onDestinationChangedListeners.remove(this);
            return;
        }
        Menu menu = navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            boolean matches = false;
            for (NavDestination d : SequencesKt.asIterable(NavDestination.Companion.getHierarchy(destination))) {
                matches |= d.id == item.getItemId();
            }
            item.setCheckable(true).setChecked(matches);
        }
    }
}
