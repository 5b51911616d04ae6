/*
 * Runs the bird-sound screen: a ViewPager2 of bird pages with an image tab strip, playback of the
 * selected page's raw sound, and menu actions. These store a sound as the default ringtone,
 * notification or alarm, delete those copies, or set the bird image as wallpaper. onCreateView
 * wires the views and starts TabSetupTask, which fills the list off the main thread and then
 * attaches the adapter, tabs and saved page. The selected page lives in SharedPreferences and is
 * read by getSavedIndex. Sound actions pass through requestStoragePermission, checkWriteSettings,
 * runPendingAction and showConfirmDialog to manageSoundFile, with pendingAction carrying the
 * choice across permission callbacks.
 */
package com.melnetro.fragment;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melnetro.birdsound.MainActivity;
import com.melnetro.birdsound.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import action.SnackbarActionListener;
import adapter.SoundPagerAdapter;
import core.PermissionHelper;
import helper.AppHelper;
import listener.HideSnackbarListener;
import listener.RetrySnackbarAction;
import model.AnimalItem;

// Kuş sesleri ana ekranı fragmanı.
// Bir ViewPager2 ile kuşlar arasında gezinme.
// Sesin çalınması/durdurulması/döngüsünün (loop) yönetimi.
// "Menü"den işlemler: zil/alarm/bildirim sesi olarak ayarlama, bunları silme, duvar kağıdı atama.

public class SeslerFragment extends Fragment {
    /**
     * Created only in TabSetupTask.onPostExecute, so it stays null until the background list load
     * has finished.
     */
    public SoundPagerAdapter pagerAdapter;
    /**
     * Static, so every instance shares the pager of the most recently created view. Both the
     * page-change callback and TabSetupTask reach the pager through this field.
     */
    public static ViewPager2 soundPager;
    /**
     * Static page counter showing current/total with a one-based current page. For example,
     * position 4 with 44 items reads 5/44.
     */
    public static TextView countText;

    /**
     * Serves as both the preferences file name and the key inside it; onCreateView stores 1 under
     * it.
     */
    public String tabPrefName = "UnderLine.TAB";
    /**
     * Same dual role for the selected page index. It is written on every page change and read by
     * getSavedIndex with a default of 0.
     */
    public String positionPrefName = "Genel";
    public RelativeLayout headerLayout;
    public TabLayout tabIndicator;
    /**
     * Set by the first onPageSelected call after view creation, so that call does not start a
     * sound. Every later call does replace playback.
     */
    public boolean firstPageSkipped = false;

    /**
     * Null whenever no sound is loaded. startPlayback assigns it, and stopPlayback releases it and
     * sets it back to null.
     */
    public MediaPlayer mediaPlayer = null;
    /**
     * Static, and set in onPrepareOptionsMenu. It must be set before startPlayback or stopPlayback
     * run, because both use it without a null check. When called through replacePlayback, the
     * resulting exception is swallowed.
     */
    public static MenuItem playMenuItem;

    /**
     * Replaced as a whole by loadAnimalList rather than edited in place. Its size is the total
     * shown in the page counter.
     */
    public static ArrayList<AnimalItem> animalList = new ArrayList<>();

    /**
     * Set to this in onCreateView; requestStoragePermission and onActivityResult call g() and
     * requestPermissions through it.
     */
    public SeslerFragment selfRef;

    /**
     * Written by WallpaperTask's background step and read by its onPostExecute. An empty or blank
     * value means the wallpaper was set.
     */
    public String wallpaperError = "";

    /**
     * Written by onOptionsItemSelected and read by runPendingAction, so it carries the chosen
     * action across the permission request and the settings screen.
     */
    public int pendingAction = 0; // 0=zil, 1=msj, 2=alarm, 3=ring_sil, 4=msj_sil, 5=anl_sil, 6=hepsi_sil, 7=wallpaper

    /**
     * Reset to false at view creation and at the start of every checkWriteSettings call;
     * runPendingAction refuses to act while it is false.
     */
    public boolean writeAllowed = false;

    public ImageView loopButton;
    /**
     * Mirrors the loop preference. startPlayback applies it through setLooping whenever a sound
     * starts.
     */
    public boolean loopEnabled = false;

    /**
     * Static holder of the permission snackbar, so that dismissSnackbar can close it from the
     * permission and activity result callbacks.
     */
    public static Snackbar snackbar;

    /**
     * One file name per role, written under the br_sounds directory by manageSoundFile's save
     * branch. The delete actions look the files up by the same names.
     */
    public String ringtoneFileName = "brring.mp3";
    public String notificationFileName = "brnotification.mp3";
    public String alarmFileName = "bralarm.mp3";

    /**
     * Media store titles per role. On Q and later, the delete and replace steps match rows by
     * these titles instead of by file path.
     */
    public String ringtoneTitle = "BirdRingtone";
    public String notificationTitle = "BirdNotification";
    public String alarmTitle = "BirdAlarm";

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the menu before inflating so that items from an earlier inflation are not added
        // twice.
        menu.clear();
        inflater.inflate(R.menu.menu, menu);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.layout_sesler, container, false);

        SharedPreferences.Editor prefs = g().getSharedPreferences(tabPrefName, Context.MODE_PRIVATE).edit();
        prefs.putInt(tabPrefName, 1);
        // commit writes synchronously on the main thread and returns a success flag, which is not
        // read here.
        prefs.commit();

        writeAllowed = false;

        selfRef = this;

        // Seçenekler menüsünü etkinleştir.
        if (!mHasMenu) {
            // Marks the fragment as owning an options menu. The menu is invalidated right away
            // only when the fragment is added and not hidden.
            mHasMenu = true;
            if (isAdded() && !isHidden()) {
                mFragmentManager.invalidateMenu();
            }
        }

        // Reset so that a recreated view again leaves its first page selection silent.
        firstPageSkipped = false;
        countText = (TextView) v.findViewById(R.id.txt_toplam);

        headerLayout = v.findViewById(R.id.header_prog);
        soundPager = v.findViewById(R.id.pager);
        tabIndicator = v.findViewById(R.id.indicator);
        loopButton = v.findViewById(R.id.img_loop);

        // The loop setting lives in the "com.melnetro.util" file under key "loop", default off;
        // the icon mirrors it.
        loopEnabled = g().getSharedPreferences("com.melnetro.util", Context.MODE_PRIVATE).getBoolean("loop", false);
        if (loopEnabled) {
            loopButton.setImageDrawable(q().getDrawable(R.drawable.ic_baseline_loop_mor_24));
        }
        else
        {
            loopButton.setImageDrawable(q().getDrawable(R.drawable.ic_baseline_loop_black_24));
        }

        loopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The toggle starts from the stored preference rather than from loopEnabled, then
                // writes the flipped value back and swaps the icon. A sound already playing keeps
                // its old looping, because setLooping is called only in startPlayback.
                boolean prefValue = g().getSharedPreferences("com.melnetro.util", Context.MODE_PRIVATE).getBoolean("loop", false);

                if (prefValue) {
                    loopEnabled = false;
                    SharedPreferences.Editor editor = g().getSharedPreferences("com.melnetro.util", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("loop", loopEnabled);
                    editor.commit();

                    loopButton.setImageDrawable(q().getDrawable(R.drawable.ic_baseline_loop_black_24));
                } else {
                    loopEnabled = true;
                    SharedPreferences.Editor editor = g().getSharedPreferences("com.melnetro.util", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("loop", loopEnabled);
                    editor.commit();
                    loopButton.setImageDrawable(q().getDrawable(R.drawable.ic_baseline_loop_mor_24));
                }

            }
        });

        // Each page change saves the position, updates the counter and, after the first call,
        // releases the current sound and plays the new page's sound.
        soundPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Sayfa değişti: Seçilen sayfanın konum bilgisini kaydet.
                g().getSharedPreferences(positionPrefName, Context.MODE_PRIVATE).edit()
                        .putInt(positionPrefName, position).commit();

                // Shown one-based: position 0 with 44 items reads 1/44.
                countText.setText((position + 1) + "/" + animalList.size());

                // İlk sayfa seçiminde ses çalma.
                if (firstPageSkipped) {
                    // Sesi durdur, sonraki sesi başlat.
                    replacePlayback(position);
                } else {
                    // Only the first selection after view creation is left silent. The saved
                    // page's sound then comes from TabSetupTask's delayed call.
                    firstPageSkipped = true;
                }
            }
        });

        // Diğer işlemleri yükle ve başlat.
        TabSetupTask setupTask = new TabSetupTask();
        // The task's onPostExecute uses the views found above, so it must start only after they
        // are assigned.
        setupTask.execute();

        return v;
    }

    /**
     * Loads the bird list in doInBackground, then on the main thread builds the adapter, tab
     * strip, counter and initial page. The header view stays visible until this finishes.
     */
    public final class TabSetupTask extends AsyncTask<Void, Void, Void> {
        protected void onPreExecute() {

        }

        protected Void doInBackground(final Void... args) {
            try {

                // Any exception is swallowed. animalList then keeps its previous content, which is
                // empty if it was never loaded, and onPostExecute still builds the pager.
                SeslerFragment.loadAnimalList(SeslerFragment.this);

            } catch (Exception ignored) {

            }
            return null;
        }

        protected void onPostExecute(final Void unused) {

            // Created only here, after the list load, from g().getSupportFragmentManager() and
            // this fragment's lifecycle registry.
            pagerAdapter = new SoundPagerAdapter(g().getSupportFragmentManager(), mLifecycleRegistry);

            soundPager.setAdapter(pagerAdapter);

            // Sekmeleri sayfalara bağla.
            TabLayout indicator = tabIndicator;
            ViewPager2 pager = soundPager;
            // The steps below attach the mediator: refuse a second attach, require an adapter,
            // link page changes to tabs and tab taps to pages, watch adapter changes, then create
            // the tabs.
            TabLayoutMediator mediator = new TabLayoutMediator(indicator, pager);
            if (mediator.attached) {
                throw new IllegalStateException("TabLayoutMediator is already attached");
            }
            // This passes only because setAdapter ran just above; attaching before the adapter is
            // set throws.
            if ((mediator.adapter = pager.getAdapter()) == null) {
                throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
            }
            mediator.attached = true;
            pager.registerOnPageChangeCallback(new TabLayoutMediator.TabLayoutOnPageChangeCallback(indicator));
            // The true argument makes a tab tap scroll the pager smoothly to its page.
            indicator.addOnTabSelectedListener(mediator.onTabSelectedListener = new TabLayoutMediator.ViewPagerOnTabSelectedListener(pager, true));
            TabLayoutMediator.PagerAdapterObserver observer = mediator.pagerAdapterObserver = mediator.new PagerAdapterObserver();
            mediator.adapter.registerAdapterDataObserver(observer);
            // Creates one tab per adapter item; the image loop below fills these tabs.
            mediator.populateTabsFromPagerAdapter();

            // Moves the indicator to the pager's current item with no offset, so the strip starts
            // in step with the pager.
            indicator.setScrollPosition(pager.getCurrentItem(), 0.0F, true, true);

            // Her sekmeye kuşun resmini koy.
            for (int i = 0; i < MainActivity.appState.birdImageIds.length; i++) {
                // The loop is bounded by the birdImageIds length, not by the tab count. getTabAt
                // returns null past the last tab, so the array must not hold more images than
                // there are tabs. The cached inflater is used when set; otherwise the fragment is
                // asked for one.
                LayoutInflater inflater = SeslerFragment.this.mLayoutInflater;
                if (inflater == null) {
                    inflater = SeslerFragment.this.performGetLayoutInflater(null);
                }
                // With a null root, the layout's own layout_ attributes on its root are not
                // applied.
                View tabItem = inflater.inflate(R.layout.custom_image, null);
                ImageView icon = (ImageView) tabItem.findViewById(R.id.icon);

                // Each image is decoded, blurred and filtered on the main thread, once per bird,
                // with 25 passed to both helpers.
                final Bitmap bm = BitmapFactory.decodeResource(q(), MainActivity.appState.birdImageIds[i]);
                final Bitmap bmp = MainActivity.appState.blurBitmap(bm, 25);
                icon.setImageBitmap(MainActivity.appState.applyFilter(bmp, 25));

                TabLayout.Tab tab = tabIndicator.getTabAt(i);
                // updateView redraws the tab so that the newly assigned custom view appears.
                tab.customView = tabItem;
                tab.updateView();
            }

            // Starts the counter at 1; a later onPageSelected call replaces this text.
            countText.setText("1/" + animalList.size());

            // Önceki tercih edilen sayfaya git.
            try {
                // Defaults to 0 when no page was ever selected; otherwise it is the last index
                // saved by onPageSelected.
                int prefIndex = getSavedIndex();
                soundPager.setCurrentItem(prefIndex);

                final int ppos = prefIndex;

                // Kısa bir gecikmeden sonra kayıtlı sayfanın sesini çal.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Plays ppos 100 ms later. onPostExecute runs on the main thread, so new
                        // Handler() posts to the main looper.
                        replacePlayback(ppos);
                    }
                }, 100);

            } catch (Exception ignored) {

            }

            // Hides the header view once setup has run.
            headerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Actions 0 to 6 enter the permission chain before anything happens. Wallpaper (7) goes
     * straight to the confirm dialog with no permission checks. Every case returns false.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_zil:
                pendingAction = 0;
                requestStoragePermission();
                return false;
            case R.id.menu_sms:
                pendingAction = 1;
                requestStoragePermission();
                return false;
            case R.id.menu_alarm:
                pendingAction = 2;
                requestStoragePermission();
                return false;
            case R.id.menu_ringtone_sil:
                pendingAction = 3;
                requestStoragePermission();
                return false;
            case R.id.menu_sms_sil:
                pendingAction = 4;
                requestStoragePermission();
                return false;
            case R.id.menu_alarm_sil:
                pendingAction = 5;
                requestStoragePermission();
                return false;
            case R.id.menu_hepsi_sil:
                pendingAction = 6;
                requestStoragePermission();
                return false;
            case R.id.menu_duvarkag:
                pendingAction = 7;
                // Passes the saved page index as a string, which WallpaperTask parses back to an
                // int.
                showConfirmDialog(7, String.valueOf(getSavedIndex()));
                return false;
            case R.id.menu_dinle:
                // Acts as a toggle. It plays the saved page when no player exists or the player is
                // not playing, and otherwise stops playback.
                if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                    // Kayıtlı sayfanın sesini çal.
                    replacePlayback(getSavedIndex());
                } else {
                    // Dinlemeyi durdur.
                    stopPlayback();
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu)
    {
        // Menü öğelerini oluşturduktan sonra dinle butonunu bul.
        playMenuItem = menu.findItem(R.id.menu_dinle);
    }

    /**
     * Maps page index 0 to 43 to its raw sound, starts it, and sets it to loop or to stop itself
     * at the end. Any other index leaves mediaPlayer null, and start throws a NullPointerException
     * after the menu item already shows pause.
     */
    public final void startPlayback(int position) {
        // Drops the old reference without releasing it. replacePlayback releases the old player
        // first, but only when it is playing.
        mediaPlayer = null;
        playMenuItem.setIcon(R.drawable.ic_baseline_pause_24);
        playMenuItem.setTitle(R.string.menu_durdur);

        // The index order must match the pager's pages and the same table in manageSoundFile. For
        // example, position 3 plays R.raw.altinkartal here and copies that same resource there.
        if (position == 0) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.agackakan);
        } else if (position == 1) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.alaycikus);
        } else if (position == 2) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.albatross);
        } else if (position == 3) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.altinkartal);
        } else if (position == 4) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.atmaca);
        } else if (position == 5) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.balikkartali);
        } else if (position == 6) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.baykus);
        } else if (position == 7) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.beneklisinekkapan);
        } else if (position == 8) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.bulbul);
        } else if (position == 9) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.buyukakbalikcil);
        } else if (position == 10) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.buyukmavibalikcil);
        } else if (position == 11) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.caprazgaga);
        } else if (position == 12) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.cigdeci);
        } else if (position == 13) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.culluk);
        } else if (position == 14) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.dogan);
        } else if (position == 15) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.flamingo);
        } else if (position == 16) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.gugukkusu);
        } else if (position == 17) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.guvercin);
        } else if (position == 18) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.iskete);
        } else if (position == 19) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.kanarya1);
        } else if (position == 20) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.kanarya2);
        } else if (position == 21) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.karatavuk);
        } else if (position == 22) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.karbaykusu);
        } else if (position == 23) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.karga);
        } else if (position == 24) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.kartal);
        } else if (position == 25) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.keklik);
        } else if (position == 26) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.kelaynak);
        } else if (position == 27) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.kelkartal);
        } else if (position == 28) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.kirlangic);
        } else if (position == 29) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.kirmiziayaklikus);
        } else if (position == 30) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.korsanmarti);
        } else if (position == 31) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.kus);
        } else if (position == 32) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.kuzgun);
        } else if (position == 33) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.marti);
        } else if (position == 34) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.mavialakarga);
        } else if (position == 35) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.mavikus);
        } else if (position == 36) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.muhabbet);
        } else if (position == 37) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.neseliturna);
        } else if (position == 38) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.papagan);
        } else if (position == 39) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.pelikan);
        } else if (position == 40) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.saka);
        } else if (position == 41) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.sariasmakus);
        } else if (position == 42) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.tarlakusu);
        } else if (position == 43) {
            mediaPlayer = MediaPlayer.create(g(), R.raw.uzunkuyruklupapgan);
        }

        // MediaPlayer.create returns null when the resource cannot be prepared, and start would
        // then throw.
        mediaPlayer.start();

        // When a non-looping sound ends, stopPlayback releases the player and turns the menu item
        // back to play. A looping sound does not complete, so this listener does not fire.
        mediaPlayer.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlayback();
            }
        });

        // Looping is read once here, so toggling the loop button later does not change a sound
        // already playing.
        mediaPlayer.setLooping(loopEnabled);

    }

    /**
     * WRITE_EXTERNAL_STORAGE is checked only on API 21 to 28. On Q and later, and below Lollipop,
     * hasPermission stays true and the chain goes straight to checkWriteSettings.
     */
    public final void requestStoragePermission() {
        boolean hasPermission = true;

        // İzinleri Kontrol Et:
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                boolean grant = false;
                try {
                    // Any exception from the check counts as not granted, and the snackbar is
                    // shown without a permission request.
                    int per = PermissionHelper.check(selfRef.g(), "android.permission.WRITE_EXTERNAL_STORAGE");
                    if (per == PackageManager.PERMISSION_GRANTED) {
                        grant = true;
                    } else {
                        // Request code 85 is answered in onRequestPermissionsResult, which resumes
                        // the chain only on a grant.
                        selfRef.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 85);
                    }
                } catch (Exception ignored)
                {
                    grant = false;
                }

                // Shown both when the request was just launched and when the check threw, so the
                // bar offers its action while the system dialog is pending.
                if (!grant) {
                    hasPermission = false;
                    // LENGTH_INDEFINITE keeps the bar up until the close handler, the action or
                    // dismissSnackbar ends it.
                    Snackbar bar = Snackbar.make(MainActivity.coordinatorRoot, g().getResources().getString(R.string.storage_per), Snackbar.LENGTH_INDEFINITE);
                    final String storage_retry = g().getResources().getString(R.string.storage_retry);
                    RetrySnackbarAction listener = new RetrySnackbarAction(this);

                    // A non-empty action text shows the button, wired through
                    // SnackbarActionListener to RetrySnackbarAction; empty text hides the button
                    // and clears hasAction.
                    Button button = ((SnackbarContentLayout) bar.view.getChildAt(0)).getActionView();
                    CharSequence text = storage_retry;
                    if (!TextUtils.isEmpty(text)) {
                        bar.hasAction = true;
                        button.setVisibility(View.VISIBLE);
                        button.setText(text);
                        button.setOnClickListener(new SnackbarActionListener(bar, listener));
                    } else {
                        button.setVisibility(View.GONE);
                        button.setOnClickListener(null);
                        bar.hasAction = false;
                    }
                    // Stored before show so that dismissSnackbar can reach this instance from a
                    // later callback.
                    snackbar = bar;

                    BaseTransientBottomBar.SnackbarBaseLayout snackbarCore = bar.view;

                    // The cast holds only when the bar was placed under a CoordinatorLayout. Both
                    // gravity fields are set to center it vertically.
                    CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) snackbarCore.getLayoutParams();
                    lp.anchorGravity = Gravity.CENTER_VERTICAL;
                    lp.gravity = Gravity.CENTER_VERTICAL;
                    snackbarCore.setLayoutParams(lp);

                    Drawable icon = g().getResources().getDrawable(R.drawable.row_snackbar_red);
                    snackbarCore.setBackground(icon);

                    ((TextView) snackbarCore.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    ((TextView) snackbarCore.findViewById(R.id.snackbar_text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                    ((TextView) snackbarCore.findViewById(R.id.snackbar_text)).setAllCaps(false);

                    // The drawable goes into the first (left) slot of the text view, and tapping
                    // the text is routed to HideSnackbarListener.
                    int rightDrawableResId = R.drawable.ic_close_white_24dp;
                    ((TextView) snackbarCore.findViewById(R.id.snackbar_text)).setCompoundDrawablesWithIntrinsicBounds(rightDrawableResId, 0, 0, 0);
                    ((TextView) snackbarCore.findViewById(R.id.snackbar_text)).setOnClickListener(new HideSnackbarListener(this));

                    ((Button) snackbarCore.findViewById(R.id.snackbar_action)).setTextColor(Color.WHITE);
                    ((Button) snackbarCore.findViewById(R.id.snackbar_action)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                    ((Button) snackbarCore.findViewById(R.id.snackbar_action)).setAllCaps(false);

                    snackbar.show();
                }
            }
        }

        // False only when the API 21 to 28 check did not grant. The chain then waits for a
        // permission or activity result callback to resume.
        if (hasPermission) {
            // İzin var. İşlemi çalıştır.
            checkWriteSettings();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Resumes only for code 85 with a first result of PERMISSION_GRANTED. A denial or an
            // empty result leaves the snackbar up.
            case 85: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // İzin verildiğinde.
                    dismissSnackbar();
                    checkWriteSettings();
                }
            }
        }
    }

    /**
     * Dismisses the last stored snackbar with the manual event. A null holder is skipped, and any
     * exception is swallowed.
     */
    public final void dismissSnackbar()
    {
        try
        {
            if(snackbar != null)
            {
                snackbar.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL);
            }
        }
        catch (Exception ignored)
        {

        }
    }

    /**
     * From M on, write-settings access is checked with Settings.System.canWrite. Without it, the
     * settings screen opens with code 200 and the write_per message shows at once; the pending
     * action then runs from onActivityResult. Below M, the grant is assumed.
     */
    public final void checkWriteSettings() {

        writeAllowed = false;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(g())){
                // Sistem ayarlarına yazma izni var.
                writeAllowed = true;
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // The package: URI opens the settings entry for this app's own package.
                intent.setData(Uri.parse("package:" + g().getPackageName()));
                startActivityForResult(intent, 200);
            }
        }
        else
        {
            writeAllowed = true;
        }

        if(!writeAllowed)
        {
            AppHelper.showMessage(g(), MainActivity.coordinatorRoot, g().getResources().getString(R.string.write_per), 2);
        }
        else
        {
            // İzin var. İşlemi çalıştır.
            runPendingAction();
        }

    }

    /**
     * Rechecks writeAllowed so that it can be called straight from onActivityResult. The action
     * targets the saved page index.
     */
    public final void runPendingAction() {
        if (!writeAllowed) {
            AppHelper.showMessage(g(), MainActivity.coordinatorRoot, g().getResources().getString(R.string.write_per), 2);
        } else {
            showConfirmDialog(pendingAction, String.valueOf(getSavedIndex()));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);

        // Code 86 rechecks storage permission and code 200 rechecks the write-settings grant. Each
        // resumes the chain only when granted; otherwise nothing happens.
        switch(requestCode)
        {
            case 86:
                boolean grant = false;
                try
                {
                    int per = PermissionHelper.check(selfRef.g(), "android.permission.WRITE_EXTERNAL_STORAGE");
                    if (per == PackageManager.PERMISSION_GRANTED) {
                        grant = true;
                    }
                }
                catch (Exception ignored)
                {
                    grant = false;
                }

                if (grant) {
                    dismissSnackbar();
                    checkWriteSettings(); // İşlem başlat.
                }

                break;
            case 200:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(g())){
                        // Sistem ayarlarına yazma izni var.
                        writeAllowed = true;
                        runPendingAction(); // İşlemi başlat.
                    }
                }
                break;
        }

    }

    /**
     * Builds the confirm dialog by setting the builder's P fields directly. Only the OK button
     * acts; the cancel button has a null listener and just closes the dialog.
     */
    public final void showConfirmDialog(final int soundType, final String value)
    {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(g(), R.style.MyDialogTheme);

        // Başlık
        String alert_title = g().getResources().getString(R.string.dikkat);
        dialogBuilder.P.mTitle = alert_title;

        // Mesaj
        String alert_info = g().getResources().getString(R.string.save_mesaj);
        dialogBuilder.P.mMessage = alert_info;

        // Onay düğmesi
        String button_ok = g().getResources().getString(R.string.alert_ok);
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Types 0 to 2 pass an empty file name, so manageSoundFile takes its save branch
                // with addMethod equal to the type. Types 3 to 5 pass a file name, which selects
                // the single-file delete branch where addMethod is not read. Type 6 selects the
                // delete-all branch.
                if(soundType == 0)
                {
                    // Zil sesi olarak ayarla.
                    manageSoundFile(0, Integer.parseInt(value), "", ringtoneTitle);
                }
                else
                if(soundType == 1)
                {
                    // Bildirim sesi olarak ayarla.
                    manageSoundFile(1, Integer.parseInt(value), "", notificationTitle);
                }
                else
                if(soundType == 2)
                {
                    // Alarm sesi olarak ayarla.
                    manageSoundFile(2, Integer.parseInt(value), "", alarmTitle);
                }
                else
                if(soundType == 3)
                {
                    // Zil sesini sil.
                    manageSoundFile(2, Integer.parseInt(value), ringtoneFileName, ringtoneTitle);
                }
                else
                if(soundType == 4)
                {
                    // Bildirim sesini sil.
                    manageSoundFile(2, Integer.parseInt(value), notificationFileName, notificationTitle);
                }
                else
                if(soundType == 5)
                {
                    // Alarm sesini sil.
                    manageSoundFile(2, Integer.parseInt(value), alarmFileName, alarmTitle);
                }
                else
                if(soundType == 6)
                {
                    // Hepsini sil.
                    manageSoundFile(6, Integer.parseInt(value), "", ringtoneTitle);
                }
                else
                if(soundType == 7)
                {
                    // Each confirm starts a new task, with the index passed as its string
                    // parameter.
                    new WallpaperTask().execute(value);
                }
            }
        };
        dialogBuilder.P.mPositiveButtonText = button_ok;
        dialogBuilder.P.mPositiveButtonListener = okListener;

        // İptal düğmesi
        final String cancel_button = g().getResources().getString(R.string.cancel_button);
        dialogBuilder.P.mNegativeButtonText = cancel_button;
        dialogBuilder.P.mNegativeButtonListener = null;

        // The bold-button listener is attached before show, so it runs when the dialog appears.
        AlertDialog alert = dialogBuilder.create();
        alert.setOnShowListener(new BoldButtonsOnShowListener(alert));

        alert.show();

    }

    /**
     * Shows a progress dialog and sets the bird image at the given index as wallpaper in the
     * background. It then reports success or the exception message and closes the dialog.
     */
    public final class WallpaperTask extends AsyncTask<String, Long, Long>
    {
        protected void onPreExecute() {

            progressDialog = new Dialog(g(), R.style.TransparentProgressDialog);
            // requestFeature must be called before setContentView, or the window throws.
            progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.progressbar_handler);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.show();
        }

        public Dialog progressDialog = null;

        protected Long doInBackground(String... sParam) {

            // A missing or non-numeric parameter leaves pos at 0, the first image.
            int pos = 0;
            try
            {
                pos = Integer.parseInt(String.valueOf(sParam[0]));
            }
            catch (Exception ignored)
            {

            }

            // Cleared at the start of each run because the field belongs to the fragment and
            // outlives the task.
            wallpaperError = "";

            final WallpaperManager wallpaperManager = WallpaperManager.getInstance(g());

            // Resim, istenen duvar kağıdı boyutuna ölçeklenir; boyut bilinmiyorsa kaynak doğrudan atanır.
            int desiredWallpaperWidth = wallpaperManager.getDesiredMinimumWidth();
            int desiredWallpaperHeight = wallpaperManager.getDesiredMinimumHeight();

            try {
                // With a known desired size, the image is stretched to exactly that size, ignoring
                // aspect ratio. For example, a 1440x2560 request yields a 1440x2560 bitmap.
                if(desiredWallpaperWidth > 0 && desiredWallpaperHeight > 0)
                {
                    final Bitmap originalBitmap = BitmapFactory.decodeResource(q(), MainActivity.appState.birdImageIds[pos]);

                    final Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, desiredWallpaperWidth, desiredWallpaperHeight, true);
                    // Frees the decoded original once the scaled copy has been made.
                    originalBitmap.recycle();

                    wallpaperManager.setBitmap(resizedBitmap);
                }
                else
                {
                    wallpaperManager.setResource(MainActivity.appState.birdImageIds[pos]);
                }

            } catch(Exception ex) {
                // Any failure here, including an index outside birdImageIds, stores its message
                // for onPostExecute.
                wallpaperError = ex.getMessage();
            }

            return null;
        }

        protected void onPostExecute(Long result) {
            super.onPostExecute(result);

            // Bilgi mesajı göster.
            if(wallpaperError.trim().length() == 0)
            {
                // A blank stored message counts as success.
                AppHelper.showMessage(g(), MainActivity.coordinatorRoot, g().getResources().getString(R.string.duvar_sonuc), 0);
            }
            else
            {
                AppHelper.showMessage(g(), MainActivity.coordinatorRoot, wallpaperError, 2);
            }

            // Dismissed after the message on both the success and the error path.
            progressDialog.dismiss();
        }

    }

    /**
     * Releases the current player only when it is playing, then starts the given page. Any
     * exception, including one from startPlayback, is swallowed, so a failed start leaves no sound
     * and shows no error.
     */
    public final void replacePlayback(int playPosition)
    {
        try
        {
            // Önceki dinlemeyi durdur.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.release();
                mediaPlayer = null;
            }

            // Yeni sesi yükle.
            startPlayback(playPosition);
        } catch (Exception ignored) {

        }
    }

    /**
     * Requires a non-null mediaPlayer. Its callers are the completion listener, the menu while
     * sound is playing, and onDestroy.
     */
    public final void stopPlayback() {
        // Releasing and then nulling keeps the null-means-nothing-loaded rule that the menu toggle
        // and onDestroy rely on.
        mediaPlayer.release();
        mediaPlayer = null;

        // Restores the play icon and title that startPlayback switched to pause.
        playMenuItem.setIcon(R.drawable.ic_baseline_play_arrow_24);
        playMenuItem.setTitle(R.string.menu_dinle);
    }

    /**
     * The screen's sound ends with it.
     */
    @Override
    public final void onDestroy() {
        if (mediaPlayer != null) {
            stopPlayback();
        }
        super.onDestroy();
    }

    /**
     * Reads the index written by onPageSelected, or 0 before any page was ever selected.
     */
    public final int getSavedIndex() {
        return g().getSharedPreferences(positionPrefName, Context.MODE_PRIVATE).getInt(positionPrefName, 0);
    }

    /**
     * Builds a fresh list from the hayvanlar string array with one-based ids, so the third name
     * gets id 3. It then stores the list in the static field with one assignment. Runs on
     * TabSetupTask's background thread.
     */
    public static void loadAnimalList(SeslerFragment fragment)
    {
        ArrayList<AnimalItem> list = new ArrayList<>();

        for(int i = 0; i < fragment.q().getStringArray(R.array.hayvanlar).length; i++)
        {
            AnimalItem item = new AnimalItem();
            item.id = i + 1;
            item.name = fragment.q().getStringArray(R.array.hayvanlar)[i];
            list.add(item);
        }

        animalList = list;
    }

    /**
     * Derives the type from the path's extension: a path ending in brring.mp3 gives mp3 and then
     * audio/mpeg. A path with no extension gives an empty extension and a null type.
     */
    public final String getMimeType(String FilePath) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(FilePath);
        return extension!=null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
    }

    /**
     * Picks one of three branches in order. A non-empty outFileName deletes that file and its
     * media row. Otherwise addMethod 6 deletes all three role files. Otherwise raw sound
     * sfileIndex is copied to the role file for addMethod 0, 1 or 2, registered in the media store
     * and made the default. The result is false only on some copy failures in the save branch.
     */
    public final boolean manageSoundFile(int addMethod, int sfileIndex, String outFileName, String alertTitle)
    {
        final String path;

        // Both paths must end with a slash, because later code appends file names to them
        // directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
        {
            path = AppHelper.getSoundDirectory(g()) + "br_sounds/";
        }
        else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/media/br_sounds/";
        }

        // The trimmed name decides the branch, so a name of only spaces counts as empty.
        if(outFileName.trim().length() > 0)
        {
            try
            {
                File del = new File(path, outFileName.trim());
                ContentResolver contentResolver = g().getContentResolver();
                // Medya veritabanından sil.
                Uri newUri = MediaStore.Audio.Media.getContentUriForPath(del.getAbsolutePath());
                String where = null;

                // On Q and later, the row is found by TITLE in the external audio table; before Q,
                // by its DATA file path. The value is quoted inside the where string.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
                {
                    where = MediaStore.Audio.Media.TITLE + "='" +  alertTitle + "'";
                    Uri deleteUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    contentResolver.delete(
                            deleteUri,
                            where,
                            null
                    );
                }
                else
                {
                    where = MediaStore.MediaColumns.DATA + "=\"" + del.getAbsolutePath() + "\"";
                    contentResolver.delete(
                            newUri,
                            where,
                            null
                    );
                }
                // Dosyayı dosya sisteminden de sil.
                if (new File(path + outFileName.trim()).exists()) {
                    // The file is removed after its media row, and the delete result is not
                    // checked.
                    new File(path + outFileName.trim()).delete();
                }

                AppHelper.showMessage(g(), MainActivity.coordinatorRoot, g().getResources().getString(R.string.sil_mesaj), 0);
            }
            catch (Exception ex)
            {
                AppHelper.showMessage(g(), MainActivity.coordinatorRoot, ex.getMessage(), 2);
            }

            // Returns true even when the catch has reported an error.
            return true;
        }
        else
        if(addMethod == 6)
        {
            // Repeats the single-file delete for the ringtone, notification and alarm files in
            // that order. An exception stops the remaining deletes and is reported by message.
            try
            {
                // Zil sesini sil.
                File del = new File(path, ringtoneFileName);
                ContentResolver contentResolver = g().getContentResolver();
                // Medya veritabanından sil.
                Uri newUri = MediaStore.Audio.Media.getContentUriForPath(del.getAbsolutePath());
                String where = null;

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
                {
                    where = MediaStore.Audio.Media.TITLE + "='" +  ringtoneTitle + "'";
                    Uri deleteUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    contentResolver.delete(
                            deleteUri,
                            where,
                            null
                    );
                }
                else
                {
                    where = MediaStore.MediaColumns.DATA + "=\"" + del.getAbsolutePath() + "\"";
                    contentResolver.delete(
                            newUri,
                            where,
                            null
                    );
                }
                // Dosyayı dosya sisteminden de sil.
                if (new File(path + ringtoneFileName).exists()) {
                    new File(path + ringtoneFileName).delete();
                }

                // Bildirim sesini sil.
                File del2 = new File(path, notificationFileName);
                contentResolver = g().getContentResolver();
                // Medya veritabanından sil.
                newUri = MediaStore.Audio.Media.getContentUriForPath(del2.getAbsolutePath());

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
                {
                    where = MediaStore.Audio.Media.TITLE + "='" +  notificationTitle + "'";
                    Uri deleteUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    contentResolver.delete(
                            deleteUri,
                            where,
                            null
                    );
                }
                else
                {
                    where = MediaStore.MediaColumns.DATA + "=\"" + del2.getAbsolutePath() + "\"";
                    contentResolver.delete(
                            newUri,
                            where,
                            null
                    );
                }
                // Dosyayı dosya sisteminden de sil.
                if (new File(path + notificationFileName).exists()) {
                    new File(path + notificationFileName).delete();
                }

                // Alarm sesini sil.
                File del3 = new File(path, alarmFileName);
                contentResolver = g().getContentResolver();
                // Medya veritabanından sil.
                newUri = MediaStore.Audio.Media.getContentUriForPath(del3.getAbsolutePath());

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
                {
                    where = MediaStore.Audio.Media.TITLE + "='" +  alarmTitle + "'";
                    Uri deleteUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    contentResolver.delete(
                            deleteUri,
                            where,
                            null
                    );
                }
                else
                {
                    where = MediaStore.MediaColumns.DATA + "=\"" + del3.getAbsolutePath() + "\"";
                    contentResolver.delete(
                            newUri,
                            where,
                            null
                    );
                }
                // Dosyayı dosya sisteminden de sil.
                if (new File(path + alarmFileName).exists()) {
                    new File(path + alarmFileName).delete();
                }

                AppHelper.showMessage(g(), MainActivity.coordinatorRoot, g().getResources().getString(R.string.sil_mesaj), 0);
            }
            catch (Exception ex)
            {
                AppHelper.showMessage(g(), MainActivity.coordinatorRoot, ex.getMessage(), 2);
            }

            return true;
        }
        else {
            // Sesi kaydet, medya veritabanına ekle ve varsayılan ses olarak ata.
            Uri newRecord;

            try {
                InputStream ins = null;

                // Same index table as startPlayback. An index outside 0 to 43 leaves ins null, and
                // the read below throws a NullPointerException that the outer catch reports.
                if (sfileIndex == 0) {
                    ins = q().openRawResource(R.raw.agackakan);
                } else if (sfileIndex == 1) {
                    ins = q().openRawResource(R.raw.alaycikus);
                } else if (sfileIndex == 2) {
                    ins = q().openRawResource(R.raw.albatross);
                } else if (sfileIndex == 3) {
                    ins = q().openRawResource(R.raw.altinkartal);
                } else if (sfileIndex == 4) {
                    ins = q().openRawResource(R.raw.atmaca);
                } else if (sfileIndex == 5) {
                    ins = q().openRawResource(R.raw.balikkartali);
                } else if (sfileIndex == 6) {
                    ins = q().openRawResource(R.raw.baykus);
                } else if (sfileIndex == 7) {
                    ins = q().openRawResource(R.raw.beneklisinekkapan);
                } else if (sfileIndex == 8) {
                    ins = q().openRawResource(R.raw.bulbul);
                } else if (sfileIndex == 9) {
                    ins = q().openRawResource(R.raw.buyukakbalikcil);
                } else if (sfileIndex == 10) {
                    ins = q().openRawResource(R.raw.buyukmavibalikcil);
                } else if (sfileIndex == 11) {
                    ins = q().openRawResource(R.raw.caprazgaga);
                } else if (sfileIndex == 12) {
                    ins = q().openRawResource(R.raw.cigdeci);
                } else if (sfileIndex == 13) {
                    ins = q().openRawResource(R.raw.culluk);
                } else if (sfileIndex == 14) {
                    ins = q().openRawResource(R.raw.dogan);
                } else if (sfileIndex == 15) {
                    ins = q().openRawResource(R.raw.flamingo);
                } else if (sfileIndex == 16) {
                    ins = q().openRawResource(R.raw.gugukkusu);
                } else if (sfileIndex == 17) {
                    ins = q().openRawResource(R.raw.guvercin);
                } else if (sfileIndex == 18) {
                    ins = q().openRawResource(R.raw.iskete);
                } else if (sfileIndex == 19) {
                    ins = q().openRawResource(R.raw.kanarya1);
                } else if (sfileIndex == 20) {
                    ins = q().openRawResource(R.raw.kanarya2);
                } else if (sfileIndex == 21) {
                    ins = q().openRawResource(R.raw.karatavuk);
                } else if (sfileIndex == 22) {
                    ins = q().openRawResource(R.raw.karbaykusu);
                } else if (sfileIndex == 23) {
                    ins = q().openRawResource(R.raw.karga);
                } else if (sfileIndex == 24) {
                    ins = q().openRawResource(R.raw.kartal);
                } else if (sfileIndex == 25) {
                    ins = q().openRawResource(R.raw.keklik);
                } else if (sfileIndex == 26) {
                    ins = q().openRawResource(R.raw.kelaynak);
                } else if (sfileIndex == 27) {
                    ins = q().openRawResource(R.raw.kelkartal);
                } else if (sfileIndex == 28) {
                    ins = q().openRawResource(R.raw.kirlangic);
                } else if (sfileIndex == 29) {
                    ins = q().openRawResource(R.raw.kirmiziayaklikus);
                } else if (sfileIndex == 30) {
                    ins = q().openRawResource(R.raw.korsanmarti);
                } else if (sfileIndex == 31) {
                    ins = q().openRawResource(R.raw.kus);
                } else if (sfileIndex == 32) {
                    ins = q().openRawResource(R.raw.kuzgun);
                } else if (sfileIndex == 33) {
                    ins = q().openRawResource(R.raw.marti);
                } else if (sfileIndex == 34) {
                    ins = q().openRawResource(R.raw.mavialakarga);
                } else if (sfileIndex == 35) {
                    ins = q().openRawResource(R.raw.mavikus);
                } else if (sfileIndex == 36) {
                    ins = q().openRawResource(R.raw.muhabbet);
                } else if (sfileIndex == 37) {
                    ins = q().openRawResource(R.raw.neseliturna);
                } else if (sfileIndex == 38) {
                    ins = q().openRawResource(R.raw.papagan);
                } else if (sfileIndex == 39) {
                    ins = q().openRawResource(R.raw.pelikan);
                } else if (sfileIndex == 40) {
                    ins = q().openRawResource(R.raw.saka);
                } else if (sfileIndex == 41) {
                    ins = q().openRawResource(R.raw.sariasmakus);
                } else if (sfileIndex == 42) {
                    ins = q().openRawResource(R.raw.tarlakusu);
                } else if (sfileIndex == 43) {
                    ins = q().openRawResource(R.raw.uzunkuyruklupapgan);
                }

                String toFileName = "";

                // Any addMethod other than 0 to 2 leaves the name empty. The output stream then
                // targets the directory path itself, so opening it fails and the method returns
                // false.
                if (addMethod == 0) {
                    toFileName = ringtoneFileName;
                } else if (addMethod == 1) {
                    toFileName = notificationFileName;
                } else if (addMethod == 2) {
                    toFileName = alarmFileName;
                }

                byte[] buffer = null;
                try {
                    // The buffer size comes from available(), and a single read call fills it.
                    buffer = new byte[ins.available()];

                    ins.read(buffer);
                    ins.close();
                } catch (IOException e) {
                    return false;
                }

                // Creates the whole directory chain the first time a file is saved.
                if (!new File(path).exists()) {
                    new File(path).mkdirs();
                }

                // MP3'ü ses klasörüne kaydediyoruz.
                try (FileOutputStream fresponse = new FileOutputStream(path + toFileName)) {
                    fresponse.write(buffer);
                    fresponse.flush();
                } catch (FileNotFoundException ex) {
                    AppHelper.showMessage(g(), MainActivity.coordinatorRoot, g().getResources().getString(R.string.sdkart_dosyamesaj), 2);
                    return false;
                } catch (IOException ex) {
                    AppHelper.showMessage(g(), MainActivity.coordinatorRoot, g().getResources().getString(R.string.sdkart_dosyamesaj), 2);
                    return false;
                } catch (Exception ex) {
                    AppHelper.showMessage(g(), MainActivity.coordinatorRoot, g().getResources().getString(R.string.sdkart_dosyamesaj), 2);
                    return false;
                }

                File sampleFile = new File(path, toFileName);

                ContentValues content = new ContentValues();

                // On Q and later, the row gets a standard RELATIVE_PATH for its role instead of a
                // DATA path. Before Q, DATA points at the file just written.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    if (addMethod == 0) {
                        content.put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES);
                    } else if (addMethod == 1) {
                        content.put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_NOTIFICATIONS);
                    } else if (addMethod == 2) {
                        content.put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_ALARMS);
                    }
                } else {
                    content.put(MediaStore.MediaColumns.DATA, sampleFile.getAbsolutePath());
                }

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) // android sürümü 10 mu?
                {
                    // Aynı başlıklı eski kaydı sil.
                    ContentResolver resolver = g().getContentResolver();
                    // Deletes any earlier row with the same title first, so setting the same role
                    // again replaces its entry instead of adding another.
                    String where = MediaStore.Audio.Media.TITLE + "='" + alertTitle + "'";
                    Uri deleteUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    resolver.delete(
                            deleteUri,
                            where,
                            null
                    );
                }

                content.put(MediaStore.MediaColumns.TITLE, alertTitle);
                // The MIME type comes from the .mp3 extension, and SIZE is the written file's
                // length in bytes.
                content.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(sampleFile.getAbsolutePath()));
                content.put(MediaStore.MediaColumns.DISPLAY_NAME, alertTitle);
                content.put(MediaStore.MediaColumns.SIZE, sampleFile.length());

                // Exactly one role flag is true, matching addMethod, and IS_MUSIC is false for
                // every role.
                if (addMethod == 0) {
                    content.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                    content.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                    content.put(MediaStore.Audio.Media.IS_ALARM, false);
                } else if (addMethod == 1) {
                    content.put(MediaStore.Audio.Media.IS_RINGTONE, false);
                    content.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                    content.put(MediaStore.Audio.Media.IS_ALARM, false);
                } else if (addMethod == 2) {
                    content.put(MediaStore.Audio.Media.IS_RINGTONE, false);
                    content.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                    content.put(MediaStore.Audio.Media.IS_ALARM, true);
                }
                content.put(MediaStore.Audio.Media.IS_MUSIC, false);

                // INSERT

                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q)
                {
                    // Before Q, the row with the same DATA path is deleted and then inserted again
                    // with the new values.
                    Uri uri = MediaStore.Audio.Media.getContentUriForPath(sampleFile.getAbsolutePath());

                    // Eski kayıt yeniden eklemeyi engeller:
                    String where = MediaStore.MediaColumns.DATA + "=\"" + sampleFile.getAbsolutePath() + "\"";
                    g().getContentResolver().delete(uri, where, null);

                    newRecord = g().getContentResolver().insert(uri, content);
                }
                else {
                    // On Q and later, insert only creates the row. Its bytes are then copied from
                    // the written file through openOutputStream on the returned URI.
                    newRecord = g().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, content);

                    // Dosya içeriği yeni kayda yazılmalı:
                    {
                        OutputStream os;
                        try {
                            os = g().getContentResolver().openOutputStream(newRecord);
                            try {
                                // The array is sized to the file's length and filled by one read,
                                // so a 120000-byte file gives a 120000-byte copy.
                                int size = (int) sampleFile.length();
                                byte[] bytes = new byte[size];
                                try {
                                    BufferedInputStream buf = new BufferedInputStream(new FileInputStream(sampleFile));
                                    buf.read(bytes, 0, size);
                                    buf.close();
                                    os.write(bytes);
                                    os.close();
                                    os.flush();
                                } catch (IOException e) {
                                    return false;
                                }
                            } finally {
                                // The finally closes os again on every path out of the inner
                                // block.
                                if (os != null) os.close();
                            }
                        } catch (Exception e) {
                            return false;
                        }
                    }
                }
            } catch (Exception ex) {
                // Any other failure is reported by its message, but the method still returns true.
                AppHelper.showMessage(g(), MainActivity.coordinatorRoot, ex.getMessage(), 2);
                return true;
            }

            try {
                // Sets the new row's URI as the system default for the role. This needs the
                // write-settings access obtained through checkWriteSettings, and a refusal is
                // reported by the catch below.
                if (addMethod == 0) {
                    RingtoneManager.setActualDefaultRingtoneUri(g(), RingtoneManager.TYPE_RINGTONE, newRecord);

                    AppHelper.showMessage(g(), MainActivity.coordinatorRoot, g().getResources().getString(R.string.zil_mesaj), 0);
                } else if (addMethod == 1) {
                    RingtoneManager.setActualDefaultRingtoneUri(g(), RingtoneManager.TYPE_NOTIFICATION, newRecord);

                    AppHelper.showMessage(g(), MainActivity.coordinatorRoot, g().getResources().getString(R.string.mesaj_mesaj), 0);
                } else if (addMethod == 2) {
                    RingtoneManager.setActualDefaultRingtoneUri(g(), RingtoneManager.TYPE_ALARM, newRecord);

                    AppHelper.showMessage(g(), MainActivity.coordinatorRoot, g().getResources().getString(R.string.alarm_mesaj), 0);

                }

                return true;
            } catch (Exception ex) {
                AppHelper.showMessage(g(), MainActivity.coordinatorRoot, ex.getMessage(), 2);
                return true;
            }

        }

    }
}
