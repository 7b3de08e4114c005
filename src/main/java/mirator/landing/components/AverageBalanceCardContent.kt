/*
 * Draws a card body that shows the average balance with an info button, a three-tier progress
 * track with titles and range captions, and an optional nudge message under a divider. The
 * constructor supplies all state and callbacks, and Content is a ColumnScope extension, so it can
 * only be called from inside a Column. The tier column writes its measured size into sizeState,
 * and the same state is read back to turn marker values into horizontal dp offsets. A write to
 * that MutableState recomposes its readers, so offsets follow the most recently reported width.
 * Each marker has one offset, and the titles, the track markers and the range captions all share
 * it, so the three rows line up.
 */
package mirator.landing.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

import com.norledex.accountstiers.ui.R
import com.norledex.accountstiers.ui.landing.components.getAmountWithoutDecimal
import com.norledex.accountstiers.ui.landing.components.getTierProgressContentDescription
import com.norledex.accountstiers.ui.landing.components.tierCodeToTierName
import com.norledex.accountstiers.ui.landing.components.TierMarker
import com.norledex.composeui.components.HtmlText
import com.norledex.services.api.mirator.models.MiraTorContentPresenter
import com.norledex.services.api.mirator.models.MiraTorUiState
import com.norledex.services.api.mirator.models.replaceSequentialReplacements
import com.norledex.services.api.mirator.models.TierProgressRange
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Holds no state of its own. sizeState and infoVisible belong to the caller, and the card only
 * reads or writes their values.
 */
class AverageBalanceCardContent(
    private val presenter: MiraTorContentPresenter,
    private val averageBalance: CharSequence,
    private val progressRange: TierProgressRange,
    private val infoVisible: MutableState<Boolean>,
    private val onInfoClick: (Boolean) -> Unit,
    private val uiState: MiraTorUiState,
    private val sizeState: MutableState<IntSize>,
    private val progressFraction: Float
) {
    /**
     * Builds the whole card on each composition. Only tierTitleDescription is cached between
     * recompositions.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier
                .padding(MaterialTheme.spacing.generic.sizeRef16)
                .background(BankingTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Merging descendants makes a screen reader announce the title and the amount as one
            // item, using the combined description instead of the two texts.
            Row(
                modifier = Modifier
                    .semantics(mergeDescendants = true) {
                        // Puts the label before the amount, for example the title followed by the
                        // formatted balance string as given.
                        contentDescription = "${presenter.summaryAverageBalance} $averageBalance"
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    color = BankingTheme.colors.onBackground,
                    style = BankingTheme.typography.heading,
                    text = presenter.summaryAverageBalance
                )
                // Both halves of the header take weight 1f, so the title and the amount-plus-icon
                // group each get half of the row width.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        color = BankingTheme.colors.onBackground,
                        style = BankingTheme.typography.bodySemiBold,
                        text = averageBalance.toString()
                    )
                    // The painter's contentDescription is null; the semantics block supplies the
                    // spoken label. The click passes the current infoVisible value to onInfoClick
                    // and does not change it, so the caller decides how to toggle.
                    Icon(
                        painter = painterResource(R.drawable.ic_quick_tip),
                        contentDescription = null,
                        modifier = Modifier
                            .size(MaterialTheme.spacing.generic.sizeRef24)
                            .align(Alignment.CenterVertically)
                            .clickable { onInfoClick(infoVisible.value) }
                            .semantics {
                                contentDescription = presenter.detailsButtonContentDescription
                            },
                        tint = BankingTheme.colors.onBackground
                    )
                }
            }

            // Padding on an empty Spacer applies to both sides, so the gap is twice sizeRef12
            // tall. The same holds for the other padding Spacers below.
            Spacer(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef12))

            // remember is keyed on uiState, so the description is kept across recompositions
            // and rebuilt when uiState changes.
            val tierTitleDescription = remember(uiState) {
                getTierProgressContentDescription(uiState)
            }

            // onSizeChanged stores this column's pixel size in sizeState, which the marker offsets
            // below use. The merged semantics with isTraversalGroup make this block one
            // accessibility item, read with the cached tier description.
            Column(
                modifier = Modifier
                    .onSizeChanged { newSize ->
                        sizeState.value = newSize
                    }
                    .semantics(mergeDescendants = true) {
                        contentDescription = tierTitleDescription
                        isTraversalGroup = true
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                with(progressRange) {
                    // Converts the stored pixel width to dp and keeps the raw float, because the
                    // positions below are computed as plain numbers before they are wrapped back
                    // into Dp.
                    val totalWidth = LocalDensity.current.run { sizeState.value.width.toDp().value }
                    val l1 = marker1
                    val l2 = marker2

                    // markers are placed on a track that spans 1.3 times the highest marker
                    val trackRange = (l2 * 1.3f).toDouble()
                    // A marker's position is its share of the track range times the width. For
                    // example, with marker1 1000, marker2 5000 and a width of 260 dp, trackRange
                    // is 6500, poi1 is 40 dp and poi2 is 200 dp.
                    val poi1 = l1 / trackRange * totalWidth
                    val poi2 = l2 / trackRange * totalWidth

                    // These two modifiers are reused for the tier titles, the markers and the
                    // range captions. The left edges of all three rows therefore start at the same
                    // x for each marker.
                    val tier1PoiParentModifier = Modifier.offset(x = Dp(poi1.toFloat()))
                    val tier2PoiParentModifier = Modifier.offset(x = Dp(poi2.toFloat()))

                    // The three titles are stacked in one Box. The first sits at the start, and
                    // the others are shifted by offset, which moves them without changing the
                    // Box's measured size.
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        Text(
                            color = BankingTheme.colors.textPrimary,
                            style = BankingTheme.typography.caption.copy(fontWeight = MaterialTheme.typography.body1.fontWeight),
                            text = presenter.tierOneTitle
                        )
                        // The second tier's title begins at the first marker, and the third tier's
                        // title begins at the second marker.
                        Text(
                            color = BankingTheme.colors.textPrimary,
                            modifier = tier1PoiParentModifier,
                            style = BankingTheme.typography.caption.copy(fontWeight = MaterialTheme.typography.body1.fontWeight),
                            text = presenter.tierTwoTitle
                        )
                        Text(
                            color = BankingTheme.colors.textPrimary,
                            modifier = tier2PoiParentModifier,
                            style = BankingTheme.typography.caption.copy(fontWeight = MaterialTheme.typography.body1.fontWeight),
                            text = presenter.tierThreeTitle
                        )
                    }
                    Spacer(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8))
                    // Holds the track and the two markers together so the markers can be drawn
                    // over the bar.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {

                        // Builds the full-width background bar at 10% opacity. The filled portion
                        // is drawn inside it, so the same clip bounds both.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef8))
                                .background(BankingTheme.colors.onBackground.copy(alpha = 0.1f))
                                .height(MaterialTheme.spacing.generic.sizeRef8)
                                .align(Alignment.CenterStart),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // l2 / trackRange always equals 1 / 1.3, about 0.769, so the fill
                            // reaches the second marker when progressFraction is 1. For example,
                            // progressFraction 0.5 fills about 0.385 of the track. An exact 1f is
                            // the only value that fills the whole track.
                            val progressFractionVariable = if(progressFraction == 1f) 1f else (l2/trackRange*progressFraction).toFloat()
                            // The fill width is a fraction of the bar's width, not of totalWidth.
                            // It starts at the left edge because the content alignment is
                            // TopStart.
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef8))
                                    .fillMaxWidth(progressFractionVariable)
                                    .height(MaterialTheme.spacing.generic.sizeRef8)
                                    .background(BankingTheme.colors.tertiary)
                            )
                        }

                        // The markers are declared after the bar, so the Box draws them on top of
                        // it. Each one uses the same offset as its title and caption.
                        TierMarker(tier1PoiParentModifier)

                        TierMarker(tier2PoiParentModifier)
                    }
                    Spacer(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8))
                    // Range captions follow the same layout as the titles: the first at the start,
                    // and the next two at marker1 and marker2.
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {

                        Text(
                            color = BankingTheme.colors.textPrimary,
                            style = BankingTheme.typography.caption.copy(fontWeight = MaterialTheme.typography.body1.fontWeight),
                            text = tier1RangeSubHeader,
                        )
                        Text(
                            modifier = tier1PoiParentModifier,
                            color = BankingTheme.colors.textPrimary,
                            style = BankingTheme.typography.caption.copy(fontWeight = MaterialTheme.typography.body1.fontWeight),
                            text = tier2RangeSubHeader
                        )
                        Text(
                            modifier = tier2PoiParentModifier,
                            color = BankingTheme.colors.textPrimary,
                            style = BankingTheme.typography.caption.copy(fontWeight = MaterialTheme.typography.body1.fontWeight),
                            text = tier3RangeSubHeader
                        )
                    }
                }
            }

            // The divider and the nudge row are only composed when hasMessage() is true. Otherwise
            // the card ends with the range captions.
            with(progressRange.tierMessages) {
                if (hasMessage()) {
                    Spacer(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16))
                    Divider(
                        color = BankingTheme.colors.illustrationColor.greyShadow,
                        thickness = MaterialTheme.spacing.generic.sizeRef1
                    )
                    // Uses height instead of padding, so this gap is sizeRef16 once, unlike the
                    // doubled padding Spacer above the divider.
                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef16))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The same hasWarmMessage flag chooses both the icon and the template
                        // below, so a warm message always shows the rocket drawable.
                        val nudgeIcon = if (hasWarmMessage) {
                            R.drawable.account_tiers_rocket
                        } else {
                            R.drawable.account_tiers_growth
                        }

                        // The warm template is given two values, the amount and the current tier
                        // name. The cool template is given three, and its argument order differs.
                        val nudgeTier = if (hasWarmMessage) {
                            presenter.nudgeWarm.replaceSequentialReplacements(
                                messageTierAmount?.getAmountWithoutDecimal().toString(),
                                tierCodeToTierName(messageTierCurrent, presenter)
                            )
                        } else {
                            // Here the changed tier name comes first, then the amount, then the
                            // current tier name. Tier codes are mapped to display names through
                            // the presenter.
                            presenter.nudgeCool.replaceSequentialReplacements(
                                tierCodeToTierName(messageTierChanged, presenter),
                                messageTierAmount?.getAmountWithoutDecimal().toString(),
                                tierCodeToTierName(messageTierCurrent, presenter)
                            )
                        }

                        // Color.Unspecified as the tint leaves the drawable's own colors
                        // unchanged. A null contentDescription keeps the decorative icon out of
                        // accessibility.
                        Icon(
                            painter = painterResource(nudgeIcon),
                            contentDescription = null,
                            modifier = Modifier.align(alignment = Alignment.CenterVertically),
                            tint = Color.Unspecified,
                        )
                        Spacer(modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef12))
                        // The filled-in template is passed to HtmlText instead of Text, so it can
                        // carry markup from the presenter's strings.
                        HtmlText(
                            color = BankingTheme.colors.textPrimary,
                            style = BankingTheme.typography.body.copy(
                                fontWeight = MaterialTheme.typography.body1.fontWeight
                            ),
                            text = nudgeTier
                        )
                    }
                }
            }
        }
    }
}
