// Stand-in for AndroidX Navigation's NavHostFragment: made from the layout's <fragment>
// tag, it reads the graph that the tag names and shows the fragment of the current destination.
package androidx.navigation.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.R;

public class NavHostFragment extends Fragment {
    /** The NavController. */
    public NavController navHostController;
    private int graphId;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.navGraph});
        graphId = a.getResourceId(0, 0);
        a.recycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(g());
        NavGraph graph = NavGraph.inflate(q(), graphId);
        navHostController = new NavController(g(), graph);
        frame.setTag(R.id.nav_controller_view_tag, navHostController);
        navHostController.onDestinationChangedListeners.add((controller, destination) -> show(destination, frame));
        navHostController.navigate(NavGraph.Companion.findStartDestination(graph));
        return frame;
    }

    private void show(NavDestination destination, FrameLayout frame) {
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(destination.className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + destination.className, e);
        }
        // Each change adds a new fragment and leaves the earlier ones in the manager, where
        // AndroidX's FragmentNavigator replaces the shown fragment through a transaction.
        mFragmentManager.add(fragment, View.NO_ID);
        frame.removeAllViews();
        frame.addView(mFragmentManager.viewOf(fragment, frame));
    }
}
