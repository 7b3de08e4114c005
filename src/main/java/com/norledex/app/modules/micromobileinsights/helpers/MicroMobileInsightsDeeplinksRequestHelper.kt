/*
 * Fetches micro mobile insights deeplinks by turning a callback-based service request into a
 * suspend call. fetchMicroMobileInsightsDeeplink takes the mutex, stores the continuation and
 * hands a request to the listener. onCompleteServiceRequest resumes that continuation when a
 * response with the matching request name arrives. The mutex keeps one request in flight at a
 * time, because all fetches share the single continuation field. setListener must be called before
 * fetching; otherwise no request is sent and the call stays suspended until it is cancelled.
 */
package com.norledex.app.modules.micromobileinsights.helpers

import com.norledex.ebanking.api.RequestName

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import kotlin.coroutines.resume

import insights.MicroMobileInsightsDeeplinksFetcher

import service.ServiceRequestCallback

import requests.ServiceRequest

import response.ServiceResponse

import api.ApiRequest

/**
 * Mobile Insights: Helper class to fetch micro mobile insights deeplinks from the mobile insights service.
 *
 */
internal class MicroMobileInsightsDeeplinksRequestHelper : MicroMobileInsightsDeeplinksFetcher, ServiceRequestCallback {

    private val mutex = Mutex()

    /**
     * Replaced on each fetch, so only the latest in-flight request can be resumed.
     */
    private var continuation: CancellableContinuation<ServiceResponse>? = null

    private var listener: MicroMobileInsightsDeeplinksFetcher.Listener? = null

    override suspend fun fetchMicroMobileInsightsDeeplink(): ServiceResponse {
        mutex.withLock {
            return suspendCancellableCoroutine { cancellableContinuation ->
                continuation = cancellableContinuation
                val requestName = RequestName.FETCH_MICRO_MOBILE_INSIGHTS_DEEPLINKS
                val request = ServiceRequest(requestName)
                // this request is sent without header id 911
                request.headerIds.remove(911)
                // The request name's hash code is the id that onCompleteServiceRequest matches on.
                listener?.makeServiceRequest(request, requestName.hashCode())
            }
        }
    }

    override fun setListener(listener: MicroMobileInsightsDeeplinksFetcher.Listener?) {
        this.listener = listener
    }

    override fun onCompleteServiceRequest(
        tag: Int,
        requestName: Int,
        apiRequest: ApiRequest<*>,
        response: ServiceResponse
    ) {
        if (requestName == RequestName.FETCH_MICRO_MOBILE_INSIGHTS_DEEPLINKS.hashCode()) {
            // The isActive check skips continuations that were already cancelled or resumed, since
            // resuming a second time throws.
            if (continuation?.isActive == true) continuation?.resume(response)
        }
    }
}
