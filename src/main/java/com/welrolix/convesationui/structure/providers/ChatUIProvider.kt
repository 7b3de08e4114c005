/*
 * Groups the sub-providers for the chat screen and holds the screen background and the factory for
 * the auto-scroll layout. The elements and input providers are built with this object. The typing,
 * queue, uploads, chat bar and bot providers are only created when first read.
 */
package com.welrolix.convesationui.structure.providers

import android.content.Context
import android.graphics.drawable.Drawable
import com.welrolix.convesationui.R

internal class ChatUIProvider(context: Context) : UIProvider<ChatUIProvider.ChatUIFactory, Unit,Unit>() {

    val chatElementsUIProvider = ChatElementsUIProvider(context)
    val chatInputUIProvider = ChatInputUIProvider(context)
    val typingUIProvider: TypingUIProvider by lazy { TypingUIProvider(context) }
    val queueCmpUIProvider: QueueCmpUIProvider by lazy { QueueCmpUIProvider(context) }
    val uploadsCmpUIProvider: UploadsbarCmpUIProvider by lazy { UploadsbarCmpUIProvider(context) }
    val chatBarCmpUiProvider: ChatBarCmpUIProvider by lazy { ChatBarCmpUIProvider(context) }

    private lateinit var botUiProviderInternal: BotUiProvider
    /**
     * Its initializer runs before the init block below, so this null is always replaced there with
     * R.drawable.bg.
     */
    var chatBackground: Drawable? = null

    internal val botUiProvider: BotUiProvider
        get() {
            // The BotUiProvider is built on first read with this provider as its argument and
            // reused on later reads.
            if (!this::botUiProviderInternal.isInitialized) {
                botUiProviderInternal = BotUiProvider(this)
            }
            return botUiProviderInternal
        }

    init {
        context.run {
            this@ChatUIProvider.chatBackground = getDrawable(R.drawable.bg)
        }
    }

    override var overrideFactory: ChatUIFactory = ChatUIFactory.Defaults()

    interface ChatUIFactory {

        // Defaults adds nothing, so a subclass that overrides only this method changes the
        // scroll-down layout.
        fun autoScrollerInfo(): ViewInfo = ViewInfo(R.layout.chat_scroll_down)

        open class Defaults : ChatUIFactory
    }
}
