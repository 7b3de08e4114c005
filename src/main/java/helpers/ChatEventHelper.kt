package helpers

import com.welrolix.convesationui.structure.controller.ChatEventListener
import ct.ChatAccount
import events.StateEvent

/** What a chat event listener does with an event it takes no special care of. */
object ChatEventHelper {

    /**
     * An account that the chat updated (a live chat taking over the bot's account details) is
     * reported to the listener as the chat state "account_updated", with the account as its data.
     */
    @JvmStatic
    fun notifyAccountUpdate(listener: ChatEventListener, account: ChatAccount) {
        listener.onChatStateChanged(StateEvent("account_updated", null, account))
    }
}
