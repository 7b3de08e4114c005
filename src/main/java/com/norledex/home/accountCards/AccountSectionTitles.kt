package com.norledex.home.accountCards

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.home.R
import com.norledex.models.AccountCardQuaternaryOptions
import com.norledex.models.AccountCompositeData
import com.norledex.models.BannerAction
import com.norledex.models.BannerStatusState
import com.norledex.models.StatusInfoState
import com.norledex.ebanking.types.AccountGroupType

/** The heading of a group of accounts; empty for a group without one (external accounts). */
@Composable
fun getSectionTitleAccount(accountCategory: AccountGroupType?): String {
    val resource = accountCategory?.associatedStringResource ?: 0
    return if (resource != 0) stringResource(resource) else ""
}

/**
 * The banners over a group of accounts whose digital onboarding is not finished: one banner whose
 * button sends the group's name and the onboarding option to [onSectionalNotificationBannerClick].
 */
@Composable
fun getSectionNotificationBannerTitle(
    accountSectionalHeader: AccountCompositeData.AccountSectionalHeader,
    onSectionalNotificationBannerClick: (Pair<String, AccountCardQuaternaryOptions>) -> Unit,
): List<BannerStatusState> {
    val category = accountSectionalHeader.accountCategory?.name ?: ""
    return listOf(
        StatusInfoState(
            message = stringResource(R.string.home_sectional_banner_dco),
            listActions = listOf(
                BannerAction(stringResource(R.string.home_sectional_banner_dco_action)) {
                    onSectionalNotificationBannerClick(Pair(category, AccountCardQuaternaryOptions.Dco))
                }
            ),
        )
    )
}
