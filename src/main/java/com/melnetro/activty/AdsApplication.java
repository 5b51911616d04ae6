/*
 * Application subclass that installs MultiDex as soon as the base context is attached. It then
 * starts the mobile ads SDK and, below Lollipop, turns on vector resource compatibility.
 */
package com.melnetro.activty;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;

public class AdsApplication extends Application {
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    @Override
    public final void onCreate() {
         super.onCreate();

        MobileAds.initialize(this);

        // Vector drawables loaded from resources need this switch only on pre-Lollipop devices.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        }
    }
}
