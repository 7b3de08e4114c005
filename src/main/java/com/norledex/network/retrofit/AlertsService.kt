package com.norledex.network.retrofit

import com.norledex.network.model.AlertSubscriptionsUpdateRequest
import com.norledex.network.model.AlertsResponse
import com.norledex.network.model.MarketingPreferenceUpdateRequest
import com.norledex.network.model.MarketingPreferencesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * The alert endpoints, relative to the eBanking base URL: the client's alerts (by category, and
 * the low-balance ones) and the saving of changed subscriptions. AlertsRetrofit is its
 * implementation.
 */
interface AlertsService {

    @GET("alerts")
    suspend fun getAlerts(): Response<AlertsResponse>

    @PUT("alerts/subscriptions")
    suspend fun updateAlertSubscriptions(@Body request: AlertSubscriptionsUpdateRequest): Response<Unit>

    @GET("alerts/marketing-preferences")
    suspend fun getMarketingPreferences(): Response<MarketingPreferencesResponse>

    @PUT("alerts/marketing-preferences")
    suspend fun updateMarketingPreference(@Body request: MarketingPreferenceUpdateRequest): Response<MarketingPreferencesResponse>
}
