package com.weldavex.paper.note.application;

import android.os.Environment;

import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import com.google.firebase.FirebaseApp;
import com.weldavex.paper.note.datalayers.storage.AppPref;
import com.weldavex.paper.note.datalayers.storage.database.DrawingDatabase;

import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;

/**
 * Robolectric's host lacks a device's shared storage and runs no content provider at start: this gives the app
 * its external media directory, runs the manifest's androidx.startup initializers and does FirebaseInitProvider's
 * part (the default FirebaseApp from the string resources), then starts it as the device
 * would (Robolectric takes Test + the manifest's application class).
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("sdcard");
        AppInitializer.getInstance(this).initializeComponent(WorkManagerInitializer.class);
        AppInitializer.getInstance(this).initializeComponent(ProcessLifecycleInitializer.class);
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(this);
        // A new device each test: the app's process-wide singletons start empty, as in a new process.
        try {
            for (Class<?> singleton : new Class<?>[]{AppPref.class, DrawingDatabase.class}) {
                Field instance = singleton.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
