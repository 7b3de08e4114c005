/*
 * Draws a full-width colored banner with a leading icon and a short line of text, plus a
 * design-time preview. The outer Column adds bottom spacing below the banner. The Box paints the
 * background and holds the inner padding. The Row places the icon before the text, top-aligned so
 * multi-line text starts level with the icon.
 */
package com.norledex.app.alerts.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.blockTopPadding
import androidx.lifecycle.smallGap

import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * icon must be a vector drawable resource id because it is loaded through
 * ImageVector.vectorResource. backgroundColor fills only the Box, not the Column's bottom padding.
 */
@Composable
fun AlertChangesBanner(icon: Int, description: String, backgroundColor: Color) {
    Column(
        modifier = Modifier.padding(bottom = MaterialTheme.blockTopPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef30,
                    vertical = MaterialTheme.spacing.generic.sizeRef20
                )
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    ImageVector.vectorResource(icon),
                    contentDescription = null,
                    modifier = Modifier.padding(end = MaterialTheme.smallGap())
                )
                Text(
                    text = description,
                    style = BankingTheme.typography.bodySmall
                )
            }
        }
    }
}

@ExperimentalMaterialApi
@Composable
@Preview
fun AlertChangesBannerPreview() {
    // Renders the banner in the IDE preview with a sample icon, message and background color.
    AlertChangesBanner(
        icon = R.drawable.ic_success_2_round,
        description = "Alert changes saved",
        backgroundColor = Color(0xFFE7F2ED)
    )
}
