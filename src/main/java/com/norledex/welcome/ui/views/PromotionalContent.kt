package com.norledex.welcome.ui.views

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.models.LoginCarouselContent
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.framework.activities.FrameworkActivity

@Composable
fun PromotionalContentHorizontalPager(
    modifier: Modifier = Modifier,
    contentList: List<LoginCarouselContent>,
    onContentClick: (LoginCarouselContent) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The page count is read from the list size, so an empty list yields a pager with no
        // pages.
        val state = rememberPagerState {
            contentList.size
        }
        val context = LocalContext.current

        HorizontalPager(
            state = state
        ) {
            PromotionalContentPage(
                contentList,
                context
            ) { clickedContent ->
                onContentClick(clickedContent)
            }
        }

        // With zero or one item there is no indicator, since a single dot carries no position.
        if (contentList.size > 1) {
            // Indicator
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(EdesTheme.spacing.padding4Xs)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Derived state makes the row recompose only when the page count actually changes.
                val pageCount by remember {
                    derivedStateOf {
                        state.pageCount
                    }
                }

                repeat(pageCount) { i ->
                    val currentPage by remember {
                        derivedStateOf {
                            state.currentPage
                        }
                    }
                    // The dot for the current page uses the surface colour; every other dot is
                    // greyed out.
                    val color = if (currentPage == i) {
                        EdesTheme.colors.onSurface
                    } else {
                        EdesTheme.colors.disabled
                    }
                    Box(
                        modifier = Modifier
                            .padding(horizontal = EdesTheme.spacing.padding5Xs)
                            .clip(CircleShape)
                            .background(color)
                            .size(EdesTheme.spacing.padding4Xs)
                    )
                }
            }
        }
    }
}

// App deep links open in-app; web links open in the browser.
private fun handleOnContentClick(
    activity: FrameworkActivity,
    content: LoginCarouselContent,
    helper: DeepLinkHelper
) {
    val edesAuthAnalyticsTracking = BANKING.getUtilities().analyticsTrackingManager.edesAuthAnalyticsTracking
    // Prefers the Android link, falls back to the external link, and uses an empty string when
    // both are null, so the next check skips the click.
    val androidLink = content.androidLink ?: content.externalLink ?: ""
    if (androidLink.isNotEmpty()) {
        edesAuthAnalyticsTracking.trackActionCarouselCta(androidLink)
        // Only these two scheme prefixes open in-app through an ACTION_VIEW intent. A link
        // matching neither this nor the web check is still tracked but opens nothing.
        if (androidLink.startsWith("examplebanking") || androidLink.startsWith("samplebanking")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(androidLink))
            // Flags the target screen to offer back navigation to this one.
            intent.putExtra("EXTRA_BACK_NAVIGATION", true)
            activity.startActivity(intent)
        } else if (androidLink.startsWith("http:") || androidLink.startsWith("https:")) {
            activity.launchWebsite(androidLink, false)
            // Only web links are reported as a deep-linking campaign.
            helper.trackAnalyticsDeeplinkingCampaign(androidLink)
        }
    }
}
