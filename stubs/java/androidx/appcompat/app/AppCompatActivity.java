// Stand-in for AndroidX's AppCompatActivity: a FragmentActivity whose up action,
// the toolbar's navigation button, reaches onSupportNavigateUp().
package androidx.appcompat.app;

import android.content.Intent;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private final AppCompatDelegate delegate = new AppCompatDelegate(this);

    /** Up navigation: to the parent activity when the manifest names one. */
    public boolean onSupportNavigateUp() {
        Intent upIntent = getParentActivityIntent();
        if (upIntent == null) {
            return false;
        }
        // Unlike AndroidX, this never builds a new task stack when the parent must be recreated.
        // It only calls navigateUpTo.
        navigateUpTo(upIntent);
        return true;
    }

    /** The delegate. */
    public AppCompatDelegate getDelegate() {
        return delegate;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item) || (item.getItemId() == android.R.id.home && onSupportNavigateUp());
    }
}
