package com.norledex.app.modules.accounts.tools

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Saves account content to files for the accounts screens. Holds the application context it is
 * built with, so one instance serves the whole app.
 */
@Singleton
class SaveToFileHelper @Inject constructor(
    private val context: Context
)
