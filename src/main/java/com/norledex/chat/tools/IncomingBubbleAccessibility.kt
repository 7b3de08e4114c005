/*
 * Applies live incoming-message extras to a chat bubble adapter. When the model's elemScope is
 * live, it builds the view's accessibility description from a prefix string, the agent label and
 * the message content with its HTML parsed, then sets the agent avatar and its margins. A null or
 * non-live model leaves the adapter untouched, and the same adapter is returned in every case.
 */
package com.norledex.chat.tools

import android.content.Context
import android.view.View
import agent.AgentLabel
import com.welrolix.convesationui.structure.elements.IncomingElementModel
import com.welrolix.convesationui.views.adapters.BubbleContentUIAdapter
import com.pcfinancial.mobile.R
import dimens.ChatSpacing
import html.parseHTMLText

class IncomingBubbleAccessibility(private val context: Context) :
    (BubbleContentUIAdapter, IncomingElementModel?) -> BubbleContentUIAdapter {
    override fun invoke(
        adapter: BubbleContentUIAdapter, model: IncomingElementModel?
    ): BubbleContentUIAdapter {
        model?.takeIf { it.elemScope.isLive }?.let {
            (adapter as? View)?.apply {
                // Inside apply, a bare context would resolve to the View's own context, so the
                // qualifier selects the context this class was built with.
                contentDescription = this@IncomingBubbleAccessibility.context.resources?.getString(
                    R.string.omnichat_incoming_message_accessibility_prefix_text,
                    AgentLabel.text,
                    it.elemContent.parseHTMLText()
                )
            }
            adapter.setAvatar(context.getDrawable(R.drawable.ic_omnichat_agent_avatar))
            adapter.setAvatarMargins(
                ChatSpacing.incomingBubbleAvatarLeftMargin,
                ChatSpacing.incomingBubbleAvatarTopMargin,
                ChatSpacing.incomingBubbleAvatarRightMargin,
                ChatSpacing.incomingBubbleAvatarBottomMargin
            )
        }
        return adapter
    }
}
