/*
 * Acts as the element controller of the feedback view under an article. Only events go anywhere:
 * they pass to the fragment's listener as each arrives. Every other answer is a fixed default: no
 * feedback configuration, no custom texts, the caller's own default for each feature, and a
 * read-more threshold of 0 for any position.
 */
package com.welrolix.convesationui.fragments

import android.content.Context
import com.welrolix.convesationui.structure.providers.ChatElementsUIProvider
import com.welrolix.convesationui.viewholder.controllers.UIElementController
import com.welrolix.nanoengine.FeedbackConfiguration
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle
import core.BaseEvent
import ft.DatestampFormatFactory

/**
 * The controller of the feedback view under an article: its events go to the article screen's
 * listener; texts, styles and features are the chat's defaults.
 */
class FeedbackDisplayCallback(context: Context, private val fragment: ArticleFragment) : UIElementController {

    override val elementUIProvider = ChatElementsUIProvider(context)

    override val feedbackConfiguration: FeedbackConfiguration? = null

    override val datestampFormatFactory = DatestampFormatFactory()

    override val textStyleConfig = StyleConfig(null, null)

    override val timestampStyle = TimestampStyle()

    override fun handleEvent(name: String, event: BaseEvent) {
        // The listener is read on each event; when the fragment has none, the safe call drops the
        // event.
        fragment.listener?.handleEvent(name, event)
    }

    /**
     * Null for every tag, so callers fall back to their own texts.
     */
    override fun provide(tag: String, vararg args: String): String? = null

    /**
     * Echoes the caller's default, e.g. isEnabled("x", true) gives true and isEnabled("x", false)
     * gives false.
     */
    override fun isEnabled(value: String, defaultVal: Boolean) = defaultVal

    override fun getReadmoreThreshold(position: Int) = 0
}
