/*
 * Shared one-argument callback for the add-payee form. Depending on kind, it applies typed
 * nickname or account text to the payee, or scrolls a field into view on focus. The types of
 * target and source change with kind, so the caller must build it with matching objects.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddPayeeFieldCallback(
    val kind: Int,
    val target: Any,
    val source: Any,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val newNickname = p1 as String
                // Input longer than 15 characters is ignored
                if (newNickname.length <= 15) {
                    // An over-long edit is dropped whole rather than truncated, and updatePayee is
                    // not called.
                    val payee = (source as AddPayeeUiState.AddPayee).payee
                    target as AddPayeeViewModel
                    payee!!.copy(nickname = newNickname)
                        .let { (target).updatePayee(it) }
                }
            }
            // Account text has no length check, unlike the nickname branch, and payee must be
            // non-null or the !! throws.
            1 -> {
                val newAccount = p1 as String
                val payee =
                    (source as AddPayeeUiState.AddPayee).payee
                target as AddPayeeViewModel
                payee!!.copy(account = newAccount)
                    .let { (target).updatePayee(it) }
            }
            else -> {
                val focusState = p1 as FocusState
                // Only gaining focus scrolls, and losing focus does nothing. bringIntoView
                // suspends, so it is launched in the supplied scope.
                if (focusState.isFocused) {
                    target as CoroutineScope
                    source as BringIntoViewRequester
                    target.launch { source.bringIntoView() }
                }
            }
        }
    }
}
