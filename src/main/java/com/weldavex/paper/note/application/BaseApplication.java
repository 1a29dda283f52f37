/*
 * Application subclass that keeps a static reference to itself, calls AppUtil.loadScreenSize at
 * start-up and observes the lifecycle of the whole process. When that lifecycle reaches ON_STOP it
 * sets BaseActivity.adCheckPending, unless AppConstants.isLaunchedFromNotif is true, and it also
 * hands out time-based int ids through generateId.
 */
package com.weldavex.paper.note.application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.weldavex.paper.note.activities.BaseActivity;

import java.util.Date;
import java.util.Random;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.ui.AppConstants;
import app.ui.AppUtil;

public class BaseApplication extends MultiDexApplication implements LifecycleEventObserver {

    public static boolean enabled = true;
    public static boolean isAppInBackground = false;
    public static BaseApplication instance;

    /**
     * Returns null until onCreate has run, because instance is assigned there.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_STOP is handled; ProcessLifecycleOwner sends it when the last visible activity
        // stops, and every other event falls through with no effect.
        switch (event) {
            case ON_STOP:
                if (!AppConstants.isLaunchedFromNotif) {
                    BaseActivity.adCheckPending = true;
                }
                return;
        }

    }

    // Seconds since the epoch, wrapped into the int range; falls back to a random value
    public int generateId() {
        int id = 0;
        try {
            long now = new Date().getTime();
            // Example: 5,000,000,000,500 ms gives 5,000,000,000 s, and modulo 2,147,483,647 yields
            // 705,032,706; two calls within the same second return the same id.
            id = (int) ((now / 1000L) % Integer.MAX_VALUE);
        } catch (Exception e) {
            e.printStackTrace();
            // nextInt(8999) yields 0 to 8998, so the fallback id lies between 10 and 9008.
            id = new Random().nextInt(8999) + 10;
        }
        return id;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MultiDex.install(this);
        AppUtil.loadScreenSize(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
}
