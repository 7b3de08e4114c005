/*
 * Renders a rebate summary section with Jetpack Compose: a header, an optional rebate amount row
 * and an optional associated-card block. The class keeps every input as a constructor value and
 * exposes one composable, Content, which reads two flags on rebateData to choose which sections
 * appear and whether a divider goes between them. Both info icons set the shared infoDialogOpen
 * state to true and then pass a presenter accessibility string to onInfoClick, so the caller opens
 * and fills the dialog. Semantics are set on whole rows and cleared on their child texts, so a
 * screen reader announces each row as a single phrase.
 */
package mirator.landing.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight

import com.norledex.accountstiers.ui.R
import com.norledex.accountstiers.ui.landing.components.maskCardNumber
import com.norledex.composeui.components.MiniCardComponent
import com.norledex.services.api.mirator.models.MiraTorContentPresenter
import com.norledex.services.api.mirator.models.TierRebatesCardData
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Inputs are fixed for each instance. The one exception is infoDialogOpen, which is mutable state
 * shared with the caller; writing it here recomposes whatever observes it outside this class.
 */
class TierRebatesCardContent(
    private val presenter: MiraTorContentPresenter,
    private val rebateData: TierRebatesCardData,
    private val rebateAmount: Int?,
    private val rebateValue: String,
    private val infoDialogOpen: MutableState<Boolean>,
    private val onInfoClick: (String) -> Unit,
    private val cardLabel: String,
    private val cardNumber: String?,
    @DrawableRes private val miniCardImageId: Int,
) {
    /**
     * Places everything in one padded column. If both rebateData flags are false, only the header
     * and the spacer below it are drawn.
     */
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = presenter.rebateHeader,
                color = BankingTheme.colors.onBackground,
                style = BankingTheme.typography.heading
            )

            Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef12))

            // The rebate row is shown only when showRebateAmount returns true.
            if (rebateData.showRebateAmount()) {
                // Joins the title, the amount and a colon with no separator, so a title of "Tier "
                // with amount 3 gives "Tier 3:". A null rebateAmount goes through
                // StringBuilder.append(Any?) and adds the text "null".
                val rebateDesc = StringBuilder(presenter.rebateTitle)
                    .append(rebateAmount)
                    .append(":")
                    .toString()
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            // The row holds one combined description made of the label and the
                            // value. The two texts inside clear their own semantics, so the label
                            // and value are read together once rather than twice.
                            contentDescription = "$rebateDesc $rebateValue"
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Label and value group each take weight 1f, so they split the row width
                    // evenly and a long label wraps inside its half.
                    Text(
                        modifier = Modifier.weight(1f).clearAndSetSemantics {},
                        text = rebateDesc,
                        color = BankingTheme.colors.textPrimary,
                        style = BankingTheme.typography.body.copy(
                            fontWeight = MaterialTheme.typography.body1.fontWeight
                        )
                    )

                    // The value text and the icon sit at the end of the right half.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier.clearAndSetSemantics {},
                            text = rebateValue,
                            color = BankingTheme.colors.textPrimary,
                            style = BankingTheme.typography.body.copy(
                                fontWeight = FontWeight.Bold
                            )
                        )
                        // The icon keeps its own description, so it stays a separate focusable and
                        // tappable element. On tap it opens the dialog state first and then
                        // reports the rebate info string.
                        Icon(
                            painter = painterResource(R.drawable.ic_quick_tip),
                            contentDescription = presenter.accessibilityRebateInfo,
                            modifier = Modifier
                                .size(MaterialTheme.spacing.generic.sizeRef24)
                                .align(Alignment.CenterVertically)
                                .clickable(onClick = {
                                    infoDialogOpen.value = true
                                    onInfoClick(presenter.accessibilityRebateInfo)
                                }),
                            tint = BankingTheme.colors.onBackground
                        )
                    }
                }
            }

            // The divider is drawn only when both sections are visible, so neither section is left
            // with a stray rule when it stands alone.
            if (rebateData.showRebateAmount() && rebateData.showRebatesCard()) {
                Divider(modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8))
            }

            // The associated-card block is controlled by its own flag, independent of the rebate
            // row.
            if (rebateData.showRebatesCard()) {

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = presenter.associatedCard,
                        color = BankingTheme.colors.textPrimary,
                        style = BankingTheme.typography.body.copy(
                            fontWeight = MaterialTheme.typography.body1.fontWeight
                        )
                    )
                    // Follows the same click pattern as the rebate icon but passes the
                    // associated-card accessibility string. The caller can tell which icon was
                    // tapped only by this argument.
                    Icon(
                        painter = painterResource(R.drawable.ic_quick_tip),
                        contentDescription = presenter.accessibilityAssociatedCardInfo,
                        modifier = Modifier
                            .size(MaterialTheme.spacing.generic.sizeRef24)
                            .align(Alignment.CenterVertically)
                            .clickable(onClick = {
                                infoDialogOpen.value = true
                                onInfoClick(presenter.accessibilityAssociatedCardInfo)
                            }),
                        tint = BankingTheme.colors.onBackground
                    )
                }

                Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef16))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Merges the label and number into one announced node. A null cardNumber
                    // becomes empty, so label "Debit" is read as "Debit " with a trailing space.
                    Column(
                        modifier = Modifier.semantics(mergeDescendants = true) {
                            contentDescription = "$cardLabel ${cardNumber.orEmpty()}"
                        },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // An empty label is not drawn at all, so the number line moves up. The
                        // number line is always drawn, even when cardNumber is null.
                        if (cardLabel.isNotEmpty()) {
                            Text(
                                text = cardLabel,
                                color = BankingTheme.colors.textPrimary,
                                style = BankingTheme.typography.body.copy(
                                    fontWeight = MaterialTheme.typography.body1.fontWeight
                                ),
                                maxLines = 1
                            )
                        }
                        Text(
                            text = cardNumber.maskCardNumber(),
                            color = BankingTheme.colors.textPrimary,
                            style = BankingTheme.typography.body.copy(
                                fontWeight = MaterialTheme.typography.body1.fontWeight
                            ),
                            maxLines = 1
                        )
                    }
                    // This weighted spacer takes the leftover width and pushes the mini card image
                    // to the row's end.
                    Spacer(Modifier.weight(1f))

                    // Clears semantics on the mini card so its number is not announced a second
                    // time after the merged column.
                    Box(
                        modifier = Modifier
                            .padding(
                                horizontal = MaterialTheme.spacing.generic.sizeRef8,
                                vertical = MaterialTheme.spacing.generic.sizeRef8
                            )
                            .clearAndSetSemantics {},
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.End,
                        ) {
                            // A zero image id falls back to the placeholder card image
                            val imageId = remember(miniCardImageId) {
                                // Keyed on miniCardImageId, so the chosen id is recomputed only
                                // when that input changes between compositions.
                                if (miniCardImageId != 0) miniCardImageId else R.drawable.ic_mini_card_deposit_placeholder
                            }
                            // Gets the raw number, with null turned into empty, while the text
                            // column shows the masked form.
                            MiniCardComponent(
                                imageId = imageId,
                                number = cardNumber.orEmpty()
                            )
                        }
                    }
                }
            }
        }
    }
}
