/*
 * Wraps two one-argument callbacks behind an integer kind, and kind decides what both target and
 * the argument must be. Kind 0 fills a semantics block so screen readers read target's digits one
 * at a time.
 */
package com.norledex.app.modules.accounts.activities

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel
import com.norledex.tools.system.AccessibilityUtils

@Suppress("ktlint:standard:trailing-comma-on-declaration-site")
class CipsDrillDownCallbacks(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val semantics = obj as SemanticsPropertyReceiver
                val contentDescription = AccessibilityUtils.toNumbersReadIndividually(target as String)
                semantics.contentDescription = contentDescription
            }

            else -> {
                // Any other kind expects obj to be HeaderData and target to be the
                // CipsDrillDownActivity whose view model receives it.
                val headerData = obj as AccountDetailsInvestmentViewModel.HeaderData
                (target as CipsDrillDownActivity).viewModel.updateHeaderData(headerData)
            }
        }
    }
}
