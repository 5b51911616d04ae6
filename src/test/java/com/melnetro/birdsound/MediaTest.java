/*
 * Robolectric tests for the toolbar media actions on page 5. They cover setting the page's sound
 * as ringtone, notification or alarm, deleting those entries and setting the wallpaper, plus the
 * write-settings and storage permission paths. Helpers drive the toolbar menu and the dialog
 * buttons, idling the looper after each step. Results are then read from the snackbar, the
 * MediaStore rows, the staged files under br_sounds and the default ringtone URIs.
 */
package com.melnetro.birdsound;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static android.graphics.Typeface.BOLD;
import static android.media.RingtoneManager.getActualDefaultRingtoneUri;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import helper.AppHelper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * The storage permission requested once the sdk is set to 28.
     */
    static final String WES = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * MediaStore titles of the saved entries, in SET order.
     */
    static final String[] TITLES = {"BirdRingtone", "BirdNotification", "BirdAlarm"};
    /**
     * Names of the copies staged under br_sounds, in the same order.
     */
    static final String[] FILES = {"brring.mp3", "brnotification.mp3", "bralarm.mp3"};
    /**
     * Menu ids in the shared order, where index i has default type 1 << i: 1 ringtone, 2
     * notification (menu_sms), 4 alarm.
     */
    static final int[] SET = {R.id.menu_zil, R.id.menu_sms, R.id.menu_alarm};
    /**
     * The real SDK level, captured per instance so restoreSdk can undo sdk().
     */
    final int sdk = Build.VERSION.SDK_INT;
    MainActivity a;

    /** The app started on page 5 (balikkartali). */
    @Before
    public void start() {
        // The Genel preference picks the starting page; 5 selects birdImageIds[5], balikkartali,
        // whose raw sound is what sound() reads.
        RuntimeEnvironment.getApplication().getSharedPreferences("Genel", 0).edit().putInt("Genel", 5).commit();
        a = Host.start();
    }

    /** The host's part: SDK 28 (Android 9) asks for storage first. */
    static void sdk(int version) {
        // Overwrites the static Build.VERSION.SDK_INT for the whole JVM, hence the reset after
        // each test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", version);
    }

    @After
    public void restoreSdk() {
        sdk(sdk);
    }

    void menu(int id) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        // Idling 10 ms lets the menu's posted work, such as dialogs and bars, appear.
        Host.idle(10);
    }

    AlertDialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a showing dialog counts, and the cast requires the latest showing dialog to be an
        // AlertDialog.
        return d != null && d.isShowing() ? (AlertDialog) d : null;
    }

    /** The dialog hands a click on through the main looper. */
    void click(int button) {
        dialog().getButton(button).performClick();
        Host.idle(10);
    }

    void act(int id) {
        menu(id);
        click(BUTTON_POSITIVE);
    }

    /** The bar showing (one at a time). */
    View bar() {
        // coordinatorRoot is static on MainActivity; no snackbar_text under it means no bar is
        // showing.
        View text = MainActivity.coordinatorRoot.findViewById(R.id.snackbar_text);
        // The bar view sits two levels above its text view and carries the background that shows()
        // inspects.
        return text == null ? null : (View) text.getParent().getParent();
    }

    void shows(Object text, boolean red) {
        View bar = bar();
        TextView message = bar.findViewById(R.id.snackbar_text);
        // text is either a string resource id or the literal message; the "" + turns the
        // CharSequence into a String for the comparison.
        assertEquals(text instanceof Integer ? a.getString((Integer) text) : text, "" + message.getText());
        // Red means the background was created from row_snackbar_red, the drawable
        // AppHelper.showMessage uses for type 2.
        assertEquals(red, shadowOf(bar.getBackground()).getCreatedFromResId() == R.drawable.row_snackbar_red);
    }

    int rows(int i) {
        try (Cursor c = a.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, "title=?", new String[]{TITLES[i]}, null)) {
            // Counts MediaStore audio rows with exactly that title; a replaced entry must leave
            // exactly one.
            return c.getCount();
        }
    }

    File staged(int i) {
        // Path of the staged copy inside the app's sound folder.
        return new File(AppHelper.getSoundDirectory(a) + "br_sounds/" + FILES[i]);
    }

    byte[] sound() throws Exception {
        // The expected bytes: page 5's raw sound.
        return a.getResources().openRawResource(R.raw.balikkartali).readAllBytes();
    }

    /** The default sound of type 1 ringtone, 2 notification, 4 alarm. */
    byte[] saved(int type) throws Exception {
        try (InputStream in = a.getContentResolver().openInputStream(getActualDefaultRingtoneUri(a, type))) {
            return in.readAllBytes();
        }
    }

    /**
     * Takes the next activity started for a result and checks that it targets this package's
     * settings page with the expected code and action.
     */
    IntentForResult opened(int code, String action) {
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(code, r.requestCode);
        assertEquals(action, r.intent.getAction());
        assertEquals("package:com.melnetro.birdsound", r.intent.getDataString());
        return r;
    }

    void back(IntentForResult r) {
        // Always returns result code 0 with no data, so the app must re-check access itself rather
        // than trust the result.
        shadowOf(a).receiveResult(r.intent, 0, null);
    }

    void writeAccess(int mode) {
        // Sets the WRITE_SETTINGS app-op for this uid and package, which is how the tests grant or
        // withhold the settings write.
        shadowOf(a.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), a.getPackageName(), mode);
    }

    @Test
    public void setsThePageSoundAsRingtoneNotificationAndAlarm() throws Exception {
        // Success messages, in SET order.
        int[] msg = {R.string.zil_mesaj, R.string.mesaj_mesaj, R.string.alarm_mesaj};
        for (int n = 0; n < 6; n++) { // each twice: the second replaces the first entry
            // i runs 0, 1, 2, 0, 1, 2.
            int i = n % 3;
            menu(SET[i]);
            for (int b : new int[]{BUTTON_POSITIVE, BUTTON_NEGATIVE}) {
                // Both dialog buttons must use a bold typeface.
                assertEquals(BOLD, dialog().getButton(b).getTypeface().getStyle());
            }
            click(BUTTON_POSITIVE);
            shows(msg[i], false);
        }
        for (int i = 0; i < 3; i++) {
            // After two rounds each type has one row, and both its staged file and its default
            // sound hold the page's bytes; i = 2 checks type 1 << 2 = 4, the alarm.
            assertEquals(1, rows(i));
            assertArrayEquals(sound(), Files.readAllBytes(staged(i).toPath()));
            assertArrayEquals(sound(), saved(1 << i));
        }
    }

    @Test
    public void deletesEachEntryAndAll() {
        // Delete ids in SET order, then delete-all.
        int[] del = {R.id.menu_ringtone_sil, R.id.menu_sms_sil, R.id.menu_alarm_sil, R.id.menu_hepsi_sil};
        for (int i = 0; i < 4; i++) {
            if (i % 3 == 0) for (int id : SET) act(id); // all three set first
            act(del[i]);
            shows(R.string.sil_mesaj, false);
            for (int k = 0; k < 3; k++) {
                // kept is true only for types after the one just deleted. i = 0 keeps k = 1 and 2,
                // i = 1 keeps k = 2, i = 2 keeps none, and i = 3, after all three are set again,
                // deletes all.
                boolean kept = i < 3 && k > i;
                assertEquals(kept ? 1 : 0, rows(k));
                // Deleting removes both the MediaStore row and the staged file.
                assertEquals(kept, staged(k).exists());
            }
        }
    }

    @Test
    public void cancelOrAFailedWriteSavesNothing() throws Exception {
        menu(R.id.menu_zil);
        click(BUTTON_NEGATIVE);
        // Cancelling shows no bar and writes no file.
        assertNull(bar());
        assertFalse(staged(0).exists());
        // A plain file where the folder must be
        File folder = staged(0).getParentFile();
        // Creates the sound folder, so br_sounds can then be made as an ordinary file inside it.
        folder.getParentFile().mkdirs();
        // createNewFile must succeed, which proves the path is now a file, so staging cannot
        // create its folder there.
        assertTrue(folder.createNewFile());
        act(R.id.menu_zil);
        // The failed write shows the red sdkart_dosyamesaj bar and leaves neither a row nor a
        // default ringtone.
        shows(R.string.sdkart_dosyamesaj, true);
        assertEquals(0, rows(0));
        assertNull(getActualDefaultRingtoneUri(a, 1));
    }

    @Test
    public void withoutWriteAccessOpensItsScreenAndGoesOnWhenGranted() throws Exception {
        // Ignored mode means write access is not granted.
        writeAccess(AppOpsManager.MODE_IGNORED);
        menu(R.id.menu_alarm);
        // Request code 200 with the write-settings action.
        IntentForResult r = opened(200, Settings.ACTION_MANAGE_WRITE_SETTINGS);
        shows(R.string.write_per, true);
        back(r); // back still without access
        // No dialog yet, because the action waits for access.
        assertNull(dialog());
        writeAccess(AppOpsManager.MODE_ALLOWED);
        // Returning again once access is allowed brings up the confirmation.
        back(r);
        click(BUTTON_POSITIVE);
        shows(R.string.alarm_mesaj, false);
        // Type 4 is the alarm default.
        assertArrayEquals(sound(), saved(4));
    }

    /** The progress dialog shows while the task runs. */
    WallpaperManager wallpaper() {
        menu(R.id.menu_duvarkag);
        dialog().getButton(BUTTON_POSITIVE).performClick();
        shadowOf(a.getMainLooper()).runOneTask(); // the OK listener
        Dialog progress = ShadowDialog.getLatestDialog();
        // After only that one task the progress dialog is up, and it must not be an AlertDialog.
        assertTrue(progress.isShowing() && !(progress instanceof AlertDialog));
        Host.idle(10);
        // Idling lets the wallpaper work finish and close the progress dialog.
        assertFalse(progress.isShowing());
        return WallpaperManager.getInstance(a);
    }

    @Test
    public void wallpaperIsThePagePicture() {
        // Without the Sized shadow, the wallpaper is set from the page-5 picture's resource id.
        assertTrue(wallpaper().hasResourceWallpaper(MainActivity.appState.birdImageIds[5]));
        shows(R.string.duvar_sonuc, false);
    }

    /** A screen that wants 30x20 and can fail. */
    @Implements(WallpaperManager.class)
    public static class Sized extends ShadowWallpaperManager {
        /**
         * When true, setBitmap throws, so the next wallpaper set fails.
         */
        boolean full;

        @Implementation
        protected int getDesiredMinimumWidth() {
            return 30;
        }

        @Implementation
        protected int getDesiredMinimumHeight() {
            return 20;
        }

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean backup, int which) {
            // The exception's message is what the app must show in the red bar.
            if (full) throw new IllegalStateException("Disk dolu");
            return super.setBitmap(bitmap, crop, backup, which);
        }
    }

    @Test
    @Config(shadows = Sized.class)
    public void wallpaperIsScaledToTheWantedSizeAndAFailureShows() {
        Bitmap set = shadowOf(wallpaper()).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The picture must be scaled to the wanted 30 by 20.
        assertEquals("30x20", set.getWidth() + "x" + set.getHeight());
        int bird = MainActivity.appState.birdImageIds[5];
        // The middle pixel of the result must equal the source picture's top-left pixel.
        assertEquals(BitmapFactory.decodeResource(a.getResources(), bird).getPixel(0, 0), set.getPixel(15, 10));
        ((Sized) Shadow.extract(WallpaperManager.getInstance(a))).full = true;
        // Runs again with full set, so setBitmap throws and the bar shows its message in red.
        wallpaper();
        shows("Disk dolu", true);
    }

    @Test
    public void withoutStorageGrantAsksAndRetryOpensTheAppSettings() {
        // At sdk 28 the storage permission is requested before any action.
        sdk(28);
        menu(R.id.menu_zil);
        var asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(WES, asked.requestedPermissions[0]);
        // Storage requests use code 85, while the retry opens settings with 86.
        assertEquals(85, asked.requestCode);
        shows(R.string.storage_per, true);
        TextView retry = bar().findViewById(R.id.snackbar_action);
        assertEquals(a.getString(R.string.storage_retry), "" + retry.getText());
        // The retry goes through SnackbarActionListener: RetrySnackbarAction opens settings, and
        // then the bar closes.
        retry.performClick();
        assertNull(bar());
        IntentForResult r = opened(86, Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        back(r); // back without the grant
        // Back without the grant, there is still no dialog.
        assertNull(dialog());
        shadowOf(a.getApplication()).grantPermissions(WES);
        back(r);
        // Once granted, the same return now shows the confirmation dialog.
        assertNotNull(dialog());
    }

    @Test
    public void storageBarClosesOnTapAndAGrantGoesOn() throws Exception {
        sdk(28);
        menu(R.id.menu_sms);
        // Tapping the message text must close the bar.
        bar().findViewById(R.id.snackbar_text).performClick();
        assertNull(bar());
        menu(R.id.menu_sms);
        // -1 is a denial, so the red bar returns and no dialog opens.
        a.onRequestPermissionsResult(85, new String[]{WES}, new int[]{-1});
        assertNotNull(bar());
        assertNull(dialog());
        shadowOf(a.getApplication()).grantPermissions(WES);
        // 0 is a grant, so the bar goes and the confirmation opens.
        a.onRequestPermissionsResult(85, new String[]{WES}, new int[]{0});
        assertNull(bar());
        click(BUTTON_POSITIVE); // the Android 9 save
        shows(R.string.mesaj_mesaj, false);
        assertArrayEquals(sound(), saved(2));
    }
}
