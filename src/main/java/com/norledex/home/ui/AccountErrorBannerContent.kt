/*
 * Turns an account error into row content for a host that takes a RowScope slot, and shows the
 * error as a notification banner. The function composes nothing itself. It returns a lambda that
 * reads theme spacing and builds the banner only when the host invokes it inside a row.
 */
package com.norledex.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.contentBottomPadding
import androidx.lifecycle.contentMaxWidth
import androidx.lifecycle.contentPadding
import com.norledex.composeui.components.notification.NotificationBannerColorsDefaults
import com.norledex.composeui.components.notification.NotificationBannerComponent
import com.norledex.models.AccountCompositeData
import com.norledex.models.StatusErrorState

/**
 * Each call captures errorData, so a new error needs a new lambda. Start, top and end share one
 * theme padding, while bottom uses its own value.
 */
fun AccountErrorBannerContent(
    errorData: AccountCompositeData.AccountErrorData,
): @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(
            start = MaterialTheme.contentPadding(),
            top = MaterialTheme.contentPadding(),
            end = MaterialTheme.contentPadding(),
            bottom = MaterialTheme.contentBottomPadding(),
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The width is capped at the theme's maximum content width. Only the error's body and code
        // reach the banner.
        NotificationBannerComponent(
            modifier = Modifier
                .widthIn(max = MaterialTheme.contentMaxWidth()),
            model = StatusErrorState(
                errorBody = errorData.errorBody,
                errorCode = errorData.errorCode,
            ),
            colors = NotificationBannerColorsDefaults.notificationColorsSurface()
        )
    }
}
