package com.norledex.composeui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** The live chat action's current icon and its spoken description. */
data class LiveChatStateDetails(
    @DrawableRes val liveChatStatusIcon: Int,
    @StringRes val liveChatStatusIconDescription: Int,
)
