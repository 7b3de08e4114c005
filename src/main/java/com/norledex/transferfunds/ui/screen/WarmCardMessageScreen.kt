package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.theme.TextDark
import com.norledex.theme.spacing
import com.norledex.transferfunds.R

/**
 * Shown in place of the transfer form to a warm card client (a credit card without banking
 * accounts): there is nothing to transfer from, so the page only says why.
 */
@Composable
fun WarmCardMessageScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = MaterialTheme.spacing.contentHorizontalPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.transfer_funds_warm_card_message),
            color = TextDark,
            fontSize = MaterialTheme.spacing.textSize.textSizeRef18,
            textAlign = TextAlign.Center
        )
    }
}
