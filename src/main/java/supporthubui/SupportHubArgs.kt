package supporthubui

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.norledex.app.R

/**
 * What the support hub page shows: the page's full address (a path of the hub's link resolved
 * against the mobile web site) and the masthead's title.
 */
class SupportHubArgs(link: String, mobileWebBaseUrl: String) : ViewModel() {

    val url: String =
        if (link.startsWith("http://") || link.startsWith("https://")) link
        else mobileWebBaseUrl.trimEnd('/') + "/" + link.trimStart('/')

    @StringRes
    val title: Int = R.string.support_hub_title
}
