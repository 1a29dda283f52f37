/*
 * Base activity that subclasses extend to get shared window setup, navigation, toasts, server ad
 * download, an ad-free in-app purchase, the consent check and foreground tracking. When the
 * network changes in a started activity, the billing client is built and connected, then
 * BillingSetupListener calls queryPurchases. That call either marks the app ad-free or moves on to
 * the consent flow, and each branch ends in notifyCompletionOnUi, which calls the subclass's
 * completionListener. The nullable billingClient field, the AppPref flags, AdHelper.canRequestAds
 * and the static list of started activities in the companion object are shared across these paths.
 */
package com.weldavex.paper.note.activities

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.WindowCompat

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.GsonBuilder
import com.weldavex.paper.note.application.BaseApplication
import com.weldavex.paper.note.datalayers.model.AdDataResponse
import com.weldavex.paper.note.datalayers.model.AdsOfThisCategory
import com.weldavex.paper.note.datalayers.retrofit.ApiInterface
import com.weldavex.paper.note.datalayers.retrofit.RetrofitProvider
import com.weldavex.paper.note.datalayers.serverad.OnAdLoaded
import com.weldavex.paper.note.datalayers.storage.AppPref

import app.ui.AdHelper
import app.ui.AdManager
import app.ui.AppUtil
import app.ui.FileUtils

import listeners.ActivityConfig
import logging.Logger

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity registers itself as the listener for purchase updates and purchase queries on every
 * client built here, so results reach onPurchasesUpdated and onQueryPurchasesResponse.
 */
abstract class BaseActivity :
    AppCompatActivity(),
    PurchasesUpdatedListener,
    PurchasesResponseListener {
    val requestCode = 1210
    /**
     * Three permission sets; getStoragePermissions picks one of them by API level.
     */
    private val mediaPermissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    private val readStoragePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    private val legacyStoragePermissions =
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    /**
     * Start and stop post this check one second later, each time cancelling the check already
     * queued. Only the most recent one runs, so a quick stop/start while moving between activities
     * does not mark the app as backgrounded.
     */
    private var foregroundCheck = Runnable { updateForegroundFlag() }
    var permissions = arrayOf<String>()

    /**
     * Runs after acknowledgePurchase for an ad-free purchase that is purchased but not yet
     * acknowledged. On BillingResponseCode.OK (0) it writes the ad-free flags and clears
     * IS_PURCHASE_PENDING, which no other path clears on success. On any other code nothing is
     * written and the completion listener is not called.
     */
    private val acknowledgeListener: AcknowledgePurchaseResponseListener =
        AcknowledgePurchaseResponseListener { billingResult ->
            if (billingResult.responseCode == 0) {
                AppPref.getInstance(this).setValue("EEA_USER", false)
                AppPref.getInstance(this).setValue("REMOVE_ADS_KEY", true)
                AdHelper.canRequestAds = false
                deletePushTokenIfAdFree()
                AppPref.getInstance(this).setValue("IS_PURCHASE_PENDING", false)
                notifyCompletionOnUi()
            }
        }
    /**
     * Created lazily by several paths and replaced by connectBillingClient. Callers that use !!
     * rely on one of those paths having run first.
     */
    private var billingClient: BillingClient? = null

    /**
     * Runs only when REMOVE_ADS_KEY is false and AdHelper.isAdsEnabled is false. It builds the
     * client if none exists and starts a connection only when the client is not ready, so repeated
     * network broadcasts do not reconnect a ready client.
     */
    private val connectivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!AppPref.getInstance(this@BaseActivity)
                    .getValue("REMOVE_ADS_KEY", false) && !AdHelper.isAdsEnabled
            ) {
                if (billingClient == null) {
                    billingClient = BillingClient.newBuilder(this@BaseActivity)
                        .setListener(this@BaseActivity).enablePendingPurchases().build()
                }
                if (!billingClient!!.isReady) {
                    billingClient!!.startConnection(BillingSetupListener(this@BaseActivity))
                }
            }
        }
    }
    /**
     * Example: API 33 or higher gets READ_MEDIA_IMAGES, API 30 to 32 gets READ_EXTERNAL_STORAGE
     * only, and anything below 30 gets both write and read storage.
     */
    fun getStoragePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) mediaPermissions else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) readStoragePermissions else legacyStoragePermissions

    /**
     * Uses every default of navigateToDifferentScreen: no transition, no animation, no
     * interstitial, and the current activity stays open.
     */
    fun navigateToScreen(intent: Intent) {
        navigateToDifferentScreen(intent)
    }

    /**
     * Deletes the Firebase messaging token only when REMOVE_ADS_KEY is already true, so callers
     * must write that flag before calling this.
     */
    private fun deletePushTokenIfAdFree() {
        if (AppPref.getInstance(this).getValue("REMOVE_ADS_KEY", false)) {
            // Ad-free purchase done → delete token
            FirebaseMessaging.getInstance()
                .deleteToken()
        }
    }

    /**
     * Starts the purchase of "ad_free". If the client is not ready, it connects and calls itself
     * again on success, so the second call takes the ready branch. If setup fails, nothing further
     * happens.
     */
    fun queryProductDetails() {
        if (billingClient == null) {
            // Initialize your billing client
            billingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases()
                .build()

        }
        if (billingClient!!.isReady) {
            // Create the QueryProductDetailsParams object
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("ad_free")
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                )
                .build()


            // A purchase flow is launched for each returned detail whose id is "ad_free". The
            // purchase result then arrives in onPurchasesUpdated.
            billingClient!!.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                if (billingResult.responseCode == 0) {
                    for (productDetails in productDetailsList) {
                        val productId = productDetails.getProductId()
                        if ("ad_free" == productId) {
                            launchPurchaseFlow(productDetails)
                        }
                    }
                }
            }
        } else {
            // A disconnect is ignored here; a later call to this method is what connects again.
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == 0) {
                        queryProductDetails()
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        }
    }

    /**
     * Launches the billing flow for the single product; its outcome is delivered to
     * onPurchasesUpdated because this activity is the client's listener.
     */
    private fun launchPurchaseFlow(productDetails: ProductDetails) {
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        billingClient!!.launchBillingFlow(this, billingFlowParams)
    }

    /**
     * Builds a new client on every call, replacing the shared one. After a successful setup,
     * refreshPurchases sends owned items through onQueryPurchasesResponse to processPurchases.
     */
    fun connectBillingClient() {
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == 0) {
                    refreshPurchases()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Requires billingClient to be set already. Results go to this activity's
     * onQueryPurchasesResponse.
     */
    open fun refreshPurchases() {
        billingClient!!.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                .build(), this
        )
    }

    /**
     * Has two paths. With a shared view, only the scene transition and finishCurrentActivity
     * apply; showAnimation, showAd and the animation ids are ignored. Without one, the next screen
     * starts, then the optional animation, interstitial and finish follow in that order. Any
     * exception is printed and swallowed, leaving the user on the current screen.
     */
    fun navigateToDifferentScreen(
        intent: Intent,
        sharedView: View? = null,
        sharedElementName: String? = "",
        showAnimation: Boolean = false,
        finishCurrentActivity: Boolean = false,
        showAd: Boolean = false,
        enterAnimation: Int = 0,
        exitAnimation: Int = 0
    ) {
        try {
            if (sharedView != null) {
                // Handle shared element transition

                val transitionOptions =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, sharedView, sharedElementName!!)

                startActivity(intent, transitionOptions.toBundle())
                if (finishCurrentActivity) finish()
            } else {
                // Normal navigation without transition
                startActivity(intent)
                // Apply transition animation if requested
                if (showAnimation) {
                    // This must follow startActivity to take effect; with the default ids of 0,
                    // the window animation is suppressed.
                    overridePendingTransition(enterAnimation, exitAnimation)
                }
                if (showAd) {
                    AdHelper.showInterstitial(this)
                }
                // Close the current activity if required
                if (finishCurrentActivity) {
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches ad data only when a network is available; otherwise it returns without ever calling
     * onAdLoaded. Every response or failure reports through adLoad(true) or adLoad(false).
     */
    fun loadServerAds(onAdLoaded: OnAdLoaded?) {
        if (AppUtil.isNetworkAvailable(this@BaseActivity)) {
            RetrofitProvider.createAdService(
                ApiInterface::class.java
            ).getServerAdsUsingAppKey("APP_KEY_PLACEHOLDER").enqueue(object : Callback<AdDataResponse?> {
                override fun onFailure(call: Call<AdDataResponse?>, t: Throwable) {
                    onAdLoaded?.adLoad(false)
                    Logger.log("error", "" + t.message)
                }

                override fun onResponse(
                    call: Call<AdDataResponse?>,
                    response: Response<AdDataResponse?>
                ) {
                    if (response.body() != null) {
                        try {
                            val adResponse = response.body()
                            // If data is present but empty, data[0] throws, and the catch below
                            // reports adLoad(false).
                            if (adResponse != null && !adResponse.isError && adResponse.data != null) {
                                val adsOfThisCategory: MutableList<AdsOfThisCategory> =
                                    adResponse.data[0].adsOfThisCategory
                                // isStatusChanged mirrors whether changeStatus is present and is
                                // written before the ad count is checked, so it updates even when
                                // no ads are stored.
                                if (adResponse.changeStatus != null) {
                                    AppPref.getInstance(this@BaseActivity)
                                        .setValue("isStatusChanged", true)
                                } else {
                                    AppPref.getInstance(this@BaseActivity)
                                        .setValue("isStatusChanged", false)
                                }
                                // Example: with 3 ads, the old file is deleted and the whole
                                // response is written as Gson JSON, then adLoad(true). With 0 ads,
                                // the old file is kept and adLoad(false) is reported.
                                if (adsOfThisCategory.size > 0) {
                                    FileUtils.deleteAdDataFile(this@BaseActivity)
                                    val gson = GsonBuilder().create()
                                    val myJson = gson.toJson(adResponse)
                                    FileUtils.writeAdData(this@BaseActivity, myJson)
                                    onAdLoaded?.adLoad(true)
                                } else {
                                    onAdLoaded?.adLoad(false)
                                }
                            } else {
                                onAdLoaded?.adLoad(false)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onAdLoaded?.adLoad(false)
                        }
                    } else {
                        onAdLoaded?.adLoad(false)
                    }
                }
            })
        }
    }

    /**
     * Loads and shows the consent form whatever the current consent status is. Dismissal and error
     * both end in notifyCompletionOnUi.
     */
    open fun loadConsentForm() {
        UserMessagingPlatform.loadConsentForm(this, { consentForm: ConsentForm ->
            consentForm.show(this@BaseActivity) { this.onConsentFormDismissed(it) }
        }) { error: FormError -> this.onConsentFormError(error) }
    }

    /**
     * The show flag lets callers pass a condition instead of branching around the call.
     */
    fun showToast(message: String, show: Boolean, length: Int) {
        if (show) {
            Toast.makeText(this, message, length).show()
        }
    }

    fun showToastWithGravity(message: String, show: Boolean, length: Int, gravity: Int) {
        if (show) {
            val toast = Toast.makeText(this, message, length)
            // The toast is placed at the given gravity with no x or y offset.
            toast.setGravity(gravity, 0, 0)
            toast.show()
        }
    }

    fun showLongToast(message: String, show: Boolean) {
        showToastWithGravity(message, show, Toast.LENGTH_LONG, Gravity.CENTER)
    }

    fun showShortToast(message: String, show: Boolean) {
        showToast(message, show, Toast.LENGTH_SHORT)
    }

    fun showCenteredToastSilently(message: String) {
        showToastWithGravity(message, false, Toast.LENGTH_SHORT, Gravity.CENTER)
    }

    fun showShortCenteredToast(message: String, show: Boolean) {
        showToastWithGravity(message, show, Toast.LENGTH_SHORT, Gravity.CENTER)
    }

    /**
     * A null contentView leaves the activity without a layout and skips the inset setup.
     * contentView is read twice, so a getter that builds a new view each time runs twice and the
     * second view is the one set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this.contentView == null) {
            // No layout to show
            return
        }

        // Configure the window's insets controller
        configureWindowInsets()

        // Set the content view
        contentView?.let { setContentView(it) }
    }

    /**
     * completionListener is invoked through notifyCompletionOnUi at the end of every billing and
     * consent path that reports completion.
     */
    protected abstract val contentView: View?
    protected abstract val completionListener: ActivityConfig?

    /**
     * Configures the window's insets controller.
     */
    private fun configureWindowInsets() {
        // Light status bars give dark status-bar icons, so they stay visible on a light
        // background.
        val insetsController = WindowCompat.getInsetsController(
            window,
            window.decorView
        )
        if (insetsController != null) {
            insetsController.setAppearanceLightStatusBars(true)
        }
    }

    /**
     * Posts to the UI thread so the listener runs there whatever thread the billing or consent
     * callback came from. A null listener makes this a no-op.
     */
    open fun notifyCompletionOnUi() {
        runOnUiThread {
            if (completionListener != null) {
                completionListener!!.onComplete()
            }
        }
    }

    /**
     * With code 0 (OK), a non-null list is processed; a null list does nothing and notifies no
     * one. Code 7 (ITEM_ALREADY_OWNED) re-reads owned purchases through refreshPurchases. Every
     * other code, such as a cancelled purchase, notifies completion without changing any flag.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        when (billingResult.responseCode) {
            0 -> if (purchases != null) {
                processPurchases(purchases)
            }

            7 -> refreshPurchases()
            else -> notifyCompletionOnUi()
        }
    }

    /**
     * Only purchases containing "ad_free" are handled. A purchased one (state 1) is acknowledged
     * first if needed, with the flags set in acknowledgeListener; otherwise the flags are set at
     * once. State 0 clears the ad-free and pending flags, and state 2 (PENDING) marks the purchase
     * pending. An empty list changes nothing and calls no listener.
     */
    private fun processPurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            if (purchase.getProducts()
                    .contains("ad_free") && purchase.getPurchaseState() == 1
            ) {
                if (!purchase.isAcknowledged()) {
                    val acknowledgeParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build()
                    billingClient!!.acknowledgePurchase(acknowledgeParams, acknowledgeListener)
                } else {
                    AppPref.getInstance(this).setValue("EEA_USER", false)
                    AdHelper.canRequestAds = false
                    AppPref.getInstance(this).setValue("REMOVE_ADS_KEY", true)
                    // Clear push token
                    deletePushTokenIfAdFree()
                    notifyCompletionOnUi()
                }
            } else if (purchase.getProducts()
                    .contains("ad_free") && purchase.getPurchaseState() == 0
            ) {
                // Unspecified purchase state: clear the ad-free and pending flags
                AppPref.getInstance(this).setValue("REMOVE_ADS_KEY", false)
                AppPref.getInstance(this).setValue("IS_PURCHASE_PENDING", false)
            } else if (purchase.getProducts()
                    .contains("ad_free") && purchase.getPurchaseState() == 2
            ) {
                AppPref.getInstance(this).setValue("IS_PURCHASE_PENDING", true)
            }
        }
    }

    /**
     * The billing result code is not checked; the list is processed as given.
     */
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>
    ) {
        processPurchases(purchases)
    }

    /**
     * adCheckPending is process-wide, so the first activity to resume consumes it and updateAds
     * runs once. The last argument is true only when ad-free has not been bought and
     * AdHelper.isAdsEnabled is true.
     */
    override fun onResume() {
        super.onResume()
        if (adCheckPending) {
            adCheckPending = false
            val manager: AdManager? = AdManager.Companion.getInstance(BaseApplication.getInstance())
            if (manager != null) {
                manager.updateAds(
                    AppPref.getInstance(this@BaseActivity)
                        .getValue("IS_FROM_PLAY_STORE", false), true,
                    !AppPref.getInstance(this)
                        .getValue("REMOVE_ADS_KEY", false) && AdHelper.isAdsEnabled
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered here and unregistered in onStop, so each unregister call
        // matches an earlier register in the same activity.
        registerConnectivityReceiver()
        markActivityStarted()
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(connectivityReceiver)
        markActivityStopped()
    }

    private fun registerConnectivityReceiver() {
        val filter = IntentFilter()
        // Either a connectivity change or a Wi-Fi state change triggers the billing check in
        // connectivityReceiver.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        registerReceiver(connectivityReceiver, filter)
    }

    // Tracks started activities and re-checks the foreground state shortly after
    private fun markActivityStarted() {
        // Entries are class names, so two started instances of one class add two entries and each
        // stop removes one. Example: A starts [A], B starts [A,B], A stops [B]; one second later
        // the size is 1, so the app stays in the foreground.
        activeActivities.add(javaClass.name)
        handler.removeCallbacks(foregroundCheck)
        handler.postDelayed(foregroundCheck, 1000L)
    }

    /**
     * Stopping the last activity empties the list; the check one second later marks the app
     * backgrounded unless another start has replaced the queued check.
     */
    private fun markActivityStopped() {
        activeActivities.remove(javaClass.name)
        handler.removeCallbacks(foregroundCheck)
        handler.postDelayed(foregroundCheck, 1000L)
    }

    /**
     * Handle the result of Google's consent form
     */
    private fun onConsentFormDismissed(formError: FormError?) {
        // The form error is ignored; the ad permission is read directly from the consent
        // information.
        AdHelper.canRequestAds = UserMessagingPlatform.getConsentInformation(this@BaseActivity)
            .canRequestAds()
        notifyCompletionOnUi()
    }

    /**
     * Handle the error response of Google's consent form
     */
    private fun onConsentFormError(formError: FormError?) {
        notifyCompletionOnUi()
    }

    /**
     * Request the latest status from Google's Consent Form UI
     */
    private fun requestConsentInfo() {
        // Only installs flagged as coming from the Play Store go through consent; all others
        // complete immediately. The request is tagged as not under the age of consent.
        if (AppPref.getInstance(this).getValue("IS_FROM_PLAY_STORE", false)) {
            val params =
                ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build()
            val consentInformation: ConsentInformation =
                UserMessagingPlatform.getConsentInformation(this)

            // On success the form is shown if required; a failed update goes to
            // onConsentInfoError, which still notifies completion.
            consentInformation.requestConsentInfoUpdate(
                this,
                params,
                { showConsentFormIfRequired(consentInformation) }) { error: FormError ->
                onConsentInfoError(
                    error
                )
            }
        } else {
            notifyCompletionOnUi()
        }
    }

    private fun showConsentFormIfRequired(consentInformation: ConsentInformation) {
        // The platform shows the form only when required. The callback also runs when no form was
        // needed, and the error is null unless loading or showing failed.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { error: FormError? ->
            onConsentInfoUpdated(
                consentInformation,
                error
            )
        }
    }

    /**
     * Store the consent outcome once the consent form flow has finished
     */
    private fun onConsentInfoUpdated(
        consentInformation: ConsentInformation,
        formError: FormError?
    ) {
        // EEA_USER becomes true for any status except NOT_REQUIRED, including UNKNOWN.
        // canRequestAds is refreshed even when the form reported an error.
        AppPref.getInstance(this).setValue(
            "EEA_USER",
            (consentInformation.consentStatus != ConsentInformation.ConsentStatus.NOT_REQUIRED)
        )
        AdHelper.canRequestAds = consentInformation.canRequestAds()
        notifyCompletionOnUi()
    }

    /**
     * Handle the error that is generated if we are unable to get details on new Google consent forms
     */
    private fun onConsentInfoError(formError: FormError) {
        notifyCompletionOnUi()
    }

    /**
     * Used by connectivityReceiver. A successful setup moves on to queryPurchases, and a
     * disconnect is ignored.
     */
    private inner class BillingSetupListener constructor(private val activity: BaseActivity) :
        BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (billingResult.responseCode == 0) {
                activity.queryPurchases()
            }
        }

        override fun onBillingServiceDisconnected() {
        }
    }

    /**
     * Acts as the gate at the start of the flow. The first "ad_free" purchase in state 1 marks the
     * app ad-free and ends the flow. Unlike processPurchases, it does not acknowledge, does not
     * write EEA_USER and ignores pending purchases. A client that is not ready completes
     * immediately.
     */
    private fun queryPurchases() {
        if (billingClient!!.isReady) {
            billingClient!!.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build(),
                object : PurchasesResponseListener {
                    override fun onQueryPurchasesResponse(
                        billingResult: BillingResult,
                        purchases: MutableList<Purchase>
                    ) {
                        // disable ads if purchased already
                        for (purchase in purchases) {
                            if (purchase.getProducts().contains("ad_free") &&
                                purchase.getPurchaseState() == 1
                            ) {
                                AppPref.getInstance(this@BaseActivity).setValue(
                                    "REMOVE_ADS_KEY",
                                    true
                                )
                                AdHelper.canRequestAds = false
                                // Clear push token
                                deletePushTokenIfAdFree()
                                notifyCompletionOnUi()
                                // Returning here skips requestConsentInfo, so users who bought
                                // ad-free never see the consent flow.
                                return
                            }
                        }
                        requestConsentInfo()
                    }
                })
        } else {
            notifyCompletionOnUi()
        }
    }

    companion object {
        /**
         * Shared by every instance and changed only from lifecycle callbacks and the handler's
         * queued checks.
         */
        private val activeActivities = ArrayList<String>()
        private val handler = Handler()
        /**
         * A JvmField, so Java code reads and writes it as a plain static field. Setting it true
         * requests an ad refresh on the next resume.
         */
        @JvmField var adCheckPending: Boolean = false

        // Flags the app as backgrounded once no activity is started
        private fun updateForegroundFlag() {
            // No started activity means the app is marked as backgrounded. Otherwise the flag is
            // cleared only when it is currently set.
            if (activeActivities.size == 0) {
                BaseApplication.isAppInBackground = true
            } else if (BaseApplication.isAppInBackground) {
                BaseApplication.isAppInBackground = false
            }
        }
    }
}
