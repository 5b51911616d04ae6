/*
 * Base for the about box's link buttons: each subclass supplies an address through link(), and
 * onClick wraps it in an ACTION_VIEW intent.
 */
package about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.melnetro.birdsound.MainActivity;
import com.melnetro.birdsound.R;

import helper.AppHelper;

// Hakkında kutusundaki bir bağlantı: sayfayı açar; açabilecek uygulama yoksa bildirir.
public abstract class LinkClickListener implements View.OnClickListener {
    /** The maker's site; its pages stand in for the maker's social pages. */
    static final String MAKER_SITE = "https://www.app-vendor.example/";

    final MainActivity activity;

    LinkClickListener(MainActivity activity) {
        this.activity = activity;
    }

    abstract String link();

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link()));
        // canHandleIntent both checks and starts the intent, so false means no activity resolved
        // it and only the toast appears.
        if (!AppHelper.canHandleIntent(activity, intent)) {
            Toast.makeText(activity, activity.getString(R.string.intent_mesaj), Toast.LENGTH_LONG).show();
        }
    }
}
