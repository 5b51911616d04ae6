// Stand-in for AndroidX's FragmentStateAdapter: the pager's pages, each a fragment that
// lives in the FragmentManager once made.
package androidx.viewpager2.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentStateAdapter {
    /** Hears of the adapter's data changing. */
    public interface DataObserver {
        void onChanged();
    }

    private final FragmentManager fragmentManager;
    private final Lifecycle lifecycle;
    private final SparseArray<Fragment> pages = new SparseArray<>();
    private final List<DataObserver> observers = new ArrayList<>();

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);

    /** Registers an observer. */
    public final void registerAdapterDataObserver(DataObserver observer) {
        observers.add(observer);
    }

    /** Drops the pages made so far and tells the observers. */
    public final void notifyDataSetChanged() {
        // Dropped pages stay in the FragmentManager, where AndroidX removes fragments whose items
        // are gone.
        pages.clear();
        for (DataObserver observer : observers) {
            observer.onChanged();
        }
    }

    /** The view of the page at that position, its fragment made once. */
    public final View pageView(int position, ViewGroup container) {
        Fragment page = pages.get(position);
        if (page == null) {
            page = createFragment(position);
            fragmentManager.add(page, View.NO_ID);
            pages.put(position, page);
        }
        return fragmentManager.viewOf(page, container);
    }
}
