/*
 * Wraps the account error banner in a Material SwipeToDismiss that the caller's DismissState
 * drives, so the caller learns of a dismissal by reading that state.
 */
package com.norledex.home.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.runtime.Composable

import com.norledex.models.AccountCompositeData

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AnimatedVisibilityScope.AccountErrorSwipeToDismiss(
    dismissState: DismissState,
    accountErrorData: AccountCompositeData.AccountErrorData,
) {
    // Both horizontal directions are allowed, so a swipe to either side can dismiss the banner.
    val directions = setOf(DismissDirection.EndToStart, DismissDirection.StartToEnd)
    // The empty background lambda means nothing is drawn behind the banner while it is being
    // swiped.
    SwipeToDismiss(
        state = dismissState,
        directions = directions,
        background = { },
        dismissContent = {
            AccountErrorBannerContent(errorData = accountErrorData)(this)
        }
    )
}
