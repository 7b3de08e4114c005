/*
 * Hosts a chatbot web page in a WebView and acts as its native bridge. The page calls the
 * @JavascriptInterface methods through the "CognitiveBroker" object, and the fragment passes them
 * on to ChatBotViewModel, to analytics or to other activities. In the other direction, ChatEvent
 * values from the view model are turned into script by ChatBotJsFunctions and evaluated in the
 * page while the fragment is resumed. onViewCreated sets up the WebView, prepares the chat state
 * from launch intent extras and a session cookie, and wires the loading and minimize observers.
 * Back presses, the minimize menu item and the live chat hand-off all end in finish(), which picks
 * the exit route from the launch intent.
 */
package com.norledex.chat.chatbot.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.koin.DispatchFunction2
import chatevents.ChatEvent
import com.norledex.chatbot.chatbot.fragment.CloseConfirmationFragment
import com.norledex.android.mobi.banking.METRIX
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.CallBackSchedulerArgs
import com.norledex.android.mobi.banking.modules.web.WebActivity
import com.norledex.chat.R
import com.norledex.chat.chatbot.ChatBotJsCallbacks
import com.norledex.chat.chatbot.ChatBotJsFunctions
import com.norledex.chat.chatbot.analytics.ChatBotAnalyticsTracking
import com.norledex.chat.chatbot.model.InitCallBackParams
import com.norledex.chatbot.chatbot.viewmodel.ChatBotViewModel
import com.norledex.chat.databinding.FragmentChatbotwebviewBinding
import com.norledex.chat.livechat.tools.LiveChatWrapper
import com.norledex.chat.livechat.ui.LiveChatActivity
import com.norledex.chat.livechat.ui.viewmodel.LiveChatViewModel
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.extensions.loopAnimation
import com.norledex.framework.fragments.webview.BaseWebChromeClient
import com.norledex.framework.fragments.webview.BaseWebViewClient
import com.norledex.framework.fragments.webview.WebViewInterface
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.basic.Utils
import com.norledex.tools.ui.viewBinding
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ChatBotWebViewFragment :
    Hilt_ChatBotWebViewFragment(R.layout.fragment_chatbotwebview),
    WebViewInterface,
    ChatBotJsCallbacks {

    internal val binding by viewBinding(FragmentChatbotwebviewBinding::bind)
    internal val chatBotViewModel: ChatBotViewModel by viewModels()
    private val liveChatViewModel: LiveChatViewModel by viewModels()

    @Inject
    lateinit var liveChatWrapper: LiveChatWrapper

    internal val jsFunctions = ChatBotJsFunctions()
    internal val analytics = ChatBotAnalyticsTracking()
    /**
     * Receives the view model's redirect result. On Success the value is parsed as a URI and
     * opened with an ACTION_VIEW intent; any other result is only logged.
     */
    private val redirectCallback: SimpleCallback = { redirectResult ->
        if (redirectResult is ResultResponse.Success) {
            Intent(Intent.ACTION_VIEW, Uri.parse(redirectResult.value)).apply {
                startActivity(this)
            }
        } else {
            Timber.e("Failed to redirect")
        }
    }

    /**
     * Built once, on first use, by formatting APP_URL with jsFunctions.getUrl(). bannerEnabled
     * compares against this same string.
     */
    private val chatBotUrl by lazy { CB_MOBILE_URLS.APP_URL.format(jsFunctions.getUrl()) }

    @Suppress("MagicNumber")
    private val bannerEnabled by lazy {
        // Elvis binds tighter than &&, so this reads as (switch value, or false if it is missing)
        // and (the URL equals DEPLOY_PROD_URL). A missing switch therefore disables the banner.
        FeatureSwitches.CHATBOT_BANNER?.value ?: false && chatBotUrl == CB_MOBILE_URLS.DEPLOY_PROD_URL
    }
    private val liveAgentChatId: String = ""

    init {
        // launchWhenResumed suspends the collector while the fragment is below RESUMED, so
        // evaluateJavascript only touches the binding while the view is up.
        lifecycleScope.launchWhenResumed {
            chatBotViewModel.events.collect { event ->
                binding.webView.evaluateJavascript(scriptOf(event), null)
            }
        }
    }

    /**
     * Registered as a field so that registration happens before the fragment is created, which the
     * Activity Result API requires. The launched activity's result is ignored.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Page script calls this through the CognitiveBroker object. Android runs such calls on a
     * WebView background thread, not the main thread. Returning true acknowledges the call to the
     * page.
     */
    @JavascriptInterface
    override fun storeChatState(state: String): Boolean {
        chatBotViewModel.storeChatState(state)
        return true
    }

    @JavascriptInterface
    override fun getTSID(): String {
        // A null profile reaches the page as an empty string.
        return METRIX.profile(false).orEmpty()
    }

    @JavascriptInterface
    override fun handleBrokerError(): Boolean {
        Timber.d("handleBrokerError")
        // A broker failure is tracked as mid-session only once the chatbot has reported ready.
        if (chatBotViewModel.chatBotReady) {
            analytics.trackActionFailMidSession()
        }
        // Without the live chat feature, the error is logged and acknowledged but the chatbot
        // stays open.
        if (chatBotViewModel.isLiveChatFeatureEnabled()) {
            openLiveChat()
        }
        return true
    }

    @JavascriptInterface
    override fun initLiveAgent(): Boolean {
        Timber.d("initLiveAgent")
        return true
    }

    @JavascriptInterface
    override fun openLiveAgent(): Boolean {
        Timber.d("openLiveAgent")
        if (chatBotViewModel.isLiveChatFeatureEnabled()) {
            openLiveChat()
        }
        return true
    }

    @JavascriptInterface
    override fun brokerLoadSuccess(): Boolean {
        Timber.d("brokerLoadSuccess")
        return true
    }

    @JavascriptInterface
    override fun initNativeBrokerLoadSuccess(): Boolean {
        chatBotViewModel.brokerReady()
        return true
    }

    @JavascriptInterface
    override fun brokerLoadFail(): Boolean {
        Timber.d("brokerLoadFail")
        return true
    }

    @JavascriptInterface
    override fun closeBroker(): Boolean {
        Timber.d("closeBroker")
        return true
    }

    @JavascriptInterface
    override fun openBroker(): Boolean {
        Timber.d("openBroker")
        return true
    }

    @JavascriptInterface
    override fun redirectTo(link: String): Boolean {
        Timber.d("redirectTo $link")
        // The view model handles the link and reports back through redirectCallback.
        chatBotViewModel.redirect(link, redirectCallback)
        return true
    }

    @JavascriptInterface
    override fun requestTSID(): Boolean {
        return METRIX.profilingAvailable()
    }

    @JavascriptInterface
    override fun closeChat(): Boolean {
        Timber.d("closeChat")
        chatBotViewModel.closeOrClearChat()
        return true
    }

    @JavascriptInterface
    override fun getLiveAgentChatId(): String {
        Timber.d("getLiveAgentChatId")
        return liveAgentChatId
    }

    @JavascriptInterface
    override fun handleAnalytics(analytics: String): Boolean {
        this.analytics.trackChatAnalytics(analytics)
        return true
    }

    @JavascriptInterface
    override fun initCallBack(initCallBackParams: String) {
        runCatching {
            // A parse error goes to onFailure and is logged. A JSON null yields null params, so
            // nothing is launched.
            Moshi.Builder().build().adapter(InitCallBackParams::class.java).fromJson(initCallBackParams)?.let {
                InitCallBackParams(it.intentId, it.locale, it.flow)
            }
        }.onFailure {
            Timber.tag("CallBack Scheduler").e(it)
        }.onSuccess { params ->
            if (params != null) {
                val intentId = params.intentId
                val locale = params.locale
                val callbackFlow = params.flow

                // activity is null once the fragment is detached, and in that case no WebActivity
                // is started.
                activity?.run {
                    Intent(this, WebActivity::class.java).apply {
                        // WebActivity receives the callback scheduler arguments under ARG_LAUNCH
                        // and opens with the default side panel drawer.
                        putExtra("ARG_LAUNCH", CallBackSchedulerArgs(intentId, locale, callbackFlow))
                        putExtra("drawer", SidePanelDrawerType.DEFAULT.id)
                    }.also {
                        activityLauncher.launch(it)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Added enabled, so this callback intercepts back presses while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            // Back does not pop the fragment. It posts chatMinimize, and the observer set in
            // onViewCreated turns that into finish().
            Timber.d("backpressed")
            chatBotViewModel.chatMinimize.postValue(true)
        }

        setFragmentResultListener("closeFragment") { key, bundle -> DispatchFunction2(this, 9).invoke(key, bundle) }

        // savedInstanceState is null only on a fresh creation, so the banner start is tracked once
        // and not again after a rotation or a restore.
        if (savedInstanceState == null && bannerEnabled) {
            analytics.trackActionBannerInitiate()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_chatbot, menu)
        menu.findItem(R.id.minimize_chat).actionView?.setOnClickListener {
            // Follows the same path as a back press: the chatMinimize observer finishes the
            // screen.
            chatBotViewModel.chatMinimize.postValue(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Placed in onDestroy rather than onDestroyView, so the broker is reset only when the
        // fragment itself goes away.
        chatBotViewModel.resetBroker()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        with(binding.webView) {
            with(settings) {
                // The chat page needs script and DOM storage to run and to keep its state.
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            webChromeClient = BaseWebChromeClient()
            webViewClient = BaseWebViewClient(this@ChatBotWebViewFragment, requireActivity() as ParityActivity)
            // Added before loadUrl because an injected object only becomes visible to the page
            // from the next load onward.
            addJavascriptInterface(this@ChatBotWebViewFragment, "CognitiveBroker")
            loadUrl(chatBotUrl)
        }

        // The deeplink key wins over the plain context key when present. With neither,
        // prepareChatState receives an empty key.
        val intentContextKey = requireActivity().intent.getStringExtra("chatBotContextKey")
        val intentDeeplinkContextKey = requireActivity().intent.getStringExtra("chatBotDeeplinkContextKey")
        val fromVaDeeplink = requireActivity().intent.getBooleanExtra("chatBotIsFromVaDeeplink", false)

        // A chat opened from a virtual assistant deeplink starts out cleared.
        if (fromVaDeeplink) {
            chatBotViewModel.closeOrClearChat(false)
        }

        // A missing eb-target-site cookie becomes an empty string.
        val targetSite = SERVICES.getSessionInfo().ebankingCloudCookies["eb-target-site"] ?: ""

        chatBotViewModel.prepareChatState(
            Utils.isNetworkConnectivityAvailable(requireContext()),
            DisplayUtils.isTabletLayout(requireContext()),
            intentDeeplinkContextKey ?: intentContextKey.orEmpty(),
            targetSite,
        )

        // The loader and the page are never shown together: true shows the looping loader and
        // hides the WebView, and false does the reverse.
        chatBotViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.loader.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.loader.loopAnimation(isLoading)
            binding.webView.visibility = if (isLoading) View.GONE else View.VISIBLE
        }

        // The posted value is not read, so any value, false included, finishes the screen.
        chatBotViewModel.chatMinimize.observe(viewLifecycleOwner) {
            finish()
        }

        // The close icon asks whether to end the chat; its yes comes back as "closeFragment".
        requireBankingActivity().setupSupportActionbar(
            getString(R.string.chatbot_title),
            { CloseConfirmationFragment().show(parentFragmentManager, "closeConfirmation") },
            MastheadNavigationType.CLOSE
        )?.run {
            setHomeAsUpIndicator(R.drawable.ic_close_chat)
            setHomeActionContentDescription(R.string.chatbot_close_description)
        }
    }

    override fun finish() {
        // Inside with, finish() resolves to the Activity's own finish, not to this override, so
        // the call does not recurse.
        with(requireActivity()) {
            if (intent.getBooleanExtra("chatBotIsFromVaDeeplink", false)) {
                // When the chat came from the deeplink, the MY_ACCOUNTS launcher action runs
                // before the activity closes.
                navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS", null, 0)
                finish()
            } else {
                finish()
            }
        }
    }

    /** The page's script for an event of the view model. */
    private fun scriptOf(event: ChatEvent): String = when (event) {
        is ChatEvent.ChatReady ->
            if (event.hasSession) jsFunctions.reInitChat(event.chatParams) else jsFunctions.showChat(event.chatParams)
        is ChatEvent.ShowError -> jsFunctions.showError(null, getString(event.message))
        is ChatEvent.ErrorDetails -> jsFunctions.showError(event.title, event.message)
    }

    /**
     * Called by handleBrokerError and openLiveAgent only when live chat is enabled. It starts
     * LiveChatActivity, closes or clears the bot chat, then finishes the chatbot screen.
     */
    internal fun openLiveChat() {
        startActivity(Intent(activity, LiveChatActivity::class.java))
        chatBotViewModel.closeOrClearChat()
        finish()
    }
}
