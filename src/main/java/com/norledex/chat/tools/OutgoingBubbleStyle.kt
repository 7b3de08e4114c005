/*
 * Styles every outgoing bubble it is given. It sets text of size 14 in the outgoing color with the
 * default typeface, the rounded outgoing background and the outgoing margins, then hides the
 * timestamp and status views.
 */
package com.norledex.chat.tools

import android.content.Context
import android.graphics.Typeface
import com.welrolix.convesationui.views.adapters.BubbleContentUIAdapter
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.pcfinancial.mobile.R
import dimens.ChatSpacing

class OutgoingBubbleStyle(private val context: Context) : (BubbleContentUIAdapter) -> BubbleContentUIAdapter {
    override fun invoke(adapter: BubbleContentUIAdapter): BubbleContentUIAdapter = adapter.apply {
        setTextStyle(
            StyleConfig(
                14,
                context.getColor(R.color.omnichat_outgoing_message_text),
                Typeface.DEFAULT
            )
        )
        // No link color is set here, whereas the incoming style sets one.
        setBackground(context.getDrawable(R.drawable.omnichat_outgoing_message_background_rounded_rectangle))
        setMargins(
            ChatSpacing.outgoingBubbleLeftMargin,
            ChatSpacing.outgoingBubbleTopMargin,
            ChatSpacing.outgoingBubbleRightMargin,
            ChatSpacing.outgoingBubbleBottomMargin
        )
        enableTimestampView(false)
        // Both views are disabled, so an outgoing bubble shows only its text on the background.
        enableStatusView(false)
    }
}
