// Stand-in for AndroidX's Fragment: a part of an activity's screen with its own view, options menu,
// permission requests and activity results, hosted by a FragmentActivity. g() and q() keep the names that
// the app calls them by.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

/**
 * Hidden here means having a view that is not VISIBLE, unlike AndroidX, where isHidden reports
 * hide() from a FragmentTransaction whatever the view shows.
 */
public class Fragment {
    FragmentActivity host;
    int id = View.NO_ID;
    View view;

    /** Has an options menu. */
    public boolean mHasMenu;
    /** The FragmentManager this fragment is in. */
    public FragmentManager mFragmentManager;
    /** The cached layout inflater. */
    public LayoutInflater mLayoutInflater;
    /** The fragment's lifecycle. */
    public final Lifecycle mLifecycleRegistry = new Lifecycle();

    /** The host activity. */
    public final FragmentActivity g() {
        return host;
    }

    /** The host's resources. */
    public final Resources q() {
        return host.getResources();
    }

    /** Is added to a FragmentManager. */
    public final boolean isAdded() {
        return mFragmentManager != null;
    }

    /** Is hidden. */
    public final boolean isHidden() {
        return view != null && view.getVisibility() != View.VISIBLE;
    }

    /** Makes, caches and returns the layout inflater. */
    public final LayoutInflater performGetLayoutInflater(Bundle savedInstanceState) {
        mLayoutInflater = host.getLayoutInflater();
        return mLayoutInflater;
    }

    /** Asks the host for the permissions; the result comes back to this fragment. */
    public final void requestPermissions(String[] permissions, int requestCode) {
        host.resultTarget = this;
        host.requestPermissions(permissions, requestCode);
    }

    /** Starts an activity for a result that comes back to this fragment. */
    public final void startActivityForResult(Intent intent, int requestCode) {
        host.resultTarget = this;
        host.startActivityForResult(intent, requestCode);
    }

    /** Called with the attributes of the layout's fragment tag. */
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onDestroy() {
    }
}
