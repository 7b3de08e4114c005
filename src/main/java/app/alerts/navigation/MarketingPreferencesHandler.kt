/*
 * Turns one untyped argument into a call on a view model setter. The operation fixed at
 * construction picks the branch, and that branch casts the argument to the type its setter takes.
 * A null or mismatched argument therefore throws when the handler is called instead of being
 * ignored.
 */
package app.alerts.navigation

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel

/**
 * Forwards the invoked value to the view model setter chosen by [operation].
 */
internal class MarketingPreferencesHandler(
    private val viewModel: MarketingPreferencesViewModel,
    private val operation: MarketingOperation,
) : (Any?) -> Unit {
    /**
     * Go by the branch, not the name. SET_CONFIRMATION_BANNER_CODE reaches the same setter as
     * SET_ALERT_CHANGES_BANNER_CODE, SET_CONFIRMATION_DIALOG_VISIBILITY reaches
     * setAlertChangesBannerDisplayStatus, and SET_SAVE_PREFERENCES_DIALOG_VISIBILITY reaches
     * setConfirmationDialogDisplayStatus.
     */
    enum class MarketingOperation {
        SELECT_DELIVERY_CHANNEL_DETAILS,
        SET_ALERT_CHANGES_BANNER_CODE,
        UPDATE_SELECTED_DELIVERY_CHANNEL_STATUS,
        SELECT_SUBTOPIC_DETAILS,
        SET_CHANNEL_TYPE_FROM_DEEPLINK,
        SET_CONFIRMATION_BANNER_CODE,
        SET_CONFIRMATION_DIALOG_VISIBILITY,
        SET_VALIDATION_DIALOG_VISIBILITY,
        SET_SAVE_PREFERENCES_DIALOG_VISIBILITY,
        SET_PUSH_NOTIFICATION_POPUP_VISIBILITY,
        SET_MARKETING_PREFERENCES,
    }

    /**
     * Each branch makes exactly one setter call and returns nothing, so the calling screen gets no
     * result to check.
     */
    override operator fun invoke(arg: Any?) {
        when (operation) {
            MarketingOperation.SELECT_DELIVERY_CHANNEL_DETAILS -> {
                val channel = arg as MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem
                viewModel.setSelectedDeliveryChannelDetails((channel))
            }
            MarketingOperation.SET_ALERT_CHANGES_BANNER_CODE -> {
                val code = arg as String
                viewModel.setAlertChangesBannerCode(code)
            }
            MarketingOperation.UPDATE_SELECTED_DELIVERY_CHANNEL_STATUS -> {
                // For example, invoking with true passes true to the status update, while passing
                // a String fails this cast.
                val isEnabled = arg as Boolean
                viewModel.updateSelectedDeliveryChannelStatus(isEnabled)
            }
            MarketingOperation.SELECT_SUBTOPIC_DETAILS -> {
                val subtopic = arg as MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem
                viewModel.setSelectedSubtopicDetails(subtopic)
            }
            MarketingOperation.SET_CHANNEL_TYPE_FROM_DEEPLINK -> {
                val channelType = arg as String
                viewModel.setChannelTypeFromDeeplink(channelType)
            }
            MarketingOperation.SET_CONFIRMATION_BANNER_CODE -> {
                val code = arg as String
                viewModel.setAlertChangesBannerCode(code)
            }
            MarketingOperation.SET_CONFIRMATION_DIALOG_VISIBILITY -> {
                val isVisible = arg as Boolean
                viewModel.setAlertChangesBannerDisplayStatus(isVisible)
            }
            MarketingOperation.SET_VALIDATION_DIALOG_VISIBILITY -> {
                val isVisible = arg as Boolean
                viewModel.setValidationDialogDisplayStatus(isVisible)
            }
            MarketingOperation.SET_SAVE_PREFERENCES_DIALOG_VISIBILITY -> {
                val isVisible = arg as Boolean
                viewModel.setConfirmationDialogDisplayStatus(isVisible)
            }
            MarketingOperation.SET_PUSH_NOTIFICATION_POPUP_VISIBILITY -> {
                val isVisible = arg as Boolean
                viewModel.setPushNotificationPopupDisplayStatus(isVisible)
            }
            MarketingOperation.SET_MARKETING_PREFERENCES -> {
                // Despite the plural name, the argument is a single Boolean, passed through
                // unchanged.
                val preferences = arg as Boolean
                viewModel.setMarketingPreferences(preferences)
            }
        }
    }
}
