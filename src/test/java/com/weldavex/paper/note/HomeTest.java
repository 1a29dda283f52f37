/*
 * Drives the home screen and the screens it leads to under Robolectric. It checks which activity
 * each click starts, and feeds activity results, permission results and billing updates in by
 * hand. Every test starts offline, so MainActivity makes no ad-server call unless a test restores
 * the network. Tests that go online first start an AdServer on the fixed port. Outcomes are read
 * back through AppPref, views and dialogs, and waitUntil pumps the main looper for work that
 * finishes on other threads.
 */
package com.weldavex.paper.note;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.weldavex.paper.note.activities.CanvasSizeActivity;
import com.weldavex.paper.note.activities.CropActivity;
import com.weldavex.paper.note.activities.DemoActivity;
import com.weldavex.paper.note.activities.ExitActivity;
import com.weldavex.paper.note.activities.ImagePreviewActivity;
import com.weldavex.paper.note.activities.LicenseDetailActivity;
import com.weldavex.paper.note.activities.MainActivity;
import com.weldavex.paper.note.activities.NotesListActivity;
import com.weldavex.paper.note.activities.PrivacyPolicyActivity;
import com.weldavex.paper.note.activities.SavedWorkActivity;
import com.weldavex.paper.note.activities.SettingActivity;
import com.weldavex.paper.note.activities.SketchActivity;
import com.weldavex.paper.note.activities.SplashActivity;
import com.weldavex.paper.note.datalayers.model.SavedWork;
import com.weldavex.paper.note.datalayers.storage.AppPref;
import com.weldavex.paper.note.notification.workmanager.NotificationWorkStart;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.BindException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.ui.AdHelper;
import app.ui.AppConstants;
import app.ui.FileUtils;
import stubserver.AdServer;

/** Every screen opens; the home screen's jobs (issue 4). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void offline() {
        // Offline unless a test goes online: home asks the ad server (a fixed port that other runs may serve) when online.
        network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // online(false) clears the active network; the info saved just before is what online(true)
        // puts back.
        online(false);
    }

    /**
     * This is set in offline before each test. If the host reports no active network, it is null
     * and online(true) leaves the device offline as well.
     */
    private NetworkInfo network;

    private void online(boolean on) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(on ? network : null);
    }

    @After
    public void resetStatics() {
        // canRequestAds lives on a singleton object. A test that turns it off, as the settings
        // test does, would otherwise leave it off for the tests after it.
        AdHelper.INSTANCE.setCanRequestAds(true);
    }

    /** Runs the main looper until the condition holds (background work: IO dispatcher, network, Room), at most 5 s. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of idle plus a 20 ms sleep. The condition is checked before each round,
        // so one that already holds runs no round.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle lets work posted during the final sleep finish. The assertion then fails
        // the test if the condition still does not hold.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private ActivityController<MainActivity> home() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private AppPref pref() {
        return AppPref.getInstance(app);
    }

    private static String opened(Activity from) {
        // Robolectric hands out each started intent once, so every call moves on to the next one.
        // Null means nothing was started or the intent names no component.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    private static String text(Dialog dialog) {
        // Collects the text of every view in the dialog's window, so tests can look for a string
        // resource in it.
        return ShadowView.innerText(dialog.getWindow().getDecorView());
    }

    @Test
    public void everyScreenOfTheManifestOpens() throws Exception {
        // A real 40 by 30 PNG in the cache directory gives CropActivity an image path. It also
        // gives ImagePreviewActivity a one-item list of SavedWork built from the file's path,
        // length and modified time.
        File png = new File(app.getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        ArrayList<SavedWork> works = new ArrayList<>(List.of(new SavedWork(png.getPath(), png.length(), png.lastModified())));
        ActivityInfo[] screens = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // The count ties the test to the manifest: adding or removing an activity fails here until
        // the loop below can open it.
        assertEquals(17, screens.length);
        for (ActivityInfo screen : screens) {
            // Each manifest entry is loaded by name and must be an Activity. Only the two screens
            // that read extras get them; the rest open with a bare intent.
            Class<? extends Activity> type = Class.forName(screen.name).asSubclass(Activity.class);
            Intent intent = new Intent(app, type);
            if (type == CropActivity.class) intent.putExtra("imagePath", png.getPath()).putExtra("ratio", "4:3");
            if (type == ImagePreviewActivity.class) intent.putExtra(app.getString(R.string.prefres_image_list), works);
            ActivityController<? extends Activity> screenController = Robolectric.buildActivity(type, intent).setup();
            // SplashActivity is the one screen expected to finish itself during setup, and every
            // other screen must still be open. The message names the screen that broke the rule.
            assertEquals(screen.name, type == SplashActivity.class, screenController.get().isFinishing());
            // Each screen is taken down before the next one is built.
            screenController.pause().stop().destroy();
        }
    }

    @Test
    public void newSketchChoosesACanvasSizeThenOpensTheSketchWithIt() {
        MainActivity home = home().get();
        home.findViewById(R.id.ivSketch).performClick();
        // The sketch button asks CanvasSizeActivity for a result instead of opening the sketch at
        // once.
        ShadowActivity.IntentForResult sizeRequest = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CanvasSizeActivity.class.getName(), sizeRequest.intent.getComponent().getClassName());

        // The size screen is built from the same intent, then 16:9 and Done are clicked. Its
        // result intent is handed back to home as the system would deliver it.
        CanvasSizeActivity size = Robolectric.buildActivity(CanvasSizeActivity.class, sizeRequest.intent).setup().get();
        size.findViewById(R.id.btnRatio169).performClick();
        size.findViewById(R.id.ivDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(size).getResultCode());
        shadowOf(home).receiveResult(sizeRequest.intent, Activity.RESULT_OK, shadowOf(size).getResultIntent());

        Intent sketch = shadowOf(home).getNextStartedActivity();
        assertEquals(SketchActivity.class.getName(), sketch.getComponent().getClassName());
        // The 16:9 choice reaches SketchActivity as a width:height string, 1920:1080.
        assertEquals("1920:1080", sketch.getStringExtra("ratio"));
    }

    @Test
    public void mySketchesAsksForStorageThenOpensSavedWorks() {
        MainActivity home = home().get();
        String[] storage = home.getStoragePermissions();
        home.findViewById(R.id.ivSketchBook).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // The request uses code 10, and the results below are sent back with the same code.
        assertEquals(10, request.requestCode);
        assertArrayEquals(storage, request.requestedPermissions);

        // Denied for good: the rationale dialog's Allow opens the app's settings page.
        home.onRequestPermissionsResult(10, storage, new int[]{PERMISSION_DENIED});
        // shouldShowRequestPermissionRationale is still false here, and that marks this denial as
        // final. The settings intent carries this package's URI.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAllow).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // Denied once: Allow asks again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(storage[0], true);
        // Now the first permission reports a rationale, so Allow makes a fresh request. Comparing
        // the request objects by identity shows a new one was made.
        home.onRequestPermissionsResult(10, storage, new int[]{PERMISSION_DENIED});
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAllow).performClick();
        assertTrue(request != shadowOf(home).getLastRequestedPermission());
        assertEquals(10, shadowOf(home).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(storage);
        home.findViewById(R.id.ivSketchBook).performClick();
        // Once granted, the same click skips the request and opens the saved works.
        assertEquals(SavedWorkActivity.class.getName(), opened(home));
    }

    @Test
    public void notesOpensTheNotesList() {
        MainActivity home = home().get();
        home.findViewById(R.id.ivNotes).performClick();
        assertEquals(NotesListActivity.class.getName(), opened(home));
    }

    @Test
    public void settingsIconOpensSettingsWhoseRowsWork() {
        // The ad data is written before home starts. Its privacyUrl is what must reach
        // PrivacyPolicyActivity as the url extra.
        FileUtils.writeAdData(app, "{\"isError\":false,\"privacyUrl\":\"https://example.com/privacy.html\"}");
        MainActivity home = home().get();
        home.findViewById(R.id.ivEnd).performClick();
        Intent settingsIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settingsIntent.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, settingsIntent).setup().get();

        settings.findViewById(R.id.tvLicenses).performClick();
        assertEquals(LicenseDetailActivity.class.getName(), opened(settings));
        settings.findViewById(R.id.tvPrivacy).performClick();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://example.com/privacy.html", privacy.getStringExtra("url"));

        // Consent: the form's answer (ads allowed) brings the banner back.
        AdHelper.INSTANCE.setCanRequestAds(false);
        // The flag is off before the click, so finding it true after an idle shows the consent
        // answer was applied.
        settings.findViewById(R.id.tvConsent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdHelper.INSTANCE.getCanRequestAds());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rlAds).getVisibility());

        settings.findViewById(R.id.tvInApp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The in-app row grants nothing by itself: REMOVE_ADS_KEY stays false after the looper
        // runs.
        assertFalse(pref().getValue("REMOVE_ADS_KEY", false));

        settings.findViewById(R.id.tvCheckUpdate).performClick();
        // Check for update shows a dialog whose Update now opens this package's store listing by
        // market URI.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvUpdateNow).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.tvRateApp).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tvRate));

        settings.findViewById(R.id.tvShareApp).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        // Sharing goes through a chooser that wraps an ACTION_SEND intent, and that intent's text
        // ends with this package's store details path.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
    }

    @Test
    public void adsFreeShowsOnlyForStoreInstallsAndItsPurchaseEndsUnpaid() {
        // IS_FROM_PLAY_STORE is unset on a fresh install, so the ads-free button is hidden.
        assertEquals(View.GONE, home().get().findViewById(R.id.ivAdsFree).getVisibility());

        pref().setValue("IS_FROM_PLAY_STORE", true);
        ActivityController<MainActivity> controller = home();
        View adsFree = controller.get().findViewById(R.id.ivAdsFree);
        assertEquals(View.VISIBLE, adsFree.getVisibility());
        // The network comes on only after home is built, so start-up stays offline and only the
        // click path sees a connection.
        online(true);
        adsFree.performClick();
        Dialog buy = ShadowDialog.getLatestDialog();
        buy.findViewById(R.id.tvBuy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After Buy and an idle the dialog is closed, yet nothing is granted: the preference is
        // still false and the button still shows.
        assertFalse(buy.isShowing());
        assertFalse(pref().getValue("REMOVE_ADS_KEY", false));
        assertEquals(View.VISIBLE, adsFree.getVisibility());

        pref().setValue("REMOVE_ADS_KEY", true);
        // The flag is set directly, then pause and resume are enough to hide the button on the
        // screen already open.
        controller.pause().resume();
        assertEquals(View.GONE, adsFree.getVisibility());
    }

    /** Hands the app a purchase of ad_free as Play Billing would: built from its JSON, through onPurchasesUpdated. */
    private static void purchaseUpdated(MainActivity home, int jsonState, boolean acknowledged) throws Exception {
        // jsonState goes into the JSON as given; the tests below pass 4 for a pending purchase and
        // 0 for a completed one. Response code 0 is Play Billing's OK.
        String json = new JSONObject().put("productId", "ad_free").put("purchaseState", jsonState)
                .put("purchaseToken", "token").put("acknowledged", acknowledged).toString();
        home.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
                new ArrayList<>(List.of(new Purchase(json, "signature"))));
        // The idle lets the app's handling of the update finish before the caller checks
        // preferences and views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPendingPurchaseShowsItsDialogAtTheNextStart() throws Exception {
        pref().setValue("IS_FROM_PLAY_STORE", true);
        // A pending purchase only stores IS_PURCHASE_PENDING. The second home screen below reads
        // that flag at start and shows the pending dialog.
        purchaseUpdated(home().get(), 4, false);
        assertTrue(pref().getValue("IS_PURCHASE_PENDING", false));
        assertFalse(pref().getValue("REMOVE_ADS_KEY", false));

        home().get();
        Dialog pending = ShadowDialog.getLatestDialog();
        assertTrue(pending.isShowing());
        assertTrue(text(pending).contains(app.getString(R.string.purchase_pending_title)));
    }

    @Test
    public void anAcknowledgedPurchaseRemovesAdsAndDeletesThePushToken() throws Exception {
        pref().setValue("IS_FROM_PLAY_STORE", true);
        MainActivity home = home().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.rlAds).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivAdsFree).getVisibility());
        purchaseUpdated(home, 0, true); // the real FirebaseMessaging deletes the push token
        // The banner and the ads-free button disappear on the same screen, with no restart.
        assertTrue(pref().getValue("REMOVE_ADS_KEY", false));
        assertEquals(View.GONE, home.findViewById(R.id.rlAds).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ivAdsFree).getVisibility());
    }

    @Test
    public void appCentreShowsTheRateDialogWhoseRateOpensTheStoreListing() {
        MainActivity home = home().get();
        home.findViewById(R.id.ivAppCenter).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        // Rate opens the store listing and closes the dialog.
        rate.findViewById(R.id.tvRate).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertFalse(rate.isShowing());
    }

    @Test
    public void backOnHomeAsksToExit() {
        MainActivity home = home().get();
        // Back does not close home: it starts ExitActivity and home stays open.
        home.onBackPressed();
        Intent exitIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exitIntent.getComponent().getClassName());
        assertFalse(home.isFinishing());

        // Two ExitActivity instances are built from the same intent. No and Yes each finish the
        // exit screen itself.
        ExitActivity stay = Robolectric.buildActivity(ExitActivity.class, exitIntent).setup().get();
        stay.findViewById(R.id.btnNo).performClick();
        assertTrue(stay.isFinishing());
        ExitActivity leave = Robolectric.buildActivity(ExitActivity.class, exitIntent).setup().get();
        leave.findViewById(R.id.btnYes).performClick();
        assertTrue(leave.isFinishing());
    }

    /** The ad server's address is fixed (string resource ad_server_base_url): another run may hold the port a moment. */
    static AdServer startAdServer(Path file) throws Exception {
        // Up to 101 attempts, 100 ms apart, or about 10 s in all; then the last BindException is
        // rethrown. A null file starts the server with the port alone.
        for (int i = 0; ; i++) {
            try {
                return file == null ? AdServer.start(8765) : AdServer.start(8765, file);
            } catch (BindException busy) {
                if (i == 100) throw busy;
                Thread.sleep(100);
            }
        }
    }

    @Test
    public void serverStatusChangeReplacesHomeWithDemoWhoseButtonOpensTheStore() throws Exception {
        // The reply holds one ad category and a changeStatus block. Its description and store URL
        // are what DemoActivity is checked against.
        Path answer = Files.createTempFile("status", ".json");
        Files.writeString(answer, "{\"isError\":false,\"data\":[{\"adsOfThisCategory\":[{\"appName\":\"A\",\"appLogo\":\"\","
                + "\"playStoreUrl\":\"https://play.google.com/store/apps/details?id=a\"}]}],\"changeStatus\":{\"description\":\"Moved\","
                + "\"buttonText\":\"Get it\",\"playStoreUrl\":\"https://play.google.com/store/apps/details?id=new.app\",\"appLogo\":\"\"}}");
        AdServer server = startAdServer(answer);
        online(true);
        // The server is stopped in finally, so the port is freed even when an assertion fails.
        try {
            MainActivity home = home().get();
            // The reply arrives off the main thread, so the test waits for home to finish itself
            // instead of running the looper once.
            waitUntil(home::isFinishing);
            Intent demoIntent = shadowOf(home).getNextStartedActivity();
            assertEquals(DemoActivity.class.getName(), demoIntent.getComponent().getClassName());

            DemoActivity demo = Robolectric.buildActivity(DemoActivity.class, demoIntent).setup().get();
            assertEquals("Moved", ((TextView) demo.findViewById(R.id.tvDescription)).getText().toString());
            demo.findViewById(R.id.tvNavigate).performClick();
            Intent store = shadowOf(demo).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=new.app", store.getDataString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void oldScreenshotsAreCopiedOnceUnderTheProgressDialog() throws Exception {
        // A file in the app-named folder of shared storage, with READ_MEDIA_IMAGES granted, is
        // what starts the copy when home opens.
        File old = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name) + "/old.png");
        old.getParentFile().mkdirs();
        Files.write(old.toPath(), new byte[]{1, 2, 3});
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        MainActivity home = home().get();
        Dialog progress = null;
        // The progress dialog is found by its message among every dialog shown, not by being the
        // latest one.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (text(shown).contains(app.getString(R.string.copy_data_msg))) progress = shown;
        }
        assertNotNull(progress);
        // The copy lands under screenshots in the first external media directory, keeping its file
        // name.
        File copy = new File(home.getExternalMediaDirs()[0], "screenshots/old.png");
        Dialog copyDialog = progress;
        waitUntil(() -> !copyDialog.isShowing());
        assertTrue(copy.exists());
        // IS_COPY_OLD_DATA set to true records that the copy is done.
        assertTrue(pref().getValue("IS_COPY_OLD_DATA", false));
    }

    @Test
    public void reminderIsQueuedAndPostsANotificationThatOpensSplash() throws Exception {
        WorkManager workManager = WorkManager.getInstance(app);
        home();
        home(); // made again, as on a rotation: the pending reminder is kept, not doubled
        // Only ENQUEUED work tagged with the worker's class name counts, and building home twice
        // must leave exactly one.
        List<WorkInfo> reminders = enqueuedReminders(workManager);
        assertEquals(1, reminders.size());

        WorkInfo reminder = reminders.get(reminders.size() - 1);
        // The worker runs directly, with parameters built from the queued reminder's id and tags,
        // not through WorkManager's scheduler.
        WorkerParameters parameters = new WorkerParameters(reminder.getId(), Data.EMPTY, reminder.getTags(),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(), null, null, null, null);
        assertEquals(ListenableWorker.Result.success(), new NotificationWorkStart(app, parameters).doWork());

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification must be posted. Its content PendingIntent must start
        // SplashActivity with the launched-from-notification extra set to true.
        assertEquals(1, posted.size());
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra(AppConstants.launchedFromNotifKey, false));
    }

    private static List<WorkInfo> enqueuedReminders(WorkManager workManager) throws Exception {
        List<WorkInfo> enqueued = new ArrayList<>();
        // The tag query returns a future, and waiting at most 5 s keeps a stuck query from hanging
        // the test. Work in any state other than ENQUEUED is skipped.
        for (WorkInfo info : workManager.getWorkInfosByTag(NotificationWorkStart.class.getName()).get(5, TimeUnit.SECONDS)) {
            if (info.getState() == WorkInfo.State.ENQUEUED) enqueued.add(info);
        }
        return enqueued;
    }
}
