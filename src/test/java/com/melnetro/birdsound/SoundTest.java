/*
 * Drives MainActivity under Robolectric to check the sound screen: tapping a tab turns the pager
 * and starts that page's bird sound, the toolbar's play item stops and restarts playback, and the
 * loop button flips a saved setting. Each test first calls start(), which writes the saved page
 * and loop flag to shared preferences, then builds the activity with Host.start() and takes its
 * SeslerFragment. The preferences must therefore be written before the activity exists. Playback
 * is checked through sounds.mediaPlayer, the source resource and state its Robolectric shadow
 * reports, and the play menu item's icon and title.
 */
package com.melnetro.birdsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melnetro.fragment.SeslerFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Browsing the birds, play / stop and loop; then the branches they rest on. */
@RunWith(RobolectricTestRunner.class)
public class SoundTest {
    /**
     * Both fields are set by start(), which every test calls first. sounds is the SeslerFragment
     * whose mediaPlayer the tests inspect.
     */
    private MainActivity app;
    private SeslerFragment sounds;

    private void start(int page, boolean loop) {
        // commit() writes synchronously, so both values are in place when Host.start() creates the
        // activity. The page index is zero-based and kept in file and key "Genel", so start(5,
        // ...) opens the sixth bird ("6/44").
        RuntimeEnvironment.getApplication().getSharedPreferences("Genel", 0).edit().putInt("Genel", page).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("com.melnetro.util", 0).edit().putBoolean("loop", loop).commit();
        app = Host.start();
        sounds = Host.sounds(app);
    }

    /**
     * Clicks the parent of the tab's custom view, as a tap would, so the tab's own click handling
     * runs rather than a selection made in code.
     */
    private void tapTab(int i) {
        ((View) ((TabLayout) app.findViewById(R.id.indicator)).getTabAt(i).customView.getParent()).performClick();
    }

    /**
     * Fires the menu_dinle item as a tap would. The same item toggles between stop and play, so a
     * second call undoes the first.
     */
    private void pressPlay() {
        ((Toolbar) app.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_dinle, 0);
    }

    /**
     * Robolectric records which resource a drawable was created from, so icons are compared by
     * resource id rather than by pixels.
     */
    private static int res(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    /**
     * Position over total: page 4 reads "5/44".
     */
    private String counter() {
        return ((TextView) app.findViewById(R.id.txt_toplam)).getText().toString();
    }

    /**
     * Defaults to false, so a flag that was never saved reads as looping off.
     */
    private boolean loopSaved() {
        return app.getSharedPreferences("com.melnetro.util", 0).getBoolean("loop", false);
    }

    /** The play item shows the icon and title; a sound is playing when it shows pause. */
    private void assertItem(int icon, int title) {
        // playMenuItem is read as a static field of SeslerFragment, not looked up in the toolbar's
        // menu.
        assertEquals(icon, res(SeslerFragment.playMenuItem.getIcon()));
        assertEquals(app.getString(title), SeslerFragment.playMenuItem.getTitle().toString());
    }

    /**
     * A sound counts as playing only when the player runs, was loaded from that raw resource, and
     * the item offers stop (pause icon, menu_durdur title).
     */
    private void assertPlays(int raw) {
        assertTrue(sounds.mediaPlayer.isPlaying());
        assertEquals(raw, shadowOf(sounds.mediaPlayer).getSourceResId());
        assertItem(R.drawable.ic_baseline_pause_24, R.string.menu_durdur);
    }

    @Test
    public void tappingATabTurnsThePageSavesItAndPlaysThatBird() {
        start(0, false);
        // Kept so the test can check that a page change releases the player set-up started, rather
        // than reusing it.
        MediaPlayer first = sounds.mediaPlayer;
        tapTab(4);
        ViewPager2 pager = app.findViewById(R.id.pager);
        assertEquals(4, pager.getCurrentItem());
        // The tapped page is saved under the same preference start() seeds, so the next launch
        // reopens it.
        assertEquals(4, app.getSharedPreferences("Genel", 0).getInt("Genel", -1));
        assertEquals("5/44", counter());
        View page = pager.getChildAt(0);
        // Picture ids come from MainActivity.appState.birdImageIds and names from the hayvanlar
        // array, both indexed by page.
        assertEquals(MainActivity.appState.birdImageIds[4], res(((ImageView) page.findViewById(R.id.img_bird)).getDrawable()));
        assertEquals(app.getResources().getStringArray(R.array.hayvanlar)[4],
                ((TextView) page.findViewById(R.id.txt_bird)).getText().toString());
        // END is the shadow's state after release(), so the earlier player was released, not only
        // stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertPlays(R.raw.atmaca);
    }

    @Test
    public void playStopsWhilePlayingThenPlaysTheSavedPageAndTheEndResetsIt() {
        // Starting on page 7 already plays its sound, so the first press stops it.
        start(7, false);
        pressPlay();
        // Stopping drops the player to null rather than pausing it, and the item goes back to
        // play.
        assertNull(sounds.mediaPlayer);
        assertItem(R.drawable.ic_baseline_play_arrow_24, R.string.menu_dinle);
        // The second press plays the saved page 7, whose sound is beneklisinekkapan.
        pressPlay();
        assertPlays(R.raw.beneklisinekkapan);
        Host.idle(2100); // past the sound's 2 s: it ends by itself
        // A sound that ends by itself clears the player and resets the item, the same as pressing
        // stop.
        assertNull(sounds.mediaPlayer);
        assertItem(R.drawable.ic_baseline_play_arrow_24, R.string.menu_dinle);
    }

    @Test
    public void loopButtonFlipsTheSettingAndTheNextSoundLoops() {
        start(0, false);
        ImageView loop = app.findViewById(R.id.img_loop);
        // The black icon means looping is off and the mor icon means it is on.
        assertEquals(R.drawable.ic_baseline_loop_black_24, res(loop.getDrawable()));
        // One click both saves the flag under com.melnetro.util and swaps the icon.
        loop.performClick();
        assertTrue(loopSaved());
        assertEquals(R.drawable.ic_baseline_loop_mor_24, res(loop.getDrawable()));
        assertFalse(sounds.mediaPlayer.isLooping()); // the running sound keeps its mode
        // A page change builds a new player, and that player takes the newly saved flag.
        tapTab(2);
        assertTrue(sounds.mediaPlayer.isLooping());
        Host.idle(5000); // a looping sound never ends
        assertPlays(R.raw.albatross);
    }

    @Test
    public void loopSavedOnShowsPurpleLoopsAtStartAndTurnsOff() {
        // With the flag saved as on, the first sound already loops and the icon starts purple.
        start(0, true);
        ImageView loop = app.findViewById(R.id.img_loop);
        assertEquals(R.drawable.ic_baseline_loop_mor_24, res(loop.getDrawable()));
        assertTrue(sounds.mediaPlayer.isLooping());
        loop.performClick();
        // The click turns off the flag that start() saved.
        assertFalse(loopSaved());
        assertEquals(R.drawable.ic_baseline_loop_black_24, res(loop.getDrawable()));
    }

    @Test
    public void firstSelectionPlaysNothingAndAPageWithoutSoundChangesNothing() {
        List<ShadowMediaPlayer> made = new ArrayList<>();
        // Records the shadow of every MediaPlayer built from here on, so the test can count how
        // many were given a source.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(shadow));
        start(5, false);
        // Set-up's selection of page 5 set the counter; only the delayed start loaded a sound.
        assertEquals("6/44", counter());
        assertEquals(1, made.stream().filter(s -> s.getSourceResId() != 0).count());
        MediaPlayer playing = sounds.mediaPlayer;

        sounds.replacePlayback(44); // no sound past 43
        assertEquals(5, ((ViewPager2) app.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("6/44", counter());
        assertItem(R.drawable.ic_baseline_pause_24, R.string.menu_durdur);
        // The old player is released even though no sound replaced it, while the page, counter and
        // item stay as they were.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
    }

    @Test
    public void everyPlayerMadeIsReleasedOnStopAndWhenTheScreenGoes() {
        List<ShadowMediaPlayer> made = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(shadow));
        start(0, false);
        tapTab(3);
        pressPlay();
        // After a page change and a stop, every player made so far is in the released END state,
        // including the one that was stopped.
        assertTrue(made.stream().allMatch(s -> s.getState() == ShadowMediaPlayer.State.END));
        pressPlay();
        // Tearing down the activity while the second press's sound plays must release that player
        // too.
        Host.controller.pause().stop().destroy();
        assertTrue(made.stream().allMatch(s -> s.getState() == ShadowMediaPlayer.State.END));
    }
}
