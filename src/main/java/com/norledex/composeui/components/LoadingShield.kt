/*
 * Draws a progress ring with the shield image stacked on it, both centred in a Box that fills all
 * the space it is given. The Box carries a localized description, so accessibility services
 * announce the loading state once, and the image is marked decorative.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/** The bank's loading indicator: the shield inside a spinning ring, centred in its space. */
@Composable
fun LoadingShield(modifier: Modifier = Modifier) {
    // The string is read during composition, outside the semantics lambda, because stringResource
    // is composable and cannot be called inside that lambda.
    val description = stringResource(R.string.loading_content_description)
    Box(
        modifier = modifier
            .fillMaxSize()
            .semantics { contentDescription = description },
        contentAlignment = Alignment.Center
    ) {
        // Box children draw in order, so the ring goes first and the smaller shield is painted
        // over its centre.
        CircularProgressIndicator(
            modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef64),
            color = BankingTheme.colors.primary,
        )
        Image(
            painter = painterResource(R.drawable.ic_shield),
            contentDescription = null,
            modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef32),
        )
    }
}
