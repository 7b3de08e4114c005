package com.norledex.chatbot.chatbot

import api.ApiRequest
import com.norledex.ebanking.api.RequestName
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import listeners.ServiceResponseListener
import otc.ChatBotService
import requests.OtcRequest
import responses.OtcResponse

class ChatBotRequestHelper : ServiceResponseListener, ChatBotService {

    private var listener: ChatBotService.Listener? = null
    var continuation: Continuation<OtcResponse?>? = null
    val mutex = Mutex()

    override fun setListener(listener: ChatBotService.Listener?) {
        this.listener = listener
    }

    override suspend fun fetchOtcCode(): OtcResponse? {
        // The mutex allows one fetch at a time, so the single stored continuation belongs to the
        // pending request.
        return mutex.withLock {
            suspendCancellableCoroutine { continuation ->
                this.continuation = continuation
                val requestName = RequestName.FETCH_OTC

                val request = OtcRequest(requestName)
                request.params.remove(1)

                // The request code is the name's hash, which the completion callback matches. With
                // no listener, nothing resumes this until it is cancelled.
                listener?.sendRequest(request, requestName.hashCode())
            }
        }
    }

    override fun onCompleteServiceRequest(requestId: Int, requestCode: Int, apiRequest: ApiRequest<*>, response: OtcResponse) {
        // Completions with any other request code are ignored.
        if (requestCode == RequestName.FETCH_OTC.hashCode()) {
            continuation?.resume(response)
        }
    }
}
