package com.welrolix.convesationui.structure.providers

import android.content.Context
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.views.chatelement.BubbleContentAdapter
import com.welrolix.convesationui.views.chatelement.BubbleContentHolder
import com.welrolix.convesationui.views.chatelement.BubbleFactory

/**
 * Makes the bubbles of the messages the client receives (from the bot or an agent). Each new
 * bubble gets the base configuration, then the host's [configure]; [customize] adjusts a bubble
 * for the element it shows.
 */
open class IncomingElementUIProvider(context: Context) : UIProvider<IncomingElementUIProvider.IncomingFactory, BubbleContentAdapter, ContentChatElement>() {

    override var overrideFactory: IncomingFactory = IncomingFactory.Defaults()

    /** Makes the yes/no feedback that may follow an answer. */
    var feedbackUIProvider: FeedbackUIProvider = FeedbackUIProvider()

    /** Makes the quick options that may follow an answer. */
    var quickOptionsUIProvider: QuickOptionUIProvider = QuickOptionUIProvider()

    open fun internal_getBubbleContentHolder(context: Context): BubbleContentHolder =
        BubbleContentHolder(overrideFactory.createIncoming(context).configure())

    interface IncomingFactory {

        fun createIncoming(context: Context): BubbleContentAdapter = BubbleFactory.createIncoming(context)

        open class Defaults : IncomingFactory
    }
}
