// Stand-in for AndroidX Navigation's NavDeepLinkBuilder: a new task that opens the app at the given
// destinations.
package androidx.navigation;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class NavDeepLinkBuilder {
    private final Activity activity;
    /** The launch intent. */
    public final Intent intent;
    public NavGraph graph;
    /** The destinations, in order. */
    public final List<DeepLinkDestination> destinations = new ArrayList<>();

    public NavDeepLinkBuilder(NavController controller) {
        activity = controller.activity;
        graph = controller.getGraph();
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        intent = launch != null ? launch : new Intent(activity, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /** Checks the ids are in the graph. */
    public void verifyAllDestinations() {
        for (DeepLinkDestination destination : destinations) {
            if (graph.find(destination.destinationId) == null) {
                throw new IllegalArgumentException("Navigation destination " + destination.destinationId
                        + " cannot be found in the navigation graph " + graph.id);
            }
        }
    }

    /** The task stack. */
    public TaskStackBuilder createTaskStackBuilder() {
        // An empty destination list is not refused here, where AndroidX throws unless a
        // destination was set.
        int[] ids = new int[destinations.size()];
        ArrayList<Bundle> args = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            ids[i] = destinations.get(i).destinationId;
            args.add(destinations.get(i).arguments);
        }
        intent.putExtra("android-support-nav:controller:deepLinkIds", ids);
        intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", args);
        return TaskStackBuilder.create(activity).addNextIntentWithParentStack(intent);
    }

    /** A destination id and its arguments. */
    public static final class DeepLinkDestination {
        public final int destinationId;
        public final Bundle arguments;

        public DeepLinkDestination(int destinationId, Bundle arguments) {
            this.destinationId = destinationId;
            this.arguments = arguments;
        }
    }
}
