/*
 * Loads the shared configuration from assets once, when the application process starts and before
 * any activity is created.
 */
package com.caldebex.shipstation

import android.app.Application
import com.caldebex.shipstation.config.ConfigMap

class ShipStationApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ConfigMap.instance?.initialize(this)
    }
}
