/*
 * Turns the callback-based request framework into a suspending fetch of an OTC response.
 * fetchOtcCode takes the mutex, stores the coroutine continuation and the request, and sends the
 * request through the listener that onAttach installs, keyed by the hash of the request name.
 * onCompleteServiceRequest checks the code and the request identity, clears both fields and
 * resumes with the result or null. Until onAttach has run, the listener is null, so no request is
 * sent and the coroutine keeps waiting.
 */
package com.norledex.chatbot.chatbot

import com.norledex.chat.data.OtcResponse
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.requests.GsonRequest
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import otc.ChatBotService

class ChatBotRequestHelper : RequestHelper(), ChatBotService {

    private var listener: ChatBotService.Listener? = null
    /**
     * This is non-null only while a fetch is waiting for its completion.
     */
    var continuation: Continuation<OtcResponse?>? = null
    private var pendingRequest: Request<*>? = null
    val mutex = Mutex()

    override fun setListener(listener: ChatBotService.Listener?) {
        this.listener = listener
    }

    override fun onAttach(activity: FrameworkActivity) {
        super.onAttach(activity)
        // The requests go out through the activity this helper is registered with; their
        // completions come back to onCompleteServiceRequest.
        setListener(ChatBotService.Listener(::makeServiceRequest))
    }

    override suspend fun fetchOtcCode(): OtcResponse? {
        // The lock is held until the continuation resumes, so a second caller waits until the
        // first fetch finishes.
        return mutex.withLock {
            suspendCancellableCoroutine { continuation ->
                this.continuation = continuation
                val requestName = RequestName.FETCH_OTC

                val request = GsonRequest<OtcResponse>(requestName, OtcResponse::class.java)
                // Fetched without the progress indicator.
                request.flags.remove(Request.FLAG_PROGRESS)
                pendingRequest = request

                // This hash is the request code that onCompleteServiceRequest checks against.
                listener?.sendRequest(request, requestName.hashCode())
            }
        }
    }

    override fun onCompleteServiceRequest(requestId: Int, requestCode: Int, apiRequest: Request<*>?, response: Response?) {
        // Completions with any other request code are ignored. A failed request answers null.
        if (requestCode == RequestName.FETCH_OTC.hashCode() && apiRequest === pendingRequest) {
            val pending = continuation
            // Both fields are cleared before resuming, so a repeated completion finds nothing
            // pending and cannot resume the coroutine twice.
            continuation = null
            pendingRequest = null
            // A null response or a result that is not an OtcResponse resumes the caller with null.
            pending?.resume(response?.result as? OtcResponse)
        }
    }
}
