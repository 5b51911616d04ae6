// Stand-in for AndroidX's ViewPager2: shows one page of its adapter at a time. The first
// page is shown, and its selection told, once set-up has run; then each change of page is told once.
package androidx.viewpager2.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    /** A page callback. */
    public abstract static class OnPageChangeCallback {
        /** The page at that position was selected. */
        public void onPageSelected(int position) {
        }
    }

    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private FragmentStateAdapter adapter;
    private int currentItem;
    private boolean shown;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Registers a page callback. */
    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        shown = false;
        removeAllViews();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.adapter == adapter && !shown) {
                shown = true;
                showCurrent();
            }
        });
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        // smoothScroll is ignored and the page switches at once, where AndroidX scrolls smoothly
        // when it is true.
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        if (shown) {
            showCurrent();
        }
    }

    private void showCurrent() {
        if (adapter.getItemCount() == 0) {
            return;
        }
        removeAllViews();
        View page = adapter.pageView(currentItem, this);
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        addView(page);
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(currentItem);
        }
    }
}
