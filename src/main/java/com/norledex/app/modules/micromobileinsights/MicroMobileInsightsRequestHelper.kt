package com.norledex.app.modules.micromobileinsights

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.mmi.MicroMobileInsightsWidgetUrl
import com.norledex.ebanking.models.mmi.MicroMobileInsightsWidgetUrlType
import com.norledex.ebanking.requests.GsonRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import java.io.Serializable

/**
 * The insights (micro mobile insights) services: whether the client opted in, opting in or out,
 * and the URL of an insights widget to embed. Results go to the callback attached to the helper
 * (or to the activity); a failed status or opt-in request is reported as its problems.
 */
class MicroMobileInsightsRequestHelper : RequestHelper() {

    interface MicroMobileInsightsFetchStatusCallback {
        fun handleFetchStatusSuccess(optInStatus: Boolean)

        fun handleFetchStatusFailure(problems: Problems?) {}
    }

    interface MicroMobileInsightsOptInCallback {
        fun handleOptInSuccess()

        fun handleOptInFailure(problems: Problems?) {}

        fun handleOptOutSuccess() {}

        fun handleOptOutFailure(problems: Problems?) {}
    }

    interface MicroMobileInsightsFetchWidgetUrlCallback {
        fun handleFetchMicroMobileInsightsWidgetUrlSuccess(microMobileInsightsWidgetUrl: MicroMobileInsightsWidgetUrl)

        fun handleFetchMicroMobileInsightsWidgetUrlFailure(problems: Problems)
    }

    /** The answer of the status service: {"optInStatus": true}. */
    class MicroMobileInsightsStatus(val optInStatus: Boolean = false) : Serializable

    /** The request of a widget URL, remembering which widget it asked for. */
    class WidgetUrlRequest(val type: MicroMobileInsightsWidgetUrlType) :
        GsonRequest<MicroMobileInsightsWidgetUrl>(RequestName.FETCH_MICRO_MOBILE_INSIGHTS_WIDGET_URL, MicroMobileInsightsWidgetUrl::class.java)

    fun fetchMicroMobileInsightsStatus() {
        makeServiceRequest(
            GsonRequest<MicroMobileInsightsStatus>(RequestName.FETCH_MICRO_MOBILE_INSIGHTS_STATUS, MicroMobileInsightsStatus::class.java),
            REQUEST_CODE_FETCH_STATUS,
        )
    }

    fun optInMicroMobileInsights() {
        val request = GsonRequest<Void>(RequestName.OPT_IN_MICRO_MOBILE_INSIGHTS, Void::class.java)
        request.setBodyObject(mapOf("optIn" to true))
        makeServiceRequest(request, REQUEST_CODE_OPT_IN)
    }

    fun optOutMicroMobileInsights() {
        val request = GsonRequest<Void>(RequestName.OPT_OUT_MICRO_MOBILE_INSIGHTS, Void::class.java)
        request.setBodyObject(mapOf("optIn" to false))
        makeServiceRequest(request, REQUEST_CODE_OPT_OUT)
    }

    /**
     * The URL of the [type] widget; [guid] (a contextual insight to open) is sent when there is
     * one.
     */
    @JvmOverloads
    fun fetchMicroMobileInsightWidgetUrls(type: MicroMobileInsightsWidgetUrlType, guid: String = "") {
        val request = WidgetUrlRequest(type)
        request.addQueryParameter("type", type.code)
        if (guid.isNotEmpty()) {
            request.addQueryParameter("guid", guid)
        }
        makeServiceRequest(request, REQUEST_CODE_FETCH_WIDGET_URL)
    }

    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, request: Request<*>?, response: Response?) {
        val success = statusCode == Response.STATUS_SUCCESS
        val problems = response?.problems
        val result = response?.result
        when (requestCode) {
            REQUEST_CODE_FETCH_STATUS -> getCallback(MicroMobileInsightsFetchStatusCallback::class.java)?.let {
                if (success && result is MicroMobileInsightsStatus) it.handleFetchStatusSuccess(result.optInStatus)
                else it.handleFetchStatusFailure(problems)
            }
            REQUEST_CODE_OPT_IN -> getCallback(MicroMobileInsightsOptInCallback::class.java)?.let {
                if (success) it.handleOptInSuccess() else it.handleOptInFailure(problems)
            }
            REQUEST_CODE_OPT_OUT -> getCallback(MicroMobileInsightsOptInCallback::class.java)?.let {
                if (success) it.handleOptOutSuccess() else it.handleOptOutFailure(problems)
            }
            REQUEST_CODE_FETCH_WIDGET_URL -> getCallback(MicroMobileInsightsFetchWidgetUrlCallback::class.java)?.let {
                if (success && result is MicroMobileInsightsWidgetUrl) {
                    // The type asked for stands when the answer does not name one.
                    if (result.type == null) result.type = (request as? WidgetUrlRequest)?.type
                    it.handleFetchMicroMobileInsightsWidgetUrlSuccess(result)
                } else {
                    it.handleFetchMicroMobileInsightsWidgetUrlFailure(problems ?: Problems())
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE_FETCH_STATUS = 1060
        const val REQUEST_CODE_OPT_IN = 1061
        const val REQUEST_CODE_OPT_OUT = 1062
        const val REQUEST_CODE_FETCH_WIDGET_URL = 1063
    }
}
