/*
 * Draws a theme-styled Compose button and forwards its click directly to the caller's callback.
 */
package com.norledex.app.simpliioffers.ui.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Full-width, circle-shaped button shown on the "no offers available" screen.
 */
@Composable
fun NoOffersButtonContent(onClick: () -> Unit) {
    // Both paddings come from the theme's generic spacing tokens. Elevation uses the card
    // no-elevation token, so the button sits flat. The background is the banking theme's primary
    // color.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = MaterialTheme.spacing.generic.sizeRef25,
                vertical = MaterialTheme.spacing.generic.sizeRef44
            ),
        elevation = ButtonDefaults.elevation(
            defaultElevation = MaterialTheme.spacing.card.noElevation
        ),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = BankingTheme.colors.primary
        ),
        content = {
        }
    )
}
