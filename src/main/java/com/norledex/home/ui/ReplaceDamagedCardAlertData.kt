package com.norledex.home.ui

/** The replace-damaged-card alert of the home screen: shown while [displayAlert] is true. */
data class ReplaceDamagedCardAlertData(
    val displayAlert: Boolean,
)
