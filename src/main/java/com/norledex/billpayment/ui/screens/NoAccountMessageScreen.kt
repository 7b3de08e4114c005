/*
 * Shows a centered message telling the user there is no account, in one of two layouts chosen by
 * window size. Any size other than Compact, including an explicit null, fills the screen and
 * limits the text to a centered column sized by device orientation. Compact pads the box sideways
 * by the shared content padding and lets the column wrap its text. Both branches repeat the same
 * string, color, text size and centering, so a change to the message must be made in both.
 */
package com.norledex.billpayment.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.contentPadding

import com.norledex.billpayment.R
import com.norledex.composeui.utils.WindowSize
import com.norledex.theme.TextDark
import com.norledex.theme.spacing

import android.content.res.Configuration

@Composable
fun NoAccountMessageScreen(
    size: WindowSize? = WindowSize.Compact,
) {
    // A null argument is not equal to Compact, so it also takes this wide branch rather than the
    // default one.
    if (size != WindowSize.Compact) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Narrow the message column depending on the device orientation
            val orientation = LocalConfiguration.current.orientation
            // fillMaxSize(fraction) scales both width and height: on a 1000-px-wide portrait
            // screen the column is 500 px wide, in landscape 400 px; any other orientation value
            // falls back to the full screen.
            val fraction = when (orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    0.5f
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    0.4f
                }
                else -> {
                    1f
                }
            }
            // The Box centers this reduced column, so the text keeps equal margins on each side.
            Column(
                modifier = Modifier.fillMaxSize(fraction),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.bill_payment_error_0056_No_Account_message),
                    color = TextDark,
                    fontSize = MaterialTheme.spacing.textSize.textSizeRef18,
                    textAlign = TextAlign.Center
                )
            }
        }
    } else {
        // The Compact layout uses no fraction; the horizontal padding alone keeps the text off the
        // screen edges.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = MaterialTheme.contentPadding()),
            contentAlignment = Alignment.Center
        ) {
            // With no size modifier the column wraps its text, and the Box centers it.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.bill_payment_error_0056_No_Account_message),
                    color = TextDark,
                    fontSize = MaterialTheme.spacing.textSize.textSizeRef18,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
