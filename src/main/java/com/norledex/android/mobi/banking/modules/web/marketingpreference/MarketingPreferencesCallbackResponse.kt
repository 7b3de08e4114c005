/*
 * Default payload posted to the web page on exit: origin "nativeapp", key "onExitButtonClick".
 */
package com.norledex.android.mobi.banking.modules.web.marketingpreference

import com.google.gson.annotations.SerializedName

data class MarketingPreferencesCallbackResponse(
    @SerializedName("origin")
    val origin: String = "nativeapp",

    @SerializedName("key")
    val key: String = "onExitButtonClick"
)
