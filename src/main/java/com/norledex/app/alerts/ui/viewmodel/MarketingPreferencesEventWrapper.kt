/*
 * Turns one marketing preferences event into a pure state transformer. Given the event and an
 * index naming its kind, invoking it returns a copy of the state with the field that event carries
 * replaced and every other field kept. The view model passes an instance to its state flow's
 * update, which may apply the function more than once under contention, so it must stay free of
 * side effects.
 */
package com.norledex.app.alerts.ui.viewmodel

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel.MarketingPreferencesEvents
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel.MarketingPreferencesState

/**
 * The state change one marketing preferences event brings, picked by [index] (the index the
 * event's type is given in the preferences' event mapping).
 */
class MarketingPreferencesEventWrapper(
    private val event: MarketingPreferencesEvents,
    private val index: Int,
) : (MarketingPreferencesState) -> MarketingPreferencesState {

    /**
     * The index, not the event's runtime type, picks the branch, and each branch casts the event
     * to the one type it expects. A mismatched pair, such as index 2 with a UserInfo event, throws
     * ClassCastException, and any index outside 0 to 22 reaches the IllegalArgumentException
     * below.
     */
    override fun invoke(state: MarketingPreferencesState): MarketingPreferencesState = when (index) {
        0 -> state.copy(channelTypeFromDeeplink = (event as MarketingPreferencesEvents.ChannelTypeFromDeeplink).channelType)
        1 -> state.copy(user = (event as MarketingPreferencesEvents.UserInfo).user)
        2 -> state.copy(loadingMarketingPreferences = (event as MarketingPreferencesEvents.LoadingStatusForMarketingPreferences).loading)
        3 -> state.copy(problems = (event as MarketingPreferencesEvents.MarketingPreferencesProblems).problems)
        4 -> state.copy(problemsForAnalyticsTracking = (event as MarketingPreferencesEvents.MarketingPreferencesProblemsForAnalyticsTracking).problems)
        // Unlike the other branches, this one writes two fields in one copy, so the list and the
        // selected details always get the same channel.
        5 -> {
            // The switched channel replaces the one with its id in the list, and is the one shown.
            val channel = (event as MarketingPreferencesEvents.UpdateSelectedDeliveryChannelStatus).deliveryChannel
            // Example: with channels A on and B off, and B arriving with isSelected true, the list
            // becomes A and the new B, and the selected details become the new B. If no id
            // matches, the list is unchanged but the channel still becomes selected.
            state.copy(
                deliveryChannelsList = state.deliveryChannelsList.map { if (it.id == channel.id) channel else it },
                selectedDeliveryChannelDetails = channel,
            )
        }
        6 -> state.copy(loadingUpdateMarketingPreferences = (event as MarketingPreferencesEvents.LoadingStatusForUpdatingMarketingPreferences).loading)
        7 -> state.copy(marketingPreferencesContent = (event as MarketingPreferencesEvents.MarketingPreferencesContentLoaded).content)
        8 -> state.copy(subtopicsList = (event as MarketingPreferencesEvents.PreparedSubtopicsList).subtopics)
        9 -> state.copy(loadingMarketingPreferencesContent = (event as MarketingPreferencesEvents.LoadingStatusForMarketingPreferencesContent).loading)
        10 -> state.copy(deliveryChannelsList = (event as MarketingPreferencesEvents.PreparedDeliveryChannelsList).deliveryChannels)
        11 -> state.copy(promotionsAndRecommendations = (event as MarketingPreferencesEvents.MarketingPreferencesPromotionsAndRecommendationsLoaded).items)
        12 -> state.copy(engagementAndNewFeatures = (event as MarketingPreferencesEvents.MarketingPreferencesEngagementAndNewFeaturesLoaded).items)
        13 -> state.copy(partnershipCommunications = (event as MarketingPreferencesEvents.MarketingPreferencesPartnershipCommunicationsLoaded).items)
        14 -> state.copy(selectedMarketingPreferenceSubtopicDetails = (event as MarketingPreferencesEvents.SubtopicSelected).subtopic)
        15 -> state.copy(selectedDeliveryChannelDetails = (event as MarketingPreferencesEvents.DeliveryChannelSelected).deliveryChannel)
        16 -> state.copy(updateAlertChangesBannerCode = (event as MarketingPreferencesEvents.UpdateAlertChangesBannerCode).code)
        17 -> state.copy(shouldDisplayAlertChangesBanner = (event as MarketingPreferencesEvents.AlertChangesBannerDisplayStatus).display)
        18 -> state.copy(shouldDisplayValidationDialog = (event as MarketingPreferencesEvents.ValidationDialogDisplayStatus).display)
        19 -> state.copy(shouldDisplayConfirmationDialog = (event as MarketingPreferencesEvents.ConfirmationDialogDisplayStatus).display)
        20 -> state.copy(shouldDisplayPushNotificationPopup = (event as MarketingPreferencesEvents.PushNotificationPopupDisplayStatus).display)
        21 -> state.copy(subtopicParam = (event as MarketingPreferencesEvents.SubtopicParam).subtopic)
        22 -> state.copy(deliveryChannelParam = (event as MarketingPreferencesEvents.DeliveryChannelParam).deliveryChannel)
        else -> throw IllegalArgumentException("No marketing preferences event at index $index")
    }
}
