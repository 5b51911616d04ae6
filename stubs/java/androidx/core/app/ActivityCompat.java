// Stand-in for AndroidX Core's ActivityCompat.
package androidx.core.app;

import android.app.Activity;
import android.view.View;

public final class ActivityCompat {
    private ActivityCompat() {
    }

    public static final class Api28Impl {
        private Api28Impl() {
        }

        /** The view with that id; throws when there is none. */
        public static <T extends View> T requireViewById(Activity activity, int id) {
            return activity.requireViewById(id);
        }
    }
}
