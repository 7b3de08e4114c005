package com.norledex.android.mobi.banking.tools.util

import com.norledex.android.mobi.banking.integration.BANKING
import java.util.Locale

/**
 * The signed-on client's name as shown in the masthead's profile icon.
 */
object ProfileNameHelper {

    /**
     * The initials of [name] (by default the signed-on client's display name): the first letter
     * of its first word and of its last word, upper-cased; one letter for a one-word name, and
     * empty when there is no name.
     */
    fun splitNameToInitials(name: String? = BANKING.sessionInfo.user?.customerDisplayName): String {
        val words = name?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }.orEmpty()
        if (words.isEmpty()) {
            return ""
        }
        val first = words.first().first()
        val initials = if (words.size > 1) "$first${words.last().first()}" else "$first"
        return initials.uppercase(Locale.getDefault())
    }
}
