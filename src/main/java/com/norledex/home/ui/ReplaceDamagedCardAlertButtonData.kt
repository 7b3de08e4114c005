package com.norledex.home.ui

/** A button of the replace-damaged-card alert: [buttonClicked] runs when it is tapped. */
data class ReplaceDamagedCardAlertButtonData(
    val buttonClicked: () -> Unit,
)
