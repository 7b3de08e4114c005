/*
 * Draws a full-screen error layout: a Scaffold hosts ErrorScreenContent, which centers an inner
 * column and fills it from the top with a heading text, a message from a string resource, an
 * error-colored bordered card and a button that calls the caller's callback. The isCompact flag
 * only changes how wide the inner column is. Everything else comes from theme values and from the
 * shared card lambda in ErrorScreenComposableSingletons.
 */
package com.norledex.threeds.ui.screens.error

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.sectionGap
import androidx.lifecycle.borderWidth
import androidx.lifecycle.mediumPadding
import androidx.lifecycle.itemPadding
import com.norledex.theme.BankingTheme
import com.norledex.theme.appFontFamily
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.spacing
import com.norledex.threeds.R
import com.norledex.threeds.ui.components.ButtonSecondary

/**
 * Entry point for callers; it wraps the content in a Scaffold and passes both arguments straight
 * through to ErrorScreenContent.
 */
@Composable
internal fun ErrorScreen(
    isCompact: Boolean,
    onButtonClick: () -> Unit
) {
    Scaffold {
        ErrorScreenContent(
            isCompact = isCompact,
            onButtonClick = onButtonClick
        )
    }
}

@Composable
internal fun ErrorScreenContent(
    isCompact: Boolean,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit
) {
    // fillMaxWidth reads this value as a fraction of the available width, so compact layouts use
    // the fractions.floatRef0_75 entry and all others use floatRef1.
    val screenWidthPercentage = when {
        isCompact -> MaterialTheme.spacing.fractions.floatRef0_75
        else -> MaterialTheme.spacing.fractions.floatRef1
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The inner column holds the visible content; fillMaxHeight gives it the full height,
        // which the weighted Spacer below needs in order to push the button to the bottom.
        Column(
            modifier = Modifier
                .padding(MaterialTheme.spacing.generic.sizeRef10)
                .fillMaxWidth(screenWidthPercentage)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // align(CenterHorizontally) overrides the column's Alignment.Start for this child
            // only.
            Text(
                text = "",
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.itemPadding(),
                        top = MaterialTheme.mediumPadding(),
                        end = MaterialTheme.itemPadding(),
                    )
                    .align(alignment = Alignment.CenterHorizontally),
                style = BankingTheme.typography.headingSmall,
                color = cibcSecureRefColorCibcCharcoal,
                textAlign = TextAlign.Center,
                fontFamily = appFontFamily
            )

            // Reading the message through stringResource makes it follow the current locale and
            // update when the configuration changes.
            val message = stringResource(R.string.subtitle_error)
            Text(
                text = message,
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(
                        start = MaterialTheme.itemPadding(),
                        top = MaterialTheme.spacing.generic.sizeRef48,
                        end = MaterialTheme.itemPadding(),
                    ),
                style = BankingTheme.typography.display,
                color = cibcSecureRefColorCibcCharcoal,
                textAlign = TextAlign.Center,
                fontFamily = appFontFamily
            )

            // The same roundedCornerShape is passed to both the border and the Card shape, so the
            // outline follows the card's corners; changing one without the other would make them
            // drift apart.
            val borderWidth = MaterialTheme.borderWidth()
            val roundedCornerShape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef8)
            val borderColor = BankingTheme.colors.illustrationColor.pinkShadow

            // All four CardColors slots use BankingTheme.colors.error, so enabled and disabled
            // cards look the same. The content is the single lambda instance held in
            // ErrorScreenComposableSingletons, not a new lambda built here.
            Card(
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.itemPadding(),
                        top = MaterialTheme.sectionGap(),
                        end = MaterialTheme.itemPadding(),
                    )
                    .border(
                        width = borderWidth,
                        color = borderColor,
                        shape = roundedCornerShape
                    ),
                shape = roundedCornerShape,
                colors = CardColors(
                    containerColor = BankingTheme.colors.error,
                    contentColor = BankingTheme.colors.error,
                    disabledContentColor = BankingTheme.colors.error,
                    disabledContainerColor = BankingTheme.colors.error
                ),
                content = ErrorScreenComposableSingletons.cardContent
            )

            // weight(1f) takes all the height left over in the inner column, which pins the button
            // to its bottom.
            Spacer(modifier = modifier.weight(1f))

            // onButtonClick is handed to ButtonSecondary under the parameter name content.
            ButtonSecondary(
                text = stringResource(R.string.back_to_signon),
                content = onButtonClick
            )
        }
    }
}
