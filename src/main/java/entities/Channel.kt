package entities

/**
 * A channel a bot answer offers, another way to get help: its kind as the bot service numbers it
 * (3 a chat with an agent, 5 a voice call; ChannelDeserializer reads each kind as its own class)
 * and the text it is offered with.
 */
open class Channel {

    var channel: Int = 0

    var text: String? = null
}

/** A channel that hands the client over to a chat with an agent (kind 3). */
class ChatChannel : Channel()

/** A channel that offers a voice call (kind 5). */
class VoiceChannel : Channel()
