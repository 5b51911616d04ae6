// Stand-in for Kotlin's filterNotNull sequence (shrunk names): the non-null elements of a sequence.
package m6;

import java.util.Iterator;

public final class c_2<T> implements Iterable<T> {
    final Iterable<T> source;

    public c_2(Iterable<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        return new c_2$a<>(this);
    }
}
