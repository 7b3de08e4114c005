package com.norledex.chat.livechat.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.modules.ember.EmberWebViewUtils
import com.norledex.chat.livechat.analytics.LiveChatAnalyticsTracking
import com.norledex.chat.livechat.tools.LiveChatState
import com.norledex.chat.livechat.tools.LiveChatWrapper
import com.norledex.chat.livechat.ui.components.ActionLiveChatClose
import com.norledex.chat.livechat.ui.components.ActionLiveChatMinimize
import com.norledex.chat.livechat.ui.components.LiveChatAppBar
import com.norledex.chat.livechat.ui.viewmodel.LiveChatViewModel
import com.norledex.ebanking.api.ApiProfile
import com.pcfinancial.mobile.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import screens.LiveChatExitAction

/**
 * Live chat with an agent (the side panel's "Live Chat", a web page's live chat link, the chat
 * bot's hand-over): the bank's live chat page under the chat's masthead. The page reports where
 * the conversation stands through the "LiveChatBridge" interface; the masthead minimizes the chat
 * (it keeps running) or asks the page to end it. A caller that waits for a result learns whether
 * the chat was hidden (ON_HIDE) or closed (ON_CLOSE). Links sent in the chat open in the browser.
 */
class LiveChatActivity : Hilt_LiveChatActivity() {

    @Inject
    lateinit var liveChatWrapper: LiveChatWrapper

    private val viewModel: LiveChatViewModel by viewModels()

    private val analytics = LiveChatAnalyticsTracking()

    private val emberWebViewUtils = EmberWebViewUtils()

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val uiState by viewModel.uiStateFlow.collectAsState()
            Column(Modifier.fillMaxSize()) {
                LiveChatAppBar(
                    text = stringResource(R.string.drawer_item_enterprise_livechat),
                    actions = {
                        ActionLiveChatMinimize {
                            // The hide is counted only while a conversation runs.
                            if (uiState.isChatActive) {
                                analytics.trackLiveChatAction(userActionValue = "chat:chat-hide")
                            }
                            hideChat()
                        }
                        ActionLiveChatClose { onCloseClicked(uiState.isChatActive) }
                    },
                )
                AndroidView(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    factory = { context ->
                        WebView(context).apply {
                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled = true
                            webViewClient = WebViewClient()
                            // Added before loadUrl: an interface is seen by the next page loaded.
                            addJavascriptInterface(Bridge(), BRIDGE_NAME)
                            loadUrl(liveChatUrl())
                            webView = this
                        }
                    },
                )
            }
        }

        // An ended conversation closes the screen.
        lifecycleScope.launch {
            viewModel.uiStateFlow.collect { state ->
                if (state.isChatEnded && !isFinishing) {
                    closeChat()
                }
            }
        }
    }

    /** The masthead's close: the page is told; a chat with no conversation open closes at once. */
    private fun onCloseClicked(chatActive: Boolean) {
        val page = webView
        if (page != null) {
            LiveChatExitAction(true, analytics, emberWebViewUtils, chatActive, page).invoke()
        }
        if (!chatActive) {
            closeChat()
        }
    }

    private fun hideChat() {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_ON_HIDE, true))
        finish()
    }

    private fun closeChat() {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_ON_CLOSE, true))
        finish()
    }

    /** Opens a link of the conversation; nothing when no app can open it. */
    fun launchUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No browser on the device: the link stays in the conversation.
        }
    }

    /** What the live chat page calls on the app. */
    inner class Bridge {

        /** The conversation's state (ENDED, WAITING, ACTIVE, IDLE); an unknown name is ignored. */
        @JavascriptInterface
        fun onChatStateChanged(state: String) {
            val known = LiveChatState.values().firstOrNull { it.name == state } ?: return
            runOnUiThread { liveChatWrapper.onChatStateChanged(known) }
        }

        /** A link the client pressed in the conversation. */
        @JavascriptInterface
        fun openLink(url: String) {
            runOnUiThread { launchUrl(url) }
        }
    }

    companion object {
        const val BRIDGE_NAME = "LiveChatBridge"
        const val EXTRA_ON_HIDE = "ON_HIDE"
        const val EXTRA_ON_CLOSE = "ON_CLOSE"

        /** The bank's live chat page on the mobile web host. */
        fun liveChatUrl(): String = ApiProfile.getInstance().mobileWebBaseUrl + "/ebm-resources/public/livechat/index.html"
    }
}
