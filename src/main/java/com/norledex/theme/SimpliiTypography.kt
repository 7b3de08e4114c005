/*
 * Builds a second BankingTypography from the imported token object, whose fields match the fifteen
 * roles one for one, and declares a design-time preview for each role. Each preview mirrors one in
 * the other typography file, with the same preview name, group and sample text, but renders inside
 * BankingTheme(isCibc = false). The function names differ from their counterparts because both
 * files declare top-level functions in the same package, where two functions with the same name
 * and parameters could not coexist.
 */
package com.norledex.theme

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.theme.tokens.SimpliiTypographyTokens

/** Simplii text styles, from the Simplii type tokens. */
val simpliiTypography = BankingTypography(
    display = SimpliiTypographyTokens.display,
    headingExtraLarge = SimpliiTypographyTokens.headingExtraLarge,
    displaySmall = SimpliiTypographyTokens.displaySmall,
    headingLarge = SimpliiTypographyTokens.headingLarge,
    heading = SimpliiTypographyTokens.heading,
    headingSmall = SimpliiTypographyTokens.headingSmall,
    allCapsHeading = SimpliiTypographyTokens.allCapsHeading,
    body = SimpliiTypographyTokens.body,
    bodySemiBold = SimpliiTypographyTokens.bodySemiBold,
    bodyLink = SimpliiTypographyTokens.bodyLink,
    bodySemiBoldLink = SimpliiTypographyTokens.bodySemiBoldLink,
    bodySmall = SimpliiTypographyTokens.bodySmall,
    bodySmallSemiBold = SimpliiTypographyTokens.bodySmallSemiBold,
    caption = SimpliiTypographyTokens.caption,
    captionSemiBold = SimpliiTypographyTokens.captionSemiBold,
)

/**
 * The preview name and group equal those of the matching preview for the other brand, so the
 * tooling can list two previews under one label; only the function name tells them apart.
 */
@Preview(name = "Display", group = "Typography")
@Composable
fun DisplaySimpliiPreview() {
    // isCibc = false asks BankingTheme for the other brand; the Text style is then read from
    // BankingTheme.typography, not from the value built above.
    BankingTheme(isCibc = false) {
        Text(text = "Display", style = BankingTheme.typography.display)
    }
}

@Preview(name = "Heading extra large", group = "Typography")
@Composable
fun ExtraLargeSimpliiPreview() {
    BankingTheme(isCibc = false) {
        Text(text = "Heading extra large", style = BankingTheme.typography.headingExtraLarge)
    }
}

@Preview(name = "Display small", group = "Typography")
@Composable
fun DisplaySmallSimpliiPreview() {
    BankingTheme(isCibc = false) {
        Text(text = "Display small", style = BankingTheme.typography.displaySmall)
    }
}

@Preview(name = "Heading large", group = "Typography")
@Composable
fun HeadingLargeSimpliiPreview() {
    BankingTheme(isCibc = false) {
        Text(text = "Heading large", style = BankingTheme.typography.headingLarge)
    }
}

@Preview(name = "Heading", group = "Typography")
@Composable
fun HeadingSimpliiPreview() {
    BankingTheme(isCibc = false) {
        Text(text = "Heading", style = BankingTheme.typography.heading)
    }
}

@Preview(name = "Heading small", group = "Typography")
@Composable
fun HeadingSmallSimpliiPreview() {
    BankingTheme(isCibc = false) {
        // The Text gets no modifier and no explicit colour, size or weight, so what differs
        // between previews comes from the style together with the theme's defaults.
        Text(text = "Heading small", style = BankingTheme.typography.headingSmall)
    }
}

@Preview(name = "ALL CAPS HEADING", group = "Typography")
@Composable
fun AllCapsHeadingSimpliiPreview() {
    BankingTheme(isCibc = false) {
        Text(text = "ALL CAPS HEADING", style = BankingTheme.typography.allCapsHeading)
    }
}

@Preview(name = "Body", group = "Typography")
@Composable
fun BodySimpliiPreview() {
    BankingTheme(isCibc = false) {
        Text(text = "Body", style = BankingTheme.typography.body)
    }
}

@Preview(name = "Body semi-bold", group = "Typography")
@Composable
fun BodySemiBoldSimpliiPreview() {
    BankingTheme(isCibc = false) {
        Text(text = "Body semi-bold", style = BankingTheme.typography.bodySemiBold)
    }
}

@Preview(name = "Body link", group = "Typography")
@Composable
fun BodyLinkSimpliiPreview() {
    BankingTheme(isCibc = false) {
        Text(text = "Body link", style = BankingTheme.typography.bodyLink)
    }
}

@Preview(name = "Body semi-bold link", group = "Typography")
@Composable
fun BodySemiBoldLinkSimpliiPreview() {
    BankingTheme(isCibc = false) {
        // Both link roles are drawn here as ordinary text with no link target or click handling,
        // so the preview checks only their appearance.
        Text(text = "Body semi-bold link", style = BankingTheme.typography.bodySemiBoldLink)
    }
}

@Preview(name = "Body small", group = "Typography")
@Composable
fun BodySmallSimpliiPreview() {
    BankingTheme(isCibc = false) {
        Text(text = "Body small", style = BankingTheme.typography.bodySmall)
    }
}

@Preview(name = "Body small semi-bold", group = "Typography")
@Composable
fun BodySmallSemiBoldSimpliiPreview() {
    BankingTheme(isCibc = false) {
        Text(text = "Body small semi-bold", style = BankingTheme.typography.bodySmallSemiBold)
    }
}

@Preview(name = "Caption", group = "Typography")
@Composable
fun CaptionSimpliiPreview() {
    BankingTheme(isCibc = false) {
        Text(text = "Caption", style = BankingTheme.typography.caption)
    }
}

@Preview(name = "Caption semi-bold", group = "Typography")
@Composable
fun CaptionSemiBoldSimpliiPreview() {
    BankingTheme(isCibc = false) {
        // This is the last of the fifteen previews; a role added to the constructor call above has
        // no preview until another function like these is added.
        Text(text = "Caption semi-bold", style = BankingTheme.typography.captionSemiBold)
    }
}
