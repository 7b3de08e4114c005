package events

import core.BaseEvent
import ct.ChatAccount

/**
 * The chat's account learnt something (a live chat's visitor id, the answers of its pre-chat
 * form...): passed as "data" so the one who started the chat keeps the account up to date.
 */
class AccountInfoEvent(account: ChatAccount) : BaseEvent("data", account) {

    val account: ChatAccount get() = data as ChatAccount
}
