/*
 * Builds one fixed MarketingPreferencesState when the object is initialized, from two three-item
 * lists, and serves that same instance both as a property and through a function. The getter is
 * renamed for the JVM because otherwise the property's getter and getMarketingPreferencesState()
 * would have the same JVM signature. The confirmation text escapes $deliveryChannel so Kotlin
 * keeps it as literal text instead of interpolating it.
 */
package com.norledex.app.alerts

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel.MarketingPreferencesContent
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel.MarketingPreferencesState
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel.PopupContent
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem

/**
 * Sample marketing preferences state for the alerts screens' previews: loaded content with its
 * pop-up texts, a few subtopics and the delivery channels, the first of each selected.
 */
object MarketingPreferencesPreviewDataFactory {

    /**
     * Only PROMO starts selected. The state's three group lists split this list by position:
     * take(1) gives PROMO, drop(1).take(1) gives FEATURES, and drop(2) gives PARTNERS. Reordering
     * or adding items therefore moves them between groups.
     */
    private val subtopics = listOf(
        SubtopicOrDeliveryChannelItem(id = "PROMO", title = "Promotions and recommendations", isSelected = true),
        SubtopicOrDeliveryChannelItem(id = "FEATURES", title = "Engagement and new features"),
        SubtopicOrDeliveryChannelItem(id = "PARTNERS", title = "Partnership communications"),
    )

    /**
     * EMAIL is both the selected channel here and, through first(), the state's
     * selectedDeliveryChannelDetails. The titles are fixed sample text, not string resources.
     */
    private val deliveryChannels = listOf(
        SubtopicOrDeliveryChannelItem(id = "EMAIL", title = "Email", isSelected = true),
        SubtopicOrDeliveryChannelItem(id = "SMS", title = "Text message"),
        SubtopicOrDeliveryChannelItem(id = "PUSHMOB", title = "Push notification"),
    )

    /** The preview state, read as a property. */
    @get:JvmName("previewMarketingPreferencesState")
    val marketingPreferencesState: MarketingPreferencesState = MarketingPreferencesState(
        marketingPreferencesContent = MarketingPreferencesContent(
            title = "Marketing preferences",
            description = "Choose the messages you want to receive and how.",
            saveButtonTitle = "Save",
            confirmationPopup = PopupContent("Save your changes?", "Your preferences for \$deliveryChannel will be updated."),
            verificationPopup = PopupContent("Verify your identity", "Enter the code we sent you."),
            devicePushNotificationsPopup = PopupContent(
                "Turn on notifications",
                "Push notifications are off for this app. Turn them on in your device settings."
            ),
        ),
        subtopicsList = subtopics,
        deliveryChannelsList = deliveryChannels,
        promotionsAndRecommendations = subtopics.take(1),
        engagementAndNewFeatures = subtopics.drop(1).take(1),
        partnershipCommunications = subtopics.drop(2),
        selectedMarketingPreferenceSubtopicDetails = subtopics.first(),
        selectedDeliveryChannelDetails = deliveryChannels.first(),
    )

    /** The same preview state, for callers that ask for it as a function. */
    fun getMarketingPreferencesState(): MarketingPreferencesState = marketingPreferencesState
}
