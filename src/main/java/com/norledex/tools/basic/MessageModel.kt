package com.norledex.tools.basic

import com.norledex.tools.basic.resources.StringResource

/**
 * A message shown in a dialog: its id (for tracking and to tell dialogs apart), an optional
 * title, the message, and the texts of its confirm and cancel buttons (a null button text means
 * no such button).
 */
data class MessageModel(
    val id: String,
    val title: StringResource? = null,
    val message: StringResource? = null,
    val onConfirmButtonText: StringResource? = null,
    val onCancelButtonText: StringResource? = null,
)
