/*
 * Draws one Advice tab destination from the entry point it was built with. It sends two kinds of
 * value to the same landing listener: the entry point when the client presses the open button, and
 * BottomNavItem.Advice when the destination appears, so the listener must tell them apart by type.
 */
package com.norledex.app.home.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import com.norledex.app.R
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.home.ui.AdviceTabEntryPoint
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Advice tab destination: what the tab opens ([adviceTabEntryPoint]: the smart planner, the goal
 * planner or the insights) with a button that asks the landing screen to open it (the entry point
 * goes to [landingActionListener]); then reports the Advice tab to [landingActionListener].
 */
class AdviceTabRouteLambda(
    private val adviceTabEntryPoint: AdviceTabEntryPoint,
    private val landingActionListener: (Any) -> Unit,
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(MaterialTheme.spacing.standard.contentPadding),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.standard.contentPadding),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each entry point maps to a pair of title and description resources, and None maps to
            // null. Because the when is used as a value without an else, a new entry point won't
            // compile until it gets a branch here.
            val texts = when (adviceTabEntryPoint) {
                AdviceTabEntryPoint.SmartPlanner -> R.string.home_advice_smart_planner to R.string.home_advice_smart_planner_description
                AdviceTabEntryPoint.GoalPlanner -> R.string.home_advice_goal_planner to R.string.home_advice_goal_planner_description
                AdviceTabEntryPoint.Insights -> R.string.home_advice_insights to R.string.home_advice_insights_description
                AdviceTabEntryPoint.None -> null
            }
            // With no entry point only a notice shows, so there is no button and nothing can be
            // opened from the tab.
            if (texts == null) {
                Text(text = stringResource(R.string.home_advice_none), style = BankingTheme.typography.body)
            } else {
                Text(text = stringResource(texts.first), style = BankingTheme.typography.heading)
                Text(text = stringResource(texts.second), style = BankingTheme.typography.body)
                Button(onClick = { landingActionListener(adviceTabEntryPoint) }) {
                    Text(text = stringResource(R.string.home_advice_open))
                }
            }
        }
        // Keyed on the back stack entry, the report runs when this destination enters composition
        // or its entry changes, not on every recomposition of the column.
        LaunchedEffect(entry) {
            landingActionListener(BottomNavItem.Advice)
        }
    }
}
