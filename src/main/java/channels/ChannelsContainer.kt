package channels

import entities.Channel

/** The channels (other ways to get help) an article shows under its body. */
class ChannelsContainer {

    private var channels: List<Channel>? = null

    fun getChannels(): List<Channel>? = channels

    fun setChannels(channels: List<Channel>?) {
        this.channels = channels
    }
}
