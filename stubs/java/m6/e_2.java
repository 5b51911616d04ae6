// Stand-in for Kotlin's generated sequence (shrunk names): seed, f(seed), ... up to the first null.
package m6;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Function;

public final class e_2<T> implements Iterable<T> {
    private final T seed;
    private final Function<? super T, ? extends T> next;

    e_2(T seed, Function<? super T, ? extends T> next) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private T item = seed;

            @Override
            public boolean hasNext() {
                return item != null;
            }

            @Override
            public T next() {
                if (item == null) {
                    throw new NoSuchElementException();
                }
                T result = item;
                item = next.apply(item);
                return result;
            }
        };
    }
}
