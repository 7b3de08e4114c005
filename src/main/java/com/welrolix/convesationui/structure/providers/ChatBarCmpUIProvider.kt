/*
 * Supplies the chat bar. A factory creates the bar view provider, the base style block set in init
 * is applied to it through configure, and a ChatbarComponent wraps the result. The style block
 * sets the background, the alignment of the agent and end components, padding and elevation, then
 * returns the adapter.
 */
package com.welrolix.convesationui.structure.providers

import android.content.Context
import android.view.Gravity
import com.welrolix.convesationui.R
import com.welrolix.convesationui.views.ChatbarCmpAdapter
import com.welrolix.convesationui.views.ChatbarCmpConfig
import com.welrolix.convesationui.views.ChatbarComponent
import com.welrolix.convesationui.views.ChatbarViewImp
import com.welrolix.sdkcore.utils.dpToPx

internal class ChatBarCmpUIProvider(context: Context): UIProvider<ChatBarCmpUIProvider.ChatBarFactory, ChatbarCmpAdapter,Unit>() {

    init {
        // The background drawable comes from the provider's constructor context, not from the
        // context later passed to create.
        baseConfig = {
            setBackground(context.getDrawable(R.drawable.layout_elevated_background))
            configAgentCmp(ChatbarCmpConfig().apply {
                drawableConfig.setCompoundDrawablesPadding(10.dpToPx())
                setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            })

            configEndCmp(ChatbarCmpConfig().apply {
                setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
            })

            setPadding(16,9,16,14)
            gravity(Gravity.TOP)
            setCmpElevation(4.dpToPx().toFloat())
            this
        }
    }

    internal fun create( context: Context) : ChatbarComponent.ChatbarViewProvider {

        // also returns the same provider instance that configure was given, so the caller gets the
        // styled object.
        return overrideFactory.create(context).also {
            configure(it)
        }
    }

    fun internal_getChatBarComponent(context: Context): ChatbarComponent {
        return ChatbarComponent(context, create(context))
    }

    interface ChatBarFactory {
        /**
         * An implementer that does not override this method falls back to a new Default, so it
         * still gets a ChatbarViewImp.
         */
        fun create(context: Context): ChatbarComponent.ChatbarViewProvider {
            return Default().create(context)
        }

        class Default : ChatBarFactory {
            override fun create(context: Context): ChatbarComponent.ChatbarViewProvider {
                return ChatbarViewImp(context)
            }
        }
    }

    override var overrideFactory: ChatBarFactory = ChatBarFactory.Default()
}
