package com.norledex.alerts.ui.components

/**
 * How an alert may be delivered: whether the client may turn it on at all, and whether it shows its
 * push and email channels.
 */
data class AlertSettings(
    val isAllowed: Boolean,
    val showPush: Boolean,
    val showEmail: Boolean,
)
