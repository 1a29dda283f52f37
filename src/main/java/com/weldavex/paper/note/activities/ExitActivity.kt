package com.weldavex.paper.note.activities

import android.os.Bundle
import android.view.View
import app.binding.ActivityExitBinding
import listeners.ActivityConfig

/**
 * Asks before leaving the app: Yes closes every screen of the task, No goes back to the home
 * screen.
 */
class ExitActivity : BaseActivity() {

    private lateinit var binding: ActivityExitBinding

    override val contentView: View
        get() {
            binding = ActivityExitBinding.inflate(layoutInflater)
            return binding.root
        }

    override val completionListener: ActivityConfig?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnYes.setOnClickListener { finishAffinity() }
        binding.btnNo.setOnClickListener { finish() }
    }
}
