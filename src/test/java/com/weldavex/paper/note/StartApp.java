/*
 * Launches the app as the launcher would and follows its chain of started screens until a
 * MainActivity is resumed, then renders that screen to target/home.png. A local ad server from
 * HomeTest runs for the whole test and is stopped in the finally block. The loop takes the
 * system's part: each activity the application starts is built and resumed by start(), while the
 * screen it covers is paused, stopped, and destroyed if finishing. Before drawing, the test waits
 * for FileUtils to hold cached ad data.
 */
package com.weldavex.paper.note;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.weldavex.paper.note.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.ui.FileUtils;
import stubserver.AdServer;

/**
 * The start: launches the app in its host, Robolectric, as the launcher does, and shows its home screen.
 * Run: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void startsAtTheHomeScreen() throws Exception {
        AdServer server = HomeTest.startAdServer(null); // AdServer.start(8765), waiting while another run holds the port
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // The launch intent resolves to the manifest's launcher activity, whose class name is
            // then set so start() can build it by name.
            ResolveInfo entry = app.getPackageManager().resolveActivity(launch, 0);
            launch.setClassName(app, entry.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityController<? extends Activity> screen = start(launch);

            // As the system does: each started screen comes up and is resumed; the one it covers stops (destroyed if finishing).
            for (int i = 0; i < 250 && !(screen.get() instanceof MainActivity && resumed(screen.get())); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next == null) {
                    Thread.sleep(20);
                    continue;
                }
                // The covered screen is paused before the new one comes up and stopped after it,
                // in that order.
                ActivityController<? extends Activity> covered = screen.pause();
                screen = start(next);
                covered.stop();
                if (covered.get().isFinishing()) covered.destroy();
            }
            Activity home = screen.get();
            // Waits up to 250 rounds of 20 ms for cached ad data; a timeout is not asserted, and
            // the test goes on.
            for (int i = 0; i < 250 && FileUtils.readAdData(app).isEmpty(); i++) { // the ad server's answer, cached
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Resumed: " + home.getClass().getName());
            assertEquals(MainActivity.class, home.getClass());
            assertEquals(true, resumed(home));

            View window = home.getWindow().getDecorView();
            // 1080x1920 is the 360x640 dp screen from @Config at xxhdpi, three pixels per dp.
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 1080, 1920);
            Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(picture));
            File png = new File("target/home.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(png)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Home screen: " + png);
        } finally {
            server.stop();
        }
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        // Builds the activity named by the intent's component, so an intent without a component
        // throws NullPointerException here.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    private static boolean resumed(Activity activity) {
        // Reads the AndroidX lifecycle state; the cast throws if the activity is not a
        // LifecycleOwner.
        return ((LifecycleOwner) activity).getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }
}
