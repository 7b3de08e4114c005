/*
 * Acts as a single-argument function whose meaning depends on mode. In mode 0 it handles a back
 * press by opening the My Accounts launcher action and finishing the activity. In any other mode
 * it takes a PayPro eligibility flag and shows the activation confirmation for the activity's
 * stored message code.
 */
package com.norledex.app.modules.activatecard

import androidx.activity.OnBackPressedCallback
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction

class ActivateCardCallback(
    private val activity: ActivateCardActivity,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val callback = value as OnBackPressedCallback
                val ctx = activity
                ctx.navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                ctx.finish()
            }
            else -> {
                val isPayProEligible = value as Boolean?
                val messageCode = activity.activateCardParameters.messageCode ?: return
                val ctx = activity
                ctx.viewProvider.showActivateCardConfirmation(
                    messageCode,
                    true,
                    false,
                    ctx.activateCardRules.hasActivationChoosePin(messageCode),
                    isPayProEligible!!,
                    ctx
                )
            }
        }
    }
}
