// Stand-in for AndroidX's Fragment (shrunk names): a part of an activity's screen with its own view,
// options menu, permission requests and activity results, hosted by a FragmentActivity.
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

import androidx.lifecycle.j_2;

public class Fragment {
    /** Request code of the permission requests made through V. */
    public static final int PERMISSION_REQUEST = 85;

    FragmentActivity host;
    int id = View.NO_ID;
    View view;

    /** Has an options menu. */
    public boolean L;
    /** The FragmentManager this fragment is in. */
    public FragmentManager C;
    /** The cached layout inflater. */
    public LayoutInflater U;
    /** The fragment's lifecycle. */
    public final j_2 Y = new j_2();

    /** The host activity. */
    public final FragmentActivity g() {
        return host;
    }

    /** The host's resources. */
    public final Resources q() {
        return host.getResources();
    }

    /** Is added to a FragmentManager. */
    public final boolean v() {
        return C != null;
    }

    /** Is hidden. */
    public final boolean w() {
        return view != null && view.getVisibility() != View.VISIBLE;
    }

    /** Makes, caches and returns the layout inflater. */
    public final LayoutInflater U(Bundle savedInstanceState) {
        U = host.getLayoutInflater();
        return U;
    }

    /** Asks the host for the permissions, with request code 85. */
    public final void V(String[] permissions) {
        host.resultTarget = this;
        host.requestPermissions(permissions, PERMISSION_REQUEST);
    }

    /** Starts an activity for a result that comes back to this fragment. */
    public final void d0(Intent intent, int requestCode) {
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
