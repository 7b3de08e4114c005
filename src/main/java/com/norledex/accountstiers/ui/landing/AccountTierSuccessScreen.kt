/*
 * Renders the scrollable account-tier landing content from one MiraTorUiState plus two visibility
 * flags. The order is a header, then an optional summary block with balance progress and rebates,
 * then the benefits heading, tier card, expandable terms and a footer call to action. The screen
 * keeps no state of its own apart from scroll position. Every user action is passed straight up
 * through the callback parameters. Only the summary block depends on the flags; benefits, terms
 * and footer always render.
 */
package com.norledex.accountstiers.ui.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ScreenHelpers
import com.norledex.accountstiers.ui.landing.components.AverageBalanceProgressContent
import com.norledex.accountstiers.ui.landing.components.BottomCtaFooter
import com.norledex.accountstiers.ui.landing.components.ExpandableTermsCondition
import com.norledex.accountstiers.ui.landing.components.HeaderIconDescription
import com.norledex.accountstiers.ui.landing.components.TierCard
import com.norledex.accountstiers.ui.landing.components.TierRebatesCard
import com.norledex.accountstiers.ui.landing.components.getHeaderInfo
import com.norledex.accounttiersdomain.api.analytics.ActionBenefits
import com.norledex.accounttiersdomain.api.analytics.InfoButtonType
import com.norledex.services.api.mirator.models.MiraTorUiState
import com.norledex.theme.BankingTheme
import com.norledex.theme.getSpacing

/**
 * The last four callbacks default to no-op lambdas, so callers may omit them. The first three
 * callbacks have no default and must be supplied.
 */
@Composable
fun AccountTierSuccessScreen(
    contentPadding: PaddingValues,
    miraTorUiState: MiraTorUiState,
    isSummaryHidden: Boolean,
    isBenefitsHidden: Boolean,
    onBottomSheetClicked: () -> Unit,
    viewMoreClickLink: () -> Unit,
    serviceFeeBrochureClick: (String) -> Unit,
    onInfoButtonClick: (InfoButtonType) -> Unit = {},
    onActionBenefitsClick:(ActionBenefits) ->Unit = {},
    onTermsToggle: (Boolean) -> Unit = {},
    onHeaderClick:()-> Unit = {}
    ) {
    // These values are read once per recomposition. They are handed to child composables
    // unchanged, so any formatting happens inside those children.
    val tierType = miraTorUiState.userTierType
    val progressData = miraTorUiState.tierProgressRange
    val rebateData = miraTorUiState.rebatesCardData
    val data = miraTorUiState.content
    // Modifier order matters here. Background is applied first, so it also fills the content
    // padding. Padding sits outside verticalScroll, so the scrolling area stays inset by
    // contentPadding.
    Column(
        modifier = Modifier.background(BankingTheme.colors.background)
            .padding(contentPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header depends on the tier type and on both flags, so its text and backgroundColor
        // can change with what is hidden below it. Its background colour is applied to the header
        // box.
        val header= getHeaderInfo(tierType,isSummaryHidden,isBenefitsHidden,data)
        HeaderIconDescription(modifier=Modifier.background(header.backgroundColor)
            .padding(getSpacing(MaterialTheme).generic.sizeRef32),header,onHeaderClick
        )
        // The summary appears only when both flags are false. For example, isSummaryHidden=false
        // with isBenefitsHidden=true still skips this block, yet the benefits section further down
        // renders anyway because it is not gated.
        if (!isSummaryHidden && !isBenefitsHidden) {
            Spacer(modifier = Modifier.size(getSpacing(MaterialTheme).generic.sizeRef32))
            Text(
                text = data.summarySectionHeader.uppercase(),
                style = BankingTheme.typography.allCapsHeading,
                color = BankingTheme.colors.onSurface,
                modifier = Modifier.padding(horizontal = ScreenHelpers.mediumPadding(MaterialTheme))
            )
            Spacer(modifier = Modifier.size(getSpacing(MaterialTheme).generic.sizeRef12))
            AverageBalanceProgressContent(
                modifier = Modifier.padding(
                    horizontal = ScreenHelpers.mediumPadding(
                        MaterialTheme
                    )
                ),
                progressData = progressData,
                data = data,
                miraTorUiState = miraTorUiState,
                onInfoButtonClick = onInfoButtonClick,
            )
            // rebateData may be null; comparing the safe call with true treats null as false. The
            // card shows only for non-null data where either check returns true.
            if (rebateData?.showRebatesCard() == true || rebateData?.showRebateAmount() == true) {
                Spacer(modifier = Modifier.size(getSpacing(MaterialTheme).generic.sizeRef16))
                TierRebatesCard(
                    modifier = Modifier.padding(horizontal = ScreenHelpers.mediumPadding(MaterialTheme)),
                    rebatesCardData = rebateData,
                    data = data,
                    onInfoButtonClick = onInfoButtonClick
                )
            }
        }
        /***** Tier Benefits Section ****/
        Spacer(modifier = Modifier.size(getSpacing(MaterialTheme).generic.sizeRef32))
        Text(
            text = data.benefitsSectionHeader.uppercase(),
            style = BankingTheme.typography.allCapsHeading,
            color = BankingTheme.colors.onSurface,
            modifier = Modifier.padding(horizontal = ScreenHelpers.mediumPadding(MaterialTheme))
        )
        Spacer(modifier = Modifier.size(getSpacing(MaterialTheme).generic.sizeRef12))
        // Unlike the summary widgets, TierCard receives the whole ui state rather than a slice of
        // it. Benefit clicks are forwarded unchanged to the caller.
        TierCard(
            modifier = Modifier.padding(start = ScreenHelpers.mediumPadding(MaterialTheme), end = ScreenHelpers.mediumPadding(MaterialTheme)),
            uiState = miraTorUiState,
            onActionBenefitsClick = { onActionBenefitsClick(it) },
            viewMoreClicked = viewMoreClickLink,
        )
        // The array order fixes which clickable term is first, personal service, and which is
        // second, important info. The String passed to clickListener comes from
        // ExpandableTermsCondition. onTermsToggle reports the expanded state as a Boolean.
        ExpandableTermsCondition(
            modifier = Modifier.padding(
                horizontal = ScreenHelpers.mediumPadding(MaterialTheme),
                vertical = getSpacing(MaterialTheme).generic.sizeRef20
            ),
            title = data.termsTitle,
            termsContent = data.termsContent,
            clickableTnC = arrayOf(
                data.termsClickablePersonalService,
                data.termsClickableImportantInfo
            ),
            clickListener = serviceFeeBrochureClick,
            onTermsToggle = onTermsToggle
        )
        // Only bottom padding is set, so the footer's horizontal inset comes from the component
        // itself. A tap invokes onBottomSheetClicked with no argument.
        BottomCtaFooter(
            modifier = Modifier.padding(bottom = MiraTorLandingUtils.getGenericSpacing32(MaterialTheme)),
            title = data.fundAccountsTitle,
            desc = data.footerTitle,
            onClick = { onBottomSheetClicked() }
        )
    }

}
