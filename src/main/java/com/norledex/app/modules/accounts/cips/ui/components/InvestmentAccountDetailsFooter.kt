/*
 * Renders the footer pieces of an investment account details screen from a CipsContent model.
 * InvestmentAccountDetailsFooter shows a legend caption above a row of two LegendView entries.
 * LegalView shows a tappable more-info row that expands or collapses LegalContentRenderer below
 * it, followed by two HyperlinkedText heading/link pairs. Both composables read only the
 * CipsContent they are given and share no state with each other, so they can be placed
 * independently.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.ThemeDimensionHelper
import com.norledex.app.R
import app.cips.accountdetails.LegalContentRenderer
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.composeui.components.HyperlinkedText
import com.norledex.models.cips.CipsContent
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.spacing

@Composable
fun InvestmentAccountDetailsFooter(modifier: Modifier = Modifier, content: CipsContent? = null) {

    Column(modifier = MiraTorLandingUtils.applyGenericPadding16(modifier), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start)
    {
        // When content is null, the outer Column is still emitted but stays empty, so callers get
        // the container with no legend inside.
        if (content != null) {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = content.legend, style = BankingTheme.typography.body)
                Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef8))
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically)
                {
                    // Each entry passes the same string for LegendView's last two parameters. The
                    // two entries differ only in drawable (circle vs circle_2) and text (deposit
                    // vs mutualFunds).
                    LegendView(Modifier, R.drawable.circle, content.deposit, content.deposit)
                    Spacer(Modifier.width(MaterialTheme.spacing.generic.sizeRef8))
                    LegendView(Modifier, R.drawable.circle_2, content.mutualFunds, content.mutualFunds)
                }
            }
        }
    }
}

@Composable
fun LegalView(modifier: Modifier = Modifier, cips:CipsContent , isShowHeaderFooter:Boolean = false) {

    // rememberSaveable keeps the expanded flag across configuration changes and saved-state
    // restoration. The legal section therefore starts collapsed (false) only on first composition.
    val shouldShowLegal = rememberSaveable() { mutableStateOf(false) }

    Column(
        modifier = modifier.widthIn(max = ThemeDimensionHelper.maxWidth()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole full-width row is the click target, not just the icon. Each tap toggles the
        // flag, which recomposes both the icon below and the AnimatedVisibility further down.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = ThemeDimensionHelper.verticalPadding())
                .clickable(onClick = { shouldShowLegal.value = !shouldShowLegal.value }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon mirrors the state: minus while the legal text is shown, plus while it is
            // hidden.
            val icon = if (shouldShowLegal.value) R.drawable.minus_small else R.drawable.plus_small
            Icon(painter = painterResource(id = icon), contentDescription = "")
            Text(text = cips.moreInfo, modifier = Modifier.padding(horizontal = ThemeDimensionHelper.horizontalPadding()), color = cibcSecureRefColorCibcCharcoal , style = BankingTheme.typography.body)
        }

        // This padded Row is always laid out, even when collapsed, so its edge padding stays in
        // place. Only the AnimatedVisibility child animates in and out.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = ThemeDimensionHelper.edgePadding(), end = ThemeDimensionHelper.edgePadding(), bottom = ThemeDimensionHelper.edgePadding()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AnimatedVisibility(visible = shouldShowLegal.value) {
                LegalContentRenderer(cips)
            }
        }

        // With the default false, the two links are stacked vertically with sizeRef20 gaps. With
        // true, they sit side by side with sizeRef40 gaps. Both branches show the same
        // heading/link pairs in the same order.
        if(!isShowHeaderFooter) {
            Column(
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef20),
                horizontalAlignment = Alignment.Start
            ) {
                HyperlinkedText(content1 = cips.footerHeading1, content2 = cips.footerLink1)
                HyperlinkedText(content1 = cips.footerHeading2, content2 = cips.footerLink2)
            }
        }else{
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef40)) {
                HyperlinkedText(content1 = cips.footerHeading1, content2 = cips.footerLink1)
                HyperlinkedText(content1 = cips.footerHeading2, content2 = cips.footerLink2)
            }
        }


    }
}
