package com.welrolix.convesationui.adapter

import entities.Channel

/** Hears the channel the client picks from a channels row. */
interface ChannelListener {
    fun onChannelSelected(channel: Channel)
}
