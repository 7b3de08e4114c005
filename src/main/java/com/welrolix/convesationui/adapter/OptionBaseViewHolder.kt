package com.welrolix.convesationui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The row of one option of a chat element (a quick option, a carousel item's option). */
abstract class OptionBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Shows an option's channel icon at the start of [textView]: [icon] when given, else the one
     * [getDrawable] makes for [channelType]; none when neither gives one.
     */
    fun applyOptionIcon(getDrawable: ((Context, Int) -> Drawable?)?, channelType: Int, icon: Drawable?, textView: TextView) {
        val drawable = icon ?: getDrawable?.invoke(textView.context, channelType)
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }
}
