package mirator.landing.components

import com.norledex.edesauthmobile.EdesAuthEvent

// kind picks which of the merged handler bodies runs
class LaunchCallbackThunk(
    val callback: (Any?) -> Unit,
    val defaultUrl: String?,
    val kind: Int
) : () -> Any {
    /**
     * Only kind 0 returns true. Every other kind returns Unit.
     */
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                callback(defaultUrl)
                true
            }

            1 -> {
                callback(defaultUrl)
                Unit
            }

            // Kinds 2 to 5 wrap the URL in a LaunchWebView event instead of passing the bare
            // string; the event takes a URL, so a missing one is empty there.
            2 -> {
                callback(EdesAuthEvent.LaunchWebView(defaultUrl.orEmpty()))
                Unit
            }

            3 -> {
                callback(EdesAuthEvent.LaunchWebView(defaultUrl.orEmpty()))
                Unit
            }

            4 -> {
                callback(EdesAuthEvent.LaunchWebView(defaultUrl.orEmpty()))
                Unit
            }

            5 -> {
                callback(EdesAuthEvent.LaunchWebView(defaultUrl.orEmpty()))
                Unit
            }

            6 -> {
                // Kind 6 throws NullPointerException when defaultUrl is null. Every other kind
                // passes null through unchanged.
                callback(defaultUrl!!)
                Unit
            }

            7 -> {
                callback(defaultUrl)
                Unit
            }

            8 -> {
                callback(defaultUrl)
                Unit
            }

            9 -> {
                callback(defaultUrl)
                Unit
            }

            else -> {
                callback(defaultUrl)
                Unit
            }

        }
    }
}
