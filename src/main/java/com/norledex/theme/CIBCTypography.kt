/*
 * Builds a BankingTypography whose fifteen roles each take one secureSysLightTypeNative token, and
 * declares one design-time preview per role. Each preview wraps a single Text in
 * BankingTheme(isCibc = true) and styles it with the matching role read back from
 * BankingTheme.typography, so it shows the style the theme supplies for that role. The previews
 * take no parameters, which the Preview tooling needs in order to call them; nothing shown here
 * calls them.
 */
package com.norledex.theme

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.theme.tokens.CIBCTypographyTokens

/** CIBC text styles, from the secureSysLight native type tokens. */
val cibcTypography = BankingTypography(
    display = CIBCTypographyTokens.secureSysLightTypeNativeDisplay,
    headingExtraLarge = CIBCTypographyTokens.secureSysLightTypeNativeHeadingXL,
    displaySmall = CIBCTypographyTokens.secureSysLightTypeNativeDisplayS,
    headingLarge = CIBCTypographyTokens.secureSysLightTypeNativeHeadingL,
    heading = CIBCTypographyTokens.secureSysLightTypeNativeHeading,
    headingSmall = CIBCTypographyTokens.secureSysLightTypeNativeHeadingS,
    allCapsHeading = CIBCTypographyTokens.secureSysLightTypeNativeAllCapsHeading,
    body = CIBCTypographyTokens.secureSysLightTypeNativeBody,
    bodySemiBold = CIBCTypographyTokens.secureSysLightTypeNativeBodySemiBold,
    bodyLink = CIBCTypographyTokens.secureSysLightTypeNativeBodyLink,
    bodySemiBoldLink = CIBCTypographyTokens.secureSysLightTypeNativeBodySemiBoldLink,
    bodySmall = CIBCTypographyTokens.secureSysLightTypeNativeBodyS,
    bodySmallSemiBold = CIBCTypographyTokens.secureSysLightTypeNativeBodySSemiBold,
    caption = CIBCTypographyTokens.secureSysLightTypeNativeCaption,
    captionSemiBold = CIBCTypographyTokens.secureSysLightTypeNativeCaptionSemiBold,
)

/**
 * The name and group only label the preview in the tooling; every preview in this file shares the
 * Typography group, so they are listed together.
 */
@Preview(name = "Display", group = "Typography")
@Composable
fun DisplayPreview() {
    // isCibc = true picks the brand whose typography BankingTheme provides; the style is read from
    // the theme, not taken straight from the value built above.
    BankingTheme(isCibc = true) {
        Text(text = "Display", style = BankingTheme.typography.display)
    }
}

@Preview(name = "Heading extra large", group = "Typography")
@Composable
fun ExtraLargePreview() {
    BankingTheme(isCibc = true) {
        // The token names abbreviate four roles: HeadingXL fills headingExtraLarge, DisplayS fills
        // displaySmall, BodyS fills bodySmall and BodySSemiBold fills bodySmallSemiBold.
        Text(text = "Heading extra large", style = BankingTheme.typography.headingExtraLarge)
    }
}

@Preview(name = "Display small", group = "Typography")
@Composable
fun DisplaySmallPreview() {
    BankingTheme(isCibc = true) {
        Text(text = "Display small", style = BankingTheme.typography.displaySmall)
    }
}

@Preview(name = "Heading large", group = "Typography")
@Composable
fun HeadingLargePreview() {
    BankingTheme(isCibc = true) {
        Text(text = "Heading large", style = BankingTheme.typography.headingLarge)
    }
}

@Preview(name = "Heading", group = "Typography")
@Composable
fun HeadingPreview() {
    BankingTheme(isCibc = true) {
        Text(text = "Heading", style = BankingTheme.typography.heading)
    }
}

@Preview(name = "Heading small", group = "Typography")
@Composable
fun HeadingSmallPreview() {
    BankingTheme(isCibc = true) {
        Text(text = "Heading small", style = BankingTheme.typography.headingSmall)
    }
}

@Preview(name = "ALL CAPS HEADING", group = "Typography")
@Composable
fun AllCapsHeadingPreview() {
    BankingTheme(isCibc = true) {
        // The sample string is typed in capitals, so it reads in capitals whatever the style
        // itself does with case.
        Text(text = "ALL CAPS HEADING", style = BankingTheme.typography.allCapsHeading)
    }
}

@Preview(name = "Body", group = "Typography")
@Composable
fun BodyPreview() {
    BankingTheme(isCibc = true) {
        Text(text = "Body", style = BankingTheme.typography.body)
    }
}

@Preview(name = "Body semi-bold", group = "Typography")
@Composable
fun BodySemiBoldPreview() {
    BankingTheme(isCibc = true) {
        Text(text = "Body semi-bold", style = BankingTheme.typography.bodySemiBold)
    }
}

@Preview(name = "Body link", group = "Typography")
@Composable
fun BodyLinkPreview() {
    BankingTheme(isCibc = true) {
        // The link styles are previewed as plain Text with no click handling or annotated link
        // range, so only their look is shown.
        Text(text = "Body link", style = BankingTheme.typography.bodyLink)
    }
}

@Preview(name = "Body semi-bold link", group = "Typography")
@Composable
fun BodySemiBoldLinkPreview() {
    BankingTheme(isCibc = true) {
        Text(text = "Body semi-bold link", style = BankingTheme.typography.bodySemiBoldLink)
    }
}

@Preview(name = "Body small", group = "Typography")
@Composable
fun BodySmallPreview() {
    BankingTheme(isCibc = true) {
        Text(text = "Body small", style = BankingTheme.typography.bodySmall)
    }
}

@Preview(name = "Body small semi-bold", group = "Typography")
@Composable
fun BodySmallSemiBoldPreview() {
    BankingTheme(isCibc = true) {
        Text(text = "Body small semi-bold", style = BankingTheme.typography.bodySmallSemiBold)
    }
}

@Preview(name = "Caption", group = "Typography")
@Composable
fun CaptionPreview() {
    BankingTheme(isCibc = true) {
        Text(text = "Caption", style = BankingTheme.typography.caption)
    }
}

@Preview(name = "Caption semi-bold", group = "Typography")
@Composable
fun CaptionSemiBoldPreview() {
    BankingTheme(isCibc = true) {
        // As in every preview here, the sample string equals the preview name, so each rendered
        // sample labels its own role.
        Text(text = "Caption semi-bold", style = BankingTheme.typography.captionSemiBold)
    }
}
