// Stand-in for AndroidX's MultiDex (shrunk names).
package i1;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    /** Installs the secondary dex files: Android 5 and later load them all themselves, so nothing is left to do. */
    public static void e(Context context) {
    }
}
