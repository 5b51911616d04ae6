// Stand-in for AndroidX Navigation UI's destination listener (shrunk names): checks the drawer item of
// the new destination.
package m1;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

import kotlin.sequences.SequencesKt;

import j1.g_2;
import j1.p_2;

public final class c_2 implements g_2.b_2 {
    private final WeakReference<NavigationView> view;

    public c_2(WeakReference<NavigationView> view, g_2 controller) {
        this.view = view;
    }

    @Override
    public void a(g_2 controller, p_2 destination) {
        NavigationView navigationView = view.get();
        if (navigationView == null) {
            controller.q.remove(this);
            return;
        }
        Menu menu = navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            boolean matches = false;
            for (p_2 d : SequencesKt.asIterable(p_2.s.c(destination))) {
                matches |= d.q == item.getItemId();
            }
            item.setCheckable(true).setChecked(matches);
        }
    }
}
