/*
 * Wraps four alerts-service calls, each run on the IO dispatcher and returned as an Either with
 * Problems on the left. safeApiCall and asResult yield a right side whose value may be null. The
 * fetches and the preference update replace a null value with a default model. The subscription
 * update drops its body and returns Unit.
 */
package com.norledex.alerts.data

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.network.model.AlertSubscriptionItem
import com.norledex.network.model.AlertSubscriptionsUpdateRequest
import com.norledex.network.model.AlertsResponse
import com.norledex.network.model.MarketingPreferenceUpdateRequest
import com.norledex.network.model.MarketingPreferencesResponse
import com.norledex.network.retrofit.AlertsService
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The client's alert and marketing preference settings, through [AlertsService].
 */
class AlertsRepository @Inject constructor(
    private val alertsService: AlertsService,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) {

    /** The client's alerts; an empty answer counts as no alerts. */
    suspend fun fetchAlerts(): Either<Problems, AlertsResponse> = withContext(dispatcherProvider.io) {
        // A Left is passed back unchanged with its Problems. A null value becomes a default
        // AlertsResponse, whose categories the view model reads with orEmpty.
        when (val result = safeApiCall { alertsService.getAlerts() }.asResult()) {
            is Either.Left -> result
            is Either.Right -> Either.Right(result.value ?: AlertsResponse())
        }
    }

    /** Saves the subscriptions given, as they are (status, channels, thresholds, categories). */
    suspend fun updateAlertSubscriptions(subscriptions: List<AlertSubscriptionItem>): Either<Problems, Unit> =
        withContext(dispatcherProvider.io) {
            // The whole list goes out in one request built here. Any success body is discarded, so
            // callers learn only success or Problems.
            when (val result = safeApiCall {
                alertsService.updateAlertSubscriptions(AlertSubscriptionsUpdateRequest(subscriptions))
            }.asResult()) {
                is Either.Left -> result
                is Either.Right -> Either.Right(Unit)
            }
        }

    /** The client's marketing preferences. */
    suspend fun fetchMarketingPreferences(): Either<Problems, MarketingPreferencesResponse> =
        withContext(dispatcherProvider.io) {
            // Same pattern as fetchAlerts: a Left is passed through unchanged, and a null value
            // becomes a default MarketingPreferencesResponse.
            when (val result = safeApiCall { alertsService.getMarketingPreferences() }.asResult()) {
                is Either.Left -> result
                is Either.Right -> Either.Right(result.value ?: MarketingPreferencesResponse())
            }
        }

    /** Turns one channel of one subtopic on or off; the answer is the preferences as saved. */
    suspend fun updateMarketingPreference(
        request: MarketingPreferenceUpdateRequest,
    ): Either<Problems, MarketingPreferencesResponse> = withContext(dispatcherProvider.io) {
        // The answer's preferences are returned as saved. A null answer gives a default model, not
        // the values that were sent.
        when (val result = safeApiCall { alertsService.updateMarketingPreference(request) }.asResult()) {
            is Either.Left -> result
            is Either.Right -> Either.Right(result.value ?: MarketingPreferencesResponse())
        }
    }
}
