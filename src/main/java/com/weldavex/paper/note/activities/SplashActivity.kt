package com.weldavex.paper.note.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.SplashBinding
import app.ui.AppConstants
import app.ui.AppUtil
import com.weldavex.paper.note.R
import com.weldavex.paper.note.datalayers.storage.AppPref
import listeners.ActivityConfig

/**
 * Launcher screen: shows the app name and version, records how the app was started and where it
 * was installed from, then hands over to MainActivity.
 */
class SplashActivity : BaseActivity() {

    private lateinit var binding: SplashBinding

    override val contentView: View
        get() {
            binding = SplashBinding.inflate(layoutInflater)
            return binding.root
        }

    override val completionListener: ActivityConfig?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.splashNameText.text = getString(R.string.app_name)
        binding.appVersionText.text = getString(R.string.app_version, packageManager.getPackageInfo(packageName, 0).versionName)
        // Set from the reminder notification's intent; BaseApplication reads it on ON_STOP.
        AppConstants.isLaunchedFromNotif = intent.getBooleanExtra(AppConstants.launchedFromNotifKey, false)
        AppPref.getInstance(this).setValue("IS_FROM_PLAY_STORE", AppUtil.isInstalledFromStore(this))
        navigateToDifferentScreen(Intent(this, MainActivity::class.java), finishCurrentActivity = true)
    }
}
