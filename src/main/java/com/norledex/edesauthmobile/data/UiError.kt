package com.norledex.edesauthmobile.data

/** An error a screen shows: the server or client error code and, for full-page errors, its texts. */
data class UiError(
    val errorCode: String,
    val fullScreenErrorData: FullScreenErrorData? = null,
)
