/*
 * Styles the typing indicator adapter with text of size 12 in the typing color and the default
 * typeface, the typing margins and a layout gravity value.
 */
package com.norledex.chat.tools

import android.content.Context
import android.graphics.Typeface
import com.welrolix.convesationui.views.TypingUIAdapter
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.pcfinancial.mobile.R
import dimens.ChatSpacing

class TypingIndicatorStyle(private val context: Context) : (TypingUIAdapter) -> TypingUIAdapter {
    override fun invoke(adapter: TypingUIAdapter): TypingUIAdapter = adapter.apply {
        setTextStyle(
            StyleConfig(
                12,
                context.getColor(R.color.omnichat_typing_indicator_text),
                Typeface.DEFAULT
            )
        )
        // TypingUIAdapter names this setter setMargin, unlike setMargins on the bubble adapter;
        // the arguments are passed in the order left, top, right, bottom.
        setMargin(
            ChatSpacing.typingLeftMargin,
            ChatSpacing.typingTopMargin,
            ChatSpacing.typingRightMargin,
            ChatSpacing.typingBottomMargin
        )
        layoutGravity(1)
    }
}
