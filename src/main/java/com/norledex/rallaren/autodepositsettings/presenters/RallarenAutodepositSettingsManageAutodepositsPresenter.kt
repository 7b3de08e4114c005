package com.norledex.rallaren.autodepositsettings.presenters

import com.norledex.ebanking.integration.ServicesFormatIntegration
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsRegistrationViewModelType

/**
 * One row of the manage page: a registration's email address or mobile number, the account its
 * money goes to, its status, and its action (edit, or cancel while pending or under review).
 */
class RallarenAutodepositSettingsManageAutodepositsPresenter(
    val registration: EmtAutodepositRegistration,
    private val format: ServicesFormatIntegration
) {

    /** The status's texts, icon, colour and action; a registration without one counts as pending. */
    val type: RallarenAutodepositSettingsRegistrationViewModelType
        get() = RallarenAutodepositSettingsRegistrationViewModelType.values()
            .firstOrNull { it.emtAutodepositRegistrationStatusType == registration.status }
            ?: RallarenAutodepositSettingsRegistrationViewModelType.PENDING_CONFIRMATION

    val handle: String
        get() = registration.handle.orEmpty()

    val accountDescription: String
        get() = registration.account?.let { "${it.displayName} ${it.accountNumber}" }.orEmpty()

    /** Active and not-active rows are edited; the others can only be cancelled. */
    val isEditable: Boolean
        get() = registration.isEligibleStatus ||
            type == RallarenAutodepositSettingsRegistrationViewModelType.NOT_ACTIVE
}
