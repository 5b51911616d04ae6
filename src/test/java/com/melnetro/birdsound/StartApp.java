/*
 * Launches the app as the tests do but asserts nothing. After waiting briefly for a toast, it
 * prints the toolbar title and menu titles, the counter, the page and tab counts, the current
 * page, whether the loading header and drawer show, and the latest toast, so the main screen can
 * be checked by eye.
 */
package com.melnetro.birdsound;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Starts the app in its host and prints what the main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Host.start();
        // Waits at most 50 rounds, stopping as soon as a toast has shown. Each round idles the
        // host 10 ms and sleeps 10 ms of real time, so about half a second in all.
        for (int i = 0; i < 50 && ShadowToast.shownToastCount() == 0; i++) {
            Host.idle(10); // the version check's reply, when a server answers
            Thread.sleep(10);
        }
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        Menu menu = toolbar.getMenu();
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            // Titles are joined with ", " between them and nothing before the first, e.g. "A, B".
            items.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
        }
        ViewPager2 pager = activity.findViewById(R.id.pager);
        TabLayout tabs = activity.findViewById(R.id.indicator);
        System.out.println("Toolbar: " + toolbar.getTitle() + " [" + items + "]");
        System.out.println("Counter: " + ((TextView) activity.findViewById(R.id.txt_toplam)).getText());
        System.out.println("Pages: " + pager.getAdapter().getItemCount() + ", tabs: " + tabs.getTabCount()
                + ", current page: " + pager.getCurrentItem());
        System.out.println("Loading header shown: " + (activity.findViewById(R.id.header_prog).getVisibility() == View.VISIBLE));
        System.out.println("Drawer open: " + activity.drawerLayout.isOpen());
        System.out.println("Message: " + ShadowToast.getTextOfLatestToast());
    }
}
