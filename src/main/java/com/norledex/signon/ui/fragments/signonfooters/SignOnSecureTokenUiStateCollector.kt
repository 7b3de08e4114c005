/*
 * Renders each UiState emitted to the secure token form. A banner warning is localized with the
 * fragment's locale and set as an inline message, and any problems are shown in an error dialog.
 */
package com.norledex.signon.ui.fragments.signonfooters

import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.signon.ui.viewmodels.UiState
import kotlinx.coroutines.flow.FlowCollector

class SignOnSecureTokenUiStateCollector(val fragment: SignOnSecureTokenFormFragment) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val uiState = value as UiState
        val bannerMessage: String? = uiState.bannerWarning?.toLocalized(fragment.localeProvider.invoke())
        if (uiState.problems != null) {
            // The view model is told to consume the problems before the dialog opens.
            fragment.viewModel.consumeProblems()
            ProblemsErrorDialogFragment.show(uiState.problems.asLegacyProblems(), fragment.childFragmentManager)
        }
        // A null banner leaves the current inline message untouched.
        with(fragment.binding) { bannerMessage?.let { textInlineMessages.setMessage(it) } }
    }
}
