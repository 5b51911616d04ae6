// Stand-in for AndroidX's ActivityCompat (shrunk names).
package f0;

import android.app.Activity;
import android.view.View;

public final class c_2 {
    /** An int flag of the compat layer. */
    public static int b;

    private c_2() {
    }

    public static final class c_3 {
        private c_3() {
        }

        /** The view with that id; throws when there is none. */
        public static View a(Activity activity, int id) {
            return activity.requireViewById(id);
        }
    }
}
