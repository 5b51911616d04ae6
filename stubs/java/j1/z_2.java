// Stand-in for a shrunk function: a view to the NavController set on it, or null.
package j1;

import android.view.View;

import androidx.navigation.R;

import kotlin.jvm.functions.Function1;

public final class z_2 implements Function1<View, g_2> {
    public static final z_2 k = new z_2();

    @Override
    public g_2 invoke(View view) {
        Object controller = view.getTag(R.id.nav_controller_view_tag);
        return controller instanceof g_2 ? (g_2) controller : null;
    }
}
