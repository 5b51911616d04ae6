/*
 * Robolectric tests for the start-up ads and the version check. The ad tests seed the start
 * counter in the MainActivity_ads preferences and watch the ads row. The version tests run a local
 * HTTP server, which Host's https redirection reaches through the vendor.url property, and then
 * wait for a toast or a VersionCheck log line.
 */
package com.melnetro.birdsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import helper.BannerAdHelper;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsVersionTest {
    /**
     * The store the app keeps its start counter in, under key count.
     */
    private static SharedPreferences ads() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity_ads", 0);
    }

    @Test
    public void adsShowAfterThreeSecondsAndFullScreenAtTheFifthStart() {
        // Seeds four earlier starts, so this start is the fifth and the test expects it to bring
        // the full-screen ad.
        ads().edit().putLong("count", 4).commit();
        MainActivity activity = Host.start();
        LinearLayout row = activity.findViewById(R.id.ads);
        assertEquals(View.GONE, row.getVisibility());
        // Advancing the main looper 3000 ms runs the delayed ad work. After it the row shows, the
        // counter reads 5 and the loaded banner is the row's first child.
        Host.idle(3000);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ads_tmp).getVisibility());
        assertEquals(5, ads().getLong("count", 0));
        AdView banner = BannerAdHelper.adView;
        assertTrue(row.getChildAt(0) == banner && banner.loaded);
        // The full-screen ad appears as a dialog whose content begins with a TextView reading
        // Reklam.
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        ViewGroup content = full.findViewById(android.R.id.content);
        assertEquals("Reklam", ((TextView) content.getChildAt(0)).getText().toString());
        // A pause and resume must reach the banner's resume, and a full teardown must reach its
        // destroy, both through the static BannerAdHelper.adView.
        Host.controller.pause().resume();
        assertTrue(banner.resumed);
        Host.controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void noNetworkNoAds() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, after 4000 ms the row has no children and the counter was never
        // written, so ads are skipped before counting.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = Host.start();
        Host.idle(4000);
        LinearLayout row = activity.findViewById(R.id.ads);
        assertEquals(View.GONE, row.getVisibility());
        assertEquals(0, row.getChildCount());
        assertFalse(ads().contains("count"));
    }

    @Test
    public void aNewerVersionTellsTheUser() throws Exception {
        // Base64 of the SHA-1 of Host's signing certificate, its '+' sent as %2B
        assertEquals("word=msUh4y%2BOGUc7yRThr4rkI6bYwSI=", check("2.0"));
        // The installed version is 1.0, so the reply 2.0 differs and the toast must be yeni_surum
        // formatted with it.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.yeni_surum, "2.0"),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sameVersionEmptyReplyOrErrorChangeNothing() throws Exception {
        // 1.0 equals the installed name and an empty reply is ignored, yet both requests reached
        // the server, so the captured query is non-null.
        assertNotNull(check("1.0"));
        assertNotNull(check(""));
        // With a null body nothing answers, so the query stays null and the failure must show up
        // as a VersionCheck log. None of the three cases may toast.
        assertEquals(null, check(null));
        assertFalse(ShadowLog.getLogsForTag("VersionCheck").isEmpty());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** Starts the app against a local vendor answering body (null: nothing listening); gives the query asked. */
    private static String check(String body) throws Exception {
        // A one-element array, so the server's handler lambda can hand the query back.
        String[] query = {null};
        // Port 0 asks the system for a free port, which is read back later through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/android/app/check/ver.asp", x -> {
            query[0] = x.getRequestURI().getRawQuery();
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer that no body follows, which is how the empty reply
            // is sent.
            x.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        server.start();
        // The old value is restored in finally, so later starts go back to Host's default.
        String old = System.getProperty("vendor.url");
        // A null body points the app at port 9 instead of the server, so the request fails and the
        // error listener runs.
        System.setProperty("vendor.url", "http://127.0.0.1:" + (body == null ? 9 : server.getAddress().getPort()));
        try {
            Host.start();
            // The log lines already present form the baseline, so only a new VersionCheck line
            // ends the wait.
            int logs = ShadowLog.getLogsForTag("VersionCheck").size();
            // Polls up to 100 rounds of 10 ms looper time plus 10 ms real sleep, because the reply
            // arrives on another thread. A same-version or empty reply produces neither a toast
            // nor a log, so those cases run all 100 rounds.
            for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0
                    && ShadowLog.getLogsForTag("VersionCheck").size() == logs; i++) {
                Host.idle(10);
                Thread.sleep(10);
            }
        } finally {
            if (old == null) {
                System.clearProperty("vendor.url");
            } else {
                System.setProperty("vendor.url", old);
            }
            // Stops the server without a grace delay, even when the run failed.
            server.stop(0);
        }
        return query[0];
    }
}
