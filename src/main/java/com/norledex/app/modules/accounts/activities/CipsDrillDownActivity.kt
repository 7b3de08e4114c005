/*
 * Shows one investment account's drill-down, built from the account's id in the intent and an
 * AccountDetailsInvestmentViewModel whose uiState drives the whole Compose screen. onCreate looks
 * the account up, seeds the header from it, asks the view model for its content and sets up the
 * UI. onStart then fetches the account's details through the AccountDetailsRequestHelper
 * registered in onSetupServiceLayer. The results come back through the two
 * FetchAccountDetailsCallback methods. Success adds locked-in and dealer to the header and hands
 * the detail to the view model to build the sections. Failure only clears the loading state.
 */
package com.norledex.app.modules.accounts.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.app.modules.accounts.cips.ui.components.AccountDetailsSection
import com.norledex.app.modules.accounts.cips.ui.components.AccountDetailsSectionWithHeader
import com.norledex.app.modules.accounts.cips.ui.components.InvestmentAccountDetailsFooter
import com.norledex.app.modules.accounts.cips.ui.components.LegalView
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel
import com.norledex.common.smartsearch.SmartSearchUseCase
import com.norledex.composeui.components.ActionIcon
import com.norledex.composeui.components.BackButton
import com.norledex.composeui.components.Masthead
import com.norledex.ebanking.helpers.AccountDetailsRequestHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountDetail
import com.norledex.ebanking.models.AccountDetailsInvestment
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import dagger.hilt.android.AndroidEntryPoint

/**
 * The drill-down of a CIPS (investment) account, opened from the account details with the
 * account's id: its balance, its account details card (number, type, locked-in, dealer), a section
 * card for its cash, each investment and the totals, fetched with the account's details, then the
 * legend, the legal information and a link to learn how to invest. Smart search is offered when
 * the feature is on.
 */
@AndroidEntryPoint
class CipsDrillDownActivity : Hilt_CipsDrillDownActivity(), AccountDetailsRequestHelper.FetchAccountDetailsCallback {

    /**
     * Scoped to the activity, so its uiState outlives configuration changes. Both the composition
     * and the fetch callbacks read it, and the callbacks copy the current header from it.
     */
    val viewModel: AccountDetailsInvestmentViewModel by viewModels()

    /**
     * Stays null when the intent has no id or AccountsManager has no account for it. In that case
     * no header is seeded and onStart never fetches.
     */
    private var account: Account? = null

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.MY_ACCOUNTS

    override fun hasDrawer(): Boolean = false

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        // Must be registered here, before onStart calls getHelper for it. Its results arrive in
        // the two handleFetch methods this activity implements.
        requestHelpers.registerHelper(AccountDetailsRequestHelper::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base activity reports this, nothing is built, not even the content.
        if (isFinishingWithoutSession) {
            return
        }
        val accountId = intent.getStringExtra(KEY_ACCOUNT)
        account = accountId?.let { AccountsManager.getInstance().getAccount(it) }
        // The existing header is copied rather than replaced, so lockedIn and dealer set by an
        // earlier fetch survive. Only title, subtitle, balance and accountType are taken from the
        // account, and accountType falls back to the display name when the product or its name is
        // null.
        account?.let { account ->
            val headerData = (viewModel.uiState.value.headerData ?: AccountDetailsInvestmentViewModel.HeaderData()).copy(
                title = account.displayName,
                subtitle = account.accountNumber,
                balance = account.balance?.formattedAmount,
                accountType = account.product?.name ?: account.displayName,
            )
            // The seeded header is passed to CipsDrillDownCallbacks(this, 1), the same call the
            // fetch success uses for its enriched header.
            CipsDrillDownCallbacks(this, 1).invoke(headerData)
        }
        // Sent on every onCreate, whether or not an account was found.
        viewModel.onEvent(AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent.GetContentAccountDetails)
        // Evaluated once per activity instance, so the search icon does not change until the
        // activity is recreated.
        val showSmartSearch = SmartSearchUseCase()()

        setContent {
            BankingTheme {
                // Each new uiState value recomposes the screen.
                val uiState by viewModel.uiState.collectAsState()
                val header = uiState.headerData
                val content = uiState.content
                Scaffold(
                    topBar = {
                        Masthead(
                            navigationIcon = {
                                BackButton(onClick = remember(this) { CipsDrillDownActions(this, 0) })
                            },
                            title = header?.title,
                            actions = {
                                if (showSmartSearch) {
                                    // The search action appears only when the smart search check
                                    // above returned true.
                                    ActionIcon(
                                        iconRes = R.drawable.home_ic_search,
                                        contentDescription = stringResource(R.string.cips_smart_search),
                                        onClick = remember(this@CipsDrillDownActivity) { CipsDrillDownActions(this@CipsDrillDownActivity, 1) },
                                    )
                                }
                            },
                            isInverted = false,
                            isCompact = false,
                        )
                    }
                ) { padding ->
                    Column(
                        Modifier
                            .padding(padding)
                            .verticalScroll(rememberScrollState())
                            .padding(MaterialTheme.spacing.generic.sizeRef18),
                        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef16),
                    ) {
                        // Shown only when the account had a formatted balance.
                        header?.balance?.let { balance ->
                            Text(text = balance, style = BankingTheme.typography.bodySmallSemiBold)
                        }
                        // The account card is drawn even before content arrives, with the missing
                        // fields passed as null. Its semantics pass the subtitle to
                        // CipsDrillDownCallbacks(it, 0) when one is known.
                        AccountDetailsSection(
                            modifier = Modifier
                                .fillMaxWidth()
                                .semantics { header?.subtitle?.let { CipsDrillDownCallbacks(it, 0).invoke(this) } },
                            title = header?.subtitle,
                            subtitle = header?.accountType,
                            amount = header?.lockedIn,
                            footer = header?.dealer,
                            highlighted = false,
                            cipsContent = content,
                        )
                        // The per-section cards, the footer and the legal view wait for content.
                        // The learn-how link below is always shown.
                        if (content != null) {
                            // One card per section, in the order the view model holds them.
                            uiState.sections.forEach { section ->
                                AccountDetailsSectionWithHeader(
                                    modifier = Modifier.fillMaxWidth(),
                                    accountDetailsSectionWithHeaderInfo = section.info,
                                    cipsContent = content,
                                    header = section.title,
                                )
                            }
                            InvestmentAccountDetailsFooter(content = content)
                            LegalView(cips = content)
                        }
                        // The learn-how text is clickable through CipsDrillDownActions(this, 3),
                        // remembered per activity.
                        Text(
                            text = stringResource(R.string.cips_learn_how_to_invest),
                            style = BankingTheme.typography.body,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(onClick = remember(this@CipsDrillDownActivity) { CipsDrillDownActions(this@CipsDrillDownActivity, 3) }),
                        )
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Same guard as in onCreate, so no fetch is started while finishing.
        if (isFinishingWithoutSession) {
            return
        }
        // The account's details are fetched once; the sections they gave are kept across restarts.
        if (account != null && viewModel.uiState.value.sections.isEmpty()) {
            // Loading is raised before the request, and handleFetchAccountDetailFailure lowers it
            // again.
            viewModel.onEvent(AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent.CipsAccountLoading(true))
            requestHelpers.getHelper(AccountDetailsRequestHelper::class.java).fetchAccountDetail(account)
        }
    }

    override fun handleFetchAccountDetailSuccess(accountDetail: AccountDetail) {
        // A detail that is not an AccountDetailsInvestment is ignored, and neither the header nor
        // the sections change.
        val detail = accountDetail as? AccountDetailsInvestment ?: return
        // Falls back to an empty header when none was seeded, for example when the account had no
        // header data yet.
        val header = viewModel.uiState.value.headerData ?: AccountDetailsInvestmentViewModel.HeaderData()
        CipsDrillDownCallbacks(this, 1).invoke(
            header.copy(
                lockedIn = getString(if (detail.isLockedIn) R.string.cips_locked_in_yes else R.string.cips_locked_in_no),
                dealer = detail.dealer,
            )
        )
        // The last argument is the tablet flag. A smallest width of 600 dp gives true, and 411 dp
        // gives false.
        viewModel.updateAccountDetails(
            detail,
            getString(R.string.cips_section_cash),
            getString(R.string.cips_section_total),
            resources.configuration.smallestScreenWidthDp >= TABLET_WIDTH_DP,
        )
    }

    /**
     * Only the loading state is cleared. Any header and sections already shown stay.
     */
    override fun handleFetchAccountDetailFailure() {
        viewModel.onEvent(AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent.CipsAccountLoading(false))
    }

    companion object {
        /**
         * Intent extra holding the account id that onCreate reads.
         */
        const val KEY_ACCOUNT = "KEY_ACCOUNT"

        /** The smallest width from which the sections are laid out as on a tablet. */
        private const val TABLET_WIDTH_DP = 600
    }
}
