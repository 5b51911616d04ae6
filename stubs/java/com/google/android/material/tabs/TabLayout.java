// Stand-in for Material's TabLayout: a scrolling row of tabs; tapping a tab selects it
// and tells the tab listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {
    /** Hears of a tab being selected. */
    public interface OnTabSelectedListener {
        /**
         * Only selection is heard; Material's listener also hears unselection and reselection.
         */
        void onTabSelected(Tab tab);
    }

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Adds a tab listener. */
    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** The tab at that index, or null. */
    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    /** Moves the selection to the position, without telling the listeners. */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText, boolean updateIndicator) {
        // Offset and flags are ignored, and the position becomes the selected tab, so a later
        // selectTab on it tells no one; Material only moves the indicator and scroll here.
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        selected = position;
        for (Tab tab : tabs) {
            tab.view.setBackgroundColor(tab.position == position ? Color.LTGRAY : Color.TRANSPARENT);
        }
        View view = tabs.get(position).view;
        smoothScrollTo(view.getLeft(), 0);
    }

    /** Selects the tab and tells the listeners, unless it is selected already. */
    public void selectTab(Tab tab) {
        // Selecting the tab already selected returns quietly; Material tells its listeners it was
        // reselected.
        if (tab.position == selected) {
            return;
        }
        setScrollPosition(tab.position, 0, true, true);
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(tab);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    void addTab() {
        Tab tab = new Tab(this, tabs.size());
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void removeAllTabs() {
        tabs.clear();
        strip.removeAllViews();
        selected = -1;
    }

    /** A tab. */
    public static final class Tab {
        public View customView;
        public final int position;
        final FrameLayout view;

        Tab(TabLayout parent, int position) {
            this.position = position;
            view = new FrameLayout(parent.getContext());
            view.setPadding(8, 8, 8, 8);
            view.setOnClickListener(v -> parent.selectTab(this));
        }

        /** Shows the custom view. */
        public void updateView() {
            view.removeAllViews();
            if (customView != null) {
                if (customView.getParent() != null) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
                view.addView(customView);
            }
        }
    }
}
