// Stand-in for AndroidX's FragmentActivity: an activity that makes the fragments of its
// layout's <fragment> tags and hands them the options menu, permission results, activity results and its end.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class FragmentActivity extends Activity {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    final FragmentManager fragments = new FragmentManager(this);
    /** The fragment that asked for the last permission or activity result. */
    Fragment resultTarget;

    /** The activity's FragmentManager. */
    public final FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        // Only android:name is read here, where AndroidX also takes the class attribute and
        // android:tag, and reuses a fragment already in the manager under that id.
        String className = attrs.getAttributeValue(ANDROID, "name");
        int id = attrs.getAttributeResourceValue(ANDROID, "id", View.NO_ID);
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
        fragments.add(fragment, id);
        fragment.onInflate(context, attrs, null);
        View view = fragments.viewOf(fragment, (ViewGroup) parent);
        if (view.getId() == View.NO_ID) {
            view.setId(id);
        }
        return view;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean show = super.onCreateOptionsMenu(menu);
        for (Fragment fragment : fragments.fragments) {
            if (fragment.mHasMenu) {
                fragment.onCreateOptionsMenu(menu, getMenuInflater());
                show = true;
            }
        }
        return show;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        for (Fragment fragment : fragments.fragments) {
            if (fragment.mHasMenu) {
                fragment.onPrepareOptionsMenu(menu);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        for (Fragment fragment : fragments.fragments) {
            if (fragment.mHasMenu && fragment.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every result goes to whichever fragment asked last, unlike AndroidX, which routes each
        // result to the fragment whose request it answers.
        if (resultTarget != null) {
            resultTarget.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultTarget != null) {
            resultTarget.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        for (Fragment fragment : fragments.fragments) {
            fragment.onDestroy();
        }
        super.onDestroy();
    }
}
