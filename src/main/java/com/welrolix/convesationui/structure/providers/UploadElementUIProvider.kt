/*
 * Sets up upload bubbles as outgoing bubbles with centred text. Each holder comes from the
 * override factory's outgoing adapter, run through the configure chain, cast to
 * BubbleContentAdapter and wrapped in an UploadElementViewHolder.
 */
package com.welrolix.convesationui.structure.providers

import android.content.Context
import android.view.Gravity
import com.welrolix.convesationui.views.chatelement.BubbleContentAdapter
import com.welrolix.convesationui.views.chatelement.BubbleContentHolder
import com.welrolix.convesationui.views.chatelement.BubbleFactory
import com.welrolix.convesationui.views.chatelement.UploadElementViewHolder

internal class UploadElementUIProvider : OutgoingElementUIProvider() {

    init {
        // The configure getter runs this base step first on each adapter, before any configuration
        // assigned later through configure.
        baseConfig = {
            BubbleFactory.applySDKOutgoingCustomization(this)
            this.setTextAlignment(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL)
            this
        }
    }

    override fun internal_getBubbleContentHolder(context: Context): BubbleContentHolder {
        return UploadElementViewHolder(
            overrideFactory.createOutgoing(context).configure() as BubbleContentAdapter
        )
    }
}
