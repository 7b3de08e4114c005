package com.norledex.threeds.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The 3-D Secure configuration: the server's current time (epoch milliseconds). */
@Keep
data class ThreeDsAppConfig(
    @SerializedName("serverTime") val serverTime: Long? = null,
)

/** The sign-on of a 3-D Secure request: the saved or typed card, its password and the request. */
@Keep
data class ThreeDsSignOnRequest(
    @SerializedName("cardNumber") val cardNumber: String,
    @SerializedName("password") val password: String,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("savedCard") val savedCard: Boolean,
    @SerializedName("pageId") val pageId: String,
    @SerializedName("profilingId") val profilingId: String,
)

/** What a successful 3-D Secure sign-on gives: the session token and the client's UCI (headers). */
data class ThreeDsSignOnResponse(
    val headerAuthToken: String?,
    val headerUci: String?,
)

/** The client's answer to a 3-D Secure request: approved or declined. */
@Keep
data class ThreeDsTransactionStatus(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("status") val status: String,
)
