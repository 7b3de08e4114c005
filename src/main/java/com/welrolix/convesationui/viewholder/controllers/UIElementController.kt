package com.welrolix.convesationui.viewholder.controllers

import com.welrolix.convesationui.structure.providers.ChatElementsUIProvider
import com.welrolix.nanoengine.FeedbackConfiguration
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle
import core.ChatEventSource
import ft.DatestampFormatFactory

/**
 * What the conversation's view holders ask of the screen that shows them: the providers of the
 * elements' views, the styles and texts to show them with, which features are on, and where a
 * user's action on an element (an event) goes.
 */
interface UIElementController : ChatEventSource {

    val elementUIProvider: ChatElementsUIProvider

    val feedbackConfiguration: FeedbackConfiguration?

    val datestampFormatFactory: DatestampFormatFactory

    val textStyleConfig: StyleConfig

    val timestampStyle: TimestampStyle

    /** The text the chat gives for [tag], filled with [args]. */
    fun provide(tag: String, vararg args: String): String?

    fun isEnabled(value: String, defaultVal: Boolean): Boolean

    /** The length past which an element of [position] characters is cut with a "read more"; 0 for none. */
    fun getReadmoreThreshold(position: Int): Int
}
