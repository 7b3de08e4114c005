package com.norledex.edeposit.ui.viewmodel

import com.norledex.tools.basic.resources.StringResource

/**
 * The photo tips shown before a side of the cheque is captured: a title, the tips, and whether the
 * popup offers "don't show again" ([rememberMe]).
 */
data class InstructionalPopup(
    val rememberMe: Boolean,
    val title: StringResource,
    val content: StringResource
) {
    /** The tips text, as the capture screen shows it. */
    val message: StringResource
        get() = content

    /** Whether the "don't show again" button is offered. */
    val dontShowAgain: Boolean
        get() = rememberMe
}
