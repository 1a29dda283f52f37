package com.weldavex.paper.note.application;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * Robolectric's host lacks a device's shared storage: this gives the app its external media directory,
 * then starts it as the device would (Robolectric takes Test + the manifest's application class).
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("sdcard");
        super.onCreate();
    }
}
