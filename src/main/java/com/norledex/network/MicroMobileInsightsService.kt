package com.norledex.network

import com.norledex.models.Insights
import com.squareup.moshi.Json
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The micro mobile insights endpoints, relative to the eBanking base URL.
 */
interface MicroMobileInsightsService {

    /**
     * The contextual insights widget for one place in the app ("home", "etransfer", ...).
     */
    @GET("ebm-anp/api/v1/json/insights/contextual")
    suspend fun getContextualInsightsWidget(
        @Query("location") location: String
    ): Response<ContextualInsightsWidgetResponse>
}

/**
 * The widget as the server sends it: [status] is "PRE", "TRANSITION" or "POST" (the client's
 * opt-in state), [mxRegistered] whether the client is registered with the insights provider.
 */
data class ContextualInsightsWidgetResponse(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "widgetUrl")
    val widgetUrl: String? = null,
    @Json(name = "mxRegistered")
    val mxRegistered: Boolean? = null,
    @Json(name = "preOptInInsights")
    val preOptInInsights: List<Insights>? = null,
    @Json(name = "postInsights")
    val postInsights: List<Insights>? = null,
    @Json(name = "transitionInsight")
    val transitionInsight: Insights? = null,
)
