package com.norledex.app.modules.systemaccess.settings

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.norledex.welcome.WelcomeActivity

/**
 * Context-available listeners of the Hilt activity bases: once the activity has its context its
 * fields are injected. The id says which activity.
 */
class SettingsLambda(
    private val target: Any,
    private val id: Int
) : OnContextAvailableListener {

    override fun onContextAvailable(context: Context) {
        when (id) {
            15 -> (target as WelcomeActivity).inject()
        }
    }
}
