package logging;

import android.util.Log;

/**
 * Static log calls over android.util.Log, each with a tag and a message.
 */
public class Logger {

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
