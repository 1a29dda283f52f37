package app.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import com.weldavex.paper.note.R
import com.weldavex.paper.note.application.BaseApplication
import com.weldavex.paper.note.datalayers.storage.AppPref

/**
 * Banner and interstitial ads. No ad network is linked: the ad itself is a plain stand-in, a
 * banner is an empty placeholder view and an interstitial shows nothing.
 */
object AdHelper {
    /**
     * Consent's answer; false also once ads are bought away.
     */
    var canRequestAds = true

    /**
     * True once ads are set up, which needs consent.
     */
    var isAdsEnabled = false

    fun shouldShowBanner(): Boolean =
        canRequestAds && !AppPref.getInstance(BaseApplication.getInstance()).getValue("REMOVE_ADS_KEY", false)

    fun initAds(context: Context) {
        if (canRequestAds) {
            isAdsEnabled = true
        }
    }

    fun loadAds(context: Context) {
        initAds(context)
    }

    fun loadInterstitialAd(context: Context) {
        initAds(context)
    }

    /**
     * Fills the container with a banner-sized placeholder when ads may show, and hides it when
     * they may not. Without a container, the screen's included ads layout (rlAds) is used.
     */
    fun loadBanner(activity: Activity, container: ViewGroup = ActivityCompat.requireViewById(activity, R.id.rlAds)) {
        container.removeAllViews()
        if (shouldShowBanner()) {
            val height = (50 * activity.resources.displayMetrics.density).toInt()
            container.addView(View(activity), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
            container.visibility = View.VISIBLE
        } else {
            container.visibility = View.GONE
        }
    }

    fun loadBannerAd(activity: Activity, container: ViewGroup) {
        loadBanner(activity, container)
    }

    /**
     * Stand-in: no interstitial is shown, and the caller goes on at once.
     */
    fun showInterstitial(activity: Activity) {
    }

    fun showInterstitialAd(activity: Activity) {
        showInterstitial(activity)
    }
}
