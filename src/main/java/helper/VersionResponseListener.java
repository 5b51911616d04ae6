/*
 * Volley success handler for the version check. The reply body is compared with the installed
 * versionName read from PackageManager, and when they differ a yeni_surum toast names the reply.
 */
package helper;

import android.content.pm.PackageManager;
import android.widget.Toast;

import com.android.volley.Response;
import com.melnetro.birdsound.MainActivity;
import com.melnetro.birdsound.R;

// Sürüm denetiminin yanıtı: yanıt yüklü sürümden başka bir sürüm adıysa kullanıcıya yeni sürümü bildirir.
public class VersionResponseListener implements Response.Listener<String> {
    private final MainActivity activity;

    public VersionResponseListener(AppHelper appState, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Null becomes empty and whitespace is trimmed, so a reply of 2.0 with a trailing newline
        // compares as 2.0.
        String latest = response == null ? "" : response.trim();
        try {
            String installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            // An empty reply never toasts, and any other differing name does, newer or older.
            if (!latest.isEmpty() && !latest.equals(installed)) {
                Toast.makeText(activity, activity.getString(R.string.yeni_surum, latest), Toast.LENGTH_LONG).show();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
