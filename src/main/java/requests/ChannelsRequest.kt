package requests

import bot.BotAccount
import model.BotRequest

/** Asks the bot service which channels (other ways to get help) to offer after an answer. */
class ChannelsRequest(account: BotAccount, val statementId: Long) : BotRequest("api/channels/v1/channels") {

    init {
        params?.put("statementId", statementId)
        account.getAccountId()?.let { params?.put("kb", it) }
    }
}
