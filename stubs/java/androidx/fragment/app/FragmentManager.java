// Stand-in for AndroidX's FragmentManager: keeps an activity's fragments and makes their views.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity host;
    final List<Fragment> fragments = new ArrayList<>();

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    /** The fragment with that id, or null. */
    public Fragment findFragmentById(int id) {
        for (Fragment fragment : fragments) {
            if (fragment.id == id) {
                return fragment;
            }
        }
        return null;
    }

    /** The fragments, in the order they were added. */
    public List<Fragment> getFragments() {
        return new ArrayList<>(fragments);
    }

    /** Makes the host rebuild its options menu. */
    public void invalidateMenu() {
        host.invalidateOptionsMenu();
    }

    /** Adds the fragment under that id. */
    public void add(Fragment fragment, int id) {
        fragment.host = host;
        fragment.mFragmentManager = this;
        fragment.id = id;
        // The fragment is added at once with no duplicate check, where AndroidX adds through a
        // FragmentTransaction and throws for a fragment already added.
        fragments.add(fragment);
    }

    /** The fragment's view, made once in the container. */
    public View viewOf(Fragment fragment, ViewGroup container) {
        if (fragment.view == null) {
            LayoutInflater inflater = fragment.mLayoutInflater != null ? fragment.mLayoutInflater : fragment.performGetLayoutInflater(null);
            fragment.view = fragment.onCreateView(inflater, container, null);
        }
        return fragment.view;
    }
}
