// Stand-in for the ad SDK's entry point: a plain stand-in, no network, no ad SDK.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /** The ad SDK was started. */
    public static boolean started;

    private MobileAds() {
    }

    /** Starts the ad SDK. */
    public static void initialize(Context context) {
        // Only sets the flag, starting nothing.
        started = true;
    }
}
