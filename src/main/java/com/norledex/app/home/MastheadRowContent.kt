/*
 * Fills the masthead's action row with up to three icons: search or location, a message-centre
 * badge, and a profile icon. Which ones appear depends on activity checks, the selected tab and
 * session state. Each click goes to a LandingActionHandler built with its own number and
 * remembered per activity. The profile picture comes from a shared flow collected as state.
 */
package com.norledex.app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.ProfilePictureHelperUseCase
import com.norledex.android.mobi.banking.tools.util.ProfileNameHelper
import com.norledex.composeui.components.ActionIcon
import com.norledex.composeui.components.MessageCentre
import com.norledex.composeui.components.ProfileIcon
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.home.ui.LandingViewModel
import java.util.Locale

/**
 * Composable lambda for masthead action icons.
 */
internal class MastheadRowContent(
    private val activity: LandingActivity,
    private val selectedTab: MutableState<BottomNavItem>,
    private val landingState: State<LandingViewModel.LandingState>
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        // Search wins: when smartSearchUseCase() is true, the location icon is never shown. When
        // both checks fail, the slot stays empty.
        if (activity.smartSearchUseCase()) {
            ActionIcon(
                icon = R.drawable.home_ic_search,
                contentDescription = stringResource(R.string.master_search_description),
                onClick = remember(activity) {
                    LandingActionHandler(activity, 5)
                }
            )
        } else if (!activity.isCIBC()) {
            ActionIcon(
                icon = R.drawable.home_ic_location,
                contentDescription = stringResource(R.string.masthead_location_button_content_description),
                onClick = remember(activity) {
                    LandingActionHandler(activity, 6)
                }
            )
        }

        // Shown only on the More tab, so this badge and the Home-only profile icon never appear
        // together.
        if (selectedTab.value == BottomNavItem.More && activity.hasMessageCentre()) {
            MessageCentre(
                modifier = with(rowScope) {
                    Modifier.align(Alignment.CenterVertically)
                },
                messageCount = landingState.value.messageNotificationCounter,
                callback = remember(activity) {
                    LandingActionHandler(activity, 7)
                }
            )
        }
        // Needs a logged-in session and the Home tab, and is skipped for small-business profiles.
        if (!activity.rules.customerRules.isMyProfileSmallBusiness
            && selectedTab.value == BottomNavItem.Home
            && BANKING.sessionInfo.isUserLoggedIn) {
        // Collection starts from null, so the first composition passes a null image until the flow
        // emits.
        val profilePicture = ProfilePictureHelperUseCase.profilePicture.collectAsState(null).value

            // The name in the content description is lowercased with Locale.ROOT, so the text does
            // not vary with the device locale.
            ProfileIcon(
                initials = ProfileNameHelper.splitNameToInitials(),
                profileImage = profilePicture,
                contentDescription  = stringResource(R.string.masthead_profile_button_content_description, activity.profileName.lowercase(Locale.ROOT)),
                onClick = remember(activity) {
                    LandingActionHandler(activity, 8)
                }
            )
        }

    }
}
