/*
 * Renders a card list whose rows each lead to a per-card action, fed by the view model's UI state.
 * ChoosePinScreen collects that state and picks what to show: LoadingShield while loading, a
 * static error layout when the loaded group list is empty, and otherwise the scrolling content.
 * The content shows a hero image and status text, then one section per group with a counted title
 * and clickable card rows, and, when credit is enabled, an "activate a card" link. Callbacks pass
 * down unchanged from the screen to each row, and the previews at the end render the pieces with
 * mock data and null callbacks.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norledex.accounts.gic.ui.fragment.GicPurchaseActionFunction
import com.norledex.app.modules.accounts.fragments.UiActionHandler
import com.norledex.app.modules.systemaccess.settings.choosepin.analytics.LocalChoosePinAnalytics
import com.norledex.composeui.components.LoadingShield
import com.norledex.composeui.components.annotatedStringResource
import com.norledex.theme.BankingTheme
import com.norledex.theme.brand
import com.norledex.theme.divider
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * Adapts the view model and host callbacks into the nullable callback shapes the content
 * composables take, so the content can be previewed without a view model.
 */
@Composable
fun ChoosePinScreen(
    viewModel: ChoosePinViewModel,
    onCardClickAction: (String, String) -> Unit,
    launchActivateCardFlow: () -> Unit,
) {
    // Collecting the flow as state makes every new UI state emitted by the view model recompose
    // this function.
    val uiState by viewModel.uiState.collectAsState()
    // Analytics come from a composition local, not a parameter, so the host must provide
    // LocalChoosePinAnalytics above this screen.
    val tracking = LocalChoosePinAnalytics.current
    when (uiState) {
        is ChoosePinUiState.ChoosePinLoaded -> {
            // The cast is repeated because Kotlin cannot smart-cast a property delegated through
            // `by`, even inside the matching `is` branch. A loaded state with zero groups is
            // treated as an error, not as an empty list.
            if ((uiState as ChoosePinUiState.ChoosePinLoaded).displayGroup.isNotEmpty()) {
                // Each callback is wrapped in remember keyed on its source, so children receive
                // the same lambda instance across recompositions until the host passes a new
                // callback. The card click unpacks CardMetaData into the cardId and cardType
                // strings the host expects, and selection tracking is a bound reference to the
                // analytics method.
                ChoosePinScreenContent(
                    displayGroup = (uiState as ChoosePinUiState.ChoosePinLoaded).displayGroup,
                    isCreditEnabled = (uiState as ChoosePinUiState.ChoosePinLoaded).isCreditEnabled,
                    onCardClick = remember(onCardClickAction) {
                        { cardMetaData: CardMetaData ->
                            onCardClickAction(cardMetaData.cardId, cardMetaData.cardType)
                        }
                    },
                    onActivateCardClick = remember(launchActivateCardFlow) { { launchActivateCardFlow() } },
                    onCardSelected = remember(tracking) { tracking::trackChangePinChooseCardCardSelectedAction }
                )
            } else {
                // The error content here is an empty lambda, so this branch shows only the error
                // image.
                ChoosePinStaticErrorScreenContent(
                    errorContent = { }
                )
            }
        }
        // Both branches of the when must stay in step with the state type: any new state needs its
        // own branch here.
        ChoosePinUiState.Loading -> {
            LoadingShield()
        }
    }
}

/**
 * Lays out the hero, then the groups in list order, then the activate link or a spacer. All
 * callbacks are nullable so previews can pass null.
 */
@Composable
fun ChoosePinScreenContent(
    modifier: Modifier = Modifier,
    displayGroup: List<ChoosePinGroup>,
    isCreditEnabled: Boolean = false,
    onCardClick: ((CardMetaData) -> Unit)?,
    onActivateCardClick: (() -> Unit)?,
    onCardSelected: (() -> Unit)?,
) {
    // Padding is applied before verticalScroll, so the padding stays fixed outside the scrolling
    // area rather than scrolling with the content.
    Column(
        modifier = modifier.padding(MaterialTheme.spacing.padding.defaultMediumHorizontal)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        ChoosePinHeroContent(
            imageRes = R.drawable.choose_pin_hero,
            textContent = {
                ChoosePinHeroText(
                    modifier = Modifier,
                    textRes = R.string.choose_pin_status,
                    textStyle = MaterialTheme.styles.heroMessage
                )
            }
        )
        // Groups render in the order the list gives them, and each one draws its own title and
        // rows.
        for (group in displayGroup) {
            ChoosePinGroupContent(
                choosePinGroup = group,
                onCardClick = onCardClick,
                onCardSelected = onCardSelected
            )
        }
        // The activate-card link appears only when credit is enabled. Otherwise a Spacer takes its
        // place.
        if (isCreditEnabled) {
            AnnotatedClickableText(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onActivateCardClick = onActivateCardClick
            )
        } else {
            // This Spacer reuses the modifier passed in from the caller rather than a fresh
            // Modifier.
            Spacer(
                modifier = modifier
            )
        }}}

/**
 * Shared frame for the error state: fills the screen, scrolls, and shows the error image above
 * whatever text the caller supplies.
 */
@Composable
fun ChoosePinStaticErrorScreenContent(
    modifier: Modifier = Modifier,
    errorContent: @Composable (() -> Unit),
) {
    Column(
        modifier = modifier.fillMaxSize().padding(all = MaterialTheme.spacing.icon.bigIconPadding).verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        ChoosePinHeroContent(
            imageRes = R.drawable.ui_error,
            textContent = errorContent
        )
    }
}

/**
 * Centers a square image, with both sides set to the theme's sizePin, above caller-supplied text
 * content.
 */
@Composable
fun ChoosePinHeroContent(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    textContent: (@Composable () -> Unit),
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is decorative: a null contentDescription keeps screen readers from announcing
        // it.
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier.size(
                DpSize(
                    MaterialTheme.spacing.image.sizePin,
                    MaterialTheme.spacing.image.sizePin
                )
            )
        )
        textContent()
    }
}

/**
 * Shows a centered string resource in the given style. The hero status and the error previews both
 * use it.
 */
@Composable
fun ChoosePinHeroText(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    textStyle: TextStyle,
) {
    Text(
        modifier = modifier,
        text = stringResource(id = textRes),
        textAlign = TextAlign.Center,
        style = textStyle
    )
}

/**
 * Draws one section: a title naming the card count, then one row per card.
 */
@Composable
fun ChoosePinGroupContent(
    modifier: Modifier = Modifier,
    choosePinGroup: ChoosePinGroup,
    onCardClick: ((CardMetaData) -> Unit)?,
    onCardSelected: (() -> Unit)?,
) {
    Column(
        modifier = modifier.padding(bottom = MaterialTheme.spacing.padding.defaultBigVertical),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The group's isCredit flag picks the credit or debit title resource. The card count is
        // passed as the format argument, so a group of 3 cards formats its title with 3.
        val description = if (choosePinGroup.isCredit) {
            stringResource(R.string.choose_pin_credit_cards, choosePinGroup.cardItems.size)
        } else {
            stringResource(R.string.choose_pin_debit_cards, choosePinGroup.cardItems.size)
        }
        Text(
            text = description,
            modifier = Modifier
                .padding(
                    start = MaterialTheme.spacing.padding.paddingMedium,
                    top = 0.dp,
                    end = MaterialTheme.spacing.padding.paddingMedium,
                    bottom = MaterialTheme.spacing.padding.bigTextTopPadding

                )
                .align(Alignment.Start),
            style = MaterialTheme.styles.faqGroupTitle,
        )
        // Each row receives the group's isCredit flag, so all rows in a section share it.
        for (item in choosePinGroup.cardItems) {
            ChoosePinItemContent(
                choosePinItem = item,
                isCredit = choosePinGroup.isCredit,
                onCardClick = onCardClick,
                onCardSelected = onCardSelected
            )
        }
    }
}

/**
 * One tappable row: title and masked number on the left, a chevron on the right, and a divider
 * below. A credit item with no title gets an empty string, since the existing fallback applies
 * only to debit.
 */
@Composable
fun ChoosePinItemContent(
    modifier: Modifier = Modifier,
    choosePinItem: ChoosePinItem,
    isCredit: Boolean,
    onCardClick: ((CardMetaData) -> Unit)?,
    onCardSelected: (() -> Unit)?,
) {
    Column(
        modifier = modifier.padding(bottom = MaterialTheme.spacing.padding.bottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.padding.paddingMedium,
                    top = 0.dp,
                    end = MaterialTheme.spacing.padding.paddingMedium,
                    bottom = MaterialTheme.spacing.padding.topPadding
                )
                .clickable(
                    onClick = remember(isCredit, onCardSelected, onCardClick, choosePinItem) {
                        // The click handler object is remembered on all four inputs, so it is
                        // rebuilt only when the item, credit flag or a callback changes. Null
                        // callbacks from the previews are passed into it as they are.
                        GicPurchaseActionFunction(
                            isCredit,
                            onCardSelected,
                            onCardClick,
                            choosePinItem
                        )
                    }
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(

            ) {
                // Debit cards without a title fall back to the default card text
                val cardTitleString =
                    choosePinItem.cardTitle ?: if (!isCredit) stringResource(id = R.string.acct_my_create_pin_card_text) else ""
                Text(
                    text = annotatedStringResource(cardTitleString),
                    style = MaterialTheme.styles.cardTitle
                )
                // The remembered handler is wrapped in a lambda that calls it with the semantics
                // receiver, turning it into the properties block that semantics expects.
                // mergeDescendants = false keeps this text as its own accessibility node.
                Text(
                    text = choosePinItem.displayNumber,
                    modifier = Modifier.semantics(mergeDescendants = false, properties = remember(choosePinItem) {
                        UiActionHandler(choosePinItem, 9)
                    }.let { handler -> { handler(this); Unit } }),
                    style = MaterialTheme.styles.labelText
                )
            }
            // The chevron also has a null description, so only the texts speak for the row.
            Icon(
                painter = painterResource(id = R.drawable.navigation_next),
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = brand,
                contentDescription = null
            )
        }
        // Each item draws its own divider, so the last card in a group is also followed by one.
        Divider(
            color = divider,
            thickness = MaterialTheme.spacing.divider.thickness
        )
    }
}

/**
 * Builds "prompt + space + underlined link" where only the link part reacts to taps, and gives
 * accessibility services the whole sentence as one node.
 */
@Composable
fun AnnotatedClickableText(
    modifier: Modifier = Modifier,
    onActivateCardClick: (() -> Unit)?,
) {
    // The annotation is pushed after the prompt and space are appended and popped after the link
    // text, so it covers exactly the link's character range.
    val pushLink: AnnotatedString = buildAnnotatedString {
        append(stringResource(R.string.activate_card_prompt) + " ")
        pushStringAnnotation(
            tag = "ACTIVATE",
            annotation = stringResource(R.string.activate_a_card)
        )
        withStyle(style = SpanStyle(fontSize = 14.sp, textDecoration = TextDecoration.Underline, fontWeight = FontWeight.Normal)) {
            append(stringResource(R.string.activate_a_card))
        }
        pop()
    }
    // The same sentence as plain text, used as the accessibility description, since
    // clearAndSetSemantics drops the children's own text.
    val stringContent = stringResource(R.string.activate_card_prompt) + " " + stringResource(
        R.string.activate_a_card
    )
    // clearAndSetSemantics replaces all child semantics, so a screen reader hears one description
    // and gets one click action for the whole row, rather than the partial-span behavior of the
    // visible text.
    Row(
        modifier = modifier.padding(bottom = MaterialTheme.spacing.padding.defaultBigVertical)
            .clearAndSetSemantics(remember<SemanticsPropertyReceiver.() -> Unit>(stringContent, onActivateCardClick) {
                {
                    contentDescription = stringContent
                    // Returning true reports the accessibility click as handled, even when the
                    // callback is null.
                    onClick {
                        onActivateCardClick?.invoke()
                        true
                    }
                }
            }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // ClickableText reports the tapped character offset. Querying with start = end = offset
        // returns annotations that span that character. For example, if the prompt plus space is
        // 20 characters, a tap at offset 5 finds nothing and does nothing, while a tap at offset
        // 22 finds ACTIVATE.
        ClickableText(
            text = pushLink,
            onClick = remember(onActivateCardClick, pushLink) {
                { offset: Int ->
                    // Only taps on the annotated "activate" span trigger the action
                    pushLink.getStringAnnotations(tag = "ACTIVATE", start = offset, end = offset)
                        .firstOrNull()
                        ?.let { onActivateCardClick?.invoke() }
                }
            }
        )
    }
}

/**
 * Previews of the error frame: the first uses the plain hero text helper, the second passes the
 * same string through annotatedStringResource.
 */
@Preview(device = "id:Nexus 6P", showBackground = true)
@Composable
fun StaticErrorScreenPreview() {
    BankingTheme(true) {
        ChoosePinStaticErrorScreenContent(
            errorContent = {
                ChoosePinHeroText(
                    modifier = Modifier,
                    textRes = R.string.choose_pin_error_message,
                    textStyle = MaterialTheme.styles.heroMessageHeavyText
                )
            }
        )
    }
}

@Preview(device = "id:Nexus 6P", showBackground = true)
@Composable
fun StaticHtmlErrorScreenPreview() {
    BankingTheme(true) {
        ChoosePinStaticErrorScreenContent(
            errorContent = {
                Text(
                    text = annotatedStringResource(stringResource(R.string.choose_pin_error_message)),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.styles.heroMessageHeavyText
                )
            }
        )
    }
}

/**
 * The four full-screen previews differ only in the credit flag and the target device. All of them
 * pass null callbacks, so taps do nothing.
 */
@Preview(showBackground = true)
@Composable
fun ChoosePinScreenCreditPreview() {
    BankingTheme(true) {
        ChoosePinScreenContent(
            displayGroup = ChoosePinMockGroup,
            isCreditEnabled = true,
            onCardClick = null,
            onActivateCardClick = null,
            onCardSelected = null
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ChoosePinScreenNoCreditPreview() {
    BankingTheme(true) {
        ChoosePinScreenContent(
            displayGroup = ChoosePinMockGroup,
            isCreditEnabled = false,
            onCardClick = null,
            onActivateCardClick = null,
            onCardSelected = null
        )
    }
}

@Preview(device = Devices.NEXUS_10, showBackground = true)
@Composable
fun ChoosePinScreenPreviewTablet() {
    BankingTheme(true) {
        ChoosePinScreenContent(
            displayGroup = ChoosePinMockGroup,
            isCreditEnabled = true,
            onCardClick = null,
            onActivateCardClick = null,
            onCardSelected = null
        )
    }
}

@Preview(device = Devices.PIXEL_4_XL, showBackground = true)
@Composable
fun ChoosePinScreenPreviewTabletPortrait() {
    BankingTheme(true) {
        ChoosePinScreenContent(
            displayGroup = ChoosePinMockGroup,
            isCreditEnabled = true,
            onCardClick = null,
            onActivateCardClick = null,
            onCardSelected = null
        )
    }
}

/**
 * Renders only the first mock group, so the mock group list must not be empty.
 */
@Preview(showBackground = true)
@Composable
fun ChoosePinGroupPreview() {
    BankingTheme(true) {
        ChoosePinGroupContent(
            choosePinGroup = ChoosePinMockGroup[0],
            onCardClick = null,
            onCardSelected = null
        )
    }
}

/**
 * Renders a single debit row from the mock item. If the mock has no title, the default debit card
 * text is shown.
 */
@Preview(showBackground = true)
@Composable
fun ChoosePinItemContentPreview() {
    BankingTheme(true) {
        ChoosePinItemContent(
            choosePinItem = ChoosePinItemMock,
            isCredit = false,
            onCardClick = null,
            onCardSelected = null
        )
    }
}
