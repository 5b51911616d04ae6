// Stand-in for a shrunk function: a view to its parent view, or null.
package j1;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class y_2 implements Function1<View, View> {
    public static final y_2 k = new y_2();

    @Override
    public View invoke(View view) {
        Object parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    }
}
