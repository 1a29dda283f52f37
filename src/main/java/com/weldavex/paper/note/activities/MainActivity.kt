/*
 * Runs the home screen. On creation it schedules a one-off notification job, requests server ads,
 * shows a pending-purchase notice, copies old data in the background when storage access is
 * already granted, wires six buttons and asks for notification permission on API 33 and up. Each
 * click goes through onClick to a screen, dialog or launcher. Drawing is a two-step chain: the
 * canvas-size screen returns a ratio, which is passed to the sketch screen, and a successful
 * sketch opens saved works. Banner visibility and the ads-free button are reapplied in both
 * onComplete and onResume from stored preference flags.
 */
package com.weldavex.paper.note.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.binding.ActivityMainBinding
import listeners.ActivityConfig
import app.ui.AdHelper
import app.ui.AppUtil
import app.ui.DialogHelper
import app.ui.PermissionUtil
import com.weldavex.paper.note.R
import com.weldavex.paper.note.datalayers.serverad.OnAdLoaded
import com.weldavex.paper.note.datalayers.storage.AppPref
import com.weldavex.paper.note.notification.workmanager.NotificationWorkStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class MainActivity : BaseActivity(), ActivityConfig, OnAdLoaded, View.OnClickListener {

    /**
     * Assigned only inside the contentView getter; as a lateinit, reading it before that getter
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    private var progressDialog: Dialog? = null
    private val notificationPermissions = arrayOf(
        Manifest.permission.POST_NOTIFICATIONS,
    )
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires. Only an OK result moves on; the
     * ratio extra may be null and is forwarded as is. Using sketchLauncher, which is declared
     * below, works because this callback only runs after both properties exist.
     */
    private val canvasSizeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val selectedRatio = result.data?.getStringExtra("ratio")
            val intent = Intent(this, SketchActivity::class.java)
            intent.putExtra("ratio", selectedRatio)
            sketchLauncher.launch(intent)
        }
    }
    /**
     * A successful sketch opens saved works with FROM_MAIN set to true; any other result leaves
     * the user on this screen.
     */
    private val sketchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            navigateToDifferentScreen(Intent(this, SavedWorkActivity::class.java).putExtra("FROM_MAIN", true), showAd = true)
        }
    }

    private fun showStartScreen() {
        openStartScreen()
    }

    /**
     * The dialog is shown on the main thread before the copy starts on the IO dispatcher, and it
     * is dismissed back on the main thread; both steps are tied to lifecycleScope.
     */
    private fun showCopyDataProgress() {
        progressDialog = DialogHelper.showCopyDataDialog(this)
        lifecycleScope.launch(Dispatchers.IO) {
            copyOldDataIfNeeded()
            withContext(Dispatchers.Main) {
                progressDialog?.dismiss()
            }
        }
    }

    private fun openSettings() { navigateToDifferentScreen(Intent(this, SettingActivity::class.java), showAd = true) }

    private fun onAppCenterClicked() {
        DialogHelper.showRateAppDialog(this) {
            AppUtil.openStoreListing(this)
        }
    }

    private fun openCanvasSize() {
        canvasSizeLauncher.launch(Intent(this, CanvasSizeActivity::class.java))
    }

    /**
     * Without a network only the connection dialog appears; queryProductDetails runs only when the
     * buy dialog's callback fires.
     */
    private fun onAdsFreeClicked() {
        if (AppUtil.isNetworkAvailable(this)) {
            DialogHelper.showBuyAdFreeDialog(this) {
                queryProductDetails()
            }
        } else {
            DialogHelper.showInternetConnectionDialog(this)
        }
    }

    /**
     * Request code 10 ties this request to the branch in onRequestPermissionsResult that opens
     * saved works or explains the denial.
     */
    private fun openSavedWorks() {
        if (PermissionUtil.hasPermissions(this, getStoragePermissions())) {
            navigateToDifferentScreen(Intent(this, SavedWorkActivity::class.java), showAd = true)
        } else {
            PermissionUtil.requestPermissions(this, getStoragePermissions(), 10)
        }
    }

    private fun openStartScreen() {
        loadServerAds(this)
    }

    /**
     * POST_NOTIFICATIONS exists only from API 33, so older devices skip the request. Code 1234 has
     * no branch in onRequestPermissionsResult, so its outcome is not acted on here.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionUtil.hasPermissions(this, notificationPermissions)) {
                PermissionUtil.requestPermissions(this, notificationPermissions, 1234)
            }
        }
    }

    private fun setClickListeners() {
        binding.apply {
            ivAppCenter.setOnClickListener(this@MainActivity)
            ivEnd.setOnClickListener(this@MainActivity)
            ivSketch.setOnClickListener(this@MainActivity)
            ivSketchBook.setOnClickListener(this@MainActivity)
            ivAdsFree.setOnClickListener(this@MainActivity)
            ivNotes.setOnClickListener(this@MainActivity)
        }
    }

    private fun checkPendingPurchase() {
        if (AppPref.getInstance(this).getValue("IS_PURCHASE_PENDING", false)) {
            DialogHelper.showBuyAdFreePendingDialog(this)
        }
    }

    /**
     * Runs on the IO dispatcher from showCopyDataProgress; once IS_COPY_OLD_DATA is true, the copy
     * is skipped.
     */
    private fun copyOldDataIfNeeded() {
        if (!AppPref.getInstance(this).getValue("IS_COPY_OLD_DATA", false)) {
            AppUtil.copyOldScreenshots(this)
        }
    }

    private fun scheduleNotificationWork() {
        // The delay is in minutes; one request is kept under a unique name, so recreating the
        // activity while it is pending queues no other one.
        val delay = AppUtil.minutesUntilActiveHours()
        val work = OneTimeWorkRequest.Builder(NotificationWorkStart::class.java).setInitialDelay(delay, TimeUnit.MINUTES).build()
        WorkManager.getInstance(applicationContext).enqueueUniqueWork("notification_work", ExistingWorkPolicy.KEEP, work)
    }

    /**
     * The data copy starts here only if storage access was granted before; otherwise setup does
     * not start it.
     */
    private fun setup() {
        scheduleNotificationWork()
        showStartScreen()
        checkPendingPurchase()
        if (PermissionUtil.hasPermissions(this, getStoragePermissions())) {
            showCopyDataProgress()
        }
        setClickListeners()
        requestNotificationPermission()
    }

    /**
     * Each read inflates a new layout and replaces binding, so views bound earlier no longer match
     * binding after a second read.
     */
    override val contentView: View
        get() {
            binding = ActivityMainBinding.inflate(layoutInflater)
            return binding.root
        }

    override val completionListener: ActivityConfig get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setup()
    }

    override fun onComplete() {
        // Show Banner Ads
        if (AdHelper.shouldShowBanner()) {
            AdHelper.loadBanner(this, binding.rlAds.contentLayout)
        } else {
            binding.rlAds.contentLayout.visibility = View.GONE
        }

        // Hide Ads Free Button once ads are removed
        if (AppPref.getInstance(this).getValue("REMOVE_ADS_KEY", false)) {
            binding.ivAdsFree.visibility = View.GONE
        }

        checkPendingPurchase()
    }

    /**
     * isLoaded is not consulted; when isStatusChanged is set, this screen is replaced by
     * DemoActivity whether or not the ad loaded.
     */
    override fun adLoad(isLoaded: Boolean) {
        if (AppPref.getInstance(this).getValue("isStatusChanged", false)) {
            startActivity(Intent(this, DemoActivity::class.java))
            finish()
        }
    }

    override fun onClick(v: View) {
        // Ids not listed here fall through and do nothing.
        when(v.id) {
            R.id.ivSketchBook -> openSavedWorks()
            R.id.ivSketch -> openCanvasSize()
            R.id.ivEnd -> openSettings()
            R.id.ivNotes -> navigateToDifferentScreen(Intent(this, NotesListActivity::class.java), showAd = true)
            R.id.ivAdsFree -> onAdsFreeClicked()
            R.id.ivAppCenter -> onAppCenterClicked()
        }
    }

    /**
     * adCheckPending is cleared for every result; request code 10 also restarts the data copy with
     * its progress dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        adCheckPending = false
        if (requestCode == 10) {
            showCopyDataProgress()
        }
    }

    /**
     * The outcome is decided by checking the permissions again rather than by reading
     * grantResults, so it reflects the permissions as they stand now.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            10 -> {
                if (PermissionUtil.hasPermissions(this, getStoragePermissions())) {
                    navigateToDifferentScreen(Intent(this, SavedWorkActivity::class.java), showAd = true)
                } else {
                    DialogHelper.showPermissionDialog(this, requestCode, getString(R.string.permission_title), getString(R.string.storage_permission_msg), getStoragePermissions())
                }
            }
        }
    }

    /**
     * Both ads-free checks only hide the button and never show it, so it stays hidden if
     * REMOVE_ADS_KEY is true or if IS_FROM_PLAY_STORE is false.
     */
    override fun onResume() {
        if (AdHelper.shouldShowBanner()) {
            AdHelper.loadBanner(this, binding.rlAds.contentLayout)
        } else {
            binding.rlAds.contentLayout.visibility = View.GONE
        }
        if (AppPref.getInstance(this).getValue("REMOVE_ADS_KEY", false)) {
            binding.ivAdsFree.visibility = View.GONE
        }

        if (!AppPref.getInstance(this).getValue("IS_FROM_PLAY_STORE", false)) {
            binding.ivAdsFree.visibility = View.GONE
        }
        super.onResume()
    }

    /**
     * super is not called, so Back never finishes this activity directly; it always goes to
     * ExitActivity with showAd set to true.
     */
    override fun onBackPressed() {
        navigateToDifferentScreen(Intent(this, ExitActivity::class.java), showAd = true)
    }

    companion object
}
