/*
 * Bridges the callback-based RequestHelper to a suspend call. fetchTransactionGlossary stores the
 * coroutine's continuation in pending under its request, starts the service request and suspends.
 * onCompleteServiceRequest removes the continuation that matches the finished request. It resumes
 * it with the response, or with a response holding only the status code when none came.
 */
package com.norledex.app.modules.accounts.transactionglossary.helpers

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.accounts.TransactionGlossaryItem
import com.norledex.ebanking.requests.GsonRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * [TransactionGlossaryService] for an activity: the glossary from the eBanking service, the answer
 * handed to the coroutine that asked (a server error answer when the helper is not attached).
 */
class TransactionGlossaryRequestHelper : RequestHelper(), TransactionGlossaryService {

    /**
     * Every access locks on the map itself; an entry lasts from the start of a request until its
     * completion or cancellation.
     */
    private val pending = HashMap<Request<*>, Continuation<Response>>()

    override suspend fun fetchTransactionGlossary(): Response {
        if (!isAttached) return Response(Response.STATUS_SERVER_ERROR)
        val request = GsonRequest<Array<TransactionGlossaryItem>>(
            RequestName.FETCH_TRANSACTION_GLOSSARY,
            Array<TransactionGlossaryItem>::class.java
        )
        // The continuation is stored before the request is made, so a completion that arrives at
        // once still finds it.
        return suspendCancellableCoroutine { continuation ->
            synchronized(pending) { pending[request] = continuation }
            continuation.invokeOnCancellation { synchronized(pending) { pending.remove(request) } }
            makeServiceRequest(request, REQUEST_CODE_TRANSACTION_GLOSSARY)
        }
    }

    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, request: Request<*>?, response: Response?) {
        // A request with no entry here, whether cancelled or never made by this helper, is
        // dropped.
        val waiting = synchronized(pending) { pending.remove(request) } ?: return
        waiting.resume(response ?: Response(statusCode))
    }

    companion object {
        const val REQUEST_CODE_TRANSACTION_GLOSSARY = 7401
    }
}
