package supporthubui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The support hub page's arguments: the address of the hub page to open. */
data class SupportHubFragmentArgs(val url: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString(URL, url) }

    companion object {
        const val URL = "url"

        @JvmStatic
        fun fromBundle(bundle: Bundle): SupportHubFragmentArgs =
            SupportHubFragmentArgs(
                bundle.getString(URL) ?: throw IllegalArgumentException("Required argument \"$URL\" is missing")
            )
    }
}
