package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.runtime.MutableState

/**
 * A remembered click or dismiss action that flips a boolean state: a menu's expanded flag when it
 * is dismissed, a dialog's shown flag when it is confirmed, a field's visibility when its eye icon
 * is tapped. [kind] names the screen lambda it stands for (5 the payment confirmation button, 15
 * the drop-down dismissal, 24 the re-entered password visibility); all flip the same way.
 */
class StateToggleAction(
    private val state: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }

    override fun toString(): String = "StateToggleAction(kind=$kind, value=${state.value})"
}
