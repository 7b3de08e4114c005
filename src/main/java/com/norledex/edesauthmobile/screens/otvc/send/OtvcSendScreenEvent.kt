/*
 * User actions on the code-sending screen: the two delivery-method events carry a nullable method
 * id, popup closing carries a flag, and cancel and learn-more carry nothing.
 */
package com.norledex.edesauthmobile.screens.otvc.send

sealed interface OtvcSendScreenEvent {
    data class OnSelectContactMethod(val selectedDeliveryMethodId: Int?) : OtvcSendScreenEvent
    data class OnSendCode(val selectedDeliveryMethodId: Int?) : OtvcSendScreenEvent
    data class OnErrorPopupClose(val isActive: Boolean) : OtvcSendScreenEvent
    data object OnCancel : OtvcSendScreenEvent
    data object OnLearnMore : OtvcSendScreenEvent
}
