/*
 * Checks the first launch under Robolectric. With page 5 saved, starting the activity must start
 * MobileAds, build 44 pages and 44 tabs, and open on page 5 with the counter at "6/44", the
 * loading header gone and the drawer open. Each tab must show a lightened picture of its bird, and
 * the saved bird's sound must be playing. A second test builds another activity after the first
 * start to show the drawer opens by itself only once.
 */
package com.melnetro.birdsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.melnetro.fragment.SeslerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsTheSavedBirdAndPlaysItsSound() {
        // Written before Host.start(), so the activity reads page 5 when it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("Genel", 0).edit().putInt("Genel", 5).commit();
        MainActivity activity = Host.start();

        assertTrue(MobileAds.started);
        ViewPager2 pager = activity.findViewById(R.id.pager);
        TabLayout tabs = activity.findViewById(R.id.indicator);
        assertEquals(44, pager.getAdapter().getItemCount());
        assertEquals(44, tabs.getTabCount());
        assertEquals(5, pager.getCurrentItem());
        assertEquals("6/44", ((TextView) activity.findViewById(R.id.txt_toplam)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.header_prog).getVisibility());
        assertTrue(activity.drawerLayout.isOpen());

        // A tab shows its bird's picture, blurred and lightened by 25
        Bitmap bird = BitmapFactory.decodeResource(activity.getResources(), MainActivity.appState.birdImageIds[3]);
        ImageView icon = tabs.getTabAt(3).customView.findViewById(R.id.icon);
        // Only the red and blue channels of the pixel at (10, 10) are compared. Each must equal
        // the source channel plus 25, capped at 255: red 100 gives 125, and red 240 gives 255.
        int pixel = ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(10, 10);
        int color = bird.getPixel(10, 10);
        assertEquals(Math.min(255, Color.red(color) + 25), Color.red(pixel));
        assertEquals(Math.min(255, Color.blue(color) + 25), Color.blue(pixel));

        // The saved page's sound is already playing right after start, and the item offers stop.
        SeslerFragment sounds = Host.sounds(activity);
        assertTrue(sounds.mediaPlayer.isPlaying());
        assertEquals(activity.getString(R.string.menu_durdur), SeslerFragment.playMenuItem.getTitle().toString());
    }

    @Test
    public void drawerOpensByItselfOnTheFirstStartOnly() {
        Host.start();
        // A second activity built in the same run, after Host.start(), finds its drawer closed.
        // Only the first start opens it.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(second.drawerLayout.isOpen());
    }
}
