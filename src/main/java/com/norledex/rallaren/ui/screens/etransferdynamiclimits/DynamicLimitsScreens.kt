/*
 * Compose pieces of the e-Transfer limits page: a header, notes with a FAQ link, and two limit
 * sections that each read uiState from the RallaRenDynamicLimitsViewModel they are given and draw
 * it through LimitsSection. LimitsSection shows a loading text, an error text or one row per
 * limit. Only the e-Transfer section starts the read, and only when nothing is held or loading.
 */
package com.norledex.rallaren.ui.screens.etransferdynamiclimits

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.norledex.rallaren.R
import com.norledex.rallaren.RallarenBaseActivity
import com.norledex.rallaren.domain.models.RallaRenLimit
import com.norledex.tools.basic.CurrencyUtils

/** The notes on the e-Transfer limits, with a link to the e-Transfer FAQ on limits. */
@Composable
fun ETransfersDynamicsLimitsDisclaimers(fragment: Fragment) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(R.string.rallaren_dynamic_limits_disclaimer), style = MaterialTheme.typography.body2)
        // The link opens the FAQ only when the fragment's activity is a RallarenBaseActivity;
        // otherwise the tap does nothing.
        Text(
            text = stringResource(R.string.rallaren_dynamic_limits_learn_more),
            style = MaterialTheme.typography.body2,
            modifier = Modifier.clickable {
                (fragment.activity as? RallarenBaseActivity)?.launchEmtFAQ(LIMITS_FAQ_INDEX)
            }
        )
    }
}

@Composable
fun DynamicLimitsHeader() {
    Text(
        text = stringResource(R.string.rallaren_dynamic_limits_title),
        style = MaterialTheme.typography.h6,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    )
}

/** The limits of the e-Transfers sent by email or text message; read when first shown. */
@Composable
fun ETransfersDynamicsLimitsDetails(viewModel: RallaRenDynamicLimitsViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on the view model, the effect runs when the section enters composition or the view
    // model changes. It checks the state collected at that moment, so returning to a page whose
    // limits are already held or still loading starts no second read.
    LaunchedEffect(viewModel) {
        if (uiState.limits == null && !uiState.loading) viewModel.consume()
    }
    LimitsSection(
        title = stringResource(R.string.rallaren_dynamic_limits_etransfer_title),
        limits = uiState.limits?.eTransferLimits.orEmpty(),
        uiState = uiState
    )
}

/** The limits of the transfers sent into a bank account. */
@Composable
fun BankAccountsDynamicLimitsDetails(viewModel: RallaRenDynamicLimitsViewModel) {
    // Never calls consume, so its rows stay empty until consume has been called on this same view
    // model.
    val uiState by viewModel.uiState.collectAsState()
    LimitsSection(
        title = stringResource(R.string.rallaren_dynamic_limits_bank_account_title),
        limits = uiState.limits?.bankAccountLimits.orEmpty(),
        uiState = uiState
    )
}

@Composable
internal fun LimitsSection(title: String, limits: List<RallaRenLimit>, uiState: RallaRenDynamicLimitsUiState) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = title, style = MaterialTheme.typography.subtitle1)
        // The order matters: loading wins over everything, and the error text shows only when no
        // limits are held. A failed re-read keeps the old limits because the view model copies
        // them, so those rows still show with hasError set. While a re-read loads, the loading
        // text hides them.
        when {
            uiState.loading -> Text(text = stringResource(R.string.rallaren_dynamic_limits_loading), style = MaterialTheme.typography.body2)
            uiState.hasError && uiState.limits == null ->
                Text(text = stringResource(R.string.rallaren_dynamic_limits_error), style = MaterialTheme.typography.body2)
            else -> limits.forEach { limit ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    Text(text = limit.period, modifier = Modifier.weight(1f), style = MaterialTheme.typography.body2)
                    // Passes remaining first and limit second, each formatted by CurrencyUtils, in
                    // the order the string resource takes them.
                    Text(
                        text = stringResource(
                            R.string.rallaren_dynamic_limits_remaining,
                            CurrencyUtils.formatCurrency(limit.remaining),
                            CurrencyUtils.formatCurrency(limit.limit)
                        ),
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        }
    }
}

private const val LIMITS_FAQ_INDEX = 7
