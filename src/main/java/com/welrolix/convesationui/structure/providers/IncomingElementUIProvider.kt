package com.welrolix.convesationui.structure.providers

import android.content.Context
import com.welrolix.convesationui.structure.elements.IncomingElementModel
import com.welrolix.convesationui.views.adapters.BubbleContentUIAdapter
import com.welrolix.convesationui.views.chatelement.BubbleContentAdapter
import com.welrolix.convesationui.views.chatelement.BubbleContentHolder
import com.welrolix.convesationui.views.chatelement.BubbleFactory

/**
 * Makes the bubbles of the messages the client receives (from the bot or an agent). Each new
 * bubble gets the base configuration, then the host's [configure]; [customize] adjusts a bubble
 * for the element it shows. A factory may return any BubbleContentUIAdapter; the conversation
 * shows those that are BubbleContentAdapters.
 */
open class IncomingElementUIProvider(context: Context) : UIProvider<IncomingElementUIProvider.IncomingFactory, BubbleContentUIAdapter, IncomingElementModel>() {

    override var overrideFactory: IncomingFactory = IncomingFactory.Defaults()

    /** Makes the yes/no feedback that may follow an answer. */
    var feedbackUIProvider: FeedbackUIProvider = FeedbackUIProvider()

    /** Makes the quick options that may follow an answer. */
    var quickOptionsUIProvider: QuickOptionUIProvider = QuickOptionUIProvider()

    open fun internal_getBubbleContentHolder(context: Context): BubbleContentHolder =
        BubbleContentHolder((overrideFactory.createIncoming(context).configure() as? BubbleContentAdapter)
            ?: (BubbleFactory.createIncoming(context).configure() as BubbleContentAdapter))

    interface IncomingFactory {

        fun createIncoming(context: Context): BubbleContentUIAdapter = BubbleFactory.createIncoming(context)

        open class Defaults : IncomingFactory
    }
}
