package com.welrolix.convesationui.structure.providers

import android.content.Context
import com.welrolix.convesationui.structure.elements.OutgoingElementModel
import com.welrolix.convesationui.views.adapters.BubbleContentUIAdapter
import com.welrolix.convesationui.views.chatelement.BubbleContentAdapter
import com.welrolix.convesationui.views.chatelement.BubbleContentHolder
import com.welrolix.convesationui.views.chatelement.BubbleFactory

/**
 * Makes the bubbles of the client's own messages. Each new bubble gets the base configuration,
 * then the host's [configure]; [customize] adjusts a bubble for the element it shows. A factory
 * may return any BubbleContentUIAdapter; the conversation shows those that are BubbleContentAdapters.
 */
open class OutgoingElementUIProvider : UIProvider<OutgoingElementUIProvider.OutgoingFactory, BubbleContentUIAdapter, OutgoingElementModel>() {

    override var overrideFactory: OutgoingFactory = OutgoingFactory.Defaults()

    open fun internal_getBubbleContentHolder(context: Context): BubbleContentHolder =
        BubbleContentHolder((overrideFactory.createOutgoing(context).configure() as? BubbleContentAdapter)
            ?: (BubbleFactory.createOutgoing(context).configure() as BubbleContentAdapter))

    interface OutgoingFactory {

        fun createOutgoing(context: Context): BubbleContentUIAdapter = BubbleFactory.createOutgoing(context)

        open class Defaults : OutgoingFactory
    }
}
