/*
 * Shows options as a vertical stack of rows. setOptions replaces any earlier rows: it asks the
 * factory for one row per option, binds that row through OptionItemViewHolder, and passes its tap
 * to the caller's listener with the option's list index.
 */
package com.welrolix.convesationui.views.chatelement

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.welrolix.convesationui.adapter.OptionItemViewHolder
import com.welrolix.convesationui.structure.providers.QuickOptionUIProvider
import com.welrolix.convesationui.views.OptionActionListener
import model.ChatOption

/** An element's options, one under another, at the start of the conversation. */
class ChatElementOptionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), ChatElementOptionsAdapter {

    init {
        orientation = VERTICAL
        // A view without layout params of its own takes the full width and wraps its height.
        if (layoutParams == null) {
            layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun setOptions(options: List<ChatOption>, factory: QuickOptionUIProvider.QuickOptionsFactory, listener: OptionActionListener?) {
        // Because the earlier rows are removed first, a repeated call replaces the list and does
        // not append to it.
        removeAllViews()
        val optionId = factory.info().innerActiveViewId
        options.forEachIndexed { index, option ->
            val row = factory.create(context, this)
            // The options carry no channel type of their own: none gets a channel icon.
            val channelType = 0
            OptionItemViewHolder(row, optionId, channelType) { context, type -> factory.generateDefaultChannelImage(context, type) }.apply {
                bind(option, channelType)
                listener(object : OptionActionListener {
                    override fun onSelected(option: ChatOption, position: Int) {
                        // The loop's index is reported, not the holder's own position; the third
                        // option reports 2.
                        listener?.onSelected(option, index)
                    }
                })
            }
            addView(row)
        }
    }

    override fun clear() {
        removeAllViews()
    }
}
