package supporthubui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the support hub page's [SupportHubArgs] for the link [url] on the site [mobileWebBaseUrl]. */
class SupportHubViewModelFactory(
    private val url: String,
    private val mobileWebBaseUrl: String,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(SupportHubArgs::class.java)) { "Unknown view model $modelClass" }
        return SupportHubArgs(url, mobileWebBaseUrl) as T
    }
}
