package com.welrolix.convesationui.views

import android.content.Context
import android.view.View
import com.welrolix.convesationui.structure.components.ChatComponent

/**
 * The live chat's bar above the conversation, as a chat component: each ChatbarData it gets (the
 * agent, the end-chat action) goes to its view.
 */
class ChatbarComponent(context: Context, private val viewProvider: ChatbarViewProvider) : ChatComponent<ChatbarData> {

    override val view: View? get() = viewProvider as? View

    override fun update(data: ChatbarData) {
        viewProvider.setData(data)
    }

    override fun enable(enabled: Boolean) {
        view?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun clear() {
        viewProvider.setData(null)
    }

    /** The chat bar's view: shows a ChatbarData and takes the host's customisation. */
    interface ChatbarViewProvider : ChatbarCmpAdapter {
        fun setData(data: ChatbarData?)
    }
}
