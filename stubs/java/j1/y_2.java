// Stand-in for a shrunk function: a view to its parent view, or null.
package j1;

import android.view.View;

import java.util.function.Function;

public final class y_2 implements Function<Object, Object> {
    public static final y_2 k = new y_2();

    @Override
    public Object apply(Object view) {
        Object parent = ((View) view).getParent();
        return parent instanceof View ? parent : null;
    }
}
