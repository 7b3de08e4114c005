package com.norledex.composeui.components.listcell

/**
 * One row of an action list: its id (what the row does when tapped) and the accessibility text of
 * its leading icon, when the icon says something the row text does not.
 */
data class ActionCellData(
    val actionCellId: Int,
    val leadingIconAccessibilityText: String? = null,
)
