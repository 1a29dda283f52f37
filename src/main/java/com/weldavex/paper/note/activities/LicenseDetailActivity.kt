/*
 * Fills the shared web-view screen with a fixed page: the toolbar gets the licences title and a
 * back arrow, then the WebView loads a local file.
 */
package com.weldavex.paper.note.activities

import android.os.Bundle
import android.view.View
import app.binding.WebviewAllBinding
import com.weldavex.paper.note.R
import listeners.ActivityConfig

/**
 * Shows the licences page shipped in the app's assets.
 */
class LicenseDetailActivity : BaseActivity() {

    private lateinit var binding: WebviewAllBinding

    /**
     * binding is assigned only when this getter runs, so onCreate may touch it only after
     * super.onCreate.
     */
    override val contentView: View
        get() {
            binding = WebviewAllBinding.inflate(layoutInflater)
            return binding.root
        }

    override val completionListener: ActivityConfig?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.titleText.text = getString(R.string.licenses)
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.webView.loadUrl("file:///android_asset/licenses.html")
    }
}
