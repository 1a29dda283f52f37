package com.weldavex.paper.note.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.binding.ActivityDemoBinding
import app.ui.FileUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.weldavex.paper.note.R
import com.weldavex.paper.note.datalayers.model.AdDataResponse
import listeners.ActivityConfig

/**
 * Shown instead of the home screen when the server reports a status change: the changeStatus of
 * the cached server answer gives the logo, the description and the button, which opens its store
 * URL.
 */
class DemoActivity : BaseActivity() {

    private lateinit var binding: ActivityDemoBinding
    private var playStoreUrl: String? = null

    override val contentView: View
        get() {
            binding = ActivityDemoBinding.inflate(layoutInflater)
            return binding.root
        }

    override val completionListener: ActivityConfig?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvName.text = getString(R.string.app_name)
        // loadServerAds caches the whole answer as JSON; an empty cache parses to null.
        Gson().fromJson(FileUtils.readAdData(this), AdDataResponse::class.java)?.changeStatus?.let {
            Glide.with(this).load(it.appLogo).into(binding.ivLogo)
            binding.tvDescription.text = it.description
            binding.tvNavigate.text = it.buttonText
            playStoreUrl = it.playStoreUrl
        }
        binding.tvNavigate.setOnClickListener {
            playStoreUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
    }
}
