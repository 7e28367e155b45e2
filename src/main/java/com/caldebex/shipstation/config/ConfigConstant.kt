package com.caldebex.shipstation.config

/**
 * These values are property keys looked up in the configData asset, not URLs themselves.
 */
object ConfigConstant {
    //Login & Config data related
    const val HHT_LOGIN_URL = "HHT_LOGIN_URL"
    const val PUT_AWAY_LOGIN_URL = "PUT_AWAY_LOGIN_URL"
}
