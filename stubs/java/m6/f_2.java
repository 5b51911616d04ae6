// Stand-in for Kotlin's sequence builders (shrunk names).
package m6;

import java.util.function.Function;

public final class f_2 {
    private f_2() {
    }

    /** The sequence seed, f(seed), ... up to null. */
    public static <T> e_2<T> f(T seed, Function<? super T, ? extends T> next) {
        return new e_2<>(seed, next);
    }
}
