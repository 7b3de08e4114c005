/*
 * Lays out the screen shown when there are no offers: a full-width illustration, then a centred
 * banner heading and, when the composition local supplies user info, a line naming the signed-in
 * user. Both columns stack from the top and align to the start. Each child fills the width, so the
 * centring comes from the text alignment and not from the column. Spacing comes from the theme's
 * generic size references.
 */
package com.norledex.app.simpliioffers.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.app.simpliioffers.LocalSimpliiUserInfoProvider
import com.norledex.app.simpliioffers.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Suppress("LongMethod")
object SimpliiNoOffersScreenContent {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription gives the illustration no spoken label.
            Image(
                painter = painterResource(id = R.drawable.img_offers),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.generic.sizeRef53),
                alignment = Alignment.TopCenter
            )

            // The bottom padding matches the image's top padding, so the block has equal space
            // above and below.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = MaterialTheme.spacing.generic.sizeRef30,
                        bottom = MaterialTheme.spacing.generic.sizeRef53
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.simplii_offers_banner),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
                    textAlign = TextAlign.Center,
                    style = BankingTheme.typography.headingLarge,
                )

                // Reading the composition local ties this composable to the provided value, so it
                // recomposes when that value changes. A null value skips the name line entirely.
                val userInfo = LocalSimpliiUserInfoProvider.current
                userInfo?.let { userInfo ->
                    // Prefer the known-as name unless it is empty.
                    val displayName = userInfo.knownAsName!!.takeIf { it.isNotEmpty() } ?: userInfo.firstName
                    // replace swaps every case-sensitive occurrence of the literal "name" in the
                    // resource text for the display name and last name joined by one space. With
                    // display name "F" and last name "L", a text such as "Logged in as name"
                    // becomes "Logged in as F L".
                    Text(
                        text = stringResource(id = R.string.you_are_logged_in_as).replace(
                            "name",
                            "$displayName ${userInfo.lastName}"
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(MaterialTheme.spacing.generic.sizeRef20),
                        textAlign = TextAlign.Center,
                        style = BankingTheme.typography.body
                    )
                }
            }
        }
    }
}
