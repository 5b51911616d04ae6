// Stand-in for AndroidX Navigation's NavDeepLinkBuilder (shrunk names): a new task that opens the app
// at the given destinations.
package j1;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    private final Activity activity;
    /** The launch intent. */
    public final Intent b;
    /** The graph. */
    public q_2 c;
    /** The destinations, in order. */
    public final List<a_2> d = new ArrayList<>();

    public m_2(g_2 controller) {
        activity = controller.b;
        c = controller.h();
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        b = launch != null ? launch : new Intent(activity, activity.getClass());
        b.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /** Checks the ids are in the graph. */
    public void c() {
        for (a_2 destination : d) {
            if (c.find(destination.a) == null) {
                throw new IllegalArgumentException("Navigation destination " + destination.a + " cannot be found in the navigation graph " + c.q);
            }
        }
    }

    /** The task stack. */
    public b_2 a() {
        int[] ids = new int[d.size()];
        ArrayList<Bundle> args = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            ids[i] = d.get(i).a;
            args.add(d.get(i).b);
        }
        b.putExtra("android-support-nav:controller:deepLinkIds", ids);
        b.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", args);
        return new b_2(TaskStackBuilder.create(activity).addNextIntentWithParentStack(b));
    }

    /** A destination id and its arguments. */
    public static final class a_2 {
        public final int a;
        public final Bundle b;

        public a_2(int a, Bundle b) {
            this.a = a;
            this.b = b;
        }
    }

    /** A task stack. */
    public static final class b_2 {
        private final TaskStackBuilder stack;

        b_2(TaskStackBuilder stack) {
            this.stack = stack;
        }

        /** Starts it. */
        public void h() {
            stack.startActivities();
        }
    }
}
