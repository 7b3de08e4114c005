package com.norledex.otvc.verification.utils

import android.view.View
import android.widget.CompoundButton
import ui.clicklisteners.MultiActionClickListener

/**
 * Makes single-choice group of buttons that need not share one parent (a RadioGroup only works on
 * its direct children): tapping one checks it and unchecks the others, and [onSelectionChanged]
 * is told the view id of the newly checked one.
 */
class GenericRadioGroup(
    private val buttons: List<CompoundButton>,
    private val onSelectionChanged: ((Int) -> Unit)? = null,
) {

    /** The view id of the checked button, or [View.NO_ID] while none is checked. */
    var checkedId: Int = buttons.firstOrNull { it.isChecked }?.id ?: View.NO_ID
        private set

    init {
        buttons.forEach { it.setOnClickListener(MultiActionClickListener(3, this, it)) }
    }

    /**
     * Checks [view] and unchecks every other button of the group. A view outside the group (or
     * null) unchecks them all.
     */
    fun selectButton(view: View?) {
        buttons.forEach { it.isChecked = it === view }
        val newId = buttons.firstOrNull { it === view }?.id ?: View.NO_ID
        if (newId != checkedId) {
            checkedId = newId
            onSelectionChanged?.invoke(newId)
        }
    }

    /** Enables or disables every button of the group (the choice is kept). */
    fun setEnabled(enabled: Boolean) {
        buttons.forEach { it.isEnabled = enabled }
    }
}
