// Stand-in for AndroidX Navigation's function from a view to the NavController set on it, or null.
package androidx.navigation;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewNavControllerFunction implements Function1<View, NavController> {
    public static final ViewNavControllerFunction INSTANCE = new ViewNavControllerFunction();

    @Override
    public NavController invoke(View view) {
        Object controller = view.getTag(R.id.nav_controller_view_tag);
        return controller instanceof NavController ? (NavController) controller : null;
    }
}
