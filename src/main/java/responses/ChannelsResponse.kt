package responses

/** The channels the bot service offers after an answer, by their texts. */
class ChannelsResponse {

    var channels: List<String> = emptyList()
}
