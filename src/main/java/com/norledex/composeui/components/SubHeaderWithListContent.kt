/*
 * Lays out a card-like block: an optional header with a title or sub-header and an underlined
 * link, an optional banner, then label/value rows, and optionally a closing divider. The class is
 * itself a composable lambda, so a caller builds it with plain data and callbacks and then invokes
 * it inside a composition. Clicks never change state here; they are handed back through
 * offerBannerAction, linkAction, itemAction and each row's onViewRateDetailsClick. Most spacing
 * comes from ScreenHelpers values converted with .dp, and the rest from MaterialTheme.spacing.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ScreenHelpers
import com.norledex.composeui.ComposeUiResources
import com.norledex.theme.secureSysLightColorMidGrey
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * Content of a sub header with a list of content rows
 *
 * @param hideHeader - flag to show/hide header
 * @param hasOfferBanner - flag for offer banner
 * @param offerBannerAction - action to perform when click on offer banner card
 * @param showInfoBanner - flag for info banner
 * @param compact - flag for setting the spacer sizes around the list
 * @param rowItems - list content rows
 * @param showBottomDivider - flag to display divider at the bottom
 * @param useFaqStyle - whether to use faqStyle for title from header or not
 * @param title - title of header
 * @param subHeaderText - title of sub header
 * @param showLink - whether to show the header link or not
 * @param linkAction - action to perform when click on the header link
 * @param linkText - text of link
 * @param itemAction - action to perform when click on the info icon of a row
 * @param viewRateDetailsText - text of the view rate details link
 */
class SubHeaderWithListContent(
    val hideHeader: Boolean,
    val hasOfferBanner: Boolean,
    val offerBannerAction: () -> Unit,
    val showInfoBanner: Boolean,
    val compact: Boolean,
    val rowItems: List<RowItem>,
    val showBottomDivider: Boolean,
    val useFaqStyle: Boolean,
    val title: String,
    val subHeaderText: String,
    val showLink: Boolean,
    val linkAction: () -> Unit,
    val linkText: String,
    val itemAction: (String, String) -> Unit,
    val viewRateDetailsText: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(horizontal = ScreenHelpers.headerGap(MaterialTheme, currentComposer, 0).dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When hideHeader is true, the title text, the link and the header divider are all
            // skipped together, so showLink has no effect in that case.
            if (!hideHeader) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            start = ScreenHelpers.neighbourGap(MaterialTheme, currentComposer, 0).dp,
                            top = ScreenHelpers.neighbourGap(MaterialTheme, currentComposer, 0).dp,
                            end = ScreenHelpers.neighbourGap(MaterialTheme, currentComposer, 0).dp,
                            bottom = MaterialTheme.spacing.generic.sizeRef6
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only one heading text is drawn: title in FAQ style, otherwise subHeaderText,
                    // so title is ignored when useFaqStyle is false.
                    if (useFaqStyle) {
                        Text(
                            modifier = Modifier.semantics {
                            },
                            text = title,
                            style = MaterialTheme.styles.faqGroupTitle
                        )
                    } else {
                        // weight(1f) lets this text take all the width the link leaves, pushing
                        // the link to the far end. Text longer than three lines is cut at three.
                        Text(
                            modifier = Modifier
                                .weight(1f)
                                .semantics { heading() }
                                .padding(
                                    top = ScreenHelpers.neighbourGap(MaterialTheme, currentComposer, 0).dp,
                                    end = ScreenHelpers.headerGap(MaterialTheme, currentComposer, 0).dp
                                ),
                            text = subHeaderText,
                            style = MaterialTheme.styles.subHeader,
                            maxLines = 3
                        )
                    }

                    // The link sits in the same Row as the heading, top-padded by the same
                    // neighbour gap as the non-FAQ heading.
                    if (showLink) {
                        Text(
                            modifier = Modifier
                                .padding(top = ScreenHelpers.neighbourGap(MaterialTheme, currentComposer, 0).dp)
                                .clickable {
                                    linkAction.invoke()
                                },
                            text = linkText,
                            style = MaterialTheme.styles.bodyText,
                            textDecoration = TextDecoration.Underline
                        )
                    }
                }

                // The header divider is drawn whenever the header is, whatever showBottomDivider
                // says.
                Divider(
                    modifier = Modifier.padding(
                        start = ScreenHelpers.dividerThickness(MaterialTheme, currentComposer, 0).dp,
                        top = ScreenHelpers.headerGap(MaterialTheme, currentComposer, 0).dp,
                        bottom = ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0).dp,
                        end = ScreenHelpers.dividerThickness(MaterialTheme, currentComposer, 0).dp
                    ),
                    thickness = ScreenHelpers.dividerThickness(MaterialTheme, currentComposer, 0).dp,
                    color = secureSysLightColorMidGrey
                )
            }

            // The offer banner takes priority: the info banner shows only when hasOfferBanner is
            // false and showInfoBanner is true, so at most one banner appears.
            if (hasOfferBanner) {
                OfferBannerCard(offerBannerAction)
            } else if (showInfoBanner) {
                InfoBannerCard()
            }

            // compact selects sizeRef3 rather than sizeRef10. The same choice is repeated for the
            // closing spacer, so the gaps above and below the list stay equal.
            val spacerSize = if (compact) {
                MaterialTheme.spacing.generic.sizeRef3
            } else {
                MaterialTheme.spacing.generic.sizeRef10
            }
            // padding on an unsized Spacer pads every side, so the gap it leaves is twice
            // spacerSize tall.
            Spacer(modifier = Modifier.padding(spacerSize))

            // A row whose value is null or empty is dropped entirely, even when it has a label, an
            // info icon or a rate-details link.
            rowItems.forEach { item ->
                if (!item.value.isNullOrEmpty()) {
                    // mergeDescendants groups the label, icon and value of a row into one
                    // accessibility node, so they are read as a single item.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .semantics(mergeDescendants = true) {}
                            .padding(horizontal = ScreenHelpers.neighbourGap(MaterialTheme, currentComposer, 0).dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // This inner Row takes the width left over after the value column, so a
                        // long label wraps up to two lines rather than pushing the value off
                        // screen.
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // The label is optional; with a null text only the value column is
                            // drawn.
                            item.text?.let {
                                Text(
                                    modifier = Modifier.padding(
                                        end = ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0).dp
                                    ),
                                    text = it,
                                    style = MaterialTheme.styles.bodyText,
                                    maxLines = 2
                                )
                            }

                            // The icon needs all three: the flag, a label and infoIconText. If
                            // either string is null the icon is silently skipped although
                            // hasInfoIcon is true.
                            if (item.hasInfoIcon && item.text != null && item.infoIconText != null) {
                                val painter = painterResource(ComposeUiResources.drawable.ic_info_small)
                                // The spoken description is built as "<more info text> <label>.
                                // <dialog text>", so each icon names the row it belongs to.
                                val contentDescription = stringResource(
                                    ComposeUiResources.string.account_details_more_info
                                ) + " " + item.text + ". " + stringResource(
                                    ComposeUiResources.string.account_details_dialog_accessiblity
                                )
                                // The click passes the row label and infoIconText to itemAction,
                                // leaving the caller to decide what to show for that row.
                                Image(
                                    painter = painter,
                                    contentDescription = contentDescription,
                                    modifier = Modifier.clickable(onClick = {
                                        itemAction.invoke(item.text, item.infoIconText)
                                    })
                                )
                            }
                        }

                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.End
                        ) {
                            // The top padding follows hasInfoIcon alone, so a row flagged for an
                            // icon that was not drawn still gets the sizeRef6 offset.
                            Text(
                                modifier = Modifier.padding(
                                    top = if (item.hasInfoIcon) MaterialTheme.spacing.generic.sizeRef6 else MaterialTheme.spacing.generic.sizeRef0
                                ),
                                text = item.value,
                                style = if (!useFaqStyle) MaterialTheme.styles.accountValueText else MaterialTheme.styles.bodyText
                            )

                            // The rate-details link appears under the value only for flagged rows.
                            // All such links share viewRateDetailsText, while each row supplies
                            // its own click handler.
                            if (item.hasViewRateDetails) {
                                Spacer(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef6))
                                Text(
                                    modifier = Modifier.clickable {
                                        item.onViewRateDetailsClick()
                                    },
                                    text = viewRateDetailsText,
                                    style = MaterialTheme.styles.bodyText,
                                    textDecoration = TextDecoration.Underline
                                )
                            }
                        }
                    }

                    // The comparison uses equality with the list's last element rather than
                    // position, so a visible row equal to the last one gets no spacer either. If
                    // the last row is hidden, the visible row before it is not "last" and still
                    // gets this spacer.
                    if (item != rowItems.last()) {
                        Spacer(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef15))
                    }
                }
            }

            // An empty rowItems adds no closing spacer. The closing
            // spacer appears only when the last item's value is shown, so a hidden last row
            // removes it even if earlier rows are visible.
            if (!rowItems.lastOrNull()?.value.isNullOrEmpty()) {
                // This spacer matches the one above the list, with the same compact choice and
                // size.
                val spacerSize = if (compact) {
                    MaterialTheme.spacing.generic.sizeRef3
                } else {
                    MaterialTheme.spacing.generic.sizeRef10
                }
                Spacer(modifier = Modifier.padding(spacerSize))
            }

            // Unlike the header divider, this one sets no thickness, so it uses the Divider
            // default and ScreenHelpers.dividerThickness only affects its padding.
            if (showBottomDivider) {
                Divider(
                    modifier = Modifier.padding(
                        start = ScreenHelpers.dividerThickness(MaterialTheme, currentComposer, 0).dp,
                        top = ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0).dp,
                        bottom = ScreenHelpers.dividerThickness(MaterialTheme, currentComposer, 0).dp,
                        end = ScreenHelpers.dividerThickness(MaterialTheme, currentComposer, 0).dp
                    ),
                    color = secureSysLightColorMidGrey
                )
            }
        }
    }
}
