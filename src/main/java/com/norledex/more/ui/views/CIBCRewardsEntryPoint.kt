package com.norledex.more.ui.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norledex.more.ui.CibcRewardsData

/**
 * The button of the rewards card: "visit_rewards" runs [onVisitRewards], "cibc_by_expedia" runs
 * [onCibcByExpedia]; any other action does nothing. While the travel link loads, a progress
 * indicator stands in for the button.
 */
@Composable
fun RewardsButton(
    data: CibcRewardsData,
    isLoading: Boolean = false,
    onVisitRewards: () -> Unit = {},
    onCibcByExpedia: () -> Unit = {},
) {
    if (isLoading) {
        CircularProgressIndicator()
        return
    }
    Button(onClick = {
        when (data.button.action) {
            "visit_rewards" -> onVisitRewards()
            "cibc_by_expedia" -> onCibcByExpedia()
            else -> {}
        }
    }) {
        Text(text = data.button.label.orEmpty())
    }
}

/**
 * The title and text of the rewards card.
 */
@Composable
fun RewardsInfoSection(
    modifier: Modifier = Modifier,
    data: CibcRewardsData,
) {
    Column(modifier = modifier.padding(vertical = 8.dp)) {
        data.title?.let { Text(text = it) }
        data.description?.let { Text(text = it) }
    }
}
