package com.norledex.edesauthmobile.ui.views.components.popup

import androidx.annotation.DrawableRes
import com.norledex.edesauthmobile.ui.views.components.button.ButtonState

/**
 * Content of a one-button pop-up: icon, title (the error-code line), message, the button and an
 * optional heading above the title.
 */
data class PopUpDataOneCTA(
    @DrawableRes val icon: Int,
    val title: String,
    val message: String,
    val positiveButtonState: ButtonState,
    val heading: String? = null,
    val iconAccessibilityText: String? = null,
)

/**
 * Content of a two-button pop-up: icon, body (the error-code line), description, both buttons and
 * an optional header.
 */
data class PopUpDataTwoCTA(
    @DrawableRes val errorIcon: Int,
    val errorBody: String,
    val errorDescription: String,
    val positiveButton: ButtonState,
    val negativeButton: ButtonState,
    val errorHeader: String? = null,
    val iconAccessibilityText: String? = null,
) {
    val icon: Int get() = errorIcon
    val positiveButtonState: ButtonState get() = positiveButton
    val negativeButtonState: ButtonState get() = negativeButton
}
