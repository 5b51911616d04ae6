// Stand-in for AndroidX Navigation's function from a view to its parent view, or null.
package androidx.navigation;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewParentFunction implements Function1<View, View> {
    public static final ViewParentFunction INSTANCE = new ViewParentFunction();

    @Override
    public View invoke(View view) {
        Object parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    }
}
