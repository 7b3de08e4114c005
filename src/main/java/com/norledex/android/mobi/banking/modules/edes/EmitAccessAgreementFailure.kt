/*
 * Emits the failure result into the view model's electronic access agreement state each time it is
 * invoked.
 */
package com.norledex.android.mobi.banking.modules.edes

import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult

class EmitAccessAgreementFailure(
    private val model: EdesViewModel
) {

    suspend operator fun invoke() {
        model.electronicAccessAgreementState.emit(ElectronicAccessAgreementResult.Failure)
    }
}
