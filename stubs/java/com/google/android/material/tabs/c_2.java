// Stand-in for Material's TabLayoutMediator (shrunk names): keeps a TabLayout in step with a ViewPager2,
// one tab per page.
package com.google.android.material.tabs;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

public final class c_2 {
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    /** The pager's adapter. */
    public FragmentStateAdapter c;
    /** Attached. */
    public boolean d;
    /** The tab listener. */
    public TabLayout.OnTabSelectedListener e;
    /** The adapter observer. */
    public a_2 f;

    public c_2(TabLayout tabLayout, ViewPager2 viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** Fills the tab row with one tab per page and selects the current one. */
    public void a() {
        tabLayout.removeAllTabs();
        if (c == null) {
            return;
        }
        for (int i = 0; i < c.getItemCount(); i++) {
            tabLayout.addTab();
        }
        TabLayout.g_2 current = tabLayout.h(viewPager.getCurrentItem());
        if (current != null) {
            tabLayout.selectTab(current);
        }
    }

    /** Refills the tabs when the adapter changes. */
    public final class a_2 implements FragmentStateAdapter.DataObserver {
        @Override
        public void onChanged() {
            a();
        }
    }

    /** A page callback that selects the page's tab. */
    public static final class b_2 extends ViewPager2.g_2 {
        private final TabLayout tabLayout;

        public b_2(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void c(int position) {
            TabLayout.g_2 tab = tabLayout.h(position);
            if (tab != null) {
                tabLayout.selectTab(tab);
            }
        }
    }

    /** A tab listener that turns the pager to the tapped tab. */
    public static final class c_3 implements TabLayout.OnTabSelectedListener {
        private final ViewPager2 viewPager;
        private final boolean smoothScroll;

        public c_3(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void onTabSelected(TabLayout.g_2 tab) {
            viewPager.setCurrentItem(tab.position, smoothScroll);
        }
    }
}
