package com.norledex.edesauthmobile.data

/**
 * An error a screen shows: the server or client error code and, for full-page errors, its texts.
 * [isActive] is whether the flow can go on after it (dismissing an inactive error cancels it).
 */
data class UiError(
    val errorCode: String,
    val fullScreenErrorData: FullScreenErrorData? = null,
    val isActive: Boolean = true,
)
