// Stand-in for the chat vendor SDK's unavailable-reason parser (the SDK's obfuscated core package
// is not served anywhere).
package core

import com.garrilio.core.UnavailableReason

/** Reads a reason code as an UnavailableReason. */
object UnavailableReasonParser {

    /**
     * The reason named by the code, compared without case; Unknown for a missing or unknown code.
     */
    @JvmStatic
    fun parse(code: String?): UnavailableReason =
        code?.trim()?.let { name -> UnavailableReason.values().firstOrNull { it.name.equals(name, ignoreCase = true) } }
            ?: UnavailableReason.Unknown
}
