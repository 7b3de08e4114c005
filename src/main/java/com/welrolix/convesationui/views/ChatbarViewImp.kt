/*
 * Renders a ChatbarData into two TextViews inflated from chatbar_view, and applies the host's bar
 * gravity, elevation and the settings for each part. setData may get null (from
 * ChatbarComponent.clear), which blanks both parts. Each call replaces everything the previous
 * data set rather than merging with it.
 */
package com.welrolix.convesationui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.welrolix.convesationui.R

/**
 * The chat bar's own view: the agent's name (with their picture) at the start and the end-chat
 * action at the end; a tap on the action ends the chat.
 */
class ChatbarViewImp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), ChatbarComponent.ChatbarViewProvider {

    private val agentView: TextView
    private val endView: TextView

    init {
        // Inflation has to come first, because the findViewById calls below look the two parts up
        // inside the inflated layout.
        inflate(context, R.layout.chatbar_view, this)
        orientation = HORIZONTAL
        agentView = findViewById(R.id.chatbar_agent)
        endView = findViewById(R.id.chatbar_end)
    }

    override fun setData(data: ChatbarData?) {
        agentView.text = data?.agentText ?: ""
        // Passing null here removes any picture left over from an earlier setData.
        agentView.setCompoundDrawablesRelativeWithIntrinsicBounds(data?.agentDrawable, null, null, null)
        val endText = data?.endChatText
        endView.text = endText ?: ""
        // For example, endChatText "" or null gives GONE, so a bar without an end action shows
        // only the agent.
        endView.visibility = if (endText.isNullOrEmpty()) View.GONE else View.VISIBLE
        val onEnd = data?.onEndChat
        // A null listener clears the one set by the previous data, so an old end action can no
        // longer run.
        endView.setOnClickListener(if (onEnd == null) null else View.OnClickListener { onEnd.invoke() })
    }

    override fun gravity(gravity: Int) {
        this.gravity = gravity
    }

    override fun setCmpElevation(elevation: Float) {
        this.elevation = elevation
    }

    /**
     * Gravity places the text inside that part, and the padding sets the gap in pixels between its
     * picture and its text.
     */
    override fun configAgentCmp(config: ChatbarCmpConfig) = apply(agentView, config)

    override fun configEndCmp(config: ChatbarCmpConfig) = apply(endView, config)

    private fun apply(view: TextView, config: ChatbarCmpConfig) {
        view.gravity = config.gravity
        view.compoundDrawablePadding = config.drawableConfig.compoundDrawablesPadding
    }
}
