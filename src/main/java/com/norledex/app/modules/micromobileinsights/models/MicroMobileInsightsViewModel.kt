package com.norledex.app.modules.micromobileinsights.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.modules.web.ignite.data.IgniteRepository
import com.norledex.data.MicroMobileInsightsRepository
import com.norledex.data.SessionRepository
import com.norledex.ebanking.models.mmi.MicroMobileInsightsWidgetUrl
import com.norledex.framework.fragments.webview.BaseWebViewFragment
import com.norledex.tools.core.Either
import kotlinx.coroutines.launch

/**
 * State shared by the micro mobile insights (digital money management) screens of one activity:
 * the insights widget pages, the deep links those pages may open, and the insight alerts steps
 * that follow opting in.
 */
class MicroMobileInsightsViewModel(
    private val igniteRepository: IgniteRepository,
    private val microMobileInsightsRepository: MicroMobileInsightsRepository,
    private val sessionRepository: SessionRepository
) : ViewModel() {

    /** Whether the screen was opened from a contextual insight in its transition state. */
    val isContextualInsightsTransitionState = MutableLiveData(false)

    private val showInsightAlertsCustomizationData = MutableLiveData(false)
    private val addInsightAlertsData = MutableLiveData(false)
    private val deeplinkToOpen = MutableLiveData<String>()
    private val deeplinksData = MutableLiveData<Map<String, String>?>()
    private val widgetUrls = HashMap<String, String>()

    /** True after opting in when the client may customize insight alerts. */
    val showInsightAlertsCustomization: LiveData<Boolean>
        get() = showInsightAlertsCustomizationData

    /** True while the insight alerts are to be added once the alert subscriptions are known. */
    val addInsightAlerts: LiveData<Boolean>
        get() = addInsightAlertsData

    /** The deep links the insights pages may open, by the link name the pages use, once read. */
    val microMobileInsightsDeeplinks: LiveData<Map<String, String>?>
        get() = deeplinksData

    /** The web address of each deep link the insights pages ask the app to open. */
    val deeplinkUrlToOpen: LiveData<String>
        get() = deeplinkToOpen

    /** The widget pages by widget type, for the insights hub; cleared by the hub once loaded. */
    var insightsWidgetUrlsLiveData: MutableLiveData<HashMap<String, String>>? = null

    fun setShowInsightAlertsCustomization(show: Boolean) {
        showInsightAlertsCustomizationData.value = show
    }

    fun setAddInsightAlerts(add: Boolean) {
        addInsightAlertsData.value = add
    }

    /** Keeps the widget page for its type and publishes the pages to the hub. */
    fun setInsightWidgetUrls(widgetUrl: MicroMobileInsightsWidgetUrl) {
        val url = widgetUrl.url ?: return
        widgetUrls[widgetUrl.type?.name ?: ""] = url
        // The hub's web view loads the page under its "url" entry (other entries go as headers).
        (insightsWidgetUrlsLiveData ?: MutableLiveData<HashMap<String, String>>().also { insightsWidgetUrlsLiveData = it })
            .value = hashMapOf(BaseWebViewFragment.ARG_URL to url)
    }

    /** Reads the deep links the insights pages may open. */
    fun fetchMicroMobileInsightsDeeplinks() {
        viewModelScope.launch {
            val result = igniteRepository.fetchInsightsDeeplinks()
            if (result is Either.Right) deeplinksData.value = result.value
        }
    }

    /** Opens the deep link of the key the insights page asked for, when it is known. */
    fun openDeeplink(key: String) {
        deeplinksData.value?.get(key)?.let { deeplinkToOpen.value = it }
    }

    /** The client opted in: marks the registration and reports the usage to the insights provider. */
    fun updateMxRegistration() {
        microMobileInsightsRepository.setMxRegistered(true)
        viewModelScope.launch { igniteRepository.captureMxUsage() }
    }

    /** Keeps the eBanking session alive while the client reads the insights pages. */
    fun heartbeatRequest() {
        viewModelScope.launch { sessionRepository.sendHeartbeat() }
    }

    /** Forgets the widget pages, for a fresh hub. */
    fun reset() {
        widgetUrls.clear()
        insightsWidgetUrlsLiveData = null
    }
}
