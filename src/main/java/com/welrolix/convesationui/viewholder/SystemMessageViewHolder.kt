/*
 * Shows a system message in a bubble. The bubble text view is found by the id that the
 * controller's system UI provider supplies. The element's trimmed content is turned into spanned
 * HTML, and the base bubble then sets the text, time and status.
 */
package com.welrolix.convesationui.viewholder

import android.view.View
import com.welrolix.convesationui.structure.ElementContentAdapter
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.viewholder.base.BubbleViewHolder
import com.welrolix.convesationui.viewholder.controllers.UIElementController
import com.welrolix.sdkcore.utils.TextTagHandler

class SystemMessageViewHolder @JvmOverloads constructor(itemView: View, controller: UIElementController, bubbleText: ElementContentAdapter? = itemView.findViewById<View>(controller.elementUIProvider.systemUIProvider.overrideFactory.info().innerActiveViewId) as? ElementContentAdapter)
    : BubbleViewHolder(itemView, controller, bubbleText) {

    override fun bind(element: ChatElement, layoutPosition: Int, itemsCount: Int) {
        super.bind(element,layoutPosition,itemsCount)
        val content = prepareContent(element)
        // The element must be a ContentChatElement, or this cast throws.
        setBubbleText(content, element as ContentChatElement)
    }

    /**
     * If the HTML conversion returns null, the invalid-response replacement from the base class is
     * shown instead.
     */
    private fun prepareContent(element: ChatElement) = TextTagHandler.getSpannedHtml(element.content.trim(), null) ?: getInvalidResponseReplacement()
}
