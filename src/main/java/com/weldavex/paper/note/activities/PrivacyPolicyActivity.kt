package com.weldavex.paper.note.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import app.binding.WebviewAllBinding
import com.weldavex.paper.note.R
import listeners.ActivityConfig

/**
 * Shows the privacy policy page given by the "url" extra.
 */
class PrivacyPolicyActivity : BaseActivity() {

    private lateinit var binding: WebviewAllBinding

    override val contentView: View
        get() {
            binding = WebviewAllBinding.inflate(layoutInflater)
            return binding.root
        }

    override val completionListener: ActivityConfig?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.titleText.text = getString(R.string.privacy_policy)
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Links stay inside this page instead of opening a browser.
        binding.webView.webViewClient = WebViewClient()
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }
}
