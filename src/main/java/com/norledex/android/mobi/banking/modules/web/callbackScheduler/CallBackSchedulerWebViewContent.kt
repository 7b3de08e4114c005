/*
 * Hosts a WebView in Compose and connects it to the callback scheduler's page-loaded, navigation
 * and session handling. The view is created once, and its reference is handed back through
 * webViewRef.
 */
package com.norledex.android.mobi.banking.modules.web.callbackScheduler

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import kotlin.jvm.internal.Ref

@Composable
internal fun CallBackSchedulerWebViewContent(
    url: String,
    webViewRef: Ref.ObjectRef<WebView?>,
    onPageLoaded: (WebView?) -> Unit,
    fragment: CallBackSchedulerFragment,
    onNavigate: (String?) -> Boolean,
    sessionInfo: SessionInfo,
) {
    AndroidView(
        factory = {
            WebView(it).apply {
                // This publishes the created view, so code holding webViewRef can reach it.
                webViewRef.element = this
                applyCallBackSchedulerWebViewClient(
                    onPageLoaded = { onPageLoaded(it) },
                    fragment = fragment,
                    onNavigate = onNavigate,
                    sessionInfo = sessionInfo,
                )
            }
        },
        update = remember(url) {
            {
                it.loadUrl(url)
            }
        },
    )
}
