package otc

import com.norledex.chat.data.OtcResponse
import com.norledex.framework.services.tasks.NetworkRequest

/**
 * The chat bot's one-time code, fetched through an activity's request layer: the service hands its
 * request to the [Listener] set on it and answers once the completion comes back.
 */
interface ChatBotService {

    /** Where the service sends its requests; null leaves them unsent. */
    fun setListener(listener: Listener?)

    /** A fresh one-time code; null when the request failed or the answer held none. */
    suspend fun fetchOtcCode(): OtcResponse?

    /** Sends a request of the service, its completion coming back under the request code. */
    fun interface Listener {
        fun sendRequest(request: NetworkRequest<*>, requestCode: Int)
    }
}
