package com.norledex.app.modules.managedebitcard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.app.R
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.components.LoadingShield
import com.norledex.faq.ui.utils.WindowSize
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The card management screen inside the theme: a top bar that closes the screen, the loader while
 * the cards load, then the client's cards (the one of the account number the screen was opened for,
 * [argument], first). Wide windows keep the list to the normal layout width.
 */
class ThemedContentLambda(
    private val activity: ManageMyCardMenuActivity,
    private val windowSize: WindowSize,
    private val argument: String?,
    private val uiState: State<ManageCardViewModel.UiState>,
) : Function2<Any?, Any?, Any?> {

    // Called as a composable lambda (MainContentLambda remembers it as one): the arguments are the
    // composer and its change mask. A class can't stand in for a composable lambda itself.
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composerObject as Composer, (changedObject as Number).toInt())
        return Unit
    }

    @Composable
    private fun Content() {
        val state = uiState.value
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(R.string.manage_my_card)) },
                    actions = {
                        TextButton(onClick = { activity.finish() }) {
                            Text(text = stringResource(R.string.manage_my_card_close))
                        }
                    },
                )
            },
        ) { padding ->
            val listModifier = Modifier
                .padding(padding)
                .fillMaxSize()
            when {
                state.loading -> Box(modifier = listModifier, contentAlignment = Alignment.Center) { LoadingShield() }
                state.cards.isEmpty() -> Box(modifier = listModifier, contentAlignment = Alignment.Center) {
                    Text(text = stringResource(R.string.manage_my_card_no_cards), style = BankingTheme.typography.body)
                }
                else -> {
                    val cards = state.cards.sortedByDescending { it.card.accountNumber != null && it.card.accountNumber == argument }
                    val width = if (windowSize == WindowSize.Compact) Modifier.fillMaxWidth() else Modifier.fillMaxWidth(0.7f)
                    LazyColumn(modifier = listModifier, horizontalAlignment = Alignment.CenterHorizontally) {
                        items(cards) { item -> CardRow(item, width) }
                    }
                }
            }
        }
    }

    @Composable
    private fun CardRow(item: ManageCardViewModel.CardItem, modifier: Modifier) {
        Column(
            modifier = modifier.padding(MaterialTheme.spacing.standard.contentPadding),
        ) {
            Text(text = item.productName.orEmpty(), style = BankingTheme.typography.bodySemiBold)
            Text(
                text = stringResource(R.string.manage_my_card_number, item.card.cardNumber.orEmpty().takeLast(4)),
                style = BankingTheme.typography.body,
            )
            item.cardType?.let { Text(text = it, style = BankingTheme.typography.caption) }
        }
        Divider()
    }
}
