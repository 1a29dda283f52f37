/*
 * Static helpers used across the app's screens: one-time migration of old screenshots into app
 * media storage, time-of-day arithmetic, resource and asset lookups, view capture and PNG saving,
 * building stickers from a ThemeStickerModel, and intents for settings, store pages, sharing and
 * notifications. Most methods are independent and keep no state of their own. loadScreenSize
 * writes AppConstants.screenWidth and screenHeight, which other code such as
 * PermissionUtil.showPermissionDialog reads, so it has to run before those readers.
 * copyOldScreenshots runs at most once successfully, guarded by the IS_COPY_OLD_DATA flag in
 * AppPref.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Size;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.weldavex.paper.note.R;
import com.weldavex.paper.note.activities.BaseActivity;
import com.weldavex.paper.note.activities.SplashActivity;
import com.weldavex.paper.note.application.BaseApplication;
import com.weldavex.paper.note.datalayers.storage.AppPref;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;

import logging.Logger;
import utils.ThemeStickerModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;

public class AppUtil {

    /**
     * Masking with 0xFFFFFF drops the alpha byte and %06X pads to six upper-case digits, so
     * 0x80336699 gives "#336699" and 0xFF0000FF gives "#0000FF".
     */
    public static String toHexColor(int color) {
        return String.format("#%06X", (0xFFFFFF & color));
    }

    /**
     * Copies inputPath/inputFile into outputPath under the same name, creating outputPath first.
     * An existing target is overwritten. Any exception ends the copy, closing both streams, and
     * the caller gets false.
     */
    private static boolean copyFile(String inputPath, String inputFile, String outputPath) {

        try {

            //create output directory if it doesn't exist
            File dir = new File(outputPath);
            // mkdirs also creates missing parents; its result is not checked, so a directory that
            // cannot be made shows up as an exception from FileOutputStream and a false return.
            if (!dir.exists()) {
                dir.mkdirs();
            }


            // try-with-resources closes both streams even when a read or write throws, before the
            // catch below turns the exception into false.
            try (InputStream in = new FileInputStream(new File(inputPath, inputFile));
                 OutputStream out = new FileOutputStream(new File(outputPath, inputFile))) {

                byte[] buffer = new byte[1024];
                int read;
                // read returns -1 at end of file, and writing only the first read bytes keeps the
                // stale tail of the buffer out of the last chunk.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }

                // write the output file
                out.flush();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Copies every entry of the folder named after the app at the root of external storage into a
     * "screenshots" folder under the first external media directory. Android 13 and later need
     * READ_MEDIA_IMAGES and Android 11 and 12 need READ_EXTERNAL_STORAGE; on older versions the
     * method does nothing.
     */
    public static void copyOldScreenshots(BaseActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean hasStoragePermission = PermissionUtil.hasPermissions(activity, new String[]{READ_MEDIA_IMAGES});
            if (hasStoragePermission && !(AppPref.getInstance(activity).getValue("IS_COPY_OLD_DATA", false))) {
                File originFile = new File(Environment.getExternalStorageDirectory().toString() + File.separator + BaseApplication.getInstance().getString(R.string.app_name));
                // Creates the source folder when it is missing, so an empty folder is left in
                // place even when there is nothing to copy.
                FileUtils.ensureDirectory(Environment.getExternalStorageDirectory().toString() + File.separator + BaseApplication.getInstance().getString(R.string.app_name));
                boolean copied = true;
                // A missing or empty folder skips the loop with copied still true, so the flag is
                // set right away and the migration never runs again.
                if (originFile.exists() && originFile.listFiles() != null && originFile.listFiles().length > 0) {
                    for (File tileFile : originFile.listFiles()) {
                        // Returning here skips the flag write, so the whole folder is copied again
                        // on a later launch, overwriting files that were already copied.
                        if (activity.isFinishing()) {
                            return;
                        }
                        // The &= keeps copied false once any file fails while the loop still tries
                        // the rest; a subfolder also counts as a failure, because FileInputStream
                        // cannot open a directory.
                        copied &= AppUtil.copyFile(tileFile.getParent(), tileFile.getName(), activity.getExternalMediaDirs()[0].getAbsolutePath() + File.separator + "screenshots");
                    }
                }
                // A failed copy leaves the flag unset, so the migration runs again on a later
                // launch. Once every file is copied it never runs again.
                if (copied) AppPref.getInstance(activity).setValue("IS_COPY_OLD_DATA", true);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Same steps as the branch above, gated on the older storage permission.
            boolean hasStoragePermission = PermissionUtil.hasPermissions(activity, new String[]{READ_EXTERNAL_STORAGE});
            if (hasStoragePermission && !(AppPref.getInstance(activity).getValue("IS_COPY_OLD_DATA", false))) {
                File originFile = new File(Environment.getExternalStorageDirectory().toString() + File.separator + BaseApplication.getInstance().getString(R.string.app_name));
                FileUtils.ensureDirectory(Environment.getExternalStorageDirectory().toString() + File.separator + BaseApplication.getInstance().getString(R.string.app_name));
                boolean copied = true;
                if (originFile.exists() && originFile.listFiles() != null && originFile.listFiles().length > 0) {
                    for (File tileFile : originFile.listFiles()) {
                        if (activity.isFinishing()) {
                            return;
                        }
                        copied &= AppUtil.copyFile(tileFile.getParent(), tileFile.getName(), activity.getExternalMediaDirs()[0].getAbsolutePath() + File.separator + "screenshots");
                    }
                }
                if (copied) AppPref.getInstance(activity).setValue("IS_COPY_OLD_DATA", true);
            }
        }
    }


    public static Intent getSplashIntent(Context context) {
        // NEW_TASK plus CLEAR_TASK throws away the app's current task so the splash screen starts
        // fresh; the extra tells it that the launch came from a notification.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(AppConstants.launchedFromNotifKey, true);
        return intent;
    }

    /**
     * Minutes until 09:00 today, or until 21:00 today once 09:00 has passed. At 07:30 it returns
     * 90 and at 10:00 it returns 660. After 21:00 both targets lie in the past, so 22:00 gives
     * -60.
     */
    public static long minutesUntilActiveHours() {
        Calendar now = Calendar.getInstance();
        Calendar active9 = Calendar.getInstance();
        Calendar active9Night = Calendar.getInstance();

        active9.set(Calendar.HOUR_OF_DAY, 9);
        active9.set(Calendar.MINUTE, 0);
        active9.set(Calendar.SECOND, 0);

        active9Night.set(Calendar.HOUR_OF_DAY, 21);
        active9Night.set(Calendar.MINUTE, 0);
        active9Night.set(Calendar.SECOND, 0);

        Date nowTime = now.getTime();
        Date active9Time = active9.getTime();
        Date active9TimeNight = active9Night.getTime();

        long diff = active9Time.getTime() - nowTime.getTime();
        // A zero or negative gap means 09:00 today is already past, so the 21:00 target is used
        // instead.
        if (diff <= 0) {
            diff = active9TimeNight.getTime() - nowTime.getTime();
        }
        // toMinutes truncates, so a gap of 89 minutes 59 seconds yields 89.
        return TimeUnit.MILLISECONDS.toMinutes(diff);
    }

    public static Drawable getDrawableByName(Context context, String name) {
        // Returns null for a null or empty name before any lookup happens.
        if (TextUtils.isEmpty(name)) return null;
        Resources resources = context.getResources();
        // getIdentifier returns 0 for an unknown name; getDrawable(0) then throws, the catch
        // swallows it and null is returned.
        int resourceId = resources.getIdentifier(name, "drawable", context.getPackageName());
        try {
            return resources.getDrawable(resourceId);
        } catch (Exception e) {
        }
        return null;
    }


    public static Size getImageSize(String photoPath) {
        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // With inJustDecodeBounds only the header is read and no pixel memory is allocated;
        // decodeFile returns null, and the size arrives through the options.
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(photoPath).getAbsolutePath(), bmOptions);
        // These are the raw stored dimensions with no EXIF rotation applied; for a file that
        // cannot be decoded, the options report -1.
        int photoHeight = bmOptions.outHeight;
        int photoWidth = bmOptions.outWidth;
        return new Size(photoWidth, photoHeight);
    }


    public static String[] listFontFiles(AssetManager mgr) {
        // Starts as an empty array so an IOException still returns a non-null result; on success
        // the entries are bare names inside fonts/regular, the same folder createTextSticker loads
        // from.
        String result[] = new String[0];
        try {
            result = mgr.list("fonts/regular");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } else {
            return Uri.fromFile(file);
        }
    }


    public static void hideKeyboard(Activity activity, View view) {
        // A null activity or view is a silent no-op.
        if (activity == null || view == null)
            return;
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService
                    (Context.INPUT_METHOD_SERVICE);
            if (imm == null)
                return;
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ex) {
            Logger.error("KeyBoardUtil", ex.toString());
        }
    }


    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = null;
        NetworkInfo activeNetwork = null;
        boolean isConnected = false;
        try {
            try {
                // Asks the application context first and falls back to the given context only if
                // that throws.
                cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            } catch (Exception ex) {
                ex.printStackTrace();
                try {
                    cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (cm != null) {
                activeNetwork = cm.getActiveNetworkInfo();
            } else {
                // With no ConnectivityManager the result stays false.
                return isConnected;
            }
            if (activeNetwork != null)
                isConnected = activeNetwork.isConnectedOrConnecting();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isConnected;
    }


    public static Bitmap createViewBitmap(View v) {
        // Uses the measured size, so the view must have been measured to a non-zero size;
        // otherwise createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Lays the view out again at its current bounds before drawing it onto the bitmap's
        // canvas.
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(canvas);


        return bitmap;
    }


    public static DrawableSticker createDrawableSticker(Drawable drawable, ThemeStickerModel stickerSetting) {
        DrawableSticker drawableSticker = new DrawableSticker(drawable, stickerSetting.getStickerName(), stickerSetting.getStickerPath(), stickerSetting.getStickerType(), stickerSetting.getStickerWidth(), stickerSetting.getStickerHeight());
        // Rotation and then a uniform scale are added to the sticker's matrix after its
        // construction, using the angle and factor stored in the model.
        drawableSticker.getMatrix().postRotate(stickerSetting.getRotation());
        drawableSticker.getMatrix().postScale(stickerSetting.getScale(), stickerSetting.getScale());
        drawableSticker.setOpacity(stickerSetting.getOpacity());
        return drawableSticker;
    }


    public static TextSticker createTextSticker(Context context, ThemeStickerModel stickerSetting) {
        // Upper-cases the text inside the passed model itself, so the caller's ThemeStickerModel
        // also keeps the upper-case text.
        if (stickerSetting.isBold()) {
            stickerSetting.setText(stickerSetting.getText().toUpperCase());
        }
        TextSticker textSticker = new TextSticker(context)
                .setIsBold(stickerSetting.isBold())
                .setCustomSticker(true)
                .setText(stickerSetting.getText())
                .setTextSize(context, stickerSetting.getTextSize())
                .setLetterSpacing(stickerSetting.getLetterSpacing())
                .setTextShadow(stickerSetting.getShadowRadius(), stickerSetting.getShadowDx(), stickerSetting.getShadowDy(), Color.BLACK)
                .setTextColor(stickerSetting.getTextColor())
                .setOpacity(stickerSetting.getOpacity());
        textSticker.getMatrix().postRotate(stickerSetting.getRotation());
        textSticker.getMatrix().postScale(stickerSetting.getScale(), stickerSetting.getScale());
        // Maps "Left", "Center" and "Right" to align codes 1, 2 and 3; any other string leaves the
        // sticker's default alignment.
        switch (stickerSetting.getTextAlignment()) {
            case "Left":
                textSticker.setTextAlign(1);
                break;
            case "Center":
                textSticker.setTextAlign(2);
                break;
            case "Right":
                textSticker.setTextAlign(3);
                break;
        }
        // Loads the font from fonts/regular/<fontName>, for example "a.ttf" becomes
        // "fonts/regular/a.ttf"; createFromAsset throws when that asset does not exist.
        textSticker.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/regular".concat(File.separator).concat(stickerSetting.getFontName())), stickerSetting.getFontName());
        return textSticker;
    }


    public static void openAppSettings(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        // A positive request code starts the settings screen for a result; zero or negative starts
        // it without one.
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    public static void openStoreListing(Context context) {
        // The market: scheme opens the listing in an installed store app.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        intent.addFlags(flags);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Used only when no app handles market: URIs; this web fallback is started without the
            // flags above.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }


    public static File saveBitmap(Bitmap bitmap, String fileName, String destPath, Context context) {
        try {
            // An empty name becomes the current time in milliseconds; a null name throws and,
            // through the catch, returns null.
            if (fileName.length() <= 0) {
                fileName = "" + System.currentTimeMillis();
            }
            File dir = new File(destPath);
            if (!dir.isDirectory()) {
                // mkdir creates only the last path level, so a destPath with missing parents fails
                // when the file is opened.
                dir.mkdir();
            }
            File file;
            // Uses contains, not endsWith, so "x.png.tmp" is kept as it is while "note" becomes
            // "note.png".
            if (fileName.contains(".png")) {
                file = new File(destPath, fileName);
            } else {
                file = new File(destPath, fileName + ".png");
            }
            if (file.exists()) {
                // Deletes any file with the same name first, so the new image replaces it.
                file.delete();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless and the platform ignores the quality argument for it.
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, out);
                out.flush();
            }
            // The media scanner broadcast makes the saved file visible to gallery apps.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every failure, including a failed compress or write, returns null instead of a file.
        return null;
    }

    /**
     * Same steps as saveBitmap: naming, delete, write, scan and null on failure, with quality 100
     * passed to compress.
     */
    public static File saveBitmapHighQuality(Bitmap bitmap, String fileName, String destPath, Context context) {
        try {
            if (fileName.length() <= 0) {
                fileName = "" + System.currentTimeMillis();
            }
            File dir = new File(destPath);
            if (!dir.isDirectory()) {
                dir.mkdir();
            }
            File file;
            if (fileName.contains(".png")) {
                file = new File(destPath, fileName);
            } else {
                file = new File(destPath, fileName + ".png");
            }
            if (file.exists()) {
                file.delete();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public static void loadScreenSize(Context context) {
        // Without a WindowManager the static sizes keep whatever values they had before.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        AppConstants.screenWidth = size.x;
        AppConstants.screenHeight = size.y;
    }


    public static void shareText(Context pContext, String shareTex) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The shared text is the caller's text, a blank line, then the store web link for this
        // package.
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareTex + "\n\n" + "https://play.google.com/store/apps/details?id=" + pContext.getPackageName());
        sendIntent.setType("text/plain");
        pContext.startActivity(Intent.createChooser(sendIntent, "Share"));
    }


    public static void shareImages(Context context, ArrayList<String> imagePaths) {

        Intent intentShareFile = new Intent();
        intentShareFile.setAction(Intent.ACTION_SEND_MULTIPLE);
        intentShareFile.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
        intentShareFile.setType("image/*");
        List<Uri> files = new ArrayList<>();

        // Each path is turned into a URI by the same version rule as getFileUri.
        for (String path : imagePaths) {
            Uri uri;
            File file = new File(path);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            } else {
                uri = Uri.fromFile(file);
            }

            files.add(uri);
        }
        // The cast succeeds because files was built as an ArrayList.
        intentShareFile.putParcelableArrayListExtra(Intent.EXTRA_STREAM, (ArrayList<? extends Parcelable>) files);
        // Grants the receiving app read access to the content URIs for this share.
        intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intentShareFile.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_messgae) + "\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(intentShareFile);
    }


    /**
     * Shares a single file through SEND_MULTIPLE. The context has to be an Activity because of the
     * cast below, and request code 56 identifies the result in that activity's onActivityResult.
     */
    public static void shareImage(Context context, String fileName) {
        Intent intentShareFile = new Intent();
        intentShareFile.setAction(Intent.ACTION_SEND_MULTIPLE);
        intentShareFile.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
        intentShareFile.setType("image/*");
        List<Uri> files = new ArrayList<>();
        Uri uri;
        File file = new File(fileName);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        files.add(uri);
        intentShareFile.putParcelableArrayListExtra(Intent.EXTRA_STREAM, (ArrayList<? extends Parcelable>) files);
        intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intentShareFile.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_messgae) + "\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        ((Activity) (context)).startActivityForResult(intentShareFile, 56);
    }


    public static void toggleKeyboard(FragmentActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Toggling hides the keyboard if it is shown and shows it, forced, otherwise; the view
        // must not be null because its window token is read.
        imm.toggleSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }


    public static void showScheduledNotification(Context context, String channelId, int notifyref, String title, String content, Intent intent) {

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (mNotificationManager == null) {
            return;
        }
        int notificationFlags = 0;
        // From Android S the PendingIntent has to declare mutability, so it is marked immutable;
        // older versions use ONE_SHOT instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notificationFlags |= PendingIntent.FLAG_IMMUTABLE;
        } else {
            notificationFlags |= PendingIntent.FLAG_ONE_SHOT;
        }
        // Request code 0 is used on every call, so PendingIntents for equal intents are shared
        // between calls.
        PendingIntent pending = PendingIntent.getActivity(context, 0, intent, notificationFlags);

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        int color = ContextCompat.getColor(context, R.color.colorPrimary);


        // The channel is created on every call; creating an id that already exists keeps the
        // existing settings except its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @SuppressLint("InlinedApi") int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel mChannel = new NotificationChannel(channelId, context.getString(R.string.scheduled_notification), importance);
            mChannel.setDescription(context.getString(R.string.scheduled_notification));
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.BLUE);
            mChannel.enableVibration(true);
            mChannel.setShowBadge(true);
            mNotificationManager.createNotificationChannel(mChannel);
        }


        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId);
        mBuilder.setSmallIcon(R.drawable.ic_notification);
        mBuilder.setContentTitle(title).setContentText(content);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(content);
        mBuilder.setStyle(bigTextStyle);
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(notificationSound);
        // DEFAULT_ALL turns on the default sound, vibration and lights for the notification on
        // older versions where channels do not apply.
        mBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
        mBuilder.setColor(color);
        mBuilder.setContentIntent(pending);

        // Posting again with the same notifyref replaces the earlier notification instead of
        // adding a new one.
        mNotificationManager.notify(notifyref, mBuilder.build());
    }


    public static boolean isInstalledFromStore(Context pContext) {
        List<String> possibleSources = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback",
                "com.sec.android.app.samsungapps", "com.realmestore.app", "com.amazon.venezia", "vivo", "xiaomi", "com.heytap.market"));

        // The installer name is null when no installer is recorded, for example after a manual
        // install, and the method then returns false.
        String installerName = pContext.getPackageManager().getInstallerPackageName(pContext.getPackageName());

        if (installerName != null) {
            for (String possibleSource : possibleSources)
                if (installerName.contains(possibleSource)) {
                    return true;
                }
        }
        return false;
    }
}
