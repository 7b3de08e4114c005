/*
 * Renders the account-linking verification screen as one vertically scrolling column and shows
 * nothing at all while `isLoading` is true. The caller owns all screen data and the selected
 * account: picking a card from the linkable list only reports it through `onCardSelected`, and the
 * screen changes once the caller passes a new `selectedAccount` back in. Text comes from the
 * optional `LinkAccountContent`, localized through `getLocalizedPath(isFrench)`, and any missing
 * piece falls back to an empty string. Only the two accordion expansion flags live here. Spacing,
 * and the stacked or side-by-side button layout, switch on `isPhone()`.
 */
package com.norledex.linkaccount.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.norledex.composeui.components.LinkCardComponent
import com.norledex.composeui.components.LinkCardComponentData
import com.norledex.composeui.utils.getPngImageUrl
import com.norledex.composeui.utils.isPhone
import com.norledex.linkaccount.data.models.LinkAccountContent
import com.norledex.linkaccount.data.models.LinkAccountLocaleContent
import com.norledex.linkaccount.data.models.LinkableAccountDataFormatted
import com.norledex.linkaccount.data.utils.DpConstants
import com.norledex.models.AccountMiniCardArt
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import androidx.lifecycle.ScreenHelpers

@Suppress("LongParameterList")
@Composable
fun LinkAccountVerificationContent(
    isLoading: Boolean,
    errorTitle: String?,
    errorMessage: String?,
    contentPadding: PaddingValues,
    content: LinkAccountContent?,
    isFrench: Boolean,
    showLinkableCards: Boolean,
    selectedAccount: LinkableAccountDataFormatted?,
    linkableCards: List<LinkableAccountDataFormatted>,
    onCardSelected: (LinkableAccountDataFormatted) -> Unit,
    onLearnMoreClick: () -> Unit,
    onDetailsClick: () -> Unit,
    onCardClick: () -> Unit,
    notesByCard: Map<String, LinkAccountLocaleContent?>,
    linkedCardNotes: Map<String, LinkAccountLocaleContent?>,
    onNoteClick: (LinkAccountLocaleContent?) -> Unit,
    onNotesAction: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {

    // While loading, nothing is emitted, so the scroll state and both accordion flags remembered
    // below leave the composition. After a reload the screen starts at the top with both
    // accordions collapsed, because `rememberSaveable` does not keep values for content that has
    // left the composition.
    if (!isLoading) {
        val scrollState = rememberScrollState()
        // Keyed on both error strings, so it runs on first display and again whenever the error
        // changes. Scrolling to 0 brings the `ErrorNotification` near the top into view, even if
        // the user had scrolled down to the buttons when the error arrived.
        LaunchedEffect(errorTitle, errorMessage) {
            scrollState.scrollTo(0)
        }

        // Scrolling wraps the whole column, so the buttons at the bottom scroll with the content
        // rather than staying pinned. `contentPadding` sits outside the scroll, so those insets
        // stay fixed.
        Box(
            modifier = Modifier
                .padding(contentPadding)
                .verticalScroll(scrollState),
            contentAlignment = Alignment.TopStart
        ) {
            // Horizontal padding is `sizeRef16` on a phone and `sizeRef34` otherwise. Top and
            // bottom padding come from the `ScreenHelpers` values wrapped in `Dp`.
            Column(
                modifier = Modifier
                    .padding(
                        start = if (isPhone()) {
                            MaterialTheme.spacing.generic.sizeRef16
                        } else {
                            MaterialTheme.spacing.generic.sizeRef34
                        },
                        end = if (isPhone()) {
                            MaterialTheme.spacing.generic.sizeRef16
                        } else {
                            MaterialTheme.spacing.generic.sizeRef34
                        },
                        top = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0)),
                        bottom = Dp(ScreenHelpers.sectionGap(MaterialTheme, currentComposer, 0))
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // If `content` or its `subHeader` is null, this still draws an empty `Text` with
                // its bottom padding, so the layout below does not shift.
                Text(
                    text = content
                        ?.subHeader?.getLocalizedPath(isFrench) ?: "",
                    modifier = Modifier.padding(bottom = Dp(ScreenHelpers.blockTopPadding(MaterialTheme, currentComposer, 0))),
                    style = BankingTheme.typography.headingLarge
                )

                // The banner appears only when `errorTitle` is non-null. A message with no title
                // is never shown, while a title with a null message is passed through.
                errorTitle?.let {
                    ErrorNotification(
                        errorTitle = it,
                        errorMessage = errorMessage,
                        modifier = Modifier.padding(bottom = Dp(ScreenHelpers.blockTopPadding(MaterialTheme, currentComposer, 0)))
                    )
                }

                // `LinkableCardsList` gets the current selection only to display it. A tap goes
                // out through `onCardSelected`, and nothing changes here until the caller supplies
                // a new `selectedAccount`.
                if (showLinkableCards) {

                    Text(
                        text = content?.selectCreditCard?.getLocalizedPath(isFrench)
                            ?: "",
                        modifier = Modifier.padding(vertical = Dp(ScreenHelpers.itemPadding(MaterialTheme, currentComposer, 0))),
                        style = BankingTheme.typography.body
                    )

                    LinkableCardsList(
                        selectedAccount,
                        linkableCards,
                        onCardSelected,
                        Modifier.fillMaxWidth()
                    )

                    Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef24))
                }

                // The whole title-and-icon block is skipped when `cardNotLinked` is absent. The
                // `LinkCardComponent` below still renders either way, using an empty header.
                content?.cardNotLinked?.let {
                    Text(
                        text = it.title.getLocalizedPath(isFrench) ?: "",
                        modifier = Modifier.padding(
                            bottom = Dp(ScreenHelpers.neighbourGap(MaterialTheme, currentComposer, 0))
                        ),
                        style = BankingTheme.typography.body
                    )

                    Row(
                        modifier = Modifier
                            .padding(bottom = Dp(ScreenHelpers.mediumPadding(MaterialTheme, currentComposer, 0))),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon URL is turned into a PNG URL by `getPngImageUrl` and loaded at
                        // its original size, then scaled into a square of `sizeRef24`.
                        // `Alignment.Top` keeps the icon level with the first line when the
                        // description wraps. With a null `contentDescription`, accessibility
                        // services treat the icon as decorative.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(it.iconUrl.getPngImageUrl())
                                .size(Size.ORIGINAL)
                                .crossfade(true)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .size(MaterialTheme.spacing.generic.sizeRef24)
                                .align(Alignment.Top),
                            contentScale = ContentScale.FillWidth
                        )

                        // Add separation between image and text
                        Spacer(
                            modifier = Modifier.padding(
                                end = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0))
                            )
                        )

                        Text(
                            text = it.description.getLocalizedPath(isFrench) ?: "",
                            style = BankingTheme.typography.body
                        )
                    }
                }

                // Padding on an empty `Spacer` acts as a fixed vertical gap of `sizeRef8`.
                Spacer(Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef8))

                // Shows two entries side by side. The first takes its header from the content and
                // the card number from `selectedAccount`. The second shows the selected account's
                // name, number and card art. With no selection, every number and name is an empty
                // string and the art falls back to `AccountMiniCardArt.Default`.
                LinkCardComponent(
                    cibcCreditCardNumber = LinkCardComponentData(
                        accountHeader = content?.cardNotLinked?.cards?.getLocalizedPath(isFrench)
                            ?: "",
                        accountNumber = selectedAccount?.cardNumber ?: "",
                        accountMiniCardArt = AccountMiniCardArt.DepositCibcRetail
                    ),
                    clientAccount = LinkCardComponentData(
                        accountHeader = selectedAccount?.accountName ?: "",
                        accountNumber = selectedAccount?.accountNumber ?: "",
                        accountMiniCardArt = selectedAccount?.accountMiniCardArt ?: AccountMiniCardArt.Default
                    ),
                )

                Spacer(Modifier.padding(bottom = Dp(ScreenHelpers.blockTopPadding(MaterialTheme, currentComposer, 0))))

                // Saved so the expanded state survives configuration changes such as rotation, as
                // long as this branch stays composed.
                val expanded = rememberSaveable { mutableStateOf(false) }

                val notesExpanded = rememberSaveable { mutableStateOf(false) }

                // The change callback flips the flag rather than taking a value, so each call
                // inverts it. Two calls in one frame cancel each other out.
                DropDownLinkedCardAccordion(
                    expanded = expanded.value,
                    isFrench = isFrench,
                    linkAccountContent = content,
                    onLearnMoreClick = onLearnMoreClick,
                    onDetailsClick = onDetailsClick,
                    onCardClick = onCardClick,
                    notesByCard = notesByCard,
                    linkedCardNotes = linkedCardNotes,
                    onCardExpandedChange = {
                        expanded.value = !expanded.value
                    }
                )

                Spacer(Modifier.padding(bottom = Dp(ScreenHelpers.rowPadding(MaterialTheme, currentComposer, 0))))

                // Uses its own flag, separate from the first accordion, so both accordions can be
                // open at once.
                DropDownLinkedCardNotesAccordion(
                    expanded = notesExpanded.value,
                    linkAccountContent = content,
                    isFrench = isFrench,
                    onExpandedChange = {
                        notesExpanded.value = !notesExpanded.value
                    },
                    onNoteClick = onNoteClick,
                    onNotesAction = onNotesAction
                )

                Spacer(Modifier.padding(bottom = Dp(ScreenHelpers.blockTopPadding(MaterialTheme, currentComposer, 0))))

                // On a phone, the primary button comes first, stacked above the secondary.
                // Otherwise both buttons sit in one right-aligned row with the secondary on the
                // left.
                if (isPhone()) {

                    PrimaryButton(
                        content = content,
                        isFrench = isFrench,
                        onPrimaryClick = onPrimaryClick
                    )

                    Spacer(Modifier.padding(bottom = Dp(ScreenHelpers.mediumPadding(MaterialTheme, currentComposer, 0))))

                    SecondaryButton(
                        content = content,
                        isFrench = isFrench,
                        onSecondaryClick = onSecondaryClick
                    )

                } else {

                    // `fillMaxWidth` together with `CenterEnd` pushes the narrower button row
                    // against the trailing edge.
                    Box(modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterEnd) {

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef12),
                            verticalAlignment = Alignment.Top,
                        ) {

                            // One shared fixed width keeps the two tablet buttons the same size
                            // whatever their label lengths.
                            val modifierForTablet = Modifier
                                .width(DpConstants.sizeRef160)

                            SecondaryButton(
                                content = content,
                                isFrench = isFrench,
                                onSecondaryClick = onSecondaryClick,
                                buttonModifier = modifierForTablet
                            )

                            PrimaryButton(
                                content = content,
                                isFrench = isFrench,
                                onPrimaryClick = onPrimaryClick,
                                buttonModifier = modifierForTablet
                            )
                        }
                    }
                }
            }
        }
    }
}
