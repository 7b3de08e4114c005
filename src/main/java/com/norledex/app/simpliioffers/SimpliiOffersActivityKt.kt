/*
 * Declares the composition local for the signed-on user profile; reading it with no provider
 * throws, while providing null is allowed.
 */
@file:JvmName("SimpliiOffersActivityKt")

package com.norledex.app.simpliioffers

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.norledex.ebanking.models.UserProfile

val LocalSimpliiUserInfoProvider: ProvidableCompositionLocal<UserProfile?> =
    staticCompositionLocalOf { error("No UserInfo instance provided") }
