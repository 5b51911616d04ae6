/*
 * Start-up support shared by the Robolectric tests. start() prepares the device side first: the
 * https redirection, the media provider, sound lengths, inline background tasks and a signing
 * certificate. Only then does it build and set up MainActivity, so all of these are in place
 * during creation. It keeps the controller for lifecycle steps and lets 200 ms of main-looper time
 * pass before returning.
 */
package com.melnetro.birdsound;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.melnetro.fragment.SeslerFragment;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import host.MediaStoreProvider;

/** The host's part of a start: the device's media store, the sounds' length, background tasks run in turn. */
final class Host {
    /** The last started activity's controller (pause, resume, destroy). */
    static ActivityController<MainActivity> controller;

    private Host() {
    }

    static MainActivity start() {
        vendorOnThisMachine();
        // MediaStoreProvider answers the media authority, so MediaStore queries and inserts reach
        // it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Every sound source reports a 2000 ms length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Background tasks run at once on the calling thread, so their work is done inside the
        // call that launched them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A device's app has its signing certificate (the version check sends its digest); Robolectric's has none
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.melnetro.birdsound").signatures = new Signature[] {new Signature("0002")};
        // setup() drives create, start and resume and makes the view visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // 200 ms of looper time runs the work posted during start-up, but not the 3000 ms ad
        // delay.
        idle(200);
        return activity;
    }

    /** The vendor's https address (the version check's) answers from vendor.url, a server on this machine, or none. */
    private static void vendorOnThisMachine() {
        try {
            // The factory can be set only once per JVM, so a later call throws an Error that is
            // swallowed and the first factory stays. It swaps only https; other protocols get null
            // and keep their default handlers.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    // vendor.url is read at every connection, so a test may change it after the
                    // factory is installed. url.getFile() keeps the path and query, so
                    // /android/app/check/ver.asp?word=… reaches the same path on the local server.
                    return new URL(System.getProperty("vendor.url", "http://127.0.0.1:9") + url.getFile()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // by an earlier start in this JVM
        }
    }

    /** The started app's sound screen. */
    static SeslerFragment sounds(MainActivity activity) {
        // Returns the first SeslerFragment in the activity's fragment manager; child fragment
        // managers are not searched.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SeslerFragment) {
                return (SeslerFragment) fragment;
            }
        }
        throw new AssertionError("no SeslerFragment");
    }

    static void idle(long millis) {
        // Advances the paused main looper's clock by millis, running every task due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
