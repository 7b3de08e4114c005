package com.norledex.app.alerts.ui.viewmodel

import androidx.lifecycle.ViewModel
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
    )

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

    data class MarketingPreferencesState(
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
    )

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
}
