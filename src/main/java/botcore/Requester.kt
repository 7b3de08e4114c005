package botcore

import android.net.Uri
import bot.BotAccount
import com.google.gson.Gson
import com.welrolix.sdkcore.utils.data.DataManager
import com.welrolix.sdkcore.utils.network.HttpRequest
import core.RequestHandler

/**
 * Sends the chat bot's requests for one bot account: to the account's service address, with the
 * account's headers, read back as the handler's type (DataManager, untagged: never cached).
 */
class Requester(val account: BotAccount) {

    /** A builder on the bot service's address. */
    fun baseUriBuilder(): Uri.Builder = account.baseUriBuilder()

    /** A GET of the built address. */
    fun <T> request(builder: Uri.Builder, handler: RequestHandler<T>) {
        send(HttpRequest(url = builder.build().toString(), headers = account.headers.toMap()), handler)
    }

    /** A POST of [body], as JSON, to the built address. */
    fun <T> post(builder: Uri.Builder, body: Any, handler: RequestHandler<T>) {
        val request = HttpRequest(
            url = builder.build().toString(),
            headers = account.headers + ("Content-Type" to "application/json")
        )
        request.method("POST")
        request.body = Gson().toJson(body).toByteArray()
        request.connTimeout = account.timeout * 1000
        send(request, handler)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> send(request: HttpRequest, handler: RequestHandler<T>) {
        DataManager.fetchData(request, handler as RequestHandler<Any>)
    }
}
