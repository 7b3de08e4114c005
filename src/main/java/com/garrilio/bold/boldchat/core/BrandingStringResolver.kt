/*
 * Resolves an id to the app string resource of the same name, with '#' turned into '_'. With no
 * context it returns that name, and if the lookup throws it returns an empty string.
 */
package com.garrilio.bold.boldchat.core

import android.content.Context
import android.util.Log

class BrandingStringResolver(private val context: Context?) : (String) -> String {
    override fun invoke(id: String): String {
        val stringId = id.replace('#', '_')
        return try {
            context?.let {
                it.getString(it.resources.getIdentifier(stringId, "string", it.packageName))
            } ?: stringId
        } catch (ex: Exception) {
            Log.w("BOLD", "Missing string resource for $id")
            ""
        }
    }
}
