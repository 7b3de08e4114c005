package tracking

import android.util.Log
import com.google.gson.Gson
import com.welrolix.sdkcore.utils.data.DataManager
import com.welrolix.sdkcore.utils.network.HttpRequest
import core.ChatError
import core.HttpResponse
import core.RequestHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import messages.ChatMessageHandler
import messages.EventParams
import messages.TrackedEvent
import java.lang.reflect.Type
import kotlin.coroutines.resume

/**
 * The chat bot's event tracker: each tracked event is posted, as JSON with the knowledge base and
 * account names, to the tracking address of [params]. An event switched off in [events] is not
 * sent; one it does not know is. Events given while one is being sent wait in [pending] and go out
 * after it; [buffer] holds events kept to be sent later (dischargeBuffer sends them).
 */
class EventTrackerHandler(val params: TrackParams) : ChatMessageHandler {

    override var pending: MutableList<EventParams>? = null

    override var ready: Boolean = false

    override val events: MutableMap<String, TrackedEvent> = mutableMapOf()

    var buffer: MutableList<EventParams>? = null

    override fun track(params: EventParams) {
        if (events[params.name]?.enabled == false) return
        DataManager.fetchData(request(params), object : RequestHandler<Boolean> {
            override fun getType(): Type = Boolean::class.javaObjectType
            override fun onResponse(response: HttpResponse<Boolean>) = sent()
            override fun onError(error: ChatError) {
                Log.w("EventTrackerHandler", "event ${params.name} was not tracked: $error")
                sent()
            }
        })
    }

    /** Sends one event and returns once the tracking service answered (true when it took it). */
    suspend fun trackEvent(params: EventParams): Boolean = if (events[params.name]?.enabled == false) false else suspendCancellableCoroutine { cont ->
        DataManager.fetchData(request(params), object : RequestHandler<Boolean> {
            override fun getType(): Type = Boolean::class.javaObjectType
            override fun onResponse(response: HttpResponse<Boolean>) = cont.resume(true)
            override fun onError(error: ChatError) = cont.resume(false)
        })
    }

    /** The event sent, the tracker takes the next waiting one. */
    private fun sent() {
        val next = synchronized(this) {
            pending?.takeIf { it.isNotEmpty() }?.removeAt(0).also { if (it == null) ready = false }
        }
        next?.let { track(it) }
    }

    private fun request(event: EventParams): HttpRequest {
        val body = mutableMapOf<String, Any?>("name" to event.name, "params" to event.params)
        params.kbName?.let { body["kbName"] = it }
        params.accountName?.let { body["accountName"] = it }
        return HttpRequest(
            url = params.uriBuilder?.build().toString(),
            headers = params.headers + ("Content-Type" to "application/json")
        ).apply {
            method("POST")
            this.body = Gson().toJson(body).toByteArray()
        }
    }
}
