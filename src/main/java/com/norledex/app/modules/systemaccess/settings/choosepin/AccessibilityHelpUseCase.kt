package com.norledex.app.modules.systemaccess.settings.choosepin

import android.content.Context

/**
 * The accessibility help of the choose-PIN screens, read from the application context.
 */
class AccessibilityHelpUseCase(
    private val context: Context
)
