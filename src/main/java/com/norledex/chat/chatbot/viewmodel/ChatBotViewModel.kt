package com.norledex.chat.chatbot.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.extensions.FeatureProvider
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.chat.ChatBotSessionStore
import com.norledex.chat.chatbot.ChatBotJsFunctions
import com.norledex.chat.chatbot.fragment.ResultResponse
import com.norledex.chat.chatbot.fragment.SimpleCallback
import com.norledex.chat.data.ChatBotRepository
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The chat bot screen: prepares the session parameters the chat page opens its conversation with
 * (a one-time code of eBanking, or the state the page stored in this session), hands them to the
 * page once it reports its broker ready, keeps the state the page stores, and resolves the links
 * the page asks the app to open.
 */
@HiltViewModel
class ChatBotViewModel @Inject constructor(
    deepLinkUrl: String,
    private val mobileWebBaseUrl: String,
    private val onlineBankingBaseUrl: String,
    private val chatBotRepository: ChatBotRepository,
    private val sessionInfo: SessionInfo,
    private val chatBotSession: ChatBotSessionStore,
    private val apiErrorsRepository: APIErrorsRepository,
    private val dispatchers: CoroutineDispatcherProvider,
    private val debugMode: Boolean,
    private val featureChecker: FeatureCheckerUseCase,
    private val featureProvider: FeatureProvider,
) : ViewModel() {

    private val jsFunctions = ChatBotJsFunctions()
    private val gson = Gson()

    /** The app's own links start with this ("scheme://"). */
    val deepLinkScheme: String = "$deepLinkUrl://"

    private val mutableChatBotEvent = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** The scripts to run in the chat page, in order. */
    val chatBotEvent: Flow<String> = mutableChatBotEvent.asSharedFlow()

    private val mutableLoading = MutableStateFlow(true)

    /** True until the conversation is shown (or an error replaces it). */
    val loadingUiState: StateFlow<Boolean> = mutableLoading.asStateFlow()

    /** Each value closes the chat screen (minimized: the conversation stays in the session). */
    val chatMinimize = MutableLiveData<Boolean>()

    private var brokerIsReady = false
    private val pendingScripts = mutableListOf<String>()
    private var chatParams: String? = null
    private var resumed = false

    /** True once the page reported its broker ready for this screen. */
    val chatBotReady: Boolean
        get() = brokerIsReady

    /** The conversation can be handed to an agent in live chat. */
    fun isLiveChatFeatureEnabled(): Boolean =
        featureChecker(FeatureProvider.FEATURE_LIVE_CHAT) && featureProvider.isLiveChatEnabled()

    /** The page's broker is ready: the conversation opens as soon as its parameters are known. */
    fun brokerReady() {
        // The page calls in on its own thread; the state is kept on the main thread.
        viewModelScope.launch(dispatchers.main) {
            brokerIsReady = true
            pendingScripts.forEach { mutableChatBotEvent.tryEmit(it) }
            pendingScripts.clear()
            showChatIfReady()
        }
    }

    /** The page is gone with the screen; a new page must report ready again. */
    fun resetBroker() {
        brokerIsReady = false
    }

    /** The page stored its conversation state; it reopens the conversation with it. */
    fun storeChatState(state: String) {
        chatBotSession.storeChatState(state)
    }

    /**
     * Ends the conversation: the stored state is dropped and the page cleared. With [close] the
     * screen closes too.
     */
    fun closeOrClearChat(close: Boolean = true) {
        chatBotSession.clearSession()
        chatParams = null
        resumed = false
        if (brokerIsReady) mutableChatBotEvent.tryEmit(jsFunctions.resetChat())
        if (close) chatMinimize.postValue(true)
    }

    /**
     * Prepares the session parameters: offline, the page shows the network error; with a stored
     * conversation, that one reopens; otherwise a one-time code is fetched for a new one.
     */
    fun prepareChatState(
        isTablet: Boolean,
        isConnected: Boolean,
        contextKey: String?,
        targetSite: String,
        deeplinkContextKey: String?,
    ) {
        viewModelScope.launch {
            mutableLoading.value = true
            if (!isConnected) {
                showError(NETWORK_ERROR_CODE)
                return@launch
            }
            val storedState = chatBotSession.sessionId()
            if (storedState != null) {
                chatParams = storedState
                resumed = true
                showChatIfReady()
                return@launch
            }
            when (val otc = withContext(dispatchers.io) { chatBotRepository.fetchOtc() }) {
                is Either.Left -> {
                    val code = if (otc.error.hasErrorCode(NETWORK_ERROR_CODE)) NETWORK_ERROR_CODE else otc.error.code
                    showError(code ?: GENERIC_ERROR_CODE)
                }
                is Either.Right -> {
                    chatParams = gson.toJson(
                        mapOf(
                            "uci" to sessionInfo.uci,
                            "client_type" to if (isTablet) "MOBILE_ANDROID_TABLET" else "MOBILE_ANDROID",
                            "otc" to otc.value,
                            "rootUrl" to hostOf(mobileWebBaseUrl),
                            "olbUrl" to onlineBankingBaseUrl,
                            "page_identifier" to (deeplinkContextKey ?: contextKey),
                            "offerPushedAtSignOn" to chatBotSession.fetchOffersAlreadyPushed(),
                            "eb_target_site" to targetSite,
                            "debug" to debugMode,
                        ),
                    )
                    resumed = false
                    showChatIfReady()
                }
            }
        }
    }

    /**
     * A link the page asks to open: an app link or a page of the bank's sites is given back to be
     * opened; anything else fails.
     */
    fun redirect(link: String, callback: SimpleCallback) {
        val uri = Uri.parse(link)
        val result = when {
            link.startsWith(deepLinkScheme) -> ResultResponse.Success(link)
            uri.scheme == "https" || uri.scheme == "http" -> {
                val host = uri.host.orEmpty()
                if (host.isNotEmpty() && (host == hostOf(mobileWebBaseUrl) || host == hostOf(onlineBankingBaseUrl) ||
                        host.endsWith(".norledex.com"))
                ) {
                    ResultResponse.Success(link)
                } else {
                    ResultResponse.Failure("Not a link of the bank: $link")
                }
            }
            else -> ResultResponse.Failure("Unsupported link: $link")
        }
        callback(result)
    }

    private fun showChatIfReady() {
        val params = chatParams ?: return
        if (!brokerIsReady) return
        mutableChatBotEvent.tryEmit(if (resumed) jsFunctions.reInitChat(params) else jsFunctions.showChat(params))
        mutableLoading.value = false
    }

    private suspend fun showError(errorCode: String) {
        val text = apiErrorsRepository.getErrorMessage(errorCode)
        val lines = text.lines().map { it.trim() }.filter { it.isNotEmpty() }
        val title = if (lines.size > 1) lines.first() else null
        val message = if (lines.size > 1) lines.drop(1).joinToString(" ") else lines.firstOrNull().orEmpty()
        // The page shows the error once its broker is ready; until then the web view shows itself.
        val script = jsFunctions.showError(title, message)
        if (brokerIsReady) mutableChatBotEvent.tryEmit(script) else pendingScripts.add(script)
        mutableLoading.value = false
    }

    private fun hostOf(url: String): String = try {
        URI(url).host.orEmpty()
    } catch (e: Exception) {
        ""
    }

    private companion object {
        /** The error code whose message tells of a missing network connection. */
        const val NETWORK_ERROR_CODE = "5073"
        const val GENERIC_ERROR_CODE = "0001"
    }
}
