/*
 * Hosts the chatbot web page in a WebView and bridges it to native code in both directions. The
 * page calls the @JavascriptInterface methods below through the "CognitiveBroker" object, and most
 * of these forward to ChatBotViewModel. The view model replies with ChatBotEvent values, which the
 * init block collects and turns into JavaScript calls, link launches, error-dialog navigation or
 * finishing the activity. The fragment and view model share viewModel.chatState, whose
 * isBrokerReady flag goes true when the page reports native init and false in onDestroy. Every
 * analytics record goes through one AnalyticsTracker whose context is refreshed from payloads the
 * page sends.
 */
package com.norledex.chatbot.chatbot.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.chat.chatBotSessionStore
import com.norledex.app.APIErrorsRepo
import com.norledex.chatbot.chatbot.ChatBotRequestHelper
import com.norledex.chatbot.chatbot.viewmodel.ChatBotViewModel
import com.norledex.chatbot.databinding.FragmentChatbotwebviewBinding
import com.norledex.component.masthead.MastheadNavigationType
import com.pcfinancial.mobile.chatbot.R
import com.threatmetrix.TrustDefender.TMXProfiling
import com.threatmetrix.TrustDefender.TMXProfilingOptions
import dl.DebugFlags
import el.AccessibilityUtils
import el.HtmlFormatter
import gb.BrokerCommands
import gl.CoroutineDispatcherProvider
import hb.AnalyticsEvent
import hb.AnalyticsEventRecord
import hb.AnalyticsParams
import hb.AnalyticsPayload
import hb.AnalyticsRecord
import hb.AnalyticsTracker
import i7.Services
import ib.ChatBotObserver
import ib.ErrorDialogDirections
import ib.JsNoOpCallback
import ib.RevealAnimatorListener
import ji.ChatBotBroker
import ji.ChatBotWebChromeClient
import ji.ChatBotWebViewClient
import k5.ThreatMetrixConfig
import kb.ChatBotEvent
import kb.ChatBotViewModelFactory
import ll.DebugLog
import ml.autoCleared
import n5.requireBankingActivity
import n5.setupMasthead
import com.google.gson.Gson
import p5.AppServiceLocator
import st.IntentBuilder
import yc.ServicesLocator
import zc.WebConfig

internal class ChatBotWebViewFragment : Fragment(R.layout.fragment_chatbotwebview), ChatBotBroker {

    private val broker = BrokerCommands()

    /**
     * Shared by the close, banner, minimize, broker-error and page-analytics paths; its context is
     * replaced only by a successful parse in handleAnalytics.
     */
    private val analyticsTracker = AnalyticsTracker()

    /**
     * Read once from the hosting activity's intent on first use; it is false when the extra is
     * absent.
     */
    private val bannerLaunched by lazy {
        requireActivity().intent.getBooleanExtra("chatBotBannerEntry", false)
    }

    private val binding by autoCleared(FragmentChatbotwebviewBinding::bind)

    /**
     * Lazy because it needs the banking activity, which is only reachable once the fragment is
     * attached.
     */
    private val errorRepo: APIErrorsRepo by lazy {
        APIErrorsRepo.getInstance(requireBankingActivity().applicationContext, CoroutineDispatcherProvider())
    }

    // True when an installed activity can open the given URL.
    private val canHandleUrl: (String) -> Boolean = { url ->
        val intent = Intent("android.intent.action.VIEW")
        intent.data = Uri.parse(url)
        requireActivity().packageManager.queryIntentActivities(intent, 0).isNotEmpty()
    }

    /**
     * The factory lambda runs only on the first access to viewModel, so that access must happen
     * while the fragment is attached to the banking activity.
     */
    private val viewModel: ChatBotViewModel by viewModels {
        val deeplinkUrlBase = getString(com.pcfinancial.mobile.R.string.deeplink_url_base)
        val requestHelper = requireBankingActivity().requestHelpers.getHelper(ChatBotRequestHelper::class.java)
        val mobileWebBaseUrl = WebConfig.getInstance().mobileWebBaseUrl
        val sessionInfo = AppServiceLocator.getSessionInfo()
        ChatBotViewModelFactory(
            deeplinkUrlBase,
            requestHelper,
            mobileWebBaseUrl,
            sessionInfo,
            errorRepo,
            chatBotSessionStore
        )
    }

    /**
     * The same cached string is both loaded into the WebView and given to the WebViewClient as its
     * startUrl, so the two always agree.
     */
    private val initialUrl: String by lazy {
        getString(R.string.chatbot_url)
    }

    /**
     * Registered at construction but bound to the lifecycle: collection runs only while the
     * fragment is at least STARTED, so events are not handled while it is stopped.
     */
    init {
        lifecycleScope.launchWhenStarted {
            viewModel.events.collect { event ->
                when (event) {
                    is ChatBotEvent.ChatParams -> {
                        // Posted to the view's queue so the script runs on the UI thread after
                        // pending view work. With reinit true the page receives
                        // broker.reInitChat(params), otherwise broker.showChat(params); params are
                        // inserted into the script text unchanged.
                        requireView().post {
                            binding.webView.evaluateJavascript(
                                if (event.reinit) {
                                    "javascript:broker.reInitChat(${event.params})"
                                } else {
                                    "javascript:broker.showChat(${event.params})"
                                }
                            ) { }
                        }
                    }
                    is ChatBotEvent.Close -> finish()

                    is ChatBotEvent.ExternalLink -> {
                        // External links leave the app through a view intent built from event.url.
                        startActivity(
                            IntentBuilder(3)
                                .view(Uri.parse(event.url))
                        )
                    }

                    is ChatBotEvent.InternalLink -> {
                        // Internal links are handed to the banking activity's own link handling
                        // instead of an external app.
                        requireBankingActivity()
                            .openLink(event.url, false)
                    }

                    is ChatBotEvent.Error.Inline -> {
                        // The three error events differ only in message source and modality:
                        // Inline and Modal take a string resource with no title, Inline is
                        // non-modal, and Text supplies both title and message and is modal.
                        findNavController().navigate(
                            ErrorDialogDirections.actionToError(
                                message = getString(event.resId),
                                title = null,
                                modal = false
                            )
                        )
                    }

                    is ChatBotEvent.Error.Text -> {
                        findNavController().navigate(
                            ErrorDialogDirections.actionToError(
                                message = event.message,
                                title = event.title,
                                modal = true
                            )
                        )
                    }

                    is ChatBotEvent.Error.Modal -> {
                        findNavController().navigate(
                            ErrorDialogDirections.actionToError(
                                message = getString(event.resId),
                                title = null,
                                modal = true
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back is intercepted while this fragment is alive, so it opens the close confirmation
        // instead of leaving directly.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateToCloseConfirmation()
        }

        // Runs when a result arrives under the key "closeFragment". The page is reset first, then
        // the stored chat is cleared, and then Close is emitted; the collector turns Close into
        // finishing the activity.
        setFragmentResultListener("closeFragment") { requestKey, bundle ->
            bundle.getBoolean(requestKey)
            binding.webView.evaluateJavascript("javascript:broker.resetChat()", JsNoOpCallback)
            viewModel.clearChat()
            viewModel.emitEvent(ChatBotEvent.Close)
            analyticsTracker.sink.track(
                AnalyticsEventRecord(
                    AnalyticsEvent("olb:chatbot:close"),
                    AnalyticsParams(error = true, modal = true),
                    analyticsTracker.context
                )
            )
            analyticsTracker.sink.flush()
        }

        // The null check limits the banner analytics to the first creation, so recreating the
        // fragment does not count the same banner entry again.
        if (savedInstanceState == null && bannerLaunched) {
            analyticsTracker.sink.track(AnalyticsRecord(AnalyticsEvent("olb:chatbot:banner")))
            analyticsTracker.sink.flush()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model can outlive this instance across a configuration change. Dropping the
        // flag here means a new page must call initNativeBrokerLoadSuccess again before
        // handleBrokerError treats the session as live.
        val chatState = viewModel.chatState
        chatState.value = chatState.value.copy(isBrokerReady = false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.minimize_chat) {
            // Circular reveal centred on the WebView's right/top edge and shrinking from the
            // distance to the origin down to 0. For example, right=1080 and top=0 give a start
            // radius of 1080.
            val webView = binding.webView
            val x = webView.right
            val y = webView.top

            val finalRadius = Math.hypot(x.toDouble(), y.toDouble()).toFloat()
            ViewAnimationUtils.createCircularReveal(webView, x, y, finalRadius, 0f)
                .apply {
                    addListener(RevealAnimatorListener(webView))
                }
                .start()
            analyticsTracker.sink.track(AnalyticsRecord(AnalyticsEvent("olb:chatbot:minimize")))
            analyticsTracker.sink.flush()
            // The activity is finished straight after the animation starts, so the animation does
            // not delay the close.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed for onCreateOptionsMenu to be called, which supplies the minimize item.
        setHasOptionsMenu(true)
        if (DebugFlags.enabled) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        val webView = binding.webView

        webView.settings.apply {
            // JavaScript must be on for the broker page and its calls into this fragment.
            javaScriptEnabled = true
            domStorageEnabled = true
            allowUniversalAccessFromFileURLs = false
        }
        webView.webChromeClient = ChatBotWebChromeClient()
        // The client receives this fragment as its broker and the same start URL that is loaded
        // below.
        webView.webViewClient = ChatBotWebViewClient(
            broker = this,
            activity = requireActivity() as ParityActivity,
        ).apply {
            startUrl = initialUrl
        }
        // Added before loadUrl because a JavaScript interface becomes visible to the page only
        // from the next load.
        webView.addJavascriptInterface(this, "CognitiveBroker")

        webView.loadUrl(initialUrl)

        // Either value may be empty: the context is null without the extra, and the target is an
        // empty string without the setting.
        val context = requireActivity().intent.getStringExtra("chatBotContextKey")
        val target = (ServicesLocator.getServices() as Services).settings["eb-target-site"].orEmpty()

        viewModel.prepareChatState(
            context,
            target,
            AccessibilityUtils.isAccessibilityEnabled(requireContext()),
            HtmlFormatter.isEnabled(requireContext())
        )
        // Both observers are created with this fragment and are told apart only by the second
        // argument.
        viewModel.chatUnavailable.observe(viewLifecycleOwner, ChatBotObserver(this, 0))

        viewModel.loading.observe(viewLifecycleOwner, ChatBotObserver(this, 1))
        // The masthead close button uses the same confirmation path as the back button.
        requireBankingActivity()
            .setupMasthead(
                getString(R.string.chatbot_title),
                { navigateToCloseConfirmation() },
                MastheadNavigationType.CLOSE
            )
            .apply {
                setHomeAsUpIndicator(R.drawable.ic_close_chat)
                setHomeActionContentDescription(R.string.chatbot_close_description)
            }
    }

    /**
     * The WebView calls bridge methods like this on its own background thread, not the main
     * thread. Several only log and return true.
     */
    @JavascriptInterface
    fun brokerLoadSuccess(): Boolean {
        DebugLog.debug("Chatbot", "brokerLoadSuccess")
        return true
    }

    /**
     * This is the only place the broker-ready flag is set true; handleBrokerError reads it.
     */
    @JavascriptInterface
    fun initNativeBrokerLoadSuccess(): Boolean {
        val chatState = viewModel.chatState
        chatState.value = chatState.value.copy(isBrokerReady = true)
        return true
    }

    @JavascriptInterface
    fun closeBroker(): Boolean {
        DebugLog.debug("Chatbot", "closeBroker")
        return true
    }

    @JavascriptInterface
    fun brokerLoadFail(): Boolean {
        DebugLog.debug("Chatbot", "brokerLoadFail")
        return true
    }

    @JavascriptInterface
    fun openBroker(): Boolean {
        DebugLog.debug("Chatbot", "openBroker")
        return true
    }

    /**
     * The URL check is passed along so the view model can decide whether an installed app can open
     * the link.
     */
    @JavascriptInterface
    fun redirectTo(link: String): Boolean {
        DebugLog.debug("Chatbot", "redirectTo ${link}")
        viewModel.handleBrokerCommand(link, canHandleUrl)
        return true
    }

    @JavascriptInterface
    fun requestTSID(): Boolean {
        // The page is told to request an ID only when the ThreatMetrix config and the remote
        // feature switch are both enabled.
        return ThreatMetrixConfig.enabled && AppServiceLocator.get().isEnabled("ThreatMetrix")
    }

    @JavascriptInterface
    fun getTSID(): String {
        // Returns the profiling session ID, or an empty string when profiling is disabled, when it
        // throws (the error is logged), or when the ID is null.
        return if (ThreatMetrixConfig.enabled &&
            AppServiceLocator.get().isEnabled("ThreatMetrix")
        ) {
            try {
                TMXProfiling.getInstance()
                    .profile(TMXProfilingOptions(), ThreatMetrixConfig.ProfileCallback())
                    .sessionID
            } catch (e: Exception) {
                DebugLog.error("TAG_THREAT_METRIX", "Profiling", e.message)
                null
            }
        } else {
            null
        } ?: ""
    }

    @JavascriptInterface
    fun handleAnalytics(analytics: String): Boolean {
        // The raw payload is stored and flushed before parsing, so it is sent even when it is not
        // valid JSON. A failed parse is only logged and leaves the previous context in place.
        analyticsTracker.sink.setPayload(analytics)
        analyticsTracker.sink.flush()
        runCatching {
            Gson().fromJson(analytics, AnalyticsPayload::class.java)
        }.onFailure {
            DebugLog.exception("Chatbot", it)
        }.onSuccess {
            analyticsTracker.context = it.toContext()
        }
        return true
    }

    @JavascriptInterface
    fun storeChatState(state: String): Boolean {
        viewModel.storeChatState(state)
        return true
    }

    @JavascriptInterface
    fun getLiveAgentChatId(): String {
        DebugLog.debug("Chatbot", "getLiveAgentChatId")
        return "true"
    }

    @JavascriptInterface
    fun openLiveAgent(): Boolean {
        DebugLog.debug("Chatbot", "openLiveAgent")
        return true
    }

    @JavascriptInterface
    fun handleBrokerError(): Boolean {
        DebugLog.debug("Chatbot", "handleBrokerError")
        // The live-agent transfer event is recorded only when the broker had already reported
        // ready, meaning the chat failed during a session. Either way the chat is cleared and a
        // modal error is shown.
        if (viewModel.chatState.value.isBrokerReady) {
            analyticsTracker.sink.track(
                AnalyticsEventRecord(
                    AnalyticsEvent("olb:chatbot:transfer-liveagent:chatbot-down-in-session"),
                    AnalyticsParams(error = true, modal = true),
                    analyticsTracker.context
                )
            )
            analyticsTracker.sink.flush()
        }
        viewModel.clearChat()
        viewModel.emitEvent(ChatBotEvent.Error.Modal(R.string.error_message))
        return true
    }

    @JavascriptInterface
    fun initLiveAgent(): Boolean {
        DebugLog.debug("Chatbot", "initLiveAgent")
        return true
    }

    @JavascriptInterface
    fun closeChat(): Boolean {
        DebugLog.debug("Chatbot", "closeChat")
        viewModel.clearChat()
        viewModel.emitEvent(ChatBotEvent.Close)
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_chatbot, menu)
    }

    /**
     * Closes the whole hosting activity, not just this fragment.
     */
    override fun finish() {
        requireActivity().finish()
    }

    private fun navigateToCloseConfirmation() {
        findNavController().navigate(
            R.id.action_chatBot_to_closeConfirmation,
            Bundle()
        )
    }
}
