package com.norledex.data

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.app.modules.accounts.data.ContextualInsightsEligibilityUseCase
import com.norledex.models.ContextualInsightsLocation
import com.norledex.models.ContextualInsightsWidget
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.network.ContextualInsightsWidgetResponse
import com.norledex.network.MicroMobileInsightsService
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Contextual insights widgets from the micro mobile insights service. A widget fetched for a place
 * is kept in the session data, so the same place is not fetched twice in a session; the client's
 * registration with the insights provider is published in [mxRegistration], and widgets asked for
 * through [retrieveEmitContextualInsightsWidget] are published in [contextualInsightsWidget].
 */
class MicroMobileInsightsRepository(
    private val microMobileInsightsService: MicroMobileInsightsService,
    private val sessionBacking: SessionBacking,
    private val contextualInsightsEligibilityUseCase: ContextualInsightsEligibilityUseCase,
) {

    private val registration = MutableStateFlow<Boolean?>(null)

    /**
     * Whether the client is registered with the insights provider; null until a widget was fetched.
     */
    val mxRegistration: StateFlow<Boolean?> = registration

    private val widgets = MutableSharedFlow<ContextualInsightsWidget?>(replay = 1)

    /**
     * The last widget asked for through [retrieveEmitContextualInsightsWidget]; null after a failed
     * fetch.
     */
    val contextualInsightsWidget: SharedFlow<ContextualInsightsWidget?> = widgets

    /** Records that the client is now registered with the insights provider (after opting in). */
    fun setMxRegistered(registered: Boolean) {
        registration.value = registered
    }

    /**
     * The widget for [location], from the session when already fetched; null when the service fails
     * or sends a state this app doesn't know.
     */
    suspend fun fetchContextualInsightsWidgetUrl(location: ContextualInsightsLocation): ContextualInsightsWidget? {
        val key = sessionKey(location)
        (sessionBacking.sessionData[key] as? ContextualInsightsWidget)?.let { return it }
        return when (val result = safeApiCall { microMobileInsightsService.getContextualInsightsWidget(location.key) }.asResult()) {
            is Either.Left -> null
            is Either.Right -> {
                val response = result.value
                response.mxRegistered?.let { registration.value = it }
                toWidget(location, response)?.also { sessionBacking.sessionData[key] = it }
            }
        }
    }

    /**
     * Fetches the widget for [location] and publishes it in [contextualInsightsWidget].
     */
    suspend fun retrieveEmitContextualInsightsWidget(location: ContextualInsightsLocation) {
        widgets.emit(fetchContextualInsightsWidgetUrl(location))
    }

    private fun sessionKey(location: ContextualInsightsLocation) = "keyContextualInsightsWidget_${location.key}"

    private fun toWidget(location: ContextualInsightsLocation, response: ContextualInsightsWidgetResponse): ContextualInsightsWidget? {
        val state = ContextualInsightsWidgetState.entries.firstOrNull {
            it.name.equals(response.status?.trim(), ignoreCase = true)
        } ?: return null
        return ContextualInsightsWidget(
            location = location,
            widgetState = state,
            widgetUrl = response.widgetUrl,
            preOptInInsights = response.preOptInInsights.orEmpty(),
            postInsights = response.postInsights.orEmpty(),
            transitionInsight = response.transitionInsight,
        )
    }
}
