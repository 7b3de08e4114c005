package com.norledex.composeui.components

/**
 * The trailing icon of a text field shows only while the field has focus and holds text.
 */
internal fun shouldShowIcon(text: String, isFocused: Boolean): Boolean =
    isFocused && text.isNotEmpty()
