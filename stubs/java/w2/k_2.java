// Stand-in for the ad SDK's entry point (shrunk names): a plain stand-in, no network, no ad SDK.
package w2;

import android.content.Context;

public final class k_2 {
    /** The ad SDK was started. */
    public static boolean started;

    private k_2() {
    }

    /** Starts the ad SDK. */
    public static void a(Context context) {
        started = true;
    }
}
