/*
 * Volley failure handler for the version check; it only logs the error at info level under
 * VersionCheck, so the user sees nothing.
 */
package helper;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Sürüm denetimi yapılamadı: denetim atlanır.
public class VersionErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.i("VersionCheck", "skipped: " + error);
    }
}
