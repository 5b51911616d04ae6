// Stand-in for AndroidX's AppCompatActivity (shrunk names): a FragmentActivity whose up action,
// the toolbar's navigation button, reaches F().
package androidx.appcompat.app;

import android.content.Intent;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private final d_2 delegate = new d_2(this);

    /** Up navigation: to the parent activity when the manifest names one. */
    public boolean F() {
        Intent upIntent = getParentActivityIntent();
        if (upIntent == null) {
            return false;
        }
        navigateUpTo(upIntent);
        return true;
    }

    /** The delegate. */
    public d_2 C() {
        return delegate;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item) || (item.getItemId() == android.R.id.home && F());
    }
}
