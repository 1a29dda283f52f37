/*
 * Static holder of app-wide paths, flags and screen size. The path fields are computed once when
 * the class loads, so BaseApplication must already have an instance by then. screenWidth and
 * screenHeight stay 0 until other code assigns them.
 */
package app.ui;

import android.os.Build;
import android.os.Environment;

import com.weldavex.paper.note.R;
import com.weldavex.paper.note.application.BaseApplication;

import java.io.File;

public class AppConstants {
    public static String hiddenDirPath = getStorageDir() + File.separator + ".hidden";
    public static String attachmentsDirPath = BaseApplication.getInstance().getBaseContext().getFilesDir() + File.separator + "attachments";
    public static String launchedFromNotifKey = "launchedFromNotif";
    public static boolean isLaunchedFromNotif = false;
    public static int screenWidth;
    public static int screenHeight;
    public static boolean isFileBusy = false;

    static String adDataFileName = "adDataFile";

    public static String getStorageDir() {
        String dir;
        // From Android 11 (API 30) the first app-specific media directory is used. Older versions
        // use a folder named after the app under shared external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            dir = BaseApplication.getInstance().getBaseContext().getExternalMediaDirs()[0].toString();
        else
            dir = Environment.getExternalStorageDirectory().toString() + File.separator + BaseApplication.getInstance().getString(R.string.app_name);
        return dir;
    }

    /**
     * Saved drawings' folder, where copyOldScreenshots also moves the old ones.
     */
    public static String getSaveFolder() {
        return getStorageDir() + File.separator + "screenshots";
    }
}
