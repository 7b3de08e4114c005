/*
 * Gives a live outgoing bubble an accessibility description built from a prefix string and the
 * message content. A null or non-live model leaves the adapter as it was, and the adapter is
 * returned either way.
 */
package com.norledex.chat.tools

import android.content.Context
import android.view.View
import com.welrolix.convesationui.structure.elements.OutgoingElementModel
import com.welrolix.convesationui.views.adapters.BubbleContentUIAdapter
import com.pcfinancial.mobile.R

class OutgoingBubbleAccessibility(private val context: Context) :
    (BubbleContentUIAdapter, OutgoingElementModel?) -> BubbleContentUIAdapter {
    override fun invoke(
        adapter: BubbleContentUIAdapter, model: OutgoingElementModel?
    ): BubbleContentUIAdapter {
        model?.takeIf { it.elemScope.isLive }?.let {
            (adapter as? View)?.apply {
                contentDescription = this@OutgoingBubbleAccessibility.context.resources?.getString(
                    R.string.omnichat_outgoing_message_accessibility_prefix_text, it.elemContent
                )
            }
        }
        return adapter
    }
}
