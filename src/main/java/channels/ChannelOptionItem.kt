package channels

import entities.Channel
import model.ChatOption

/** A channel offered as one of a bot answer's quick options: the option and its text. */
class ChannelOptionItem(val option: ChatOption) : Channel() {
    init {
        text = option.text
    }
}
