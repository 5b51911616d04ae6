// Stand-in for AndroidX's DrawerLayout: the content with a drawer, the child that has a
// horizontal layout_gravity, shown over it when open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.Openable;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout implements Openable {
    /** Hears of the drawer opening and closing. */
    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    /** The drawer listeners. */
    public List<DrawerListener> mListeners;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = drawer(Gravity.START);
        if (drawer != null) {
            // Unlike AndroidX, which slides the drawer off-screen, this stub hides the drawer with
            // GONE and shows it by visibility, without animation.
            drawer.setVisibility(GONE);
        }
    }

    private View drawer(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (childGravity != LayoutParams.UNSPECIFIED_GRAVITY
                    && (Gravity.getAbsoluteGravity(childGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        return null;
    }

    /** Is the drawer open. */
    public boolean isOpen() {
        View drawer = drawer(Gravity.START);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /** Opens the drawer at that gravity (3 = left). */
    public void openDrawer(int gravity) {
        View drawer = drawer(gravity);
        // Unlike AndroidX, which throws when no drawer has that gravity, this returns silently.
        if (drawer == null || drawer.getVisibility() == VISIBLE) {
            return;
        }
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        if (mListeners != null) {
            for (DrawerListener listener : new ArrayList<>(mListeners)) {
                listener.onDrawerOpened(drawer);
            }
        }
    }

    /** Opens the drawer. */
    @Override
    public void open() {
        openDrawer(Gravity.LEFT);
    }

    /** Closes the drawer. */
    public void close() {
        closeDrawers(false);
    }

    /** Closes the drawer. */
    public void closeDrawers(boolean peekingOnly) {
        // peekingOnly is ignored, so the drawer closes even when it is not peeking, unlike
        // AndroidX.
        View drawer = drawer(Gravity.START);
        if (drawer == null || drawer.getVisibility() != VISIBLE) {
            return;
        }
        drawer.setVisibility(GONE);
        if (mListeners != null) {
            for (DrawerListener listener : new ArrayList<>(mListeners)) {
                listener.onDrawerClosed(drawer);
            }
        }
    }
}
