package app.ui

import android.app.Application

/**
 * App-open ads, shown when the app comes back to the foreground. No ad network is linked: the
 * stand-in loads and shows no ad.
 */
class AdManager private constructor() {

    fun updateAds(isFromPlayStore: Boolean, isAppResumed: Boolean, canShowAds: Boolean) {
    }

    companion object {
        private var instance: AdManager? = null

        fun getInstance(application: Application): AdManager? {
            if (instance == null) {
                instance = AdManager()
            }
            return instance
        }
    }
}
