package bot

import android.net.Uri
import com.norledex.ebanking.api.ApiProfile
import ct.AbstractChatAccount
import ct.ChatAccount
import ct.ChatAccountHelper

/**
 * The chat bot's account: the bot service's address (the configured chat service when none is
 * given), the knowledge base and account names it answers from, the referer it is asked under, the
 * request timeout in seconds, the headers every request carries (the user's token as a cookie once
 * the service gave one) and the entities that open a conversation.
 */
class BotAccount @JvmOverloads constructor(
    apiKey: String,
    private val server: String? = null,
    private var kbName: String? = null,
    var accountName: String? = null,
    private var referer: String? = null,
    val timeout: Int = 30
) : AbstractChatAccount(apiKey) {

    val headers: MutableMap<String, String> = mutableMapOf()

    /** What a new conversation is opened with (the account's named values). */
    val accountEntities: MutableMap<String, Any?> = mutableMapOf()

    /** The user's token from the service; null until one is given. */
    var userId: String? = null

    fun kbName(): String? = kbName

    fun referer(): String? = referer

    /** The account's id where one is known, else its knowledge base's name. */
    fun getAccountId(): String? = info().accountId ?: kbName

    fun buildCookie(token: String): String = "$COOKIE_NAME=$token"

    /** A builder on the bot service's address. */
    fun baseUriBuilder(): Uri.Builder =
        Uri.parse(server ?: ApiProfile.resolve(SERVICE_NAME, "")).buildUpon()

    /** Takes over the names, token and headers another bot account learnt. */
    override fun updateInfo(chatAccount: ChatAccount) {
        ChatAccountHelper.updateInfo(this, chatAccount)
        (chatAccount as? BotAccount)?.let { other ->
            other.kbName?.let { kbName = it }
            other.accountName?.let { accountName = it }
            other.referer?.let { referer = it }
            other.userId?.let { userId = it }
            headers.putAll(other.headers)
        }
    }

    override fun toString(): String = "BotAccount:" + info()

    companion object {
        const val SERVICE_NAME = "chatService"
        const val COOKIE_NAME = "nanoUserId"
    }
}
