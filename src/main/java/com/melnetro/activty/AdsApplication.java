package com.melnetro.activty;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.d_2;
import androidx.multidex.MultiDex;

import w2.k_2;

public class AdsApplication extends Application {
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs in attachBaseContext, before onCreate, so whatever it sets up exists before
        // any other start-up work.
        MultiDex.install(this);
    }
    @Override
    public final void onCreate() {
         super.onCreate();

        k_2.a(this);

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            d_2.s();
        }
    }
}
