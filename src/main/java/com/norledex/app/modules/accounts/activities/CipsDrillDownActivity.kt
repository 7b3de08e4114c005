package com.norledex.app.modules.accounts.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel
import com.norledex.common.smartsearch.SmartSearchUseCase
import com.norledex.composeui.components.ActionIcon
import com.norledex.composeui.components.BackButton
import com.norledex.composeui.components.Masthead
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import dagger.hilt.android.AndroidEntryPoint

/**
 * The drill-down of a CIPS (investment) account, opened from the account details with the
 * account's id: its name, number and balance, and a link to learn how to invest. Smart search is
 * offered when the feature is on.
 */
@AndroidEntryPoint
class CipsDrillDownActivity : Hilt_CipsDrillDownActivity() {

    val viewModel: AccountDetailsInvestmentViewModel by viewModels()

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.MY_ACCOUNTS

    override fun hasDrawer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishingWithoutSession) {
            return
        }
        val accountId = intent.getStringExtra(KEY_ACCOUNT)
        val account = accountId?.let { AccountsManager.getInstance().getAccount(it) }
        if (account != null) {
            val headerData = AccountDetailsInvestmentViewModel.HeaderData(
                title = account.displayName,
                subtitle = account.accountNumber,
                balance = account.balance?.formattedAmount,
            )
            CipsDrillDownCallbacks(this, 1).invoke(headerData)
        }
        val showSmartSearch = SmartSearchUseCase()()

        setContent {
            BankingTheme {
                val uiState by viewModel.uiState.collectAsState()
                val header = uiState.headerData
                Scaffold(
                    topBar = {
                        Masthead(
                            navigationIcon = {
                                BackButton(onClick = remember(this) { CipsDrillDownActions(this, 0) })
                            },
                            title = header?.title,
                            actions = {
                                if (showSmartSearch) {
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
                            .padding(MaterialTheme.spacing.generic.sizeRef18)
                    ) {
                        header?.subtitle?.let { number ->
                            Text(
                                text = number,
                                style = BankingTheme.typography.body,
                                modifier = Modifier.semantics { CipsDrillDownCallbacks(number, 0).invoke(this) },
                            )
                        }
                        header?.balance?.let { balance ->
                            Text(text = balance, style = BankingTheme.typography.bodySmallSemiBold)
                        }
                        Text(
                            text = stringResource(R.string.cips_learn_how_to_invest),
                            style = BankingTheme.typography.body,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = MaterialTheme.spacing.generic.sizeRef18)
                                .clickable(onClick = remember(this@CipsDrillDownActivity) { CipsDrillDownActions(this@CipsDrillDownActivity, 3) }),
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val KEY_ACCOUNT = "KEY_ACCOUNT"
    }
}
