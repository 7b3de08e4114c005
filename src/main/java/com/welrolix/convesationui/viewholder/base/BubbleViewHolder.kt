/*
 * Base for chat bubbles that show their content through an optional ElementContentAdapter. The
 * controller's default text and timestamp styles are applied once at construction and again on
 * every bind. Subclasses then pass their prepared content to setBubbleText. Each method does
 * nothing when no adapter is present.
 */
package com.welrolix.convesationui.viewholder.base

import android.view.View
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.ElementContentAdapter
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.viewholder.controllers.UIElementController
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle

abstract class BubbleViewHolder(view: View?, controller: UIElementController, val bubbleText: ElementContentAdapter? = null) : ChatElementViewHolder(view, controller) {

    init {
        setDefaultStyles(controller.textStyleConfig, controller.timestampStyle)
    }

    /**
     * Resetting to the defaults here drops any style that setTextStyles applied while an earlier
     * element was bound.
     */
    override fun bind(element: ChatElement, layoutPosition: Int, itemsCount: Int) {
        setDefaultStyles(controller.textStyleConfig,controller.timestampStyle)
    }

    open fun setBubbleText(text: CharSequence, chatElement: ContentChatElement) {
        bubbleText?.also {
            // status -2: the element could not be recovered from history
            it.setText(if (chatElement.status() == -2) {
                itemView.context.getString(R.string.history_element_recovery_error)
            } else text)
            // A timestamp of -1 means none, so setTime is skipped and the adapter keeps whatever
            // time it last showed.
            if (chatElement.timestamp() != -1L)
                it.setTime(chatElement.timestamp())
            it.setStatus(chatElement.status())
        }
    }

    open fun setDefaultStyles(styleConfig: StyleConfig, timestampStyle: TimestampStyle) {
        bubbleText?.setDefaultStyle(styleConfig,timestampStyle)
    }

    open fun setTextStyles(styleConfig: StyleConfig,timestampStyle: TimestampStyle) {
        bubbleText?.setStyle(styleConfig,timestampStyle)
    }

}
