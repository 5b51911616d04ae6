// Stand-in for Material's TabLayoutMediator: keeps a TabLayout in step with a ViewPager2,
// one tab per page.
package com.google.android.material.tabs;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

/**
 * There is no attach or tab configuration step: callers set the public fields and hook up the
 * listeners, and tabs are added blank.
 */
public final class TabLayoutMediator {
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    public FragmentStateAdapter adapter;
    public boolean attached;
    public TabLayout.OnTabSelectedListener onTabSelectedListener;
    public PagerAdapterObserver pagerAdapterObserver;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** Fills the tab row with one tab per page and selects the current one. */
    public void populateTabsFromPagerAdapter() {
        tabLayout.removeAllTabs();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            tabLayout.addTab();
        }
        TabLayout.Tab current = tabLayout.getTabAt(viewPager.getCurrentItem());
        if (current != null) {
            tabLayout.selectTab(current);
        }
    }

    /** Refills the tabs when the adapter changes. */
    public final class PagerAdapterObserver implements FragmentStateAdapter.DataObserver {
        @Override
        public void onChanged() {
            populateTabsFromPagerAdapter();
        }
    }

    /** A page callback that selects the page's tab. */
    public static final class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            // Only selection is followed; Material's callback also tracks scrolling to move the
            // indicator.
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab != null) {
                tabLayout.selectTab(tab);
            }
        }
    }

    /** A tab listener that turns the pager to the tapped tab. */
    public static final class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager2 viewPager;
        private final boolean smoothScroll;

        public ViewPagerOnTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.position, smoothScroll);
        }
    }
}
