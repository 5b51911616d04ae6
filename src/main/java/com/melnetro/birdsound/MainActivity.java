/*
 * Main screen that hosts a navigation drawer, a fragment-based navigation graph, and banner and
 * full screen ads. onCreate runs first: it styles the status bar, publishes this activity and a
 * fresh AppHelper through static fields, and sends a version check that carries the signing
 * certificate digest. It then wires the toolbar, drawer toggle and NavController, and schedules
 * the ad display. onSupportNavigateUp later reads the AppBarConfiguration built there to choose
 * between opening the drawer, restarting the task at a parent screen and popping the back stack.
 * The lifecycle overrides resume and destroy the banner held statically by BannerAdHelper, and
 * both back and the exit menu item end the process.
 */
package com.melnetro.birdsound;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.os.BundleKt;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.Openable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.ViewNavControllerFunction;
import androidx.navigation.ViewParentFunction;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationDestinationListener;
import androidx.navigation.ui.NavigationItemListener;

import about.CloseClickListener;
import about.FacebookClickListener;
import about.InstagramClickListener;
import about.PlusClickListener;
import about.StarClickListener;
import about.StoreClickListener;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import helper.AppHelper;
import helper.BannerAdHelper;
import helper.FullScreenAdHelper;
import helper.VersionErrorListener;
import helper.VersionResponseListener;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class MainActivity extends AppCompatActivity {

    /**
     * Built in onCreate from the four top-level menu ids and the drawer. onSupportNavigateUp
     * dereferences it without a check, so it must be set before any up event arrives.
     */
    public AppBarConfiguration appBarConfig;

    /**
     * Looked up in onCreate and exposed statically, so it always refers to the root of the most
     * recently created instance.
     */
    public static CoordinatorLayout coordinatorRoot;
    /**
     * Replaced with a new AppHelper on every onCreate and handed to the version response listener.
     */
    public static AppHelper appState;
    /**
     * Set to this in onCreate; the delayed ad task passes it to FullScreenAdHelper.
     */
    public static MainActivity instance;

    /**
     * Assigned in onCreate. onBackPressed and the menu handler use it without null checks, so they
     * rely on onCreate having run.
     */
    public DrawerLayout drawerLayout;
    /**
     * Recreated each time the info item is selected, so it holds only the last about dialog built.
     */
    public Dialog aboutDialog = null;

    /**
     * Hidden until the delayed ad task makes it visible and places the banner in it.
     */
    public LinearLayout adsLayout;
    /**
     * Shown together with the banner container in the delayed ad task.
     */
    public LinearLayout adsTmpLayout;
    /**
     * Name of the preferences file that keeps the ad run counter read in onCreate.
     */
    public String adsPrefsName = "MainActivity_ads";

    /**
     * Finds the NavController attached to the nav host view or one of its ancestors. It then
     * handles up in one of four ways: opening the drawer, starting a new task at a parent graph,
     * rebuilding a deep link task, or popping the back stack.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        View hostView;
        // requireViewById throws on its own when the id is missing on API 28 and up, so only older
        // versions need the explicit null check below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            hostView = ActivityCompat.Api28Impl.requireViewById(this, R.id.nav_host_fragment);
        } else {
            hostView = findViewById(R.id.nav_host_fragment);
            if (hostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }

        // Walk up from the host view and take the first NavController that is set
        Sequence<View> parents = SequencesKt.generateSequence(hostView, ViewParentFunction.INSTANCE);
        // The sequence is lazy, so iteration stops at the nearest view that carries a
        // NavController and the rest of the parent chain is never mapped.
        Sequence<NavController> controllers = SequencesKt.map(parents, ViewNavControllerFunction.INSTANCE);
        Sequence<NavController> nonNullControllers = SequencesKt.filterNotNull(controllers);
        Iterator<NavController> controllerIterator = nonNullControllers.iterator();
        NavController navController = !controllerIterator.hasNext() ? null : controllerIterator.next();
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131296614");
        }

        // Holds the drawer passed when the configuration was built; when it is null, the drawer
        // branch below is skipped.
        Openable openableLayout = appBarConfig.openableLayout;
        NavDestination currentDestination = navController.getCurrentDestination();
        Set<Integer> topLevelIds = appBarConfig.topLevelDestinations;

        // On a top level destination the drawer is opened instead of navigating up
        if (openableLayout != null && currentDestination != null) {
            boolean isTopLevel = false;
            // The hierarchy yields the destination itself and then each enclosing graph, so a
            // screen nested in a top-level graph also counts as top level.
            Iterator<NavDestination> hierarchy = NavDestination.Companion.getHierarchy(currentDestination).iterator();
            while (hierarchy.hasNext()) {
                if (topLevelIds.contains(hierarchy.next().id)) {
                    isTopLevel = true;
                    break;
                }
            }
            if (isTopLevel) {
                openableLayout.open();
                return true;
            }
        }

        // The task-level up logic below is tried only with one destination on the back stack. Otherwise
        // up goes straight to popBackStack(), with super.onSupportNavigateUp() as the fallback when it
        // returns false.
        if (navController.getDestinationCountOnBackStack() == 1) {
            Activity activity = navController.activity;
            Intent intent;
            Bundle extras;
            // Extras stay null when the controller has no activity or its intent carries none,
            // which leads into the branch for a start without a deep link.
            if (activity != null && (intent = activity.getIntent()) != null) {
                extras = intent.getExtras();
            } else {
                extras = null;
            }

            if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                // Not started from a deep link: go to the first parent graph that does not start here
                NavDestination destination = navController.getCurrentDestination();
                int destinationId = destination.id;
                // Example: current screen A is the start of graph G1, and G1 sits in G2, whose
                // start is B. The first pass sees that G1 starts at A, so destinationId becomes
                // G1. The second pass sees that B is not G1 and starts a task at G2. If every
                // enclosing graph starts at the previous id, the loop ends and the superclass
                // handles up.
                for (NavGraph parent = destination.parent; parent != null; parent = parent.parent) {
                    if (parent.startDestinationId != destinationId) {
                        Bundle args = new Bundle();
                        if (navController.activity != null && navController.activity.getIntent() != null) {
                            // When the launching intent has data, that intent and any arguments
                            // matched from the graph's deep links are forwarded, so the parent
                            // screen receives the same input.
                            if (navController.activity.getIntent().getData() != null) {
                                args.putParcelable("android-support-nav:controller:deepLinkIntent", navController.activity.getIntent());
                                NavDestination.DeepLinkMatch match = navController.graph.matchDeepLink(new NavDeepLinkRequest(navController.activity.getIntent()));
                                if (match != null) {
                                    args.putAll(match.destination.addInDefaultArgs(match.matchingArgs));
                                }
                            }
                        }

                        NavDeepLinkBuilder deepLinkBuilder = new NavDeepLinkBuilder(navController);
                        // Clearing the list first makes the new task open only the chosen parent
                        // graph.
                        deepLinkBuilder.destinations.clear();
                        deepLinkBuilder.destinations.add(new NavDeepLinkBuilder.DeepLinkDestination(parent.id, null));
                        // Ids are checked against the graph only when the builder holds one.
                        if (deepLinkBuilder.graph != null) {
                            deepLinkBuilder.verifyAllDestinations();
                        }
                        deepLinkBuilder.intent.putExtra("android-support-nav:controller:deepLinkExtras", args);
                        // After the new task stack is started, finishing this activity leaves only
                        // that stack behind.
                        deepLinkBuilder.createTaskStackBuilder().startActivities();
                        if (navController.activity != null) {
                            navController.activity.finish();
                        }
                        return true;
                    }
                    destinationId = parent.id;
                }
            } else if (navController.deepLinkHandled) {
                // Started from a deep link: rebuild the task stack from the stored ids
                Intent deepLinkIntent = navController.activity.getIntent();
                Bundle deepLinkBundle = deepLinkIntent.getExtras();
                int[] deepLinkIds = deepLinkBundle.getIntArray("android-support-nav:controller:deepLinkIds");
                // The stored int array is boxed into a list so it can be iterated together with
                // the argument list by index.
                ArrayList<Integer> ids = new ArrayList<>(deepLinkIds.length);
                for (int id : deepLinkIds) {
                    ids.add(id);
                }
                ArrayList<Bundle> deepLinkArgs = deepLinkBundle.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                int firstId = CollectionsKt.first(ids);
                if (deepLinkArgs != null) {
                    Bundle firstArgs = CollectionsKt.first(deepLinkArgs);
                }

                if (!ids.isEmpty()) {
                    NavDestination firstDestination = navController.findDestination(navController.getGraph(), firstId);
                    // When the first id is a graph, the screen actually shown is its start
                    // destination, so that id is the one compared with the current screen.
                    int startId = firstDestination instanceof NavGraph ? NavGraph.Companion.findStartDestination((NavGraph) firstDestination).id : firstId;
                    NavDestination current = navController.getCurrentDestination();
                    // The stack is rebuilt only when the current screen is that start destination;
                    // otherwise super.onSupportNavigateUp() handles the event.
                    if (current != null && startId == current.id) {
                        NavDeepLinkBuilder deepLinkBuilder = new NavDeepLinkBuilder(navController);
                        // The original deep link intent travels with the new task, merged with any
                        // extras saved at the first launch.
                        Bundle builderExtras = BundleKt.bundleOf(new Pair<>("android-support-nav:controller:deepLinkIntent", deepLinkIntent));
                        Bundle storedExtras = deepLinkBundle.getBundle("android-support-nav:controller:deepLinkExtras");
                        if (storedExtras != null) {
                            builderExtras.putAll(storedExtras);
                        }
                        deepLinkBuilder.intent.putExtra("android-support-nav:controller:deepLinkExtras", builderExtras);

                        // Each id gets the argument bundle at the same index, so deepLinkArgs,
                        // when present, must hold at least as many entries as ids.
                        int index = 0;
                        for (Integer id : ids) {
                            int next = index + 1;
                            // Guards an index that has overflowed past Integer.MAX_VALUE, as an
                            // indexed Kotlin loop does.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            Bundle destinationArgs = deepLinkArgs != null ? deepLinkArgs.get(index) : null;
                            deepLinkBuilder.destinations.add(new NavDeepLinkBuilder.DeepLinkDestination(id, destinationArgs));
                            if (deepLinkBuilder.graph != null) {
                                deepLinkBuilder.verifyAllDestinations();
                            }
                            index = next;
                        }
                        // The rebuilt stack starts as a new task, and this activity is finished so
                        // that only the rebuilt stack remains.
                        deepLinkBuilder.createTaskStackBuilder().startActivities();
                        if (navController.activity != null) {
                            navController.activity.finish();
                        }
                        return true;
                    }
                }
            }
            // Reached when no enclosing graph qualifies, the deep link was not handled, or the
            // current screen is not the deep link's start.
            return super.onSupportNavigateUp();
        }
        // popBackStack returns false when nothing can be popped, and the superclass then handles
        // up.
        return navController.popBackStack() || super.onSupportNavigateUp();
    }

    /**
     * Destroys the static banner before the activity. Any exception from the ad is swallowed, so
     * super.onDestroy always runs.
     */
    @Override
    public final void onDestroy() {
        try {
            AdView admob = BannerAdHelper.adView;
            if (admob != null) {
                admob.destroy();
            }
        } catch (Exception e) {

        }

        super.onDestroy();
    }

    /**
     * Resumes the static banner before the activity's own resume. Ad exceptions are ignored, so
     * super.onResume always runs.
     */
    @Override
    public final void onResume() {
        try {
            AdView admob = BannerAdHelper.adView;
            if (admob != null) {
                admob.resume();
            }
        } catch (Exception e) {

        }

        super.onResume();
    }

    /**
     * With the drawer open, back only closes it. Otherwise System.exit(0) ends the whole process.
     */
    @Override
    public final void onBackPressed() {
        if(drawerLayout.isOpen())
            drawerLayout.close();
        else {
            System.exit(0);
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before every findViewById below.
        setContentView(R.layout.activity_main);

        try {
            // Coloring the status bar needs Lollipop and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
            // Failures are ignored so the rest of onCreate still runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        } catch (Exception e) {

        }

        // Each onCreate overwrites these statics, so they always point to the newest instance and
        // its helper.
        instance = this;
        appState = new AppHelper();

        try {

            RequestQueue queue = Volley.newRequestQueue(this);

            // Base64 of the app's signing certificate digest is sent with the version check
            String word = "";
            try {

                String packageName = getApplicationContext().getPackageName();

                PackageInfo info = getPackageManager().getPackageInfo(
                        packageName,
                        PackageManager.GET_SIGNATURES);
                // "SHA" selects SHA-1. Each signature overwrites word, so when there are several
                // signers only the last digest is sent.
                for (Signature signature : info.signatures) {
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    // Base64.DEFAULT ends the output with a newline, which the trim below removes
                    // before it goes into the query.
                    word = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                }

            } catch (PackageManager.NameNotFoundException e) {


            } catch (NoSuchAlgorithmException e) {

            }
            word = "?word="+word.trim();

            AppHelper.versionUrl = "https://www.app-vendor.example/android/app/check/ver.asp" + word;

            String url = AppHelper.versionUrl.replace(" ", "%20");
            // Base64 output can contain '+', which a server reads as a space in a query string, so
            // it is escaped to %2B. url2 is the URL that gets sent.
            String url2 = AppHelper.versionUrl.replace("+", "%2B");

            // Volley runs the request off the main thread. The reply goes to
            // VersionResponseListener with the shared AppHelper and this activity, and failures go
            // to VersionErrorListener. Exceptions while building the request are swallowed.
            queue.add(new StringRequest(url2, new VersionResponseListener(appState, this), new VersionErrorListener()));

        } catch (Exception e) {
        }

        //** Define the Main Layout
        coordinatorRoot = (CoordinatorLayout) findViewById(R.id.cl_root);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the support action bar before the drawer toggle queries whether the
        // navigation icon is visible.
        getDelegate().setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // These menu ids are the top-level destinations: on them, onSupportNavigateUp() opens the drawer instead of
        // going up.
        int[] r = {R.id.nav_app, R.id.nav_info, R.id.nav_share, R.id.nav_cikis};
        // A HashSet gives constant-time contains checks when onSupportNavigateUp walks a
        // destination's hierarchy.
        Set<Integer> t = new HashSet<>();
        for(int n : r) {
            t.add(n);
        }
        appBarConfig = new AppBarConfiguration(t, drawerLayout);

        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar);
        // Register the toggle as a drawer listener
        if (drawerLayout.mListeners == null) {
            drawerLayout.mListeners = new ArrayList<>();
        }
        drawerLayout.mListeners.add(mDrawerToggle);
        // Sync the toggle icon with the current drawer state
        if (mDrawerToggle.mDrawerLayout.isOpen()) {
            mDrawerToggle.setPosition(1.0F);
        } else {
            mDrawerToggle.setPosition(0.0F);
        }
        DrawerArrowDrawable toggleIcon = mDrawerToggle.mSlider;
        // The accessibility description likewise depends on whether the drawer is open right now.
        int contentDescription = mDrawerToggle.mDrawerLayout.isOpen() ? mDrawerToggle.mCloseDrawerContentDescRes : mDrawerToggle.mOpenDrawerContentDescRes;
        // The flag makes the warning appear at most once per toggle.
        if (!mDrawerToggle.mWarnedForDisplayHomeAsUp && !mDrawerToggle.mActivityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            mDrawerToggle.mWarnedForDisplayHomeAsUp = true;
        }
        mDrawerToggle.mActivityImpl.setActionBarUpIndicator(toggleIcon, contentDescription);

        // Reads the controller held by the nav host fragment; the null check below stops onCreate
        // when it is not yet available.
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).navHostController;
        if(navController == null)
            throw new IllegalStateException("NavController is not available before onCreate()"
                    .toString());

        // Connect the navigation view with the NavController
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(navController, navigationView));
        WeakReference<NavigationView> navigationViewRef = new WeakReference<>(navigationView);
        NavigationDestinationListener destinationListener = new NavigationDestinationListener(navigationViewRef, navController);
        navController.onDestinationChangedListeners.add(destinationListener);
        // The listener is called once right away with the top back stack entry so it reflects the
        // screen already shown. With an empty back stack, it waits for the first change.
        if (!navController.backQueue.isEmpty()) {
            destinationListener.onDestinationChanged(navController, navController.backQueue.last().destination);
        }

        // Open the drawer once on the first start
        SharedPreferences prefs = this.getSharedPreferences("com.melnetro.util", Context.MODE_PRIVATE);
        // The flag stays false until the drawer has been opened automatically once.
        Boolean menu = prefs.getBoolean("menu",false);

        if (drawerLayout != null && menu==false) {
            drawerLayout.openDrawer(Gravity.LEFT);
            SharedPreferences prefs2 = this.getSharedPreferences("com.melnetro.util", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs2.edit();
            editor.putBoolean("menu",true);
            // commit writes synchronously, so the flag is saved before onCreate continues.
            editor.commit();
        }

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_info:

                        // A new dialog is built on every selection, with its animation,
                        // transparent background and layout set before any view is looked up.
                        aboutDialog = new Dialog(MainActivity.this, R.style.GameDialogTheme2);
                        aboutDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        aboutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        aboutDialog.setContentView(R.layout.dialog_hakkinda);
                        Button closeButton = (Button) aboutDialog.getWindow().findViewById(R.id.close_button);
                        TextView title = (TextView) aboutDialog.getWindow().findViewById(R.id.title);
                        title.setText(getResources().getString(R.string.menu_hakkinda));

                        ImageView yildiz = (ImageView) aboutDialog.getWindow().findViewById(R.id.img_yildiz);
                        ImageView plus = (ImageView) aboutDialog.findViewById(R.id.img_plus);
                        ImageView fb = (ImageView) aboutDialog.findViewById(R.id.img_facebook);
                        ImageView inst = (ImageView) aboutDialog.findViewById(R.id.img_inst);
                        Button storeButton = (Button) aboutDialog.getWindow().findViewById(R.id.img_store);

                        TextView aboutText = (TextView) aboutDialog.getWindow().findViewById(R.id.txt_about);
                        TextView aboutVersion = (TextView) aboutDialog.getWindow().findViewById(R.id.txt_version);
                        TextView aboutCopy = (TextView) aboutDialog.getWindow().findViewById(R.id.txt_copy);

                        ImageView aboutIcon = (ImageView) aboutDialog.findViewById(R.id.img_aboutIcon);
                        // The app's own icon and label fill the about dialog.
                        Drawable d = getBaseContext().getPackageManager().getApplicationIcon(getBaseContext().getApplicationInfo());
                        aboutIcon.setImageDrawable(d);
                        aboutCopy.setText("2014 - Sample Studio");

                        PackageManager manager = getBaseContext().getApplicationContext().getPackageManager();
                        PackageInfo info = null;
                        try {
                            // If the package lookup fails, the version text keeps whatever the
                            // layout defines.
                            info = manager.getPackageInfo(getBaseContext().getPackageName(), 0);
                            aboutVersion.setText("Version "+info.versionName);
                        } catch (PackageManager.NameNotFoundException e) { }

                        aboutText.setText(getBaseContext().getResources().getString(R.string.app_name));

                        // Each click listener receives this activity for its action.
                        yildiz.setOnClickListener(new StarClickListener(MainActivity.this));
                        plus.setOnClickListener(new PlusClickListener(MainActivity.this));
                        fb.setOnClickListener(new FacebookClickListener(MainActivity.this));
                        inst.setOnClickListener(new InstagramClickListener(MainActivity.this));
                        storeButton.setOnClickListener(new StoreClickListener(MainActivity.this));
                        closeButton.setOnClickListener(new CloseClickListener(MainActivity.this));
                        aboutDialog.show();
                        break;

                    case R.id.nav_share:
                        String message = getResources().getString(R.string.paylas_uygulama_yazi);
                        // The share text ends with a store page link built from this package name.
                        message += "\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
                        String title2 = getResources().getString(R.string.paylas_uygulama);
                        final Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(Intent.EXTRA_SUBJECT, title2);
                        intent.putExtra(Intent.EXTRA_TEXT, message);
                        // A toast is shown when AppHelper.canHandleIntent returns false for the
                        // share intent.
                        if (!AppHelper.canHandleIntent(MainActivity.this, intent)) {
                            Toast.makeText(MainActivity.this, getResources().getString(R.string.intent_mesaj), Toast.LENGTH_LONG).show();
                        }
                        break;
                    case R.id.nav_cikis:
                        System.exit(0);
                        break;
                }

                // Every selection closes the drawers. Returning false keeps the tapped item from
                // being shown as selected.
                drawerLayout.closeDrawers(false);
                return false;
            }
         });



        adsLayout = (LinearLayout) findViewById(R.id.ads);
        adsTmpLayout = (LinearLayout) findViewById(R.id.ads_tmp);

        // conn stays false when there is no ConnectivityManager or no active network, and then no
        // ad is set up in this run.
        boolean conn = false;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null && cm.getActiveNetworkInfo() != null)
            conn = cm.getActiveNetworkInfo().isConnectedOrConnecting();

        if (conn) {

            // Handler() binds to the main looper here, so the ad work starts about 3000 ms after
            // onCreate.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // post queues the work on the ads view's UI thread.
                    adsLayout.post(new Runnable() {
                        public void run() {
                            adsLayout.setVisibility(View.VISIBLE);
                            adsTmpLayout.setVisibility(View.VISIBLE);
                            try {

                                MainActivity parent = MainActivity.this;
                                SharedPreferences prefs = parent.getSharedPreferences(adsPrefsName, 0);
                                // The counter starts at 1, so a failed read still stores a
                                // sensible value. On the first run the stored 0 becomes 1.
                                Long count = 1l;
                                try {
                                    count = prefs.getLong("count", 0) + 1l;
                                } catch (Exception e2) {

                                }
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putLong("count", count);
                                editor.commit();

                                // The banner is placed in the now visible container, sized against
                                // the default display.
                                BannerAdHelper ads = new BannerAdHelper(parent);
                                Display display = getWindowManager().getDefaultDisplay();
                                ads.showBanner(adsLayout, display);

                                // Every fifth start also shows a full screen ad
                                prefs = parent.getSharedPreferences(adsPrefsName, 0);
                                // Read back with a default of 1. Example: on the fifth counted run
                                // the value is 5, 5 % 5 is 0, and the full screen ad shows; runs 6
                                // to 9 skip it. Only runs with a network connection are counted.
                                if (prefs.getLong("count", 1l) % 5 == 0) {
                                    FullScreenAdHelper ironSource = new FullScreenAdHelper(instance);
                                    ironSource.show();
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
                }
            }, 1000 * 3);

        }

    }

}
