/*
 * Shows a nullable list of channels as a row of plain buttons made in code, one per channel, with
 * no layout file. Binding sets each button's text to its channel's text and a click handler that
 * hands that channel to the listener, so the listener hears exactly the channel a button currently
 * shows.
 */
package com.welrolix.convesationui.adapter

import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.welrolix.convesationui.structure.providers.QuickOptionUIProvider
import entities.Channel

/** A row of channels, each a button with the channel's text; a tap passes it to [listener]. */
class ChannelsAdapter(
    private val channels: List<Channel>?,
    val optionsUIProvider: QuickOptionUIProvider?,
    private val listener: ChannelListener
) : RecyclerView.Adapter<ChannelsAdapter.ChannelHolder>() {

    class ChannelHolder(val button: Button) : RecyclerView.ViewHolder(button)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChannelHolder(Button(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: ChannelHolder, position: Int) {
        // The non-null assertion holds because getItemCount gives 0 for a null list, so no
        // position is ever bound then.
        val channel = channels!![position]
        holder.button.text = channel.text
        // Each bind replaces the click handler, so a recycled button reports its new channel, not
        // its old one.
        holder.button.setOnClickListener { listener.onChannelSelected(channel) }
    }

    override fun getItemCount() = channels?.size ?: 0
}
