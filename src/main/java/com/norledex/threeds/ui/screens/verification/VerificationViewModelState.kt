package com.norledex.threeds.ui.screens.verification

/**
 * What the 3-D Secure verification screen shows: the purchase (merchant, amount, request id),
 * progress, the reject confirmation and whether the request expired.
 */
data class VerificationViewModelState(
    val merchantName: String = "",
    val transactionAmount: String = "",
    val uuid: String = "",
    val isLoading: Boolean = false,
    val isRejectAlertVisible: Boolean = false,
    val isExpired: Boolean = false,
)
