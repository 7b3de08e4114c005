/*
 * Chooses which landing body to compose from three flags, tested in order: a loading shield, an
 * error screen, or the success screen. The success screen gets the padding, the UI state, two
 * account-type flags read from that state and every callback. The callbacks are handed on
 * unchanged, and none is invoked here.
 */
package com.norledex.accountstiers.ui.landing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.norledex.composeui.components.LoadingShield
import com.norledex.services.api.mirator.models.MiraTorUiState

class AccountTierContentLambda(
    private val isLoading: Boolean,
    private val isError: Boolean,
    private val uiState: MiraTorUiState,
    private val showSuccess: Boolean,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onAccountClick: (String) -> Unit,
    private val onInfoClick: (String) -> Unit,
    private val onLinkClick: (String) -> Unit,
    private val onDeeplinkConsumed: (String) -> Unit,
    private val onRetry: () -> Unit
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // isLoading outranks isError, which outranks showSuccess; when all three are false,
        // nothing is composed.
        when {
            isLoading -> LoadingShield()
            // The error screen receives uiState.isError, not the isError flag that picked this
            // branch.
            isError -> MiraTorErrorScreen(isError = uiState.isError)
            showSuccess -> {
                val isStaffAccount = uiState.isStaffAccount
                val isPrivateWealthAccount = uiState.isPrivateWealthAccount
                AccountTierSuccessScreen(
                    contentPadding,
                    uiState,
                    isStaffAccount,
                    isPrivateWealthAccount,
                    onPrimaryAction,
                    onSecondaryAction,
                    onAccountClick,
                    onInfoClick,
                    onLinkClick,
                    onDeeplinkConsumed,
                    onRetry
                )
            }
        }
    }
}
