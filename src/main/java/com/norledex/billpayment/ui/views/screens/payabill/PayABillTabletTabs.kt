package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.norledex.billpayment.R
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing

/** The line under the selected tab of the tablet pay-a-bill tabs (single, multiple, autopay). */
@Composable
fun BillPaymentTabIndicator(index: Int, tabPositions: List<TabPosition>) {
    // An index past the tabs shown (the autopay tab hidden) draws no line.
    tabPositions.getOrNull(index)?.let {
        TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(it))
    }
}

/** One tab of the tablet pay-a-bill tabs; choosing it hands its index to [onItemSelected]. */
@Composable
fun PayBillSubTabItem(
    title: String,
    index: Int,
    isAutoPayActive: Boolean,
    currentIndex: Int,
    onItemSelected: (Int) -> Unit,
) {
    Tab(
        selected = index == currentIndex,
        onClick = { onItemSelected(index) },
        text = { Text(text = title) },
        selectedContentColor = if (isAutoPayActive) colorCoreBanking else Color.White,
        unselectedContentColor = if (isAutoPayActive) secureSysLightColorSurfaceTextSecondary else Color.White,
    )
}

/** The autopay tab of the tablet pay-a-bill form: automatic payments are set up from a payee. */
@Composable
fun AutoPayBillTabletScreen() {
    Column(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16)) {
        Text(text = stringResource(id = R.string.billpayment_autopay_tablet_text))
    }
}
