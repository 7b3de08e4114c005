package com.welrolix.convesationui.views.chatelement

import android.content.Context
import android.view.Gravity
import android.view.View
import com.welrolix.convesationui.R

/**
 * Makes the conversation's bubbles and gives them the SDK's own look: an incoming bubble keeps to
 * the start, an outgoing one to the end, each with its background.
 */
object BubbleFactory {

    @JvmStatic
    fun createIncoming(context: Context): BubbleContentAdapter =
        applySDKIncomingCustomization(BubbleContentView(context))

    @JvmStatic
    fun createOutgoing(context: Context): BubbleContentAdapter =
        applySDKOutgoingCustomization(BubbleContentView(context))

    @JvmStatic
    fun applySDKIncomingCustomization(adapter: BubbleContentAdapter): BubbleContentAdapter = adapter.apply {
        setComponentAlignment(Gravity.START or Gravity.BOTTOM)
        setStatusbarAlignment(Gravity.START)
        (this as? View)?.context?.let { setBackground(it.getDrawable(R.drawable.chat_bubble_incoming)) }
    }

    @JvmStatic
    fun applySDKOutgoingCustomization(adapter: BubbleContentAdapter): BubbleContentAdapter = adapter.apply {
        setComponentAlignment(Gravity.END or Gravity.BOTTOM)
        setStatusbarAlignment(Gravity.END)
        (this as? View)?.context?.let { setBackground(it.getDrawable(R.drawable.chat_bubble_outgoing)) }
    }
}
