package com.norledex.edesauthmobile.ui.views.components.button

import androidx.annotation.DrawableRes

/**
 * What an EDES button shows: a label ([ButtonTextState]) or an icon with an optional label
 * ([ButtonImageState]), whether it can be pressed and how opaque it is drawn.
 */
sealed class ButtonState {
    abstract val isEnabled: Boolean
    abstract val alpha: Float
}

data class ButtonTextState(
    val text: String,
    override val isEnabled: Boolean = true,
    override val alpha: Float = 1f,
) : ButtonState()

data class ButtonImageState(
    @DrawableRes val image: Int,
    val contentDescription: String? = null,
    val text: String? = null,
    override val isEnabled: Boolean = true,
    override val alpha: Float = 1f,
) : ButtonState()
