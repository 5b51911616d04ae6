// Stand-in for Volley's factory (shrunk names).
package u2;

import android.content.Context;

import t2.o_2;

public final class k_2 {
    private k_2() {
    }

    /** A request queue. */
    public static o_2 a(Context context) {
        return new o_2();
    }
}
