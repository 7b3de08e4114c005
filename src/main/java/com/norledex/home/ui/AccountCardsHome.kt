/*
 * Draws one entry of the Home accounts list. AccountCardsHome builds a modifier shared by both
 * card kinds, then picks a layout by the type of the data. Account cards go to the private
 * AccountCard. Suggested accounts are drawn inline, with text from the matching offer entry. Any
 * other AccountCompositeData kind draws nothing. AccountCard lays out the name and balance
 * columns, the banners, the unlock button and the action buttons, and labelRes maps the primary
 * option to its button label.
 */
package com.norledex.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.aem.models.ghostaccount.GhostAccount
import com.norledex.composeui.components.notification.NotificationBannerComponent
import com.norledex.home.R
import com.norledex.models.AccountCardPrimaryOption
import com.norledex.models.AccountCardSecondaryOption
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.models.AccountCompositeData
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * One card of the Home screen's accounts: an account (name, number, balance, its banners, its
 * main action and its other actions) or a suggested account not opened yet. A tap on the card
 * opens its details ([onDetailNavigation]); a blocked card offers its unlocking
 * ([onNotificationBannerClick] with the account id, name and option). A suggested account shows
 * the Adobe offer made for it, when [adobeOfferGhostAccountList] has one.
 */
@Composable
fun AccountCardsHome(
    modifier: Modifier = Modifier,
    data: AccountCompositeData,
    onDetailNavigation: (AccountCompositeData) -> Unit,
    onPrimaryCardOption: (Pair<String, AccountCardPrimaryOption>) -> Unit,
    onTertiaryCardOption: (List<Pair<String, AccountCardTertiaryOptions>>) -> Unit,
    onNotificationBannerClick: (Triple<String, String, AccountCardSecondaryOption>) -> Unit,
    adobeOfferGhostAccountList: List<Pair<com.adobe.marketing.mobile.optimize.Offer, GhostAccount>> = emptyList(),
) {
    // Each card fills the width, with the screen's side padding and a small vertical gap, so both
    // card kinds line up.
    val cardModifier = modifier
        .fillMaxWidth()
        .padding(horizontal = getScreenHorizontalPadding(), vertical = MaterialTheme.spacing.generic.sizeRef4)
    // Only account cards and suggested-account cards are handled; every other data kind falls to
    // the else branch and shows nothing.
    when (data) {
        is AccountCompositeData.AccountCardData -> AccountCard(
            modifier = cardModifier,
            data = data,
            onDetailNavigation = onDetailNavigation,
            onPrimaryCardOption = onPrimaryCardOption,
            onTertiaryCardOption = onTertiaryCardOption,
            onNotificationBannerClick = onNotificationBannerClick,
        )
        is AccountCompositeData.GhostAccountCardData -> {
            // Matches on title equality and keeps the first matching pair. When nothing matches,
            // ghostAccount is null and the card shows only its title.
            val ghostAccount = adobeOfferGhostAccountList.firstOrNull { it.second.title == data.title }?.second
            // Unlike an account card, a suggested-account card is always clickable.
            Card(
                modifier = cardModifier.clickable { onDetailNavigation(data) },
                backgroundColor = BankingTheme.colors.surface,
            ) {
                Column(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef12)) {
                    Text(text = data.title, style = BankingTheme.typography.bodySemiBold)
                    // The description and call-to-action lines each appear only when an entry
                    // matched and that field is non-null.
                    ghostAccount?.description?.let { Text(text = it, style = BankingTheme.typography.body) }
                    ghostAccount?.ctaText?.let { Text(text = it, style = BankingTheme.typography.bodySemiBoldLink, color = BankingTheme.colors.primary) }
                }
            }
        }
        else -> Unit
    }
}

@Composable
private fun AccountCard(
    modifier: Modifier,
    data: AccountCompositeData.AccountCardData,
    onDetailNavigation: (AccountCompositeData) -> Unit,
    onPrimaryCardOption: (Pair<String, AccountCardPrimaryOption>) -> Unit,
    onTertiaryCardOption: (List<Pair<String, AccountCardTertiaryOptions>>) -> Unit,
    onNotificationBannerClick: (Triple<String, String, AccountCardSecondaryOption>) -> Unit,
) {
    // Taps open details only when data.isActionable() is true; the buttons inside stay active
    // either way.
    Card(
        modifier = modifier.clickable(enabled = data.isActionable()) { onDetailNavigation(data) },
        backgroundColor = BankingTheme.colors.surface,
    ) {
        Column(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef12)) {
            Row(verticalAlignment = Alignment.Top) {
                // The weight makes the name column take the spare width, which pushes the balance
                // column to the end edge.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = data.accountName, style = BankingTheme.typography.bodySemiBold)
                    Text(text = data.accountNumber, style = BankingTheme.typography.caption)
                    data.accountOtherBankSectorName?.let { Text(text = it, style = BankingTheme.typography.caption) }
                }
                Column(horizontalAlignment = Alignment.End) {
                    // The balance string is also set as the content description, so screen readers
                    // speak exactly the shown amount.
                    Text(
                        text = data.getAccountBalance(),
                        style = BankingTheme.typography.bodySemiBold,
                        modifier = Modifier.semantics { contentDescription = data.getAccountBalance() },
                    )
                    data.accountBalanceAdditionalCurrency?.let { Text(text = it, style = BankingTheme.typography.caption) }
                    data.rewardsPoints?.let { Text(text = it, style = BankingTheme.typography.caption) }
                }
            }
            // A null banner list shows no banners; otherwise each banner is drawn in list order.
            data.bannerStatuses.orEmpty().forEach { banner ->
                NotificationBannerComponent(state = banner)
            }
            // A blocked account gets an unlock button that sends the account id, the account name
            // and UnlockCard.
            if (data.blockedAccount) {
                TextButton(onClick = {
                    onNotificationBannerClick(Triple(data.accountId, data.accountName, AccountCardSecondaryOption.UnlockCard))
                }) {
                    Text(text = stringResource(R.string.home_account_card_unlock))
                }
            }
            Row {
                // The whole primary pair goes to the callback; its second element only picks the
                // label.
                data.accountCardOptions?.primaryOption?.let { primary ->
                    TextButton(onClick = { onPrimaryCardOption(primary) }) {
                        Text(text = stringResource(primary.second.labelRes()))
                    }
                }
                // A null or empty tertiary list hides the more-actions button; otherwise the full
                // list goes to the callback in one call.
                data.accountCardOptions?.tertiaryOptions?.takeIf { it.isNotEmpty() }?.let { options ->
                    TextButton(onClick = { onTertiaryCardOption(options) }) {
                        Text(text = stringResource(R.string.home_account_card_more_actions))
                    }
                }
            }
        }
    }
}

/**
 * The when has no else branch, so a new primary option fails to compile until it gets a label
 * here.
 */
private fun AccountCardPrimaryOption.labelRes(): Int = when (this) {
    AccountCardPrimaryOption.AddMoney -> R.string.home_account_primary_add_money
    AccountCardPrimaryOption.SendMoney -> R.string.home_account_primary_send_money
    // Both options share the pay-bill label.
    AccountCardPrimaryOption.PayBill, AccountCardPrimaryOption.PayCardNoTransferTo -> R.string.home_account_primary_pay_bill
    AccountCardPrimaryOption.PayCard -> R.string.home_account_primary_pay_card
    AccountCardPrimaryOption.LinkAccount -> R.string.home_account_primary_link_account
}
