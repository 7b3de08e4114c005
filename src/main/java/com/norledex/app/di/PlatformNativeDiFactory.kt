package com.norledex.app.di

import androidx.browser.customtabs.CustomTabColorSchemeParams

/**
 * DI factory providing platforms with native implementations of classes
 */
interface PlatformNativeDiFactory {
    /**
     * Custom Tab colour params for light mode
     */
    val chromeTabStyleLight: CustomTabColorSchemeParams

    /**
     * Custom Tab colour params for dark mode
     */
    val chromeTabStyleDark: CustomTabColorSchemeParams
}
