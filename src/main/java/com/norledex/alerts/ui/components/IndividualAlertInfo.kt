package com.norledex.alerts.ui.components

/**
 * One alert of a category: its title, whether it is switched on (null when unknown), how it may be
 * delivered, and whether the client may change it.
 */
data class IndividualAlertInfo(
    val alertTitle: String,
    val status: Boolean?,
    val alertSettings: AlertSettings,
    val editable: Boolean,
)
