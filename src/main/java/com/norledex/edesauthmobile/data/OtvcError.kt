package com.norledex.edesauthmobile.data

/** A CAH error of the verification-code steps; [isActive] is whether the flow can go on. */
data class OtvcError(
    val cahErrorCode: String,
    val isActive: Boolean = true,
)
