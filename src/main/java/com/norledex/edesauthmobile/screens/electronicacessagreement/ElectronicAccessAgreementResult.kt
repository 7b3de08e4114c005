package com.norledex.edesauthmobile.screens.electronicacessagreement

/** Loading state of the electronic access agreement text. */
sealed class ElectronicAccessAgreementResult {
    data object Loading : ElectronicAccessAgreementResult()

    /** The agreement, as HTML. */
    data class Success(val data: String) : ElectronicAccessAgreementResult()

    /** The agreement could not be loaded. */
    sealed class Failure : ElectronicAccessAgreementResult()

    /** Loading the agreement content failed. */
    data object Error : Failure()
}
