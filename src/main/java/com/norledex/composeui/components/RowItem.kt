package com.norledex.composeui.components

/**
 * Data class representing a row item.
 *
 * @param text The text to display for the row label.
 * @param hasInfoIcon Whether the row item has tooltip info icon.
 * @param infoIconText The information text to show when tooltip is clicked.
 * @param value The text to display for the row value.
 * @param hasViewRateDetails Whether the row item has view rate details action button.
 * @param rowClickAction The action to take when the row is clicked.
 *
 */
data class RowItem(
    val text: String?,
    val hasInfoIcon: Boolean = false,
    val infoIconText: String? = null,
    val value: String?,
    val hasViewRateDetails: Boolean = false,
    val rowClickAction: (RowItem) -> Unit = {}
)
