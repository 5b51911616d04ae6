// Stand-in for Kotlin's mapped sequence (shrunk names).
package m6;

import java.util.Iterator;
import java.util.function.Function;

public final class k_2<T, R> implements Iterable<R> {
    private final Iterable<T> source;
    private final Function<? super T, ? extends R> transform;

    public k_2(Iterable<T> source, Function<? super T, ? extends R> transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator<R> iterator() {
        Iterator<T> items = source.iterator();
        return new Iterator<R>() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public R next() {
                return transform.apply(items.next());
            }
        };
    }
}
