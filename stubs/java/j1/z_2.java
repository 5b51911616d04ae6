// Stand-in for a shrunk function: a view to the NavController set on it, or null.
package j1;

import android.view.View;

import androidx.navigation.R;

import java.util.function.Function;

public final class z_2 implements Function<Object, Object> {
    public static final z_2 k = new z_2();

    @Override
    public Object apply(Object view) {
        Object controller = ((View) view).getTag(R.id.nav_controller_view_tag);
        return controller instanceof g_2 ? controller : null;
    }
}
