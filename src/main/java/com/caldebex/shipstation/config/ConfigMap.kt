/*
 * Holds key-value settings read from the asset file configData, behind one lazily created instance
 * for the process. The application calls initialize at startup, and getProperty relies on that
 * order because it dereferences the properties with !!.
 */
package com.caldebex.shipstation.config

import android.content.Context
import java.io.IOException
import java.io.InputStream
import java.util.Properties

class ConfigMap {
    private var mProperty: Properties? = null
    fun initialize(context: Context) {
        val assetManager = context.resources.assets
        // A fresh empty Properties is set before loading, so a failed read leaves an empty map
        // where getProperty returns null for every key.
        mProperty = Properties()
        var inputStream: InputStream? = null
        try {
            inputStream = assetManager.open("configData")
            mProperty!!.load(inputStream)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun getProperty(key: String?): String? {
        return mProperty!!.getProperty(key)
    }

    companion object {
        private var mConfig: ConfigMap? = null

        //Create SingleTon here
        val instance: ConfigMap?
            get() {
                // The first access creates the instance and later accesses return that same one,
                // so this getter does not return null in practice.
                if (mConfig == null) {
                    mConfig = ConfigMap()
                }
                return mConfig
            }
    }
}
