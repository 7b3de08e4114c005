/*
 * Writes callback arguments into one shared MutableState, with kind choosing how. Focus events
 * store their isFocused flag, and booleans and strings are stored as given. Ints are stored only
 * when they differ from the current value. Any other kind flips the stored boolean and returns a
 * LoadingShieldOnDispose. Because the state is typed Any?, each caller must pair a kind with state
 * that already holds the matching type.
 */
package com.norledex.edesauthmobile.screens.newpassword

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.norledex.faq.ui.components.LoadingShieldOnDispose

class NewPasswordStateSetter(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val focusState = p1 as FocusState
                val isFocused = focusState.isFocused
                state.value = isFocused
                return Unit
            }
            1 -> {
                val focusState = p1 as FocusState
                val isFocused = focusState.isFocused
                state.value = isFocused
                return Unit
            }
            2 -> {
                val value = p1 as Boolean
                state.value = value
                return Unit
            }
            3 -> {
                val value = p1 as Boolean
                state.value = value
                return Unit
            }
            4 -> {
                val value = p1 as String
                state.value = value
                return Unit
            }
            5 -> {
                val value = p1 as String
                state.value = value
                return Unit
            }
            6 -> {
                val value = p1 as String
                state.value = value
                return Unit
            }
            7 -> {
                val focusState = p1 as FocusState
                val isFocused = focusState.isFocused
                state.value = isFocused
                return Unit
            }
            8 -> {
                val value = p1 as Int
                // Reads the current value as a Number, so the state must already hold one; for
                // example, stored 3 with p1 3 leaves it alone, while p1 4 writes 4.
                if ((state.value as Number).toInt() != value) {
                    state.value = value
                }
                return Unit
            }
            else -> {
                p1 as DisposableEffectScope
                // The scope is only cast; the state must already hold a Boolean, which each call
                // flips.
                state.value = (state.value as Boolean).not()
                return LoadingShieldOnDispose()
            }
        }
    }
}
