// Stand-in for the shrunk bundle and collection helpers.
package b4;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class zp0 {
    private zp0() {
    }

    /** A Bundle of the pairs. */
    @SafeVarargs
    public static Bundle c(x5.c_2<String, ?>... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (x5.c_2<String, ?> pair : pairs) {
            Object value = pair.b;
            if (value == null) {
                bundle.putString(pair.a, null);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(pair.a, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(pair.a, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + pair.a + '"');
            }
        }
        return bundle;
    }

    /** Throws the index-overflow error. */
    public static void j() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
