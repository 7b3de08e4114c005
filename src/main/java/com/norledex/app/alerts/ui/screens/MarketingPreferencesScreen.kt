/*
 * Renders the marketing preferences list from the passed state: a header with a back arrow, then a
 * scrolling column with the content's description and one tappable row per subtopic, split by
 * dividers. On first composition it runs the save callback and then the analytics callback. Each
 * tap hands the chosen subtopic back to the caller, which owns navigation and state.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.theme.BankingTheme
import com.norledex.theme.simpliiAlertsDividerColor
import com.norledex.theme.spacing

/**
 * Marketing preferences: the subtopics the client may get marketing messages on (promotions and
 * recommendations, engagement and new features, partnership communications), each opening its
 * delivery channels through [onItemSelected].
 */
@Composable
fun MarketingPreferencesScreen(
    navigateBack: () -> Unit,
    onItemSelected: (MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem) -> Unit,
    itemPadding: Float,
    navigateToHome: () -> Unit,
    formState: MarketingPreferencesViewModel.MarketingPreferencesState,
    onPreferencesSave: () -> Unit,
    postEventAnalytics: () -> Unit,
) {
    // Keyed on Unit, so this runs once each time the screen enters composition, not on
    // recompositions caused by new state. The save callback always runs before analytics.
    LaunchedEffect(Unit) {
        onPreferencesSave()
        postEventAnalytics()
    }
    Column {
        CenterSubHeader(
            title = formState.marketingPreferencesContent.title,
            onBackArrowPressed = navigateBack,
            textStyle = BankingTheme.typography.headingSmall,
        )
        // Padding comes first, so the fraction applies to the width left after it. On a 400dp
        // screen, 16dp on each side leaves 368dp, and an itemPadding of 0.9 gives about 331dp.
        Column(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)
                .fillMaxWidth(fraction = itemPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            Text(
                text = formState.marketingPreferencesContent.description,
                modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef16),
                style = BankingTheme.typography.body,
            )
            Divider(color = simpliiAlertsDividerColor)
            // An empty subtopic list leaves only the description and one divider. Clickable sits
            // before the padding, so the padded area also takes the tap.
            formState.subtopicsList.forEach { subtopic ->
                Text(
                    text = subtopic.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemSelected(subtopic) }
                        .padding(vertical = MaterialTheme.spacing.generic.sizeRef16),
                    style = BankingTheme.typography.body,
                )
                Divider(color = simpliiAlertsDividerColor)
            }
        }
    }
}
