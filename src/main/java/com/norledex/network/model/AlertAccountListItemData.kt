package com.norledex.network.model

/**
 * One account in an alert's account list: its product name with its number, and the text saying
 * how the client is notified for it (null when nothing is set).
 */
data class AlertAccountListItemData(
    val productNameAndNumber: String,
    val accountNotificationOptions: String?,
)
