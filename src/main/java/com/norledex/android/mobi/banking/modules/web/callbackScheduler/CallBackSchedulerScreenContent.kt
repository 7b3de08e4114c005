/*
 * Shows the callback scheduler web page inside a close-style masthead, with the toolbar close
 * action and the system back button both routed to the fragment. The URL of the last loaded page
 * is kept in Compose state; the web view's page-loaded callback writes it, and both exit paths
 * read it. The page address is the environment's online banking base URL plus a path resolved from
 * the view model. The back callback lives only as long as this composable.
 */
package com.norledex.android.mobi.banking.modules.web.callbackScheduler

import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.modules.web.CallBackSchedulerArgs
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.tools.basic.resources.getString

@Composable
internal fun CallBackSchedulerScreenContent(fragment: CallBackSchedulerFragment, args: CallBackSchedulerArgs) {
    // Null until the web view reports its first loaded page.
    var url: String? by remember { mutableStateOf<String?>(null) }
    // Remembered so that every recomposition passes the same setter lambda down.
    val updateUrl: (String?) -> Unit = remember {
        { url = it }
    }
    // Collecting as state makes this screen recompose whenever the view model emits a new uiState.
    val uiState = fragment.viewModel.uiState.collectAsState()
    // Recomputed on each recomposition: a non-null result of generateBaseUrl is resolved to a
    // string through the fragment's resources.
    val baseUrl = fragment.viewModel.generateBaseUrl(args = args)?.let(fragment.resources::getString)
    val navigationType = MastheadNavigationType.CLOSE
    // The close action and the back callback both read url and pass an empty string when no page
    // has loaded yet.
    fragment.requireBankingActivity()
        .setupSupportActionbar(
            titleId = fragment.getString(R.string.callback_scheduler_title),
            actionType = navigationType,
            onActionClicked = remember(fragment) {
                { fragment.onHomeActionClicked(webViewUrl = url.orEmpty()) }
            },
        ).setHomeActionContentDescription(
            resId = R.string.callback_scheduler_close_button_content_description,
        )

    // Keyed on fragment, so the back callback is added once per fragment, and onDispose removes it
    // so it does not outlive this screen.
    DisposableEffect(fragment) {
        val backCallback = fragment.requireBankingActivity().onBackPressedDispatcher
            .addCallback(onBackPressed = { fragment.onBackPressedClicked(url.orEmpty()) })
        onDispose { backCallback.remove() }
    }
    fragment.ShowCallBackScheduleWebviewScreen(
        onPageLoaded = remember { { updateUrl(it?.url) } },
        onNavigate = remember(fragment) { { fragment.onNavigate(it) } },
        url = "${SERVICES.getEnvironment().onlineBankingBaseUrl}$baseUrl",
        uiState = uiState.value,
    )
}
