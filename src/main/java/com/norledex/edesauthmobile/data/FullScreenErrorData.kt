package com.norledex.edesauthmobile.data

/** Title and message of a full-page error. */
data class FullScreenErrorData(
    val title: String,
    val message: String,
)
