/*
 * Function object for a semantics block: registers a click action that calls onClick and sets a
 * content description. Mode 0 sets the description to value only when property is non-null; any
 * other mode always sets it.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

class OtvcSemanticsModifier(
    private val property: String?,
    private val value: String,
    private val onClick: () -> Unit,
    private val mode: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (mode) {
            0 -> {
                if (property != null) {
                    receiver.contentDescription = value
                }

                receiver.onClick {
                    this.onClick()
                    // Returning true marks the click action as handled.
                    true
                }
            }
            else -> {
                receiver.onClick(label = null) {
                    this.onClick()
                    true
                }
                // Joins property and value with no separator, so "Code" and "12" become "Code12".
                receiver.contentDescription = property + value
            }
        }
    }
}
