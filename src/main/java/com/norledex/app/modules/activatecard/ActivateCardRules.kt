package com.norledex.app.modules.activatecard

/**
 * Which card activations may go on to choosing a PIN: where the start of the activation says the
 * card can get one ([choosePinAvailable]), an activation with an outcome (its message code) does.
 */
class ActivateCardRules(private val choosePinAvailable: Boolean) {

    fun hasActivationChoosePin(messageCode: String): Boolean = choosePinAvailable && messageCode.isNotEmpty()
}
