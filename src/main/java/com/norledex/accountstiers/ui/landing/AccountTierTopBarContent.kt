/*
 * Composes the tier top bar over the theme background colour and passes the back and more-info
 * callbacks through untouched; the title comes either from the loaded content's masthead title or
 * from a fixed string resource.
 */
package com.norledex.accountstiers.ui.landing

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.accountstiers.ui.R
import com.norledex.accountstiers.ui.landing.components.AccountTierTopBar
import com.norledex.services.api.mirator.models.MiraTorUiState
import com.norledex.theme.BankingTheme

class AccountTierTopBarContent(
    private val useContentTitle: Boolean,
    private val uiState: MiraTorUiState,
    private val onNavigateBack: () -> Unit,
    private val onMoreInfo: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val background = Modifier.background(BankingTheme.colors.background)
        // With useContentTitle false, uiState.content is not read at all and the resource title is
        // shown.
        val mastheadTitle = if (useContentTitle) {
            uiState.content.mastheadTitle
        } else {
            stringResource(R.string.cibc_tiered_banking_tier_mast_head)
        }

        AccountTierTopBar(background, mastheadTitle, onNavigateBack, onMoreInfo)
    }
}
