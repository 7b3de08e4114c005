/*
 * Builds the home screen footer with Compose: an optional help-centre row, an optional feedback
 * row and a CDIC banner, stacked inside a width-capped column painted in the surface colour.
 * Footer only chooses which rows appear. Each row keeps its own press state and reports taps
 * through the caller's lambdas, so navigation stays with the caller. The banner keeps a remembered
 * flag that shows a confirmation dialogue before openCDIC runs. The brand check from
 * localSimpliiBrandChecker changes the banner text, the analytics page name and the survey's
 * pressed colour.
 */
package com.norledex.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.edgeGap
import androidx.lifecycle.borderWidth
import androidx.lifecycle.cardMaxWidth
import androidx.lifecycle.mediumPadding
import com.norledex.accountstiers.ui.landing.applyGenericPadding16
import com.norledex.accountstiers.ui.landing.getGenericSpacing32
import com.norledex.composeui.data.localSimpliiBrandChecker
import com.norledex.composeui.dialogue.ExitAppDialogue
import com.norledex.composeui.utils.getDeviceHorizontalPadding
import com.norledex.home.R
import com.norledex.home.analytics.localHomePageAnalytics
import com.norledex.theme.BankingTheme
import com.norledex.theme.getSpacing
import com.norledex.tools.system.AccessibilityUtils

/**
 * Entry point for the footer. showSurvey and isHelpCentreShowing each gate one row, and the CDIC
 * banner is drawn in every case. The caller's modifier is applied only to the outer column; each
 * row receives a fresh Modifier, so modifiers passed in never reach the rows.
 */
@Composable
fun Footer(
    modifier: Modifier = Modifier,
    showSurvey: Boolean,
    openSurvey: () -> Unit,
    openCDIC: () -> Unit,
    isHelpCentreShowing: Boolean,
    openHelpCentre: () -> Unit,
) {

    // Padding comes before background, so the top gap of sizeRef32 sits outside the painted
    // surface area. fillMaxWidth lets the centred inner column sit in the middle of the screen.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = getGenericSpacing32(MaterialTheme)
            )
            .background(BankingTheme.colors.surface)
    ) {

        // Caps the content at the card width. On the 1280dp tablet preview the rows stop at that
        // width and stay centred, instead of stretching across the screen.
        val widthInModifier = Modifier.widthIn(
            max = MaterialTheme.cardMaxWidth()
        )
        // Start alignment keeps each row's text flush left within the capped width.
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = widthInModifier,
            verticalArrangement = Arrangement.Top
        ) {
            // The order here is the on-screen order: help centre, then survey, then banner.
            // isHelpCentreShowing is also passed to the survey, which switches its padding when it
            // is no longer the first row.
            if (isHelpCentreShowing) {
                HelpCentre(
                    modifier = Modifier,
                    openHelpCentre = openHelpCentre
                )
            }
            if (showSurvey) {
                MedalliaSurvey(
                    modifier = Modifier,
                    openSurvey = openSurvey,
                    isHelpCentreShowing = isHelpCentreShowing
                )
            }
            // Drawn without any flag, so the banner appears even when both optional rows are
            // hidden.
            CDICBanner(
                modifier = Modifier,
                openCDIC = openCDIC
            )
        }
    }
}

/**
 * Draws the CDIC logo and caption, plus an extra body text row for one brand. Tapping the logo
 * logs an event and opens a confirmation dialogue. The same modifier is chained onto the Box and
 * every child, so anything passed in applies at each level. Footer passes a plain Modifier.
 */
@Composable
private fun CDICBanner(
    modifier: Modifier,
    openCDIC: () -> Unit
) {
    // Remembered flag that drives the dialogue. Setting it triggers recomposition, which adds or
    // removes ExitAppDialogue at the bottom of this function.
    var isPopupDialogShowing: Boolean by remember { mutableStateOf(false) }
    val tracking = localHomePageAnalytics.current

    val horizontalPadding = getDeviceHorizontalPadding()
    // This single brand flag chooses the page name and decides whether the body text row is drawn.
    val isSimplii = localSimpliiBrandChecker.current.isSimplii
    // Analytics page name for the current brand
    val page = if (isSimplii) "acmedirect:olb:accounts" else "acmebank:olb:accounts"

    // Only for this brand, a full-width caption row is drawn above the logo row, padded with the
    // device horizontal padding and sizeRef16 vertically.
    if (isSimplii) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    horizontal = horizontalPadding,
                    vertical = MaterialTheme.getSpacing().generic.sizeRef16,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = modifier.padding(
                    horizontal = MaterialTheme.mediumPadding()
                ),
                text = stringResource(R.string.cdic_body_text),
                color = BankingTheme.colors.onSurface,
                style = BankingTheme.typography.caption,
                overflow = TextOverflow.Visible,
            )
        }
    }
    // Fixed height from footer.bannerHeight, with padding applied inside that height, so the logo
    // row has the height minus twice sizeRef16 to fit in.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .height(MaterialTheme.getSpacing().footer.bannerHeight)
            .padding(
                horizontal = horizontalPadding,
                vertical = MaterialTheme.getSpacing().generic.sizeRef16,
            )
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the logo is clickable, not the caption. The click first sends
            // footerActionCdicEvent with the brand page name, then raises the flag. openCDIC is
            // never called from here directly.
            Image(
                modifier = modifier.clickable(
                    onClick = {
                        tracking.footerActionCdicEvent(page)
                        isPopupDialogShowing = true
                    }
                ),
                painter = painterResource(R.drawable.ic_cdic_protection),
                contentDescription = stringResource(
                    R.string.cdic_logo_accessibility,
                    AccessibilityUtils.toCharactersReadIndividually(stringResource(R.string.cdic))
                )
            )
            // A sizeRef12 gap between the logo and the caption.
            Spacer(
                modifier = modifier.width(MaterialTheme.getSpacing().generic.sizeRef12)
            )
            // The same string resource is filled twice. The spoken version passes CDIC through
            // toCharactersReadIndividually so a screen reader reads it letter by letter. The
            // visible version keeps the plain word.
            val accessibleDescription = stringResource(
                R.string.cdic_logo_description,
                AccessibilityUtils.toCharactersReadIndividually(stringResource(R.string.cdic))
            )
            val visibleDescription = stringResource(
                R.string.cdic_logo_description,
                stringResource(R.string.cdic)
            )
            Text(
                modifier = modifier.semantics {
                    // Overrides what accessibility services read for this Text, while the screen
                    // still shows visibleDescription.
                    contentDescription = accessibleDescription
                },
                text = visibleDescription,
                color = BankingTheme.colors.onSurface,
                style = BankingTheme.typography.caption,
                overflow = TextOverflow.Visible,
            )
        }
    }
    // Both cancel and ok clear the flag. ok also hands control to openCDIC.
    if (isPopupDialogShowing) {
        // The flag is cleared before openCDIC is called, so the dialogue is gone on the next
        // recomposition whatever openCDIC does.
        ExitAppDialogue(
            ok = {
                isPopupDialogShowing = false
                openCDIC()
            },
            cancel = {
                isPopupDialogShowing = false
            }
        )
    }
}

/**
 * A tappable help-centre row with a chevron and a bottom divider. It uses a custom pressed
 * background instead of a ripple.
 */
@Composable
private fun HelpCentre(modifier: Modifier, openHelpCentre: () -> Unit) {
    // One interaction source is shared by clickable and collectIsPressedAsState. Because of this,
    // pressing the row recomposes it with the pressed colour.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed: Boolean by interactionSource.collectIsPressedAsState()
    // pressedVariant while the row is held down, surface otherwise. Unlike the survey row, this
    // choice does not depend on the brand.
    val pressed = if (isPressed) {
        BankingTheme.colors.pressedVariant
    } else {
        BankingTheme.colors.surface
    }
    val horizontalPadding = getDeviceHorizontalPadding()

    // Asymmetric insets: the device horizontal padding at the start, mediumPadding at the end.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.padding(
            start = horizontalPadding,
            end = MaterialTheme.mediumPadding(),
        )
    ) {
        // Modifier order matters here. Because background follows clickable, the pressed colour
        // covers the whole tap area, including the vertical mediumPadding added last.
        // mergeDescendants joins the text and the icon into one Button node for screen readers.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .fillMaxWidth()
                .clickable(
                    indication = null,
                    interactionSource = interactionSource,
                    onClick = {
                        openHelpCentre()
                    }
                )
                .semantics(mergeDescendants = true, properties = {
                    role = Role.Button
                })
                .background(pressed)
                .padding(vertical = MaterialTheme.mediumPadding())
        ) {
            Text(
                modifier = modifier.applyGenericPadding16(MaterialTheme),
                text = stringResource(R.string.help_centre_entry_point),
                color = BankingTheme.colors.onSurface,
                style = BankingTheme.typography.body,
                overflow = TextOverflow.Visible,
            )
            // Decorative chevron with no content description. The merged row takes its spoken
            // label from the Text.
            Icon(
                tint = BankingTheme.colors.primary,
                modifier = modifier.applyGenericPadding16(MaterialTheme),
                painter = painterResource(
                    id = R.drawable.chevron_footer,
                ),
                contentDescription = null
            )
        }
        // A second child of the Box, aligned BottomStart, so it draws over the bottom edge of the
        // clickable row rather than below it. The Spacer indents the divider by sizeRef16.
        Row(
            modifier = modifier.align(alignment = Alignment.BottomStart)
                .padding(
                    end = MaterialTheme.mediumPadding()
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = modifier.width(MaterialTheme.getSpacing().generic.sizeRef16))
            Divider(
                modifier = modifier
                    .align(alignment = Alignment.Bottom)
                    .padding(vertical = MaterialTheme.mediumPadding()),
                thickness = MaterialTheme.borderWidth(),
                color = BankingTheme.colors.outline
            )
        }
    }
}

/**
 * The feedback row. Its structure matches HelpCentre, but its pressed colour depends on the brand
 * and its padding depends on whether the help-centre row is shown above it.
 */
@Composable
private fun MedalliaSurvey(modifier: Modifier, openSurvey: () -> Unit, isHelpCentreShowing: Boolean) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed: Boolean by interactionSource.collectIsPressedAsState()
    // For the non-brand case the pressed colour is pressed. For the brand case it is
    // pressedVariant. Both fall back to surface when the row is not pressed.
    val surveyPressed = if (!localSimpliiBrandChecker.current.isSimplii) {
        if (isPressed) {
            BankingTheme.colors.pressed
        } else {
            BankingTheme.colors.surface
        }
    } else {
        if (isPressed) {
            BankingTheme.colors.pressedVariant
        } else {
            BankingTheme.colors.surface
        }
    }
    val horizontalPadding = getDeviceHorizontalPadding()

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.padding(
            start = horizontalPadding,
            end = MaterialTheme.mediumPadding(),
        )
    ) {
        // When the help centre sits above, the row gets edgeGap on top and end and mediumPadding
        // at the bottom. When it is first, it gets sizeRef16 above and below. Horizontal start
        // padding is sizeRef0 in both cases.
        val contentPadding = if (isHelpCentreShowing) {
            PaddingValues(
                start = MaterialTheme.getSpacing().generic.sizeRef0,
                top = MaterialTheme.edgeGap(),
                end = MaterialTheme.edgeGap(),
                bottom = MaterialTheme.mediumPadding(),
            )
        } else {
            PaddingValues(
                horizontal = MaterialTheme.getSpacing().generic.sizeRef0,
                vertical = MaterialTheme.getSpacing().generic.sizeRef16
            )
        }

        // Same order as in HelpCentre: the pressed background is painted under the chosen
        // contentPadding, so the whole padded area changes colour when pressed.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .fillMaxWidth()
                .clickable(
                    indication = null,
                    interactionSource = interactionSource,
                    onClick = {
                        openSurvey()
                    }
                )
                .semantics(mergeDescendants = true, properties = {
                    role = Role.Button
                })
                .background(surveyPressed)
                .padding(contentPadding)
        ) {
            Text(
                modifier = modifier.applyGenericPadding16(MaterialTheme),
                text = stringResource(R.string.provide_feedback),
                color = BankingTheme.colors.onSurface,
                style = BankingTheme.typography.body,
                overflow = TextOverflow.Visible,
            )
            Icon(
                modifier = modifier.applyGenericPadding16(MaterialTheme),
                tint = BankingTheme.colors.primary,
                painter = painterResource(
                    id = R.drawable.chevron_footer,
                ),
                contentDescription = null
            )
        }
        // An overlaid bottom divider, indented by sizeRef16, drawn the same way as in HelpCentre.
        Row(
            modifier = modifier.align(alignment = Alignment.BottomStart)
                .padding(
                    end = MaterialTheme.mediumPadding()
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = modifier.width(MaterialTheme.getSpacing().generic.sizeRef16))
            Divider(
                modifier = modifier
                    .align(alignment = Alignment.Bottom)
                    .padding(vertical = MaterialTheme.mediumPadding()),
                thickness = MaterialTheme.borderWidth(),
                color = BankingTheme.colors.outline
            )
        }
    }
}

/**
 * All three previews turn on every row, so the help centre, survey and banner are all drawn.
 */
@Preview(group = "AcmeBank")
@Composable
fun FooterPreview() {
    BankingTheme(true) {
        Footer(openSurvey = {}, openCDIC = {}, openHelpCentre = {}, showSurvey = true, isHelpCentreShowing = true)
    }
}

/**
 * Same setup under the fr locale, to check that longer strings fit, since every Text uses visible
 * overflow.
 */
@Preview(group = "AcmeBank", locale = "fr")
@Composable
fun FooterPreviewFr() {
    BankingTheme(true) {
        Footer(openSurvey = {}, openCDIC = {}, openHelpCentre = {}, showSurvey = true, isHelpCentreShowing = true)
    }
}

/**
 * Tablet-sized canvas, used to check the cardMaxWidth cap and the centring on a wide screen.
 */
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240", group = "AcmeBank")
@Composable
fun FooterTabletPreview() {
    BankingTheme(true) {
        Footer(openSurvey = {}, openCDIC = {}, openHelpCentre = {}, showSurvey = true, isHelpCentreShowing = true)
    }
}
