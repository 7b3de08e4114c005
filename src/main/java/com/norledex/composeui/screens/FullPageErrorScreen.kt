/*
 * Draws a full-page error from a FullScreenErrorData value: an optional close icon, an optional
 * icon, the title, the description, an optional error code line and an optional primary button,
 * stacked in one scrolling column. Both controls report to the single onButtonClick callback, so
 * the caller decides what leaving the page means. The window size defaults to the class of the
 * current configuration's screen width, so 700dp gives Medium. It only decides whether the column
 * fills the width or is capped.
 */
package com.norledex.composeui.screens

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.norledex.composeui.R
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.utils.WindowSize
import com.norledex.composeui.utils.windowSizeForWidth
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * What a full page error shows: its title and description, the error code (shown when not null),
 * an icon (drawable resource, none when null), the text of its one button (none when null) and
 * whether a close icon at the top also leaves the page.
 */
data class FullScreenErrorData(
    val title: String,
    val description: String,
    val errorCode: String? = null,
    @DrawableRes val icon: Int? = null,
    val buttonText: String? = null,
    val showCloseIcon: Boolean = false,
)

/**
 * A page-filling error: icon, title, description and error code in a centred column, with the
 * button below. The button and the close icon both call onButtonClick. On medium and expanded
 * windows the column keeps the layout's normal width.
 */
@Composable
fun FullScreenErrorScreen(
    modifier: Modifier = Modifier,
    windowSize: WindowSize = windowSizeForWidth(LocalConfiguration.current.screenWidthDp),
    data: FullScreenErrorData,
    onButtonClick: () -> Unit,
) {
    /**
     * Spacing tokens are read once from the theme and reused for every gap below.
     */
    val spacing = MaterialTheme.spacing
    /**
     * Fills the available space and centres its child at the top, so a width-capped column sits in
     * the middle of a wide window.
     */
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(spacing.horizontalPadding),
        contentAlignment = Alignment.TopCenter,
    ) {
        // On Compact the column takes the full padded width; on Medium and Expanded it grows at
        // most to normalLayoutWidth. It scrolls vertically so that a long description or a large
        // font still reaches the button.
        Column(
            modifier = Modifier
                .then(
                    if (windowSize == WindowSize.Compact) Modifier.fillMaxWidth()
                    else Modifier.widthIn(max = spacing.layout.normalLayoutWidth)
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (data.showCloseIcon) {
                // A full-width box aligned TopEnd pushes the close icon to the right edge, above
                // the rest of the content.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
                    // Same callback as the primary button, so closing and pressing the button do
                    // the same thing.
                    IconButton(onClick = onButtonClick) {
                        Icon(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = stringResource(R.string.full_screen_error_close),
                            tint = BankingTheme.colors.textSecondary,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(spacing.generic.sizeRef48))
            // The icon and the gap below it are drawn only when an icon resource is set; without
            // one, the title follows the top spacer directly.
            data.icon?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.size(spacing.generic.sizeRef80),
                )
                Spacer(modifier = Modifier.height(spacing.generic.sizeRef24))
            }
            // Marked as a heading so screen readers can jump straight to the title.
            Text(
                text = data.title,
                style = BankingTheme.typography.headingLarge,
                color = BankingTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                modifier = Modifier.semantics { heading() },
            )
            Spacer(modifier = Modifier.height(spacing.generic.sizeRef16))
            Text(
                text = data.description,
                style = BankingTheme.typography.body,
                color = BankingTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
            )
            // The code is inserted into the full_screen_error_code string as its format argument,
            // after a smaller gap than the other blocks.
            data.errorCode?.let { code ->
                Spacer(modifier = Modifier.height(spacing.generic.sizeRef8))
                Text(
                    text = stringResource(R.string.full_screen_error_code, code),
                    style = BankingTheme.typography.bodySmall,
                    color = BankingTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                )
            }
            // With buttonText null there is no button; if showCloseIcon is also false, nothing on
            // the page calls onButtonClick.
            data.buttonText?.let { text ->
                Spacer(modifier = Modifier.height(spacing.generic.sizeRef32))
                ButtonPrimary(text = text, onClick = onButtonClick)
            }
        }
    }
}
