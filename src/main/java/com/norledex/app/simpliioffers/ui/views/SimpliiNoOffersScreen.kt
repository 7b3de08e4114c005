/*
 * Shows the empty state for offers. A background image fills the upper area, and a card centered
 * over it holds two messages. A full-width Surface below holds the button content, which receives
 * navToAccounts. The preview composable renders the screen under BankingTheme with an empty
 * callback.
 */
package com.norledex.app.simpliioffers.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.norledex.app.simpliioffers.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun SimpliiNoOffersScreen(navToAccounts: () -> Unit) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // weight(1f) gives the box all the height left after the unweighted bottom Surface is
        // measured. This keeps the button at the bottom while the image area shrinks or grows with
        // the screen.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // FillBounds stretches the drawable to the box's exact size without keeping its aspect
            // ratio. contentDescription is null, so the image is treated as decoration.
            Image(
                painterResource(id = R.drawable.ic_simplii_offers_bg),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )

            // align(Alignment.Center) overrides the box's TopStart alignment for the card only.
            // This centers the card over the image with a sizeRef25 inset on each side.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef25)
                    .align(Alignment.Center),
                backgroundColor = BankingTheme.colors.onPrimary
            ) {

                Column(
                    modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef150),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The heading is bold at 16sp and the follow-up text is 14sp. Both are
                    // centered and use the theme's primary color on the card's onPrimary
                    // background.
                    Text(
                        stringResource(R.string.simplii_offers_noAvailableOffers),
                        style = TextStyle(
                            color = BankingTheme.colors.primary,
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        ),
                    )

                    Spacer(modifier = Modifier.height(height = MaterialTheme.spacing.generic.sizeRef150))

                    Text(
                        stringResource(R.string.simplii_offer_noAvailableOffers2),
                        style = TextStyle(
                            color = BankingTheme.colors.primary,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center
                        ),
                    )
                }
            }
        }

        // NoOffersButtonContent draws the button.
        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            content = { NoOffersButtonContent(navToAccounts) }
        )
    }
}

@Preview
@Composable
fun SimpliiNoOffersScreenPreview() {
    // A no-op navToAccounts lambda lets the preview render without any navigation.
    BankingTheme(false) {
        SimpliiNoOffersScreen { }
    }
}
