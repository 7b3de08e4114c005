/*
 * Shows the sign-on carousel as a horizontal pager of tile images, with a row of page dots when
 * there are two or more tiles. PromotionalContent collects the tile list from the view model and
 * passes it to the pager. The pager draws each page with PromotionalContentPage. A click on a
 * linked tile goes back up through the callbacks to handleOnContentClick, which records analytics
 * and opens the link by its scheme.
 */
package com.norledex.welcome.ui.views

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.edes.EdesFragment
import com.norledex.ebanking.models.LoginCarouselContent
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.welcome.viewmodel.SignOnScreenFragmentViewModel

/**
 * The sign-on carousel shown on the EDES sign-on screen: the login-carousel tiles the welcome
 * screen downloaded into the sign-on view model, as a pager of images. A tile's click follows its
 * link (see handleOnContentClick).
 */
class PromotionalContent(
    private val activity: FrameworkActivity,
    private val viewModel: SignOnScreenFragmentViewModel
) : EdesFragment.PromotionalContentProvider {

    @Composable
    override fun Content(modifier: Modifier) {
        // collectAsState subscribes to the view model's flow, so a newly emitted tile list
        // recomposes the carousel.
        val contentList by viewModel.carouselStateFlow.collectAsState()
        // Nothing is drawn until the carousel has tiles.
        if (contentList.isNotEmpty()) {
            // A fresh DeepLinkHelper is built for each click; the helper is only used by the
            // web-link branch.
            PromotionalContentHorizontalPager(modifier, contentList) { content ->
                handleOnContentClick(activity, content, DeepLinkHelper())
            }
        }
    }
}

/**
 * One page per tile: its downloaded image (the tile's image path is a local file once the
 * download succeeded), described by its accessibility text. A page is clickable only when its
 * tile has a link.
 */
@Composable
fun PromotionalContentPage(
    contentList: List<LoginCarouselContent>,
    context: Context,
    page: Int,
    onClick: (LoginCarouselContent) -> Unit
) {
    // getOrNull makes a page index outside the list return early with nothing drawn, rather than
    // throwing.
    val content = contentList.getOrNull(page) ?: return
    // The image path is a local file once the tile's image was downloaded; a tile without a
    // readable image draws nothing.
    val bitmap = remember(content.imagePath) {
        // remember is keyed on the path, so the file is decoded again only when the path changes.
        // BitmapFactory.decodeFile returns null for a missing or undecodable file, which ends the
        // page through the elvis.
        content.imagePath?.let { path -> BitmapFactory.decodeFile(path) }
    } ?: return
    // A tile without accessibility text gets an empty description.
    val description = content.accessibilityText ?: ""
    val hasLink = !(content.androidLink ?: content.externalLink).isNullOrEmpty()
    // The spoken text comes from the semantics modifier below, so the Image's own
    // contentDescription stays null.
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = null,
        contentScale = ContentScale.FillWidth,
        modifier = Modifier
            .fillMaxWidth()
            .semantics { contentDescription = description }
            .then(if (hasLink) Modifier.clickable { onClick(content) } else Modifier)
    )
}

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
        // The page count is supplied as a lambda reading contentList.size rather than as a fixed
        // number.
        val state = rememberPagerState {
            contentList.size
        }
        val context = LocalContext.current

        HorizontalPager(
            state = state
        ) { page ->
            PromotionalContentPage(
                contentList,
                context,
                page
            ) { clickedContent: LoginCarouselContent ->
                onContentClick(clickedContent)
            }
        }

        // A single tile shows no dots. Three tiles show three.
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
                // derivedStateOf wraps the pager's page count in a state, so the dot row
                // recomposes only when that count changes.
                val pageCount by remember {
                    derivedStateOf {
                        state.pageCount
                    }
                }

                // Each page gets one dot. With three pages and currentPage 1, the second dot uses
                // onSurface and the other two use disabled.
                repeat(pageCount) { i ->
                    val currentPage by remember {
                        // Each dot reads currentPage through derivedStateOf, so a dot recomposes
                        // when the settled page changes, not on every scroll offset.
                        derivedStateOf {
                            state.currentPage
                        }
                    }
                    val color = if (currentPage == i) {
                        EdesTheme.colors.onSurface
                    } else {
                        EdesTheme.colors.disabled
                    }
                    // clip(CircleShape) comes before background, so the fill is drawn round. The
                    // dot's diameter is padding4Xs, with padding5Xs on each side.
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
    // With neither link set, the empty fallback fails the check below and the click does nothing.
    val androidLink = content.androidLink ?: content.externalLink ?: ""
    if (androidLink.isNotEmpty()) {
        // The carousel CTA is tracked before the scheme is checked. A link that matches neither
        // prefix set below is still tracked but opens nothing.
        edesAuthAnalyticsTracking.trackActionCarouselCta(androidLink)
        // Links with these prefixes are sent as an ACTION_VIEW intent on the parsed URI through
        // the activity.
        if (androidLink.startsWith("examplebanking") || androidLink.startsWith("samplebanking")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(androidLink))
            // Each in-app intent carries EXTRA_BACK_NAVIGATION set to true.
            intent.putExtra("EXTRA_BACK_NAVIGATION", true)
            activity.startActivity(intent)
        } else if (androidLink.startsWith("http:") || androidLink.startsWith("https:")) {
            // Only http and https links reach launchWebsite, called with false as its second
            // argument.
            activity.launchWebsite(androidLink, false)
            // The deep-linking campaign is tracked only on this web branch, after the site is
            // launched.
            helper.trackAnalyticsDeeplinkingCampaign(androidLink)
        }
    }
}
