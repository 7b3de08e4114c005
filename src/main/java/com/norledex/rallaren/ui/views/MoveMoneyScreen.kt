/*
 * Hosts the move money screen: a full-size, white, vertically scrolling column with rail padding
 * on both sides. Inside it, MoveMoneyContent is wrapped in BankingTheme. The state and the click
 * callback go through unchanged. The analytics object is used only by a one-time effect that logs
 * two events and then resets the scroll position.
 */
package com.norledex.rallaren.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.booleanResource
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.rallaren.R
import com.norledex.rallaren.models.MoveMoneyViewModel
import com.norledex.rallaren.ui.analytics.MoveMoneyScreenAnalyticsTracking
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun MoveMoney(
    moveMoneyScreenState: MoveMoneyViewModel.MoveMoneyScreenState,
    modifier: Modifier = Modifier,
    onMoveMoneyScreenItemClick: (item: SidePanelDrawerItem, type: Any) -> Unit,
    moveMoneyScreenAnalyticsTracking: MoveMoneyScreenAnalyticsTracking
) {
    // The scroll state is remembered across recompositions, so the offset survives until the
    // effect below resets it.
    val scrollState = rememberScrollState()

    // Keyed on Unit, the block runs once when MoveMoney enters composition and is not restarted by
    // recomposition. Leaving and re-entering composition runs it again.
    LaunchedEffect(Unit) {
        moveMoneyScreenAnalyticsTracking.trackMoveMoneyScreenInteractionBottomNav("move-money")
        moveMoneyScreenAnalyticsTracking.trackMoveMoneyScreenState("move-money")
        // scrollTo suspends and runs only after both tracking calls have returned, so each entry
        // ends at offset 0.
        scrollState.scrollTo(0)
    }

    // Padding comes after verticalScroll, so the horizontal inset sits inside the scrolled content
    // rather than around the viewport.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(scrollState)
            .padding(
                start = MaterialTheme.spacing.rail.sizeRefLeftRail48,
                end = MaterialTheme.spacing.rail.sizeRefLeftRail48
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The isCibc flag comes from a boolean resource, so each build variant's resources decide
        // how BankingTheme is set up.
        BankingTheme(isCibc = booleanResource(R.bool.build_variant_cibc)) {
            MoveMoneyContent(
                modifier = modifier,
                moveMoneyScreenState = moveMoneyScreenState,
                onClickItem = onMoveMoneyScreenItemClick
            )
        }
    }
}
