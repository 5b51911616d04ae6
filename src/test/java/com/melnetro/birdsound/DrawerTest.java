/*
 * Robolectric tests for the navigation drawer and the about box. Each test starts the app through
 * Host and taps drawer rows with tap(). Where an intent must be accepted, handler() first
 * registers a fake activity, and started() then takes the intents the app launched. Toasts show
 * what happens when nothing can take them.
 */
package com.melnetro.birdsound;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The drawer, its items and the about box. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private MainActivity activity;

    /** Taps the drawer row of that item. */
    private void tap(int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Assumes the view's i-th child is the row of the i-th menu item, so menu order and child
        // order must match.
        for (int i = 0; i < nav.getMenu().size(); i++) {
            if (nav.getMenu().getItem(i).getItemId() == id) nav.getChildAt(i).performClick();
        }
    }

    /** Lets an app take the intents of that action (and scheme, when given). */
    private void handler(String action, String... schemes) throws Exception {
        // A made-up component, known only to the shadow package manager.
        ComponentName c = new ComponentName("other.app", "other.app.A");
        IntentFilter f = new IntentFilter(action);
        // Implicit intents resolve only to activities that declare the default category, so the
        // filter needs it.
        f.addCategory(Intent.CATEGORY_DEFAULT);
        for (String s : schemes) f.addDataScheme(s);
        // With no scheme the filter is meant for share intents, so it declares text/plain as their
        // data type.
        if (schemes.length == 0) f.addDataType("text/plain");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(c);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(c, f);
    }

    private Intent started() {
        // Takes the next started intent from the shadow, or null when the app started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void upOpensTheDrawerBackAndNavAppClose() {
        activity = Host.start();
        assertTrue(activity.drawerLayout.isOpen()); // open by itself on the first start; back never exits here
        activity.onBackPressed();
        assertFalse(activity.drawerLayout.isOpen());
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton on the toolbar; the up button is among them and must reopen the
        // drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.drawerLayout.isOpen());
        tap(R.id.nav_app);
        assertFalse(activity.drawerLayout.isOpen());
    }

    @Test
    public void aboutShowsTheAppAndOpensItsLinks() throws Exception {
        activity = Host.start();
        // market and https cover all five about links, so each click starts an intent instead of
        // toasting.
        handler(Intent.ACTION_VIEW, "market", "https");
        // The host has no app icons of its own: give it the manifest's
        Drawable icon = activity.getDrawable(R.drawable.ic_launcher);
        shadowOf(activity.getPackageManager()).setApplicationIcon(activity.getPackageName(), icon);
        // Opening the about box also closes the drawer, and the dialog shown must be the
        // activity's aboutDialog field.
        tap(R.id.nav_info);
        assertFalse(activity.drawerLayout.isOpen());
        Dialog d = ShadowDialog.getLatestDialog();
        assertSame(activity.aboutDialog, d);
        assertTrue(d.isShowing());
        // The icon is compared by identity, so the dialog must show the very drawable the package
        // manager returns.
        assertSame(icon, ((ImageView) d.findViewById(R.id.img_aboutIcon)).getDrawable());
        assertEquals(activity.getString(R.string.app_name), text(d, R.id.txt_about));
        // The version line is built from the running package's version name.
        assertEquals("Version 1.0", text(d, R.id.txt_version));
        assertEquals("2014 - Sample Studio", text(d, R.id.txt_copy));

        d.findViewById(R.id.img_yildiz).performClick();
        // The star link carries the running package name, as built in StarClickListener.
        assertEquals("market://details?id=com.melnetro.birdsound", started().getDataString());
        d.findViewById(R.id.img_store).performClick();
        assertTrue(started().getDataString().startsWith("market://"));
        // The plus, facebook and instagram links all sit on the maker's https site.
        for (int id : new int[]{R.id.img_plus, R.id.img_facebook, R.id.img_inst}) {
            d.findViewById(id).performClick();
            assertTrue(started().getDataString().startsWith("https://"));
        }
        // No toast means every link found the registered handler.
        assertNull(ShadowToast.getLatestToast());
        // close_button goes through CloseClickListener, which dismisses the dialog.
        d.findViewById(R.id.close_button).performClick();
        assertFalse(d.isShowing());
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void shareSendsTheTextAndStoreLink() throws Exception {
        activity = Host.start();
        // Share needs an ACTION_SEND taker; without one the app toasts instead, as the next test
        // shows.
        handler(Intent.ACTION_SEND);
        tap(R.id.nav_share);
        Intent sent = started();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text is the paylas_uygulama_yazi string, a blank line, then the store page
        // for this package.
        assertEquals(activity.getString(R.string.paylas_uygulama_yazi)
                        + "\n\nhttps://play.google.com/store/apps/details?id=com.melnetro.birdsound",
                sent.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(activity.drawerLayout.isOpen());
    }

    @Test
    public void nothingToOpenALinkOrTakeTheShareShowsAToast() {
        activity = Host.start();
        String msg = activity.getString(R.string.intent_mesaj);
        // With no handler registered, share starts nothing and shows intent_mesaj.
        tap(R.id.nav_share);
        assertNull(started());
        assertEquals(msg, ShadowToast.getTextOfLatestToast());
        // Cleared so the next check cannot pass on the share's toast.
        ShadowToast.reset();
        tap(R.id.nav_info);
        // The star link takes the same path through LinkClickListener to the same toast.
        activity.aboutDialog.findViewById(R.id.img_yildiz).performClick();
        assertNull(started());
        assertEquals(msg, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitEndsTheApp() {
        activity = Host.start();
        // A security manager that allows every check but turns System.exit into an exception
        // carrying the status, so the test JVM survives and the status can be read.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // A no-op, so neither installing this manager nor the test's own work is refused.
            @Override
            public void checkPermission(Permission p) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // nav_cikis must call exit with status 0.
            assertEquals("exit 0", assertThrows(SecurityException.class, () -> tap(R.id.nav_cikis)).getMessage());
        } finally {
            // Restored even on failure, so later tests run without the exit trap.
            System.setSecurityManager(old);
        }
    }
}
