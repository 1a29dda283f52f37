/*
 * Settings screen that sends every row's tap through one onClick, which chooses the action by view
 * id. The banner is filled in onCreate and filled again from onComplete. onComplete is reached
 * because completionListener returns this activity itself, while the other screens here return
 * null.
 */
package com.weldavex.paper.note.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.SettingsBinding
import app.ui.AdHelper
import app.ui.AppUtil
import app.ui.DialogHelper
import app.ui.FileUtils
import com.google.gson.Gson
import com.weldavex.paper.note.R
import com.weldavex.paper.note.datalayers.model.AdDataResponse
import listeners.ActivityConfig

/**
 * Settings rows: licences, privacy policy, ad consent, remove ads, update check, rating and
 * sharing the app.
 */
class SettingActivity : BaseActivity(), ActivityConfig, View.OnClickListener {

    private lateinit var binding: SettingsBinding

    override val contentView: View
        get() {
            // This is the only place binding is set, so the getter must run before any use of
            // binding.
            binding = SettingsBinding.inflate(layoutInflater)
            return binding.root
        }

    override val completionListener: ActivityConfig
        get() = this

    /**
     * Consent and purchase results land here, so the banner follows the new state.
     */
    override fun onComplete() {
        // The banner goes into the included ads layout's content view rather than AdHelper's
        // default rlAds container. loadBanner empties the container first, so a repeat call
        // replaces the banner instead of adding a second one.
        AdHelper.loadBanner(this, binding.adsLayout.contentLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.titleText.text = getString(R.string.settings)
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        AdHelper.loadBanner(this, binding.adsLayout.contentLayout)
        // Every row shares this activity as its listener, so one handler serves all seven rows.
        binding.apply {
            licensesText.setOnClickListener(this@SettingActivity)
            privacyText.setOnClickListener(this@SettingActivity)
            consentText.setOnClickListener(this@SettingActivity)
            inAppText.setOnClickListener(this@SettingActivity)
            checkUpdateText.setOnClickListener(this@SettingActivity)
            rateAppText.setOnClickListener(this@SettingActivity)
            shareAppText.setOnClickListener(this@SettingActivity)
        }
    }

    /**
     * Rows are told apart only by view id; a view whose id matches no branch does nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvLicenses -> navigateToScreen(Intent(this, LicenseDetailActivity::class.java))
            // The policy address comes with the server answer that loadServerAds caches.
            R.id.tvPrivacy -> navigateToScreen(
                Intent(this, PrivacyPolicyActivity::class.java)
                    .putExtra("url", Gson().fromJson(FileUtils.readAdData(this), AdDataResponse::class.java)?.privacyUrl)
            )
            R.id.tvConsent -> loadConsentForm()
            R.id.tvInApp -> queryProductDetails()
            R.id.tvCheckUpdate -> DialogHelper.showUpdateCheckDialog(this)
            // The store listing opens only if the dialog calls this lambda.
            R.id.tvRateApp -> DialogHelper.showRateAppDialog(this) { AppUtil.openStoreListing(this) }
            R.id.tvShareApp -> AppUtil.shareText(this, getString(R.string.share_app_messgae))
        }
    }
}
