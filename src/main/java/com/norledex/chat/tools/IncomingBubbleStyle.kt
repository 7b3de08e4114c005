/*
 * Styles every incoming bubble it is given, without needing a model. It sets text of size 14 in
 * the incoming color with the default typeface, an incoming link color, the rounded incoming
 * background and the incoming margins, and it hides the timestamp.
 */
package com.norledex.chat.tools

import android.content.Context
import android.graphics.Typeface
import com.welrolix.convesationui.views.adapters.BubbleContentUIAdapter
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.pcfinancial.mobile.R
import dimens.ChatSpacing

class IncomingBubbleStyle(private val context: Context) : (BubbleContentUIAdapter) -> BubbleContentUIAdapter {
    override fun invoke(adapter: BubbleContentUIAdapter): BubbleContentUIAdapter = adapter.apply {
        // StyleConfig takes the size, color and typeface in that order; typing text uses 12
        // against 14 here.
        setTextStyle(
            StyleConfig(
                14,
                context.getColor(R.color.omnichat_incoming_message_text),
                Typeface.DEFAULT
            )
        )
        setLinkTextColor(context.getColor(R.color.omnichat_incoming_message_link_text))
        setBackground(context.getDrawable(R.drawable.omnichat_incoming_message_background_rounded_rectangle))
        setMargins(
            ChatSpacing.incomingBubbleLeftMargin,
            ChatSpacing.incomingBubbleTopMargin,
            ChatSpacing.incomingBubbleRightMargin,
            ChatSpacing.incomingBubbleBottomMargin
        )
        // Only the timestamp is turned off here; unlike the outgoing style, the status view is not
        // touched.
        enableTimestampView(false)
    }
}
