package com.welrolix.convesationui.views.chatelement

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.sdkcore.utils.TextTagHandler

/**
 * Fills one chat bubble ([contentView]) with a content element: its text (read as HTML), time and
 * status.
 */
open class BubbleContentHolder(val contentView: BubbleContentAdapter) {

    /** The bubble's context, when the bubble is a view. */
    val viewContext: Context? get() = (contentView as? View)?.context

    /** The bubble's view, when it is one. */
    val view: View? get() = contentView as? View

    /** The text the bubble shows for [data]. */
    open fun prepareTextContent(data: ContentChatElement): Spanned {
        val content = data.content ?: ""
        return TextTagHandler.getSpannedHtml(content.trim(), null) ?: SpannedString(content)
    }

    open fun bind(data: ContentChatElement, onLinkPress: ((String) -> Unit)? = null) {
        contentView.setText(prepareTextContent(data), onLinkPress)
        if (data.timestamp() != -1L) contentView.setTime(data.timestamp())
        contentView.setStatus(data.status(), null)
    }

    open fun clear() {
        contentView.clear()
    }
}
