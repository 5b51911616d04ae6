// Stand-in for Material's TabLayout (shrunk names): a scrolling row of tabs; tapping a tab selects it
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
        void onTabSelected(g_2 tab);
    }

    private final LinearLayout strip;
    private final List<g_2> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Adds a tab listener. */
    public void a(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** The tab at that index, or null. */
    public g_2 h(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    /** Moves the selection to the position, without telling the listeners. */
    public void n(int position, float positionOffset, boolean updateSelectedText, boolean updateIndicator) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        selected = position;
        for (g_2 tab : tabs) {
            tab.view.setBackgroundColor(tab.position == position ? Color.LTGRAY : Color.TRANSPARENT);
        }
        View view = tabs.get(position).view;
        smoothScrollTo(view.getLeft(), 0);
    }

    /** Selects the tab and tells the listeners, unless it is selected already. */
    public void selectTab(g_2 tab) {
        if (tab.position == selected) {
            return;
        }
        n(tab.position, 0, true, true);
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(tab);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    void addTab() {
        g_2 tab = new g_2(this, tabs.size());
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void removeAllTabs() {
        tabs.clear();
        strip.removeAllViews();
        selected = -1;
    }

    /** A tab. */
    public static final class g_2 {
        /** The custom view. */
        public View e;
        public final int position;
        final FrameLayout view;

        g_2(TabLayout parent, int position) {
            this.position = position;
            view = new FrameLayout(parent.getContext());
            view.setPadding(8, 8, 8, 8);
            view.setOnClickListener(v -> parent.selectTab(this));
        }

        /** Shows the custom view. */
        public void c() {
            view.removeAllViews();
            if (e != null) {
                if (e.getParent() != null) {
                    ((ViewGroup) e.getParent()).removeView(e);
                }
                view.addView(e);
            }
        }
    }
}
