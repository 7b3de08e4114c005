/*
 * Starts a chat web page by producing the conversation parameters and waiting until the page's
 * broker is ready to take them. prepareChatState fills chatParams, either from the stored session
 * or from a freshly fetched one-time session serialized to JSON. brokerReady and resetBroker
 * toggle isBrokerReady. Both values live in chatState, and the init collector sends a ChatReady
 * event once both hold, whichever arrives first. Failures clear the state and session and send
 * error events through events.
 */
package com.norledex.chatbot.chatbot.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norledex.framework.services.extensions.isSuccessful
import com.google.gson.Gson
import com.pcfinancial.mobile.chatbot.R
import service.ServiceHelper
import com.norledex.tools.core.CoroutineDispatcherProvider as DispatcherProvider
import com.norledex.android.mobi.banking.modules.chat.ChatBotSessionStore as ChatBotSession
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository as ErrorRepo
import chatevents.ChatEvent
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import com.norledex.chat.data.OtcResponse as OtcSession
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.chat.chatbot.fragment.ResultResponse
import com.norledex.chat.chatbot.fragment.SimpleCallback
import android.net.Uri
import java.net.URI

internal class ChatBotViewModel(
    deepLinkUrl: String,
    private val mobileWebBaseUrl: String,
    private val serviceHelper: ServiceHelper,
    private val sessionInfo: SessionInfo,
    val chatBotSession: ChatBotSession,
    private val errorRepo: ErrorRepo,
    private val dispatchers: DispatcherProvider,
    val featureEnabled: Boolean,
) : ViewModel() {

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val eventChannel = MutableSharedFlow<ChatEvent>()
    val events: Flow<ChatEvent> = eventChannel

    private val mutableLoading = MutableLiveData(false)

    val loading: LiveData<Boolean> = mutableLoading

    /**
     * StateFlow skips values equal to the current one, so writing an identical ChatState (for
     * example a second brokerReady call) sends no new ChatReady.
     */
    private val chatState = MutableStateFlow(ChatState())

    val deepLinkScheme: String = "$deepLinkUrl://"

    init {
        // Runs for the view model's lifetime. The initial ChatState() is never ready, so the first
        // value collected is filtered out.
        viewModelScope.launch {
            val emitReadyState = ChatStateEmitter(this@ChatBotViewModel)
            chatState.collect(ReadyStateFilter(emitReadyState, this@ChatBotViewModel))
        }
    }

    /**
     * For example, a ready broker with chatParams "" is not ready.
     */
    fun isReady(state: ChatState): Boolean = state.isBrokerReady && state.chatParams.isNotEmpty()

    fun emitEvent(event: ChatEvent) {
        // Each event gets its own coroutine, so callers, including the state collector, never wait
        // on subscribers.
        viewModelScope.launch(dispatchers.io) {
            eventChannel.emit(event)
        }
    }

    @Suppress("unused")
    val chatUnavailable = flow {
        // Emits true for the initial state. asLiveData keeps collecting for 5 seconds after the
        // last observer leaves.
        val emitUnavailableState = UnavailableStateMapper(this, this@ChatBotViewModel)
        chatState.collect(emitUnavailableState)
    }.asLiveData(timeoutInMs = 5000)

    fun clearChat() {
        mutableLoading.postValue(false)
        // Clears the broker flag too, so the page must report ready again before any new
        // ChatReady.
        chatState.value = ChatState()
        chatBotSession.clearSession()
    }

    fun prepareChatState(
        connected: Boolean,
        isTablet: Boolean,
        pageIdentifier: String,
        ebTargetSite: String,
    ) {
        viewModelScope.launch {
            // Checks run in order: offline, then a stored session, then fetching a new one.
            when {
                connected.not() -> {
                    val networkError = getNetworkErrorMessage()
                    clearChat()
                    emitEvent(networkError)
                }

                chatBotSession.hasSession() -> {
                    // Assumes sessionId is non-null whenever hasSession is true; otherwise the
                    // coroutine throws.
                    val sessionParams = chatBotSession.sessionId() ?: throw RuntimeException(
                        "Chat Session is null, when we are expecting a non null value",
                    )

                    // Sends ChatReady now only if the broker is already ready; otherwise it is
                    // sent when brokerReady is called.
                    chatState.value = chatState.value.copy(
                        chatParams = sessionParams,
                    )
                }

                else -> {
                    val response = serviceHelper.fetchOtcSession()
                    if (response.isSuccessful) {

                        // On success the response data is cast to the one-time session type.
                        val otcSession = response.data as OtcSession
                        val uci = sessionInfo.uci
                        val sessionParams = Gson().toJson(
                            mapOf(
                                "uci" to uci,
                                "client_type" to if (isTablet) "MOBILE_ANDROID_TABLET" else "MOBILE_ANDROID",
                                "otc" to otcSession.otc,
                                "rootUrl" to URI(mobileWebBaseUrl).host,
                                "page_identifier" to pageIdentifier,
                                "offerPushedAtSignOn" to chatBotSession.fetchOffersAlreadyPushed(),
                                "eb_target_site" to ebTargetSite,
                            ),
                        )

                        chatState.value = chatState.value.copy(
                            chatParams = sessionParams,
                        )
                    } else if (response.error().hasErrorCode("5073")) {
                        val networkError = getNetworkErrorMessage()
                        clearChat()
                        emitEvent(networkError)
                    } else {
                        clearChat()
                        emitEvent(ChatEvent.ShowError(R.string.error_message))
                    }
                }
            }
        }
    }

    /** Each value closes the chat screen; a minimized conversation stays in the session. */
    val chatMinimize = MutableLiveData<Boolean>()

    /** True once the page reported its broker ready for this screen. */
    val chatBotReady: Boolean
        get() = chatState.value.isBrokerReady

    /** The conversation can be handed to an agent in live chat. */
    fun isLiveChatFeatureEnabled(): Boolean = featureEnabled

    /** The page's broker is ready: the conversation opens once its parameters are known. */
    fun brokerReady() {
        // copy keeps chatParams, so if they are already set this completes readiness and triggers
        // ChatReady.
        chatState.value = chatState.value.copy(isBrokerReady = true)
    }

    /** The page is gone with the screen; a new page must report ready again. */
    fun resetBroker() {
        chatState.value = chatState.value.copy(isBrokerReady = false)
    }

    /** The page stored its conversation state; a later screen reopens the conversation with it. */
    fun storeChatState(state: String) {
        chatBotSession.storeChatState(state)
    }

    /** Ends the conversation; with [close] the screen closes too. */
    fun closeOrClearChat(close: Boolean = true) {
        clearChat()
        // The chat is cleared even when the screen stays open.
        if (close) chatMinimize.postValue(true)
    }

    /**
     * A link the page asks to open: an app link or a page of the bank's mobile site is given back
     * to be opened; anything else fails.
     */
    fun redirect(link: String, callback: SimpleCallback) {
        // A link that cannot be parsed yields an empty host, which no web-link check accepts.
        val host = runCatching { URI(link).host }.getOrNull().orEmpty()
        val scheme = Uri.parse(link).scheme
        callback(
            when {
                link.startsWith(deepLinkScheme) -> ResultResponse.Success(link)
                (scheme == "https" || scheme == "http") && host.isNotEmpty() &&
                    (host == URI(mobileWebBaseUrl).host || host.endsWith(".norledex.com")) -> ResultResponse.Success(link)
                else -> ResultResponse.Failure("Not a link the chat may open: $link")
            },
        )
    }

    /**
     * Data class equality is what lets chatState drop repeated identical states.
     */
    data class ChatState(
        val isBrokerReady: Boolean = false,
        val chatParams: String = "",
    )

    // "5073" is the error code whose message describes a missing network connection
    private suspend fun getNetworkErrorMessage(): ChatEvent {
        /**
         * The first line becomes the title and the second line, if any, the body. For example, "No
         * connection\nCheck settings" gives ("No connection", "Check settings").
         */
        val errorMessage = errorRepo.getErrorMessage("5073")
        return ChatEvent.ErrorDetails(errorMessage.lines().first().trim(), errorMessage.lines().getOrNull(1)?.trim().orEmpty())
    }
}
