/*
 * Publishes a successful electronic access agreement result, carrying the text from a previously
 * loaded Either, to the view model's agreement state.
 */
package com.norledex.android.mobi.banking.modules.edes

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult
import com.norledex.tools.core.Either

class EmitAccessAgreementSuccess(
    private val model: EdesViewModel,
    private val result: Either<Problems, String>
) {

    suspend operator fun invoke() {
        // Callers must pass a Right result, because a Left fails the cast with ClassCastException.
        model.electronicAccessAgreementState.emit(
            ElectronicAccessAgreementResult.Success((result as Either.Right).value)
        )
    }
}
