package com.caldebex.shipstation.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.caldebex.shipstation.R
import com.caldebex.shipstation.databinding.ActivityStartBinding

/**
 * Shows a start screen for three seconds, then opens the WebView screen and finishes itself so
 * that Back does not return here.
 */
class StartActivity : BaseActivity() {

    private lateinit var mActivityStartBinding : ActivityStartBinding
    /**
     * The handler runs its callbacks on the main thread, where starting an activity is allowed.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivityStartBinding = DataBindingUtil.setContentView(this, R.layout.activity_start)

        // The delay is in milliseconds, so 3000 means three seconds.
        handler.postDelayed({
            val goToMainIntent = Intent(this, ShipStationWebViewActivity::class.java)
            startActivity(goToMainIntent)
            finish()
        },3000)
    }

    override fun onDestroy() {
        // Clearing pending callbacks stops the delayed launch if this screen is destroyed before
        // the three seconds pass.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
