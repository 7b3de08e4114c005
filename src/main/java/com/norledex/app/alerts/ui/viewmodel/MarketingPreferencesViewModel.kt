package com.norledex.app.alerts.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.network.model.MarketingPreferenceSubtopic
import com.norledex.network.model.MarketingPreferenceUpdateRequest
import com.norledex.network.model.MarketingPreferencesResponse
import com.norledex.tools.core.Either
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import com.norledex.alerts.data.AlertsRepository
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.models.User
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The client's marketing preferences (promotions and recommendations, engagement and new
 * features, partnership communications) and the channels they are delivered through.
 */
@HiltViewModel
class MarketingPreferencesViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcherProvider,
    private val alertsRepository: AlertsRepository,
    private val apiErrorsRepository: APIErrorsRepository,
    private val user: User?,
) : ViewModel() {

    /** A subtopic of a preference, or a channel it is delivered through, and whether it is on. */
    data class SubtopicOrDeliveryChannelItem(
        val id: String,
        val title: String,
        val description: String? = null,
        val isSelected: Boolean = false,
        /** The channel's type as the bank names it; none for push to this device. */
        val type: String? = null,
        /** What the channel's page says about it. */
        val pageDescription: String? = null,
    ) {
        /** A delivery channel is on when it is selected. */
        val isDeliveryChannelOn: Boolean
            get() = isSelected
    }

    /** The texts of a pop-up of the preferences screens. */
    data class PopupContent(val title: String = "", val description: String = "")

    /** The messages of the banner shown after saving. */
    data class AlertBanners(
        val successMessage: String = "",
        val failureMessage: String = "",
        val noChangeMessage: String = "",
    )

    /** The texts of the preferences screens, as the content service serves them. */
    data class MarketingPreferencesContent(
        val title: String = "",
        val description: String = "",
        val saveButtonTitle: String = "",
        val confirmationPopup: PopupContent = PopupContent(),
        val verificationPopup: PopupContent = PopupContent(),
        val devicePushNotificationsPopup: PopupContent = PopupContent(),
        val alertBanners: AlertBanners = AlertBanners(),
    )

    /** The title and description of a category box of the alerts landing. */
    data class AlertCategoryContent(val title: String = "", val description: String = "")

    data class MarketingPreferencesState(
        val landingScreenDescription: String = "",
        val balanceAlertsContent: AlertCategoryContent = AlertCategoryContent(),
        val loadingMarketingPreferencesContent: Boolean = false,
        val loadingMarketingPreferences: Boolean = false,
        val loadingUpdateMarketingPreferences: Boolean = false,
        val marketingPreferencesContent: MarketingPreferencesContent = MarketingPreferencesContent(),
        val subtopicsList: List<SubtopicOrDeliveryChannelItem> = emptyList(),
        val deliveryChannelsList: List<SubtopicOrDeliveryChannelItem> = emptyList(),
        val promotionsAndRecommendations: List<SubtopicOrDeliveryChannelItem> = emptyList(),
        val engagementAndNewFeatures: List<SubtopicOrDeliveryChannelItem> = emptyList(),
        val partnershipCommunications: List<SubtopicOrDeliveryChannelItem> = emptyList(),
        val selectedMarketingPreferenceSubtopicDetails: SubtopicOrDeliveryChannelItem? = null,
        val selectedDeliveryChannelDetails: SubtopicOrDeliveryChannelItem? = null,
        val updateAlertChangesBannerCode: String? = null,
        val shouldDisplayAlertChangesBanner: Boolean = false,
        val shouldDisplayValidationDialog: Boolean = false,
        val shouldDisplayConfirmationDialog: Boolean = false,
        val shouldDisplayPushNotificationPopup: Boolean = false,
        val subtopicParam: String? = null,
        val deliveryChannelParam: String? = null,
        val channelTypeFromDeeplink: String? = null,
        val user: User? = null,
        val problems: Problems? = null,
        val problemsForAnalyticsTracking: Problems? = null,
    ) {
        /** The code of the banner shown after saving (success, failure or no change). */
        val alertChangesBannerMessageCode: String?
            get() = updateAlertChangesBannerCode

        /** The chosen channel is the only one still on: turning it off asks to confirm first. */
        val isDeliveryOptionOnLast: Boolean
            get() = deliveryChannelsList.count { it.isSelected } == 1 &&
                deliveryChannelsList.firstOrNull { it.isSelected }?.id == selectedDeliveryChannelDetails?.id

        /** The confirmation pop-up's text, with its \$deliveryChannel and \$subtopic places. */
        val confirmationPopupDescription: String
            get() = marketingPreferencesContent.confirmationPopup.description
    }

    sealed class MarketingPreferencesEvents {
        data class LoadingStatusForMarketingPreferencesContent(val loading: Boolean) : MarketingPreferencesEvents()
        data class LoadingStatusForMarketingPreferences(val loading: Boolean) : MarketingPreferencesEvents()
        data class LoadingStatusForUpdatingMarketingPreferences(val loading: Boolean) : MarketingPreferencesEvents()
        data class MarketingPreferencesContentLoaded(val content: MarketingPreferencesContent) : MarketingPreferencesEvents()
        data class PreparedSubtopicsList(val subtopics: List<SubtopicOrDeliveryChannelItem>) : MarketingPreferencesEvents()
        data class PreparedDeliveryChannelsList(val deliveryChannels: List<SubtopicOrDeliveryChannelItem>) : MarketingPreferencesEvents()
        data class MarketingPreferencesPromotionsAndRecommendationsLoaded(val items: List<SubtopicOrDeliveryChannelItem>) : MarketingPreferencesEvents()
        data class MarketingPreferencesEngagementAndNewFeaturesLoaded(val items: List<SubtopicOrDeliveryChannelItem>) : MarketingPreferencesEvents()
        data class MarketingPreferencesPartnershipCommunicationsLoaded(val items: List<SubtopicOrDeliveryChannelItem>) : MarketingPreferencesEvents()
        data class SubtopicSelected(val subtopic: SubtopicOrDeliveryChannelItem?) : MarketingPreferencesEvents()
        data class DeliveryChannelSelected(val deliveryChannel: SubtopicOrDeliveryChannelItem?) : MarketingPreferencesEvents()
        data class UpdateAlertChangesBannerCode(val code: String?) : MarketingPreferencesEvents()
        data class AlertChangesBannerDisplayStatus(val display: Boolean) : MarketingPreferencesEvents()
        data class ValidationDialogDisplayStatus(val display: Boolean) : MarketingPreferencesEvents()
        data class ConfirmationDialogDisplayStatus(val display: Boolean) : MarketingPreferencesEvents()
        data class PushNotificationPopupDisplayStatus(val display: Boolean) : MarketingPreferencesEvents()
        data class SubtopicParam(val subtopic: String?) : MarketingPreferencesEvents()
        data class DeliveryChannelParam(val deliveryChannel: String?) : MarketingPreferencesEvents()
        data class ChannelTypeFromDeeplink(val channelType: String?) : MarketingPreferencesEvents()
        data class UserInfo(val user: User?) : MarketingPreferencesEvents()
        data class MarketingPreferencesProblems(val problems: Problems?) : MarketingPreferencesEvents()
        data class MarketingPreferencesProblemsForAnalyticsTracking(val problems: Problems?) : MarketingPreferencesEvents()
        /** The preferences were saved. */
        object MarketingPreferencesUpdate : MarketingPreferencesEvents()
        /** A delivery channel was switched on or off ([deliveryChannel] holds its new status). */
        data class UpdateSelectedDeliveryChannelStatus(val deliveryChannel: SubtopicOrDeliveryChannelItem) : MarketingPreferencesEvents()
    }

    private val _stateFlow = MutableStateFlow(MarketingPreferencesState(user = user))

    /** The state of the alerts screens. */
    val stateFlow: StateFlow<MarketingPreferencesState> = _stateFlow.asStateFlow()

    /** The analytics name of the subtopic chosen (its title), as the delivery channel screen tracks it. */
    val analyticsConstantForSubtopics: String
        get() = stateFlow.value.selectedMarketingPreferenceSubtopicDetails?.title.orEmpty()

    /** The Braze event of the subtopic chosen. */
    val appBoyLoggerConstantForSubtopics: String
        get() = "MarketingPrefs" + stateFlow.value.selectedMarketingPreferenceSubtopicDetails?.id.orEmpty() + "LandingPageCampaign"

    /** The Braze event of the delivery channel chosen. */
    val appBoyLoggerConstantForDeliveryChannels: String
        get() = "MarketingPrefs" + stateFlow.value.selectedDeliveryChannelDetails?.id.orEmpty() + "LandingPageCampaign"

    private fun onEvent(event: MarketingPreferencesEvents, index: Int) {
        _stateFlow.update(MarketingPreferencesEventWrapper(event, index))
    }

    /**
     * The texts of the alerts screens: the landing's description and its two category boxes, and
     * the marketing preferences' own texts ([marketingPreferences], whose title and description
     * head the preferences screen).
     */
    fun setLandingContent(
        description: String,
        balanceAlerts: AlertCategoryContent,
        marketingPreferences: MarketingPreferencesContent,
    ) {
        _stateFlow.update {
            it.copy(
                landingScreenDescription = description,
                balanceAlertsContent = balanceAlerts,
                marketingPreferencesContent = marketingPreferences,
            )
        }
    }

    /** The error dialog was dismissed. */
    fun clearProblems() {
        onEvent(MarketingPreferencesEvents.MarketingPreferencesProblems(null), 3)
        onEvent(MarketingPreferencesEvents.MarketingPreferencesProblemsForAnalyticsTracking(null), 4)
    }

    /** A subtopic was chosen: its channels become the delivery channels shown. */
    fun setSelectedSubtopicDetails(subtopic: SubtopicOrDeliveryChannelItem) {
        onEvent(MarketingPreferencesEvents.SubtopicSelected(subtopic), 14)
        onEvent(MarketingPreferencesEvents.PreparedDeliveryChannelsList(channelsOf(subtopic.id)), 10)
    }

    private var preferences: MarketingPreferencesResponse = MarketingPreferencesResponse()

    private fun channelsOf(subtopicId: String): List<SubtopicOrDeliveryChannelItem> =
        preferences.subtopics.firstOrNull { it.id == subtopicId }?.channels.orEmpty().map {
            SubtopicOrDeliveryChannelItem(
                id = it.type,
                title = it.title,
                description = it.description,
                isSelected = it.on,
                type = it.type.takeUnless { type -> type == "PUSHMOB" },
                pageDescription = it.description,
            )
        }

    private fun showPreferences(answer: MarketingPreferencesResponse) {
        preferences = answer
        onEvent(MarketingPreferencesEvents.PreparedSubtopicsList(answer.subtopics.map { it.asItem() }), 8)
        stateFlow.value.selectedMarketingPreferenceSubtopicDetails?.let { subtopic ->
            val channels = channelsOf(subtopic.id)
            onEvent(MarketingPreferencesEvents.PreparedDeliveryChannelsList(channels), 10)
            stateFlow.value.selectedDeliveryChannelDetails?.let { chosen ->
                channels.firstOrNull { it.id == chosen.id }?.let {
                    onEvent(MarketingPreferencesEvents.DeliveryChannelSelected(it), 15)
                }
            }
        }
    }

    private fun MarketingPreferenceSubtopic.asItem() =
        SubtopicOrDeliveryChannelItem(id = id, title = title, description = description)

    /** Reads the client's marketing preferences from the bank. */
    fun fetchMarketingPreferences() {
        viewModelScope.launch(dispatcher.main) {
            onEvent(MarketingPreferencesEvents.LoadingStatusForMarketingPreferences(true), 2)
            when (val answer = alertsRepository.fetchMarketingPreferences()) {
                is Either.Left -> onEvent(MarketingPreferencesEvents.MarketingPreferencesProblems(answer.error), 3)
                is Either.Right -> showPreferences(answer.value)
            }
            onEvent(MarketingPreferencesEvents.LoadingStatusForMarketingPreferences(false), 2)
        }
    }

    fun setSelectedDeliveryChannelDetails(deliveryChannel: SubtopicOrDeliveryChannelItem) =
        onEvent(MarketingPreferencesEvents.DeliveryChannelSelected(deliveryChannel), 15)

    fun setAlertChangesBannerCode(code: String?) =
        onEvent(MarketingPreferencesEvents.UpdateAlertChangesBannerCode(code), 16)

    fun setAlertChangesBannerDisplayStatus(statusToBeSet: Boolean) =
        onEvent(MarketingPreferencesEvents.AlertChangesBannerDisplayStatus(statusToBeSet), 17)

    fun setValidationDialogDisplayStatus(display: Boolean) =
        onEvent(MarketingPreferencesEvents.ValidationDialogDisplayStatus(display), 18)

    fun setConfirmationDialogDisplayStatus(display: Boolean) =
        onEvent(MarketingPreferencesEvents.ConfirmationDialogDisplayStatus(display), 19)

    fun setPushNotificationPopupDisplayStatus(display: Boolean) =
        onEvent(MarketingPreferencesEvents.PushNotificationPopupDisplayStatus(display), 20)

    fun setSubtopicParam(subtopic: String?) =
        onEvent(MarketingPreferencesEvents.SubtopicParam(subtopic), 21)

    fun setDeliveryChannelParam(deliveryChannel: String?) =
        onEvent(MarketingPreferencesEvents.DeliveryChannelParam(deliveryChannel), 22)

    fun setChannelTypeFromDeeplink(channelType: String?) =
        onEvent(MarketingPreferencesEvents.ChannelTypeFromDeeplink(channelType), 0)

    /** Switches the delivery channel chosen on or off. */
    fun updateSelectedDeliveryChannelStatus(isEnabled: Boolean) {
        val channel = stateFlow.value.selectedDeliveryChannelDetails ?: return
        onEvent(MarketingPreferencesEvents.UpdateSelectedDeliveryChannelStatus(channel.copy(isSelected = isEnabled)), 5)
    }

    /**
     * The channel chosen is saved [isOn] or off for the subtopic chosen, at the bank: on success
     * the channel takes the new status and the success banner (MSG5521) shows, else the failure
     * banner (MSG5229).
     */
    fun setMarketingPreferences(isOn: Boolean) {
        val subtopic = stateFlow.value.selectedMarketingPreferenceSubtopicDetails ?: return
        val channel = stateFlow.value.selectedDeliveryChannelDetails ?: return
        viewModelScope.launch(dispatcher.main) {
            onEvent(MarketingPreferencesEvents.LoadingStatusForUpdatingMarketingPreferences(true), 6)
            val answer = alertsRepository.updateMarketingPreference(
                MarketingPreferenceUpdateRequest(subtopic.id, channel.id, isOn)
            )
            onEvent(MarketingPreferencesEvents.LoadingStatusForUpdatingMarketingPreferences(false), 6)
            when (answer) {
                is Either.Left -> setAlertChangesBannerCode("MSG5229")
                is Either.Right -> {
                    showPreferences(answer.value)
                    setAlertChangesBannerCode("MSG5521")
                }
            }
            setAlertChangesBannerDisplayStatus(true)
        }
    }
}
