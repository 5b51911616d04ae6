package helper;

import android.util.Log;

import t2.s_2;

// Sürüm denetimi yapılamadı: denetim atlanır.
public class VersionErrorListener implements s_2 {
    @Override
    public void b(Exception error) {
        Log.i("VersionCheck", "skipped: " + error);
    }
}
