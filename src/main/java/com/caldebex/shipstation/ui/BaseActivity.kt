/*
 * Gives activities shared helpers for installing a toolbar as the action bar and for toggling a
 * loading bar that also locks the screen.
 */
package com.caldebex.shipstation.ui

import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

open class BaseActivity : AppCompatActivity() {

    fun toolBarSetUp(toolbar: Toolbar?) {
        setSupportActionBar(toolbar)
    }

    // Blocks touches on the window while the progress bar is shown
    fun showHorizontalProgressBar(isClickable: Boolean, progressBar: ProgressBar) {
        // The flag names the state after the call: false shows the bar and sets
        // FLAG_NOT_TOUCHABLE, while true hides it and clears that flag.
        if (!isClickable) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            progressBar.visibility = View.VISIBLE
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
            progressBar.visibility = View.GONE
        }
    }

}
