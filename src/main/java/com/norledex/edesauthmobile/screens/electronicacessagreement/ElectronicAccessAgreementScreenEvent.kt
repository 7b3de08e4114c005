package com.norledex.edesauthmobile.screens.electronicacessagreement

import com.norledex.edesauthmobile.EdesAuthEvent

/** What happens on the electronic access agreement screen; also handed to the host as events. */
sealed interface ElectronicAccessAgreementScreenEvent : EdesAuthEvent {
    /** The agreement is loading ([isLoading]) or not. */
    data class Loading(val isLoading: Boolean) : ElectronicAccessAgreementScreenEvent

    /** The agreement text (HTML) arrived. */
    data class UpdateElectronicAccessAgreement(val data: String) : ElectronicAccessAgreementScreenEvent

    /** The agreement box was ticked or unticked. */
    data class OnCheckedChanged(val isChecked: Boolean) : ElectronicAccessAgreementScreenEvent

    /** An error pop-up was closed; [isActive] is whether its flow goes on. */
    data class OnErrorPopupClose(val isActive: Boolean) : ElectronicAccessAgreementScreenEvent

    /** Continue was pressed: the agreement is accepted when its box is ticked. */
    object OnContinueClicked : ElectronicAccessAgreementScreenEvent

    /** The cancel pop-up is to show ([show]) or hide. */
    data class ShowCancelPopUp(val show: Boolean) : ElectronicAccessAgreementScreenEvent
}
