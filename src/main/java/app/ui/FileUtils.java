/*
 * Small file helpers: an extension-based image check, directory creation, and reading, writing or
 * deleting one ad-data file kept in the app's private data directory under
 * AppConstants.adDataFileName. The read and write methods log IOExceptions instead of throwing, so
 * callers get an empty string or no file.
 */
package app.ui;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.URLConnection;

public class FileUtils {

    public static boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        // The type is guessed from the name's extension. "photo.png" gives "image/png", which
        // starts with "image", so the result is true. An unknown extension gives null, so the
        // result is false.
        return mimeType != null && mimeType.indexOf("image") == 0;
    }

    public static void ensureDirectory(String dir) {
        try {
            File file;
            // An empty argument falls back to the app storage directory. The mkdirs result is
            // ignored.
            if (dir.isEmpty())
                file = new File(AppConstants.getStorageDir());
            else
                file = new File(dir);
            if (!file.exists())
                file.mkdirs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteAdDataFile(Context context) {
        File dataFile = new File(context.getApplicationInfo().dataDir + "/" + AppConstants.adDataFileName);
        if (dataFile.exists())
            dataFile.delete();
    }

    public static String readAdData(Context context) {
        String adJson = "";
        try {
            File dataFile = new File(context.getApplicationInfo().dataDir + "/" + AppConstants.adDataFileName);
            FileInputStream fis = new FileInputStream(dataFile);
            // available() is taken as the whole file size, and the file is read in one call. A
            // missing file throws FileNotFoundException, so the method returns "".
            int size = fis.available();
            byte[] buffer = new byte[size];
            fis.read(buffer);
            fis.close();
            // Decodes with the platform default charset, the same one FileWriter uses when
            // writing.
            adJson = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return adJson;
    }

    public static void writeAdData(Context context, String adJson) {
        try {
            // FileWriter replaces any existing file content rather than appending.
            Writer writer = new FileWriter(context.getApplicationInfo().dataDir + "/" + AppConstants.adDataFileName);
            writer.write(adJson);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
