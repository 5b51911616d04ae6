/*
 * Retry action for the storage bar. It builds an application-details settings intent from a
 * package: URI for this app and starts it for a result, so the fragment can react to request code
 * 86 when the user returns.
 */
package listener;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.melnetro.fragment.SeslerFragment;

// Depolama izni çubuğundaki "tekrar dene": uygulamanın sistem ayarları ekranını açar (istek kodu 86).
public class RetrySnackbarAction implements View.OnClickListener {
    private final SeslerFragment fragment;

    public RetrySnackbarAction(SeslerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.g().getPackageName(), null));
        fragment.startActivityForResult(intent, 86);
    }
}
