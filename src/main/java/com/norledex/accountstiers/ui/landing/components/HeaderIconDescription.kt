/*
 * Renders a centered block with an uppercase header, an icon, an optional tier title, an HTML
 * description and an optional second HTML description, all read from HeaderIconDescriptionData. A
 * saved flag, showInfoPopupDialog, links the inline info icon to InfoPopupDialog. The icon content
 * gets a callback that sets the flag to true, and both dismiss and OK set it back to false. Only
 * the NO_TIER case gets the inline icon, and only that case hides the title.
 */
package com.norledex.accountstiers.ui.landing.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.norledex.accountstiers.ui.R
import com.norledex.composeui.components.dialogs.InfoPopupDialog
import com.norledex.services.api.mirator.models.AccountTierType
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.cibcSecureRefColorCibcRed
import com.norledex.theme.spacing

@Composable
fun HeaderIconDescription(
    modifier: Modifier = Modifier,
    data: HeaderIconDescriptionData,
    onInfoClick: () -> Unit = {}
) {
    // rememberSaveable keeps the dialog open across configuration changes such as rotation, not
    // just recompositions.
    var showInfoPopupDialog by rememberSaveable { mutableStateOf(false) }
    if (showInfoPopupDialog) {
        // A null infoText becomes an empty message, so the dialog still opens, just with no body.
        InfoPopupDialog(
            message = data.infoText.orEmpty(),
            okButtonTitle = stringResource(R.string.ok).uppercase(),
            onDismissRequest = { showInfoPopupDialog = false },
            onOKClick = { showInfoPopupDialog = false }
        )
    }
    Column(
        modifier
            .background(data.backgroundColor)
            .padding(MaterialTheme.spacing.generic.sizeRef32)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = data.header.uppercase(),
            color = cibcSecureRefColorCibcCharcoal,
            textAlign = TextAlign.Center,
            style = BankingTheme.typography.allCapsHeading
        )
        Spacer(Modifier.size(MaterialTheme.spacing.generic.sizeRef16))
        // The null contentDescription makes the icon decorative for accessibility. Tint
        // Unspecified draws the painter in its own colors instead of the default tint.
        Icon(
            painter = data.painterResource,
            contentDescription = null,
            modifier = Modifier
                .background(data.backgroundColor),
            tint = Color.Unspecified
        )
        // This spacer and the one after the title both run when the title is hidden, so NO_TIER
        // shows a 32-step gap (16 + 16) between icon and description.
        Spacer(Modifier.size(MaterialTheme.spacing.generic.sizeRef16))
        if (data.tierType != AccountTierType.NO_TIER) {
            Text(
                text = data.title,
                color = cibcSecureRefColorCibcRed,
                textAlign = TextAlign.Center,
                style = BankingTheme.typography.displaySmall
            )
        }
        Spacer(Modifier.size(MaterialTheme.spacing.generic.sizeRef16))
        // HTML in description1 is parsed into styled text. For NO_TIER, the icon placeholder is
        // appended right after the last character, so it flows inline with the text.
        val textWithInlineContent = buildAnnotatedString {
            append(AnnotatedString.fromHtml(data.description1))
            if (data.tierType == AccountTierType.NO_TIER) {
                appendInlineContent(id = "infoIconId")
            }
        }
        // The key must match the id passed to appendInlineContent. Outside NO_TIER, no placeholder
        // is appended and this map goes unused. Sizing in sp makes the 20 by 20 slot scale with
        // the user's font size.
        val inlineContent: Map<String, InlineTextContent> = mapOf(
            "infoIconId" to InlineTextContent(
                Placeholder(
                    width = 20.sp,
                    height = 20.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) { HeaderIconContent(data, { showInfoPopupDialog = true }, onInfoClick) }
        )
        Text(
            text = textWithInlineContent,
            color = cibcSecureRefColorCibcCharcoal,
            textAlign = TextAlign.Center,
            style = BankingTheme.typography.body,
            inlineContent = inlineContent
        )
        // A second paragraph is drawn only when description2 is both non-null and non-empty. It is
        // also parsed as HTML, and no spacer separates it from the first.
        data.description2?.let { description2 ->
            if (description2.isNotEmpty()) {
                Text(
                    text = AnnotatedString.fromHtml(description2),
                    color = cibcSecureRefColorCibcCharcoal,
                    textAlign = TextAlign.Center,
                    style = BankingTheme.typography.body
                )
            }
        }
    }
}
