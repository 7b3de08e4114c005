/*
 * Gson payload whose defaults serialize as origin "nativeapp" and key "onLiveChatClosed".
 */
package com.norledex.android.mobi.banking.modules.web.enterpriseLiveChat

import com.google.gson.annotations.SerializedName

data class EnterpriseLiveChatCallbackCloseResponse(
    @SerializedName("origin")
    val origin: String = "nativeapp",

    @SerializedName("key")
    val key: String = "onLiveChatClosed"
)
