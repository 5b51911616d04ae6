// Stand-in for Kotlin's filterNotNull iterator (shrunk names): iterates the non-null elements.
package m6;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c_2$a<T> implements Iterator<T> {
    private final Iterator<T> items;
    private T next;

    public c_2$a(c_2<T> sequence) {
        items = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        while (next == null && items.hasNext()) {
            next = items.next();
        }
        return next != null;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        T result = next;
        next = null;
        return result;
    }
}
