// Stand-in for AndroidX Navigation's NavController: the back stack of a graph's destinations, telling its
// listeners of each change.
package androidx.navigation;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class NavController {
    /** Hears of the destination changing. */
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination);
    }

    /** The back stack. */
    public static final class BackStack extends ArrayList<NavBackStackEntry> {
        public NavBackStackEntry last() {
            return get(size() - 1);
        }
    }

    public final Activity activity;
    public NavGraph graph;
    /** A deep link was handled. */
    public boolean deepLinkHandled;
    public final BackStack backQueue = new BackStack();
    /**
     * Adding to this list calls nothing at once, where AndroidX's addOnDestinationChangedListener
     * tells a new listener the current destination straight away.
     */
    public final List<OnDestinationChangedListener> onDestinationChangedListeners = new ArrayList<>();

    public NavController(Activity activity, NavGraph graph) {
        this.activity = activity;
        this.graph = graph;
    }

    /** The current destination, or null. */
    public NavDestination getCurrentDestination() {
        return backQueue.isEmpty() ? null : backQueue.last().destination;
    }

    /** How many destinations (not graphs) are on the back stack. */
    public int getDestinationCountOnBackStack() {
        int count = 0;
        for (NavBackStackEntry entry : backQueue) {
            if (!(entry.destination instanceof NavGraph)) {
                count++;
            }
        }
        return count;
    }

    public NavGraph getGraph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    /** The destination with that id in the graph, or null. */
    public NavDestination findDestination(NavGraph graph, int id) {
        return graph.find(id);
    }

    /** Puts the destination on the back stack. */
    public void navigate(NavDestination destination) {
        // Only the destination is pushed here, with no NavOptions, where AndroidX also puts its
        // parent graphs on the back stack.
        backQueue.add(new NavBackStackEntry(destination));
        changed();
    }

    /** Pops the back stack; false when it can't. */
    public boolean popBackStack() {
        if (getDestinationCountOnBackStack() <= 1) {
            return false;
        }
        backQueue.remove(backQueue.size() - 1);
        changed();
        return true;
    }

    private void changed() {
        for (OnDestinationChangedListener listener : new ArrayList<>(onDestinationChangedListeners)) {
            listener.onDestinationChanged(this, getCurrentDestination());
        }
    }
}
