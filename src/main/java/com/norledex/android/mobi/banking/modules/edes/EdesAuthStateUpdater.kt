package com.norledex.android.mobi.banking.modules.edes

import androidx.compose.runtime.MutableState

/**
 * Puts the message of the EDES error [code] (catalogue key "MSG_ECA" + code) into [errorMessage],
 * for the screen to show.
 */
internal suspend fun updateAuthState(fragment: EdesFragment, code: String, errorMessage: MutableState<String?>) {
    errorMessage.value = fragment.viewModel.getErrorMessage(EdesFragment.PRE_FIX_MSG_ECA + code)
}
