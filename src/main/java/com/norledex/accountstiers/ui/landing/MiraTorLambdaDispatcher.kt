/*
 * Turns one untyped argument into a result chosen by the id given at construction. Id 2 wraps an
 * alerts event together with a number that depends on the event's subtype. Ids 4 to 19 return true
 * only when the string is non-null and has at least one character, id 20 turns a character into
 * text, and id 21 returns false. Ids 0 and 26, and any id not matched, only check the argument's
 * type by casting and then return Unit.
 */
package com.norledex.accountstiers.ui.landing

import com.norledex.accounttiersdomain.api.analytics.ActionBenefits
import com.norledex.alerts.ui.AlertsEventWrapper
import com.norledex.alerts.ui.AlertsViewModel

// Shared implementation of several small callbacks; [id] selects which one runs.
class MiraTorLambdaDispatcher(val id: Int) : (Any?) -> Any? {
    /**
     * Results are Unit, Boolean, String or AlertsEventWrapper depending on id, so callers must
     * cast the returned Any? to the type their id yields.
     */
    override fun invoke(value: Any?): Any? {
        return when (id) {
            // A value that is neither null nor an ActionBenefits makes the cast throw
            // ClassCastException.
            0 -> {
                value as ActionBenefits?
                Unit
            }
            2 -> {
                val event = value as AlertsViewModel.AlertsEvents
                // Each subtype maps to a fixed second argument, for example AlertLandingLoaded to
                // 10, AlertError to 7 and ShowSaveSuccessBanner to 0.
                when (event) {
                    is AlertsViewModel.AlertsEvents.AlertLandingLoaded -> AlertsEventWrapper(event, 10)
                    is AlertsViewModel.AlertsEvents.AlertCategoryLoaded -> AlertsEventWrapper(event, 2)
                    is AlertsViewModel.AlertsEvents.AlertInsightSpecialCategoryLoaded -> AlertsEventWrapper(event, 6)
                    is AlertsViewModel.AlertsEvents.AlertError -> AlertsEventWrapper(event, 7)
                    is AlertsViewModel.AlertsEvents.IndividualAlertLoaded -> AlertsEventWrapper(event, 8)
                    is AlertsViewModel.AlertsEvents.SaveAlertActionSuccess -> AlertsEventWrapper(event, 9)
                    is AlertsViewModel.AlertsEvents.AlertReferenceDataSuccess -> AlertsEventWrapper(event, 11)
                    is AlertsViewModel.AlertsEvents.AlertReferenceDataLoaded -> AlertsEventWrapper(event, 12)
                    is AlertsViewModel.AlertsEvents.UpdateUserProfileReturn -> AlertsEventWrapper(event, 13)
                    is AlertsViewModel.AlertsEvents.AlertEventLoader -> AlertsEventWrapper(event, 14)
                    is AlertsViewModel.AlertsEvents.AlertEventEStatements -> AlertsEventWrapper(event, 15)
                    is AlertsViewModel.AlertsEvents.AlertBalanceSpecialCategoryLoaded -> AlertsEventWrapper(event, 16)
                    is AlertsViewModel.AlertsEvents.IndividualSelectedAlertMasterSwitchToggled -> AlertsEventWrapper(event, 17)
                    is AlertsViewModel.AlertsEvents.AlertLowBalanceShowDialog -> AlertsEventWrapper(event, 18)
                    is AlertsViewModel.AlertsEvents.IndividualSelectedAlertSpendCategoryChanged -> AlertsEventWrapper(event, 19)
                    is AlertsViewModel.AlertsEvents.IndividualSelectedAlertAmountFieldChanged -> AlertsEventWrapper(event, 20)
                    is AlertsViewModel.AlertsEvents.IndividualSelectedAlertDeliveryChannelsChanged -> AlertsEventWrapper(event, 21)
                    is AlertsViewModel.AlertsEvents.DeepLinkToCategoryConsumed -> AlertsEventWrapper(event, 22)
                    is AlertsViewModel.AlertsEvents.ShowSaveSuccessBanner -> AlertsEventWrapper(event, 0)
                    is AlertsViewModel.AlertsEvents.AlertDetailsChanged -> AlertsEventWrapper(event, 1)
                    is AlertsViewModel.AlertsEvents.AlertInfoIconClicked -> AlertsEventWrapper(event, 3)
                    is AlertsViewModel.AlertsEvents.AlertChatAvailabilityState -> AlertsEventWrapper(event, 4)
                    is AlertsViewModel.AlertsEvents.AlertDeeplinkPurposeCode -> AlertsEventWrapper(event, 5)
                }
            }
            in 4..19 -> !(value as String?).isNullOrEmpty()
            // The value must be a non-null Char, so 'a' gives "a"; null or any other type fails
            // the cast.
            20 -> (value as Char).toString()
            // The text is only type-checked, and the result is false for every string.
            21 -> {
                value as String
                false
            }
            // Unlike id 21, null is accepted here.
            26 -> {
                value as String?
                Unit
            }
            else -> {
                // Ids 1, 3, 22 to 25, anything above 26 and negative ids land here, and each needs
                // a non-null Boolean.
                value as Boolean
                Unit
            }
        }
    }
}
