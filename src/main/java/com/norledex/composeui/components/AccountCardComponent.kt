package com.norledex.composeui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norledex.composeui.R
import com.norledex.composeui.components.notification.NotificationBannerColorsDefaults
import com.norledex.composeui.components.notification.NotificationBannerComponent
import com.norledex.composeui.components.tertiarybutton.TertiaryButtonComponent
import com.norledex.composeui.data.LocalSimpliiBrandChecker
import com.norledex.composeui.utils.formatCreditCardNumber
import com.norledex.composeui.utils.getAccountBalance
import com.norledex.composeui.utils.getMiniCard
import com.norledex.composeui.utils.getScreenWidth
import com.norledex.models.AccountCompositeData
import com.norledex.models.BannerStatusState
import com.norledex.theme.BankingTheme

/**
 * Content of an account card: the account details, an end icon for actionable accounts, the banners and the
 * mini card / card options row.
 *
 * @param rootModifier applied to the root container Column and reused by several of its children
 * @param accountCardData holds all the UI state data for the account card
 * @param onClick A lambda which can be used to handle the click action for an actionable account card
 * @param bannerStatuses the list of banner statuses - held within [BannerStatusState] data class - which
 * should be displayed within the card
 * @param accountNameColor color which should be applied to the account name
 * @param accountNameStyle text style which should be applied to the account name
 * @param accountNumberColor color which should be applied to the account number
 * @param accountNumberStyle text style which should be applied to the account number
 * @param balanceColor color which should be applied to the balance
 * @param balanceStyle text style which should be applied to the balance
 * @param additionalCurrencyColor color which should be applied to the additional currency and the rewards points
 * @param additionalCurrencyStyle text style which should be applied to the additional currency and the rewards points
 * @param miniCardArt the drawable shown at the end of the card when the account is actionable
 * @param onCardOptionClick passed to the [TertiaryButtonComponent]
 * @param onTertiaryClick passed to the [TertiaryButtonComponent]
 * @param showDivider passed to the [TertiaryButtonComponent]
 * @param tertiaryLabels passed to the [TertiaryButtonComponent]
 *
 * @see [BannerStatusState]
 * @see [MiniCardComponent]
 */
class AccountCardComponent(
    val rootModifier: Modifier,
    val accountCardData: AccountCompositeData.AccountCardData,
    val onClick: () -> Unit,
    val bannerStatuses: List<BannerStatusState>,
    val accountNameColor: Color,
    val accountNameStyle: TextStyle,
    val accountNumberColor: Color,
    val accountNumberStyle: TextStyle,
    val balanceColor: Color,
    val balanceStyle: TextStyle,
    val additionalCurrencyColor: Color,
    val additionalCurrencyStyle: TextStyle,
    @DrawableRes val miniCardArt: Int,
    val onCardOptionClick: (Any?) -> Unit,
    val onTertiaryClick: (Any?) -> Unit,
    val showDivider: Boolean,
    val tertiaryLabels: List<*>,
) : @Composable () -> Unit {
    /**
     * The class implements a composable function type, so callers render it by invoking the
     * instance. Every value is fixed at construction, so a changed state needs a new instance.
     */
    @Composable
    override fun invoke() {
        Column(
            modifier = rootModifier.padding(
                horizontal = MaterialTheme.spacingSmall,
                vertical = MaterialTheme.spacingSmall,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only actionable accounts get a click handler, and only on this details row, not on
            // the banners or the mini card row. Both branches keep the same end padding and
            // focusability, so the layout does not shift between the two cases.
            Row(
                modifier = if (accountCardData.isActionable())
                    Modifier
                        .padding(end = MaterialTheme.spacingMedium)
                        .clickable {
                            onClick()
                        }
                        .focusable()
                else
                    Modifier
                        .padding(end = MaterialTheme.spacingMedium)
                        .focusable(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 0.75 weight leaves the rest of the row for the end icon column. The weight
                // is chained onto rootModifier, so anything the caller put in rootModifier also
                // applies here.
                Column(
                    modifier = rootModifier.weight(0.75f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Show "otherBankSectorName" text above the account name text if entered and --NOT-- a Simplii brand
                    val isSimpliiBrand = LocalSimpliiBrandChecker.current.isSimplii()
                    // Copying into a local val lets the null check below smart-cast it to
                    // non-null.
                    val otherBankSectorName = accountCardData.accountOtherBankSectorName
                    if (isSimpliiBrand.not() && otherBankSectorName != null) {
                        Text(
                            text = otherBankSectorName ?: "",
                            color = BankingTheme.colors.onSurfaceVariant,
                            style = BankingTheme.typography.bodySmall,
                            overflow = TextOverflow.Visible,
                        )
                    }

                    val accountName = accountCardData.accountName
                    // Only credit card numbers go through formatCreditCardNumber. Other account
                    // numbers are shown as stored. MiniCardComponent below receives the raw,
                    // unformatted number.
                    val accountNumber =
                        if (accountCardData.isCreditCard()) accountCardData.accountNumber.formatCreditCardNumber() else accountCardData.accountNumber

                    // The content description is the raw accountName string, set explicitly on the
                    // modifier.
                    HtmlText(
                        modifier = Modifier
                            .semantics { contentDescription = accountName },
                        text = accountName,
                        color = accountNameColor,
                        style = accountNameStyle,
                        overflow = TextOverflow.Visible
                    )

                    // Hidden accounts are marked disabled in semantics only. The number is still
                    // displayed and the row click is unaffected.
                    Text(
                        text = accountNumber,
                        modifier = Modifier.semantics { if (accountCardData.isHidden) disabled() },
                        color = accountNumberColor,
                        overflow = TextOverflow.Visible,
                        style = accountNumberStyle
                    )

                    val balance = accountCardData.getAccountBalance()
                    Text(
                        text = balance,
                        color = balanceColor,
                        overflow = TextOverflow.Visible,
                        style = balanceStyle
                    )

                    // The line is added only for a non-null value. An empty string still produces
                    // an empty Text.
                    if (accountCardData.accountBalanceAdditionalCurrency != null) {
                        Text(
                            text = accountCardData.accountBalanceAdditionalCurrency ?: "",
                            color = additionalCurrencyColor,
                            overflow = TextOverflow.Visible,
                            style = additionalCurrencyStyle
                        )
                    }

                    // The points row appears only when rewardsPoints is non-null. The value is
                    // interpolated directly, so for example 1200 gives "Points: 1200".
                    accountCardData.rewardsPoints?.let {
                        Row(
                            modifier = Modifier.padding(top = MaterialTheme.spacingLarge),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The diamond icon has a null content description, so accessibility
                            // services skip it.
                            Image(
                                painter = painterResource(id = R.drawable.ic_diamond),
                                contentDescription = null,
                                modifier = Modifier.padding(end = MaterialTheme.spacingMedium),
                                alignment = Alignment.CenterEnd
                            )
                            Text(
                                text = "Points: $it",
                                color = additionalCurrencyColor,
                                overflow = TextOverflow.Visible,
                                style = additionalCurrencyStyle
                            )
                        }
                    }
                }

                // Show the end icon only when account type is Actionable
                if (accountCardData.isActionable()) {
                    // This uses the same condition as the row's clickable modifier, so the end
                    // icon and the click handler always appear together.
                    Column(
                        modifier = rootModifier.align(Alignment.CenterVertically),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Only Investors Edge accounts get an accessibility label for the end
                        // icon. For every other account the image is unlabelled.
                        Image(
                            painter = painterResource(miniCardArt),
                            contentDescription = if (accountCardData.isInvestorsEdgeAccount())
                                stringResource(id = R.string.accessibility_investors_edge_external_link)
                            else null,
                        )
                    }
                }
            }

            // Create all the banners
            bannerStatuses.forEach { bannerStatus ->
                Spacer(modifier = rootModifier.padding(top = MaterialTheme.spacingSmall))
                // Each status adds one spacer and one banner, in list order. An empty list adds
                // nothing.
                NotificationBannerComponent(
                    modifier = rootModifier,
                    bannerStatus = bannerStatus,
                    colors = NotificationBannerColorsDefaults.notificationColors()
                )
            }

            // Get the mini card image / logo based on the card type available
            val miniCard = getMiniCard(miniCardResId = accountCardData.accountMiniCardArt)
            // Get the card options button available to show as a tertiary button
            val cardOptions = accountCardData.accountCardOptions
            // The whole row, including its extra-large top spacer, is omitted when there is
            // neither a mini card nor card options.
            if (miniCard != null || cardOptions != null) {
                Spacer(modifier = rootModifier.padding(top = MaterialTheme.spacingXLarge))
                Row(
                    modifier = rootModifier.focusable(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The mini card is shown only when the screen is wider than 320dp. At exactly
                    // 320dp it is hidden, while the card options still render. Non-credit accounts
                    // pass an empty card number.
                    if (miniCard != null) {
                        // Display the mini card image / logo when the screen width is above a certain threshold
                        if (getScreenWidth() > 320.dp) {
                            MiniCardComponent(
                                miniCard = miniCard,
                                creditCardNumber = if (accountCardData.isCreditCard()) accountCardData.accountNumber else ""
                            )
                        }
                    }
                    // Check to see if a card option is available, if the developer
                    // has supplied a card options
                    cardOptions?.let {
                        // The weighted spacer pushes the tertiary button to the end of the row,
                        // even when the mini card is absent or hidden.
                        Spacer(modifier = rootModifier.weight(1.0f))
                        TertiaryButtonComponent(
                            rootModifier = rootModifier,
                            cardOptions = cardOptions,
                            onCardOptionsClick = onCardOptionClick,
                            onTertiaryClick = onTertiaryClick,
                            showDivider = showDivider,
                            tertiaryItemLabels = tertiaryLabels
                        )
                    }
                }
            }
        }
    }
}
