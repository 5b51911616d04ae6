// Stand-in for Kotlin's collection functions (shrunk names).
package y5;

import java.util.List;
import java.util.NoSuchElementException;

public final class h_2 {
    private h_2() {
    }

    /** The first element. */
    public static <T> T z(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
