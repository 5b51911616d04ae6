// Stand-in for AndroidX Navigation's NavController (shrunk names): the back stack of a graph's
// destinations, telling its listeners of each change.
package j1;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    /** Hears of the destination changing. */
    public interface b_2 {
        void a(g_2 controller, p_2 destination);
    }

    /** The back stack. */
    public static final class BackStack extends ArrayList<e_2> {
        public e_2 last() {
            return get(size() - 1);
        }
    }

    /** The activity. */
    public final Activity b;
    /** The graph. */
    public q_2 c_4;
    /** A deep link was handled. */
    public boolean f;
    /** The back stack. */
    public final BackStack g_3 = new BackStack();
    /** The destination-changed listeners. */
    public final List<b_2> q = new ArrayList<>();

    public g_2(Activity activity, q_2 graph) {
        b = activity;
        c_4 = graph;
    }

    /** The current destination, or null. */
    public p_2 f() {
        return g_3.isEmpty() ? null : g_3.last().k;
    }

    /** How many destinations (not graphs) are on the back stack. */
    public int g() {
        int count = 0;
        for (e_2 entry : g_3) {
            if (!(entry.k instanceof q_2)) {
                count++;
            }
        }
        return count;
    }

    /** The graph. */
    public q_2 h() {
        if (c_4 == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return c_4;
    }

    /** The destination with that id in the graph, or null. */
    public p_2 d(q_2 graph, int id) {
        return graph.find(id);
    }

    /** Puts the destination on the back stack. */
    public void navigate(p_2 destination) {
        g_3.add(new e_2(destination));
        changed();
    }

    /** Up: pops the back stack; false when it can't. */
    public boolean m() {
        if (g() <= 1) {
            return false;
        }
        g_3.remove(g_3.size() - 1);
        changed();
        return true;
    }

    private void changed() {
        for (b_2 listener : new ArrayList<>(q)) {
            listener.a(this, f());
        }
    }
}
