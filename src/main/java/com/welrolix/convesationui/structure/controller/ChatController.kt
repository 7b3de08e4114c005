/*
 * Coordinates a stack of conversation handlers behind one conversation fragment. Builder wires the
 * providers and listeners, and build validates the account, initialises the fragment, fetches
 * configurations and then produces and activates a handler on a background coroutine. The top of
 * the stack receives every delegated ChatHandler call, and when it ends or is canceled it is
 * popped and the handler below is resumed. Events from handlers and the fragment enter through
 * handleEvent and are routed by name to the soft-referenced ChatEventListener, to the
 * EventsDispatcher subscribers or back to the top handler. The nested ChatListenersHandler fans
 * stored chat elements out to history and recorder listeners. destruct runs a one-shot teardown,
 * after which startChat and restoreChat throw IllegalStateException.
 */
package com.welrolix.convesationui.structure.controller

import android.content.Context
import android.speech.SpeechRecognizer
import android.util.Log

import androidx.fragment.app.Fragment

import com.garrilio.core.BoldLiveUploader
import com.welrolix.convesationui.async.AsyncAccount
import com.welrolix.convesationui.async.AsyncChatUIHandler
import com.welrolix.convesationui.bold.BoldChatUIHandler
import com.welrolix.convesationui.bold.model.BoldAccount
import com.welrolix.convesationui.bot.BotChatUIHandler
import com.welrolix.convesationui.fragments.NRConversationFragment
import com.welrolix.convesationui.structure.AccountListenerEvent
import com.welrolix.convesationui.structure.FormEvent
import com.welrolix.convesationui.structure.HandoverAccount
import com.welrolix.convesationui.structure.NetworkConnectivityHandler
import com.welrolix.convesationui.structure.UiConfigurations
import com.welrolix.convesationui.structure.components.TTSReadAlterProvider
import com.welrolix.convesationui.structure.elements.StorableChatElement
import com.welrolix.convesationui.structure.handlers.AccountInfoProvider
import com.welrolix.convesationui.structure.handlers.AccountSessionListener
import com.welrolix.convesationui.structure.handlers.BaseChatUIHandler
import com.welrolix.convesationui.structure.handlers.ChatHandler
import com.welrolix.convesationui.structure.handlers.ChatUIHandler
import com.welrolix.convesationui.structure.history.ChatElementListener
import com.welrolix.convesationui.structure.history.HistoryCallback
import com.welrolix.convesationui.structure.providers.ChatConfiguration
import com.welrolix.convesationui.structure.providers.ChatUIProvider
import com.welrolix.convesationui.structure.providers.ConfigurationsHandler
import com.welrolix.convesationui.views.autocomplete.ChatInputData
import com.welrolix.nanoengine.model.configuration.ConversationSettings
import com.welrolix.nanoengine.model.configuration.VoiceSettings
import com.welrolix.nanoengine.model.configuration.VoiceSupport
import com.welrolix.sdkcore.model.StatementScope
import com.welrolix.sdkcore.utils.runOnMainThread
import com.welrolix.sdkcore.utils.data.DataManager

import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import core.ChatError
import core.ChatNotification
import core.EventsDispatcher
import core.ChatEventSource
import core.ConfigurationListener
import core.ConfigurationResult
import core.BaseEvent
import core.NotificationSubscriber

import events.AccountInfoEvent
import core.ActionRequestEvent
import events.ErrorEvent
import core.UploadInfo
import events.NotificationEvent
import events.TrackingEvent
import events.StateEvent
import events.SubmissionEvent
import events.NetworkStateEvent
import events.UploadingEvent
import events.UploadResult
import chatevents.UploaderFactory
import events.UserActionEvent

import ct.ChatAccount
import bot.BotAccount
import gt.AccountInfo
import configuration.ConfigurationUpdateListener
import core.ChatMessage
import entities.EntitiesProvider
import chatdata.ChatEventData

/**
 * The constructor is private, so instances come only from Builder. The class implements
 * ChatHandler itself, which lets it be passed to handler.setListener and receive the handlers'
 * events through handleEvent. As a ConnectivityController it receives connectionChanged from
 * NetworkConnectivityHandler.
 */
class ChatController private constructor(context: Context) : ChatEventSource, ChatHandler,
    NetworkConnectivityHandler.ConnectivityController {

    /**
     * The controller is created as soon as the Builder is, and each setter changes that same
     * instance. build must come last, because it reads the settings and providers gathered by the
     * setters.
     */
    class Builder(context: Context) {

        /**
         * The fragment is assigned before any setter runs, so ttsReadAlterProvider can push its
         * provider to the fragment straight away through setWTTSReadAlterProvider.
         */
        private val chatController: ChatController = ChatController(context).apply {
            chatFragment = NRConversationFragment.newInstance()
        }

        /**
         * Stored as baseSettings; build later passes them to prepare, where they replace the
         * conversation settings before configurations are fetched.
         */
        fun conversationSettings(conversationSettings: ConversationSettings) = apply {
            chatController.customSettings(conversationSettings)
        }

        fun chatElementListener(listener: ChatElementListener): Builder {
            chatController.setChatElementListener(listener)
            return this
        }

        fun chatHandoverHandler(handler: ChatHandler): Builder {
            chatController.setHandoverHandler(handler)
            return this
        }

        /**
         * A null provider keeps the default ChatUIProvider created from the context. Call this
         * before build, because initChatFragment hands chatUIProvider to the fragment during
         * build.
         */
        internal fun chatUIProvider(provider: ChatUIProvider?): Builder {
            if (provider != null) {
                chatController.chatUIProvider = provider
            }
            return this
        }

        /**
         * Only a SoftReference is kept, so the garbage collector may clear the provider under
         * memory pressure unless the caller holds it elsewhere. After that, getEntitiesProvider
         * returns null.
         */
        fun entitiesProvider(provider: EntitiesProvider): Builder {
            chatController.wEntitiesProvider = SoftReference(provider)
            return this
        }

        fun formProvider(provider: FormProvider): Builder {
            chatController.wFormProvider = SoftReference(provider)
            return this
        }

        fun ttsReadAlterProvider(provider: TTSReadAlterProvider): Builder {
            chatController.setWTTSReadAlterProvider(SoftReference(provider))
            return this
        }

        fun accountProvider(provider: AccountInfoProvider): Builder {
            chatController.wAccountInfoProvider = SoftReference(provider)
            return this
        }

        fun chatEventListener(listener: ChatEventListener): Builder {
            chatController.wChatEventListener = SoftReference(listener)
            return this
        }

        @JvmOverloads
        fun build(account: ChatAccount, listener: ChatLoadedListener? = null): ChatController {
            Log.i("ChatController", "*** ChatController is being created")
            return chatController.apply {
                if (validateAccount(account)) {
                    initChatFragment()
                    chatLoadedListener = listener
                    prepare(account, configurationsHandler.baseSettings)
                    activateWithInfo(account)
                }
            }

        }
    }

    /**
     * Becomes null on "chat_window_detached", in releaseChatFragment and during teardown. Every
     * path that needs it checks for null first.
     */
    internal var chatFragment: NRConversationFragment? = null
        set(value) {
            Log.d("ChatController", "set value to chatFragment ${value}")
            field = value
        }
    /**
     * One instance is shared as the configuration provider of the fragment and of every
     * ChatUIHandler, and getConfiguration exposes it.
     */
    private val configurationsHandler = ConfigurationsHandler()

    /**
     * Default UI provider built from the same context; Builder.chatUIProvider can replace it.
     */
    private var chatUIProvider = ChatUIProvider(context)
    private var wAccountInfoProvider: SoftReference<AccountInfoProvider>? = null
    private var wEntitiesProvider: SoftReference<EntitiesProvider>? = null
    private var wFormProvider: SoftReference<FormProvider>? = null
    private var wChatEventListener: SoftReference<ChatEventListener>? = null
    private var wTTSReadAlterProvider: SoftReference<TTSReadAlterProvider>? = null

    /**
     * Holds a deferred start or resume while the fragment is not ready. "chat_window_loaded" runs
     * it once and clears it. A second assignment replaces the pending closure rather than queueing
     * it.
     */
    private var startChatOnReady: (() -> Unit)? = null

    private var chatLoadedListener: ChatLoadedListener? = null
    private val eventsDispatcher = EventsDispatcher()
    /**
     * Keyed by javaClass.simpleName, so there is one entry per class: a second handler of the same
     * class replaces the first handler's entry. Entries are removed in destructHandler and
     * releaseChatFragment.
     */
    internal val configurationUpdateListeners = mutableMapOf<String, ConfigurationUpdateListener>()
    /**
     * Ordered oldest to newest; getCurrentHandler reads the last element, and that handler is the
     * one wired to the fragment.
     */
    private val stack = arrayListOf<ChatHandler>()
    /**
     * Only BoldScope gets an uploader (a new BoldLiveUploader); every other scope gets null.
     */
    private var uploaderFactory: UploaderFactory = object : UploaderFactory {
        override fun create(scope: StatementScope): BoldLiveUploader? {
            return when (scope) {
                StatementScope.BoldScope -> BoldLiveUploader()
                else -> null
            }
        }
    }
    /**
     * Replaced when a "context_attached_to_chat_window" event carries a new Context. getContext
     * returns null once the soft reference is cleared, and the produce*Handler methods then return
     * null.
     */
    private var sContext : SoftReference<Context>? = SoftReference(context)
    private var handoverHandler : ChatHandler? = null
    /**
     * Set at the start of teardown so popStack ignores "ended"/"canceled" events that handlers
     * fire while destructAll tears them down.
     */
    private var destructionStarted = AtomicBoolean(false)
    private val networkConnectivityHandler by lazy {
        NetworkConnectivityHandler()
    }

    /**
     * The recorder stores elements in a MapElementStorage. Assigning it through the chatRecorder
     * delegate also registers it as a listener, so it receives every onReceive, onUpdate and
     * onRemove.
     */
    private val chatListenersHandler = ChatListenersHandler().apply {
        chatRecorder = ChatRecorderImpl().apply {
            Log.v("ChatRecorder", "creating ChatListenersHandler and applying ChatRecorder")
            elementStorage = MapElementStorage()
        }
    }

    private var wasDestructed = false
    /**
     * One-shot teardown. destruct nulls this after running it, and getWhenDestructed then throws.
     * The flag is set first, so popStack skips any handler state changes fired during destructAll.
     * The providers, the listener and the dispatcher are cleared only after the handlers are gone.
     */
    private var whenDestructed: (() -> Unit)? = {
        destructionStarted.getAndSet(true)
        Log.e("ChatController", ":whenDestructed: destructing ChatController and all open chats.. ")
        destructAll()

        wEntitiesProvider?.clear()
        wAccountInfoProvider?.clear()
        networkConnectivityHandler.clear()
        wFormProvider?.clear()
        wTTSReadAlterProvider?.clear()

        chatFragment?.let {
            // The detach notice goes out only if a fragment was still attached, and it is sent
            // before chatFragment is cleared.
            wChatEventListener?.get()?.onChatStateChanged(StateEvent("chat_window_detached"))
            chatFragment = null
        }

        wChatEventListener?.clear()
        eventsDispatcher.clearAll()

        DataManager.getInstance(DataManager.ConfigurationScope.Environment).clear()
        chatListenersHandler.release()

        configurationUpdateListeners.clear()
        chatLoadedListener = null

        Log.w("ChatController","*** ChatController was destructed, and can't be reused")
    }

    init {
        // The configuration source factory has to be set before any fetchConfigurations call.
        configurationsHandler.setConfigurationSourceFactory(ConfigurationFactory.INSTANCE)
        // whenDestructed is non-null at construction, so getWhenDestructed returns the lambda and
        // this evaluates to false.
        wasDestructed = getWhenDestructed() == null
    }

    fun setChatLoadedListener(chatLoadedListener: ChatLoadedListener?) {
        this.chatLoadedListener = chatLoadedListener
    }

    private fun customSettings(settings: ConversationSettings) {
        configurationsHandler.baseSettings = settings
    }

    /**
     * Recording stops and the stored elements are cleared before the handlers go. removeAll on the
     * reversed view destructs handlers from top to bottom, and because the predicate returns true
     * it also empties the stack. Each handler's configuration listener is removed in
     * destructHandler.
     */
    private fun destructAll() {
        Log.i("ChatController",":clearAll: destructing all open chat and clearing stack")
        chatListenersHandler.stop()
        chatListenersHandler.clear()
        stack.asReversed().removeAll {
            destructHandler(it)
            true
        }
    }

    /**
     * Iterates over a copy so that stack changes made while a handler ends, for example through
     * popStack, cannot break the loop. Each handler is paused explicitly, not only the top one,
     * then ended silently, and the stack is emptied without calling destruct on the handlers.
     */
    private fun terminateAll() {
        Log.i("ChatController",":terminateAll: ending all open chat and clearing stack")
        stack.toList().forEach {
            Log.e("ChatController", "ending ${it.javaClass.name}")
            pauseChatHandler(it)
            it.endChat(true)
        }

        stack.clear()
    }

    /**
     * Link and phone actions cast their data to String, and a non-String payload throws
     * ClassCastException. Actions not listed here are ignored.
     */
    private fun handleUserActionEvent(userActionEvent: UserActionEvent) {

        when (userActionEvent.getAction()) {

            "link_clicked" -> wChatEventListener?.get()?.onUrlLinkSelected(
                userActionEvent.getData() as String
            )

            "phone_number_clicked" -> wChatEventListener?.get()?.onPhoneNumberSelected(
                userActionEvent.getData() as String
            )

            "file_upload" -> wChatEventListener?.get()?.onUploadFileRequest()

        }
    }

    /**
     * A "configuration_error" is reported as a failed load through chatLoadedListener. Every other
     * code goes to onError, using the ChatError carried in the event data when present and
     * otherwise building one from code and message.
     */
    private fun handleErrorEvent(errorEvent: ErrorEvent) {

        when (errorEvent.code) {

            "configuration_error" -> {
                Log.e("ChatController", "Failed to load configurations: " + errorEvent.message)

                onChatLoaded(ChatError(errorEvent.code, errorEvent.message))

            }

            else -> wChatEventListener?.get()?.onError(errorEvent.getData() as? ChatError ?: ChatError(errorEvent.code, errorEvent.message))
        }

    }

    /**
     * Rebroadcasts the operator event to EventsDispatcher subscribers as a ChatNotification named
     * after the event.
     */
    private fun handleTrackingEvent(trackingEvent: TrackingEvent) {
        Log.d("ChatController", "tracking notice: ${trackingEvent.getData()}")
        eventsDispatcher.notify(ChatNotification(trackingEvent.eventName, trackingEvent.getData()))
    }

    /**
     * Upload progress goes only to the top handler; with an empty stack it is dropped.
     */
    private fun handleUploadingEvent(event: UploadingEvent) {
        Log.d("ChatController", "tracking notice: ${event.getData()}")
        getCurrentHandler()?.handleEvent("upload", event)
    }

    private fun handleNotificationEvent(notificationEvent: NotificationEvent) {
        eventsDispatcher.notify(notificationEvent.notification)
    }

    /**
     * Receives state events both from handlers, which have this controller as their listener, and
     * from the fragment, which has it as its event listener.
     */
    private fun handleStateEvent(stateEvent: StateEvent) {

        Log.d("ChatController", "handleStateEvent: got state ${stateEvent.state}")

        when(stateEvent.state) {

            "started"  -> {
                // Recording starts in the current handler's scope. The listener hears "started"
                // only when a handler exists.
                onChatStarted()
                if (getCurrentHandler() != null)
                    wChatEventListener?.get()?.onChatStateChanged(stateEvent)
            }

            "resumed" -> {
                // Restarts recording for the handler now on top (popStack dispatches this) and
                // then lets that handler resume.
                onChatStarted()
                getCurrentHandler()?.handleEvent(stateEvent.getType(), stateEvent)
            }

            "chat_window_detached" -> {
                // The fragment and its configuration listener are dropped first, then connectivity
                // monitoring stops and the listener is told.
                releaseChatFragment()
                onWindowDetached()

            }

            "chat_window_loaded" -> {
                // Runs a start deferred by activateChatHandler or a resume deferred by
                // restoreChat, then clears it so it cannot run twice.
                startChatOnReady?.invoke()
                startChatOnReady = null

                if (getCurrentHandler() != null)
                    wChatEventListener?.get()?.onChatStateChanged(stateEvent)
            }

            "ended", "Unavailable" -> {

                // The handler is popped unless the event is a NetworkStateEvent with hasConnection
                // true. A plain StateEvent("ended") casts to null, null != true holds, so it pops.
                // The listener is told in both cases.
                if ((stateEvent as? NetworkStateEvent)?.hasConnection != true) {
                    popStack(stateEvent.getScope())
                }

                wChatEventListener?.get()?.onChatStateChanged(stateEvent) }

            "canceled" ->
                popStack(stateEvent.getScope())

            "context_attached_to_chat_window" -> {
                (stateEvent.getData() as? Context)?.let {
                    // Monitoring is rebuilt for the new context: it is cleared first, the context
                    // is stored, every stacked handler (not only the top one) gets the event, and
                    // then the controller re-registers as connectivity controller.
                    networkConnectivityHandler.clear()
                    sContext = SoftReference(it)

                    stack.forEach { handler ->
                        handler.handleEvent("state", stateEvent)
                    }
                    networkConnectivityHandler.setController(this)
                }
            }

            else ->
                wChatEventListener?.get()?.onChatStateChanged(stateEvent)
        }
    }

    private fun handleDataEvent(dataEvent: BaseEvent) {

        // Event types not listed here are ignored.
        when (dataEvent) {
            is AccountInfoEvent ->
                wAccountInfoProvider?.get()?.update(dataEvent.getData() as ChatAccount)


            is FormEvent -> {

                // When no form provider is reachable, or presentForm returns null, the callback
                // completes with null so the form request still finishes.
                wFormProvider?.get()?.presentForm(dataEvent.formData, dataEvent.callback)
                        ?: dataEvent.callback.onComplete(null)
            }

            is SubmissionEvent -> {

                // Each submission name maps to a notification name for EventsDispatcher
                // subscribers; any other name is ignored.
                when (dataEvent.name) {

                    "prechatSubmission" -> eventsDispatcher.notify(
                        ChatNotification(
                            "postchat_submission_results",
                            dataEvent.getData()
                        )
                    )

                    "unavailabilitySubmission" -> eventsDispatcher.notify(
                        ChatNotification(
                            "unavailability_submission_results",
                            dataEvent.getData()
                        )
                    )
                }
            }
        }

    }

    /**
     * With an empty stack, recording starts under UnknownScope. ChatListenersHandler.start clears
     * stored elements whenever the scope differs from the previous one.
     */
    private fun onChatStarted() {

        Log.v("ChatRecorder","onChatStarted: starting chatRecorder with scope ${getCurrentHandler()?.scope}")
        chatListenersHandler.start(getCurrentHandler()?.scope?:run {
            Log.w("ChatRecord", "!!!! starting record without a handler")
            StatementScope.UnknownScope
        })
    }

    /**
     * The response carries the fragment, so with no fragment the listener is not called and only
     * an error is logged. A null chatError signals a successful load.
     */
    private fun onChatLoaded(chatError: ChatError? = null) {
        chatFragment?.let {
            Log.d("ChatController","passing chatLoaded")
            chatLoadedListener?.onComplete(ChatLoadResponse(it, chatError))
        } ?: run {
            Log.e("ChatController","!!! Something went wrong. Got onChatLoaded but chat fragment is null")
        }
    }

    private fun onWindowDetached() {
        networkConnectivityHandler.clear()
        wChatEventListener?.get()?.onChatStateChanged(StateEvent("chat_window_detached"))
    }

    /**
     * Listener removal uses the simple class name, so it also drops an entry registered by another
     * handler of the same class.
     */
    private fun destructHandler(handler: ChatHandler) {
        configurationUpdateListeners.remove(handler.javaClass.simpleName)
        handler.destruct()
    }

    /**
     * Validation repeats here because restoreChat also calls this. The work runs on GlobalScope,
     * off the caller's thread; the handler's startChat is later posted to the main thread by
     * activateChatHandler.
     */
    private fun activateWithInfo(account: ChatAccount, provided: Boolean = true) {
        if (!validateAccount(account))
            return
        GlobalScope.launch {
            // Handlers are produced only here. A null result (unknown account type, a cleared
            // context, or no handover handler) becomes a "conversation_creation_error", which
            // handleErrorEvent sends to onError.
            val activateHandler: (ChatAccount) -> Unit = { acc ->
                produceChatHandler(acc)?.let { activateChatHandler(it, acc) }
                        ?: run {
                            Log.e("ChatController", "Failed to create ChatHandler to this account")
                            handleErrorEvent(
                                ErrorEvent(
                                    "conversation_creation_error",
                                    "illegal_state_error",
                                    "account type ${acc::class.simpleName} is not recognized"
                                )
                            )
                        }
            }

            // an account provider is consulted only when the account was not provided already
            val provider = getAccountInfoProvider()?.takeUnless { provided }
            // provided defaults to true and every call in this class keeps that default, so the
            // account provider is consulted only when a caller passes false.
            if (provider != null) {
                provider.provide(account, object : ConfigurationListener<ChatAccount> {
                    override fun onComplete(result: ChatAccount) {
                        // Accepts the result only when the original account's class equals or
                        // extends the result's class. For a BoldAccount input, a BoldAccount
                        // result passes, while an unrelated ChatAccount type falls back to the
                        // original account.
                        if (result.javaClass.isAssignableFrom(account.javaClass)) {
                            activateHandler(result)
                        } else {
                            Log.e("ChatController", "!!! provided account is not of expected type. Expected type should be: " +
                                    "${account::class.java}.\nChat will start with default account.")
                            activateHandler(account)
                        }
                    }
                })
            } else {
                activateHandler(account)
            }
        }
    }

    /**
     * Does nothing without a fragment, so the handler is then never pushed. The previous top is
     * paused and recording stopped before the new handler goes on the stack. A ChatUIHandler is
     * given the fragment's delegate and the configuration provider before the fragment receives
     * it.
     */
    private fun activateChatHandler(handler: ChatHandler, account : ChatAccount? = null) {
        this.chatFragment?.let { fragment ->

            pauseChatHandler()

            Log.d("ChatRecorder","activating handler ${handler.javaClass.name} stopping chat recordings")
            chatListenersHandler.stop()

            stack.add(handler)
            handler.setListener(this)

            (handler as? ChatUIHandler)?.init(configurationsHandler)
                    ?.also {
                        fragment.setChatHandler(it)
                    } ?: run { fragment.setChatHandler(handler) }

            // startChat always runs through runOnMainThread, because this method is reached from
            // the coroutine in activateWithInfo.
            val start: () -> Unit = {
                runOnMainThread(fragment) {
                    Log.d("ChatController", "activateChatHandler#startChat: $handler")
                    handler.startChat(account)
                }
            }
            // A fragment that is not ready yet gets the start queued in startChatOnReady, which
            // "chat_window_loaded" runs.
            if (fragment.isReady())
                start()
            else startChatOnReady = start

        }
    }

    /**
     * Answers false when no handler is active.
     */
    override fun isEnabled(feature: String): Boolean =
            getCurrentHandler()?.isEnabled(feature) ?: false

    /**
     * Wires the fragment to this controller: its configuration listener is registered by class
     * name, then it gets the UI provider, the TTS provider (if one is still reachable), the
     * controller as event listener and the history loader with the "HistoryPreLoad" default.
     */
    internal fun initChatFragment() {

        this.chatFragment?.also {
            it.setConfigurationProvider(configurationsHandler)?.let { listener ->
                configurationUpdateListeners[it.javaClass.simpleName] = listener
            }
            it.setChatUIProvider(chatUIProvider)

            wTTSReadAlterProvider?.get()?.let { ttsReadAlterProvider ->
                it.setTTSReadAlterProvider(ttsReadAlterProvider)
            }
            it.setEventListener(this)
            it.setHistoryLoader(chatListenersHandler.historyProvider, UiConfigurations.FeaturesDefaults.getDefault("HistoryPreLoad") as Int?)

        } ?: run { Log.e("ChatController","initChatFragment but chatFragment is null")}

    }

    /**
     * Throws NullPointerException when no fragment is attached; activateChatHandler calls it only
     * inside its fragment check. Passing null, as restoreChat does, keeps the configuration
     * listener already registered for the handler's class.
     */
    private fun ChatUIHandler.init(handler: ConfigurationsHandler? = null)  : ChatUIHandler {
        this.setChatDelegate(this@ChatController.chatFragment?.getChatDelegate() ?: throw NullPointerException())
        handler?.let {
            setConfigurationProvider(it)?.also { listener ->
                Log.v("ChatController","ChatUIHandler.init: adding ${javaClass.simpleName}:${listener.javaClass.name} as listener")
                configurationUpdateListeners[javaClass.simpleName] = listener
            }
        }
        setChatElementListener(chatListenersHandler)
        return this
    }

    /**
     * Passed settings replace the conversation settings before the fetch. When the result's error
     * has shouldStop true, nothing else happens: no listener is notified and onChatLoaded is not
     * called from here.
     */
    private fun prepare(account: ChatAccount, settings: ConversationSettings?) {
        settings?.let {
            configurationsHandler.conversationSettings = it
        }
        configurationsHandler.fetchConfigurations(account, object : ConfigurationUpdateListener {
            override fun onComplete(result: ConfigurationResult<Boolean?>) {
                if (result.getError()?.shouldStop != true) {
                    @Suppress("UNCHECKED_CAST")
                    (UiConfigurations.FeaturesDefaults.getDefault("FetchChatLogRequest") as Map<StatementScope, Boolean>?)?.let {
                        ChatControllerKt.mergeChatLogRequestEnalability(configurationsHandler.conversationSettings(), it)
                    }

                    // When the device reports no speech recognition, voice support is forced to
                    // None so the UI gets settings it can honour.
                    SpeechRecognizer.isRecognitionAvailable(getContext()).also {
                        Log.i("ChatController", "Speech recognition is ${if (!it) "not" else ""} available")
                        if (!it) {
                            configurationsHandler.conversationSettings().voiceSettings = VoiceSettings(VoiceSupport.None)
                        }
                    }

                    // Only listeners registered at this point get the result: the fragment from
                    // initChatFragment and any handler already initialised.
                    for (configurationUpdateListener in configurationUpdateListeners.values) {
                        Log.i("ChatController", "passing ConfigurationLoaded to $configurationUpdateListener")
                        configurationUpdateListener.onComplete(result)
                    }

                    // A non-stopping error is still reported as loaded, with its description set
                    // to its reason or, if that is null, its error code.
                    onChatLoaded(result.getError()?.also {
                        it.description = it.reason ?: it.errorCode
                    })
                }
            }
        })
    }


    /**
     * Chooses the handler type from the account's runtime class. HandoverAccount reuses the
     * externally supplied handler, and any other type yields null.
     */
    private fun produceChatHandler(account : ChatAccount) : ChatHandler? {
        return when(account) {
            is BotAccount -> produceBotHandler(account)

            is BoldAccount -> produceBoldHandler(account)

            is AsyncAccount -> produceAsyncHandler(account)

            is HandoverAccount -> getHandoverHandler()
            else ->  null
        }
    }

    private fun produceAsyncHandler(account: AsyncAccount) : ChatHandler? {
        return getContext()?.let { context ->
            AsyncChatUIHandler(context, account)
        }
    }

    /**
     * The new handler reuses the eventTracker of the first stacked BaseChatUIHandler that has one,
     * which is the lowest one on the stack, or gets null. The uploader comes from uploaderFactory
     * for the handler's scope.
     */
    private fun produceBoldHandler(account: BoldAccount) : ChatHandler? {
        return getContext()?.let {
            val handler = BoldChatUIHandler(it, account)
            handler.uploader = uploaderFactory.create(handler.scope)
            handler.eventTracker = (stack.toList().firstOrNull { chatHandler ->
                (chatHandler as? BaseChatUIHandler)?.eventTracker != null
            } as? BaseChatUIHandler)?.eventTracker
            return handler
        }
    }

    /**
     * Bot handlers take their UI provider from chatUIProvider; the entities provider may be null
     * if its soft reference was cleared.
     */
    private fun produceBotHandler(account: BotAccount): ChatHandler? {

        return getContext()?.let { context ->
            BotChatUIHandler(context, account).apply {
                uiProvider = chatUIProvider.botUiProvider
                setEntitiesProvider(getEntitiesProvider())
            }
        }

    }

    /**
     * Used by produceChatHandler when a HandoverAccount is activated. Setting it after that does
     * not change a handler already on the stack.
     */
    fun setHandoverHandler(handoverHandler: ChatHandler?) {
        this.handoverHandler = handoverHandler
    }

    /**
     * Passing null clears the stored reference and removes the provider from the fragment.
     */
    fun setTTSReadAlterProvider(provider: TTSReadAlterProvider? = null) {
        if (provider != null) {
            setWTTSReadAlterProvider(SoftReference(provider))
        } else {
            wTTSReadAlterProvider?.clear()
            setWTTSReadAlterProvider(null)
        }
    }

    /**
     * The change reaches the fragment at once when one is attached; a cleared reference passes
     * null.
     */
    private fun setWTTSReadAlterProvider(wTTSReadAlterProvider: SoftReference<TTSReadAlterProvider>?) {
        this.wTTSReadAlterProvider = wTTSReadAlterProvider
        chatFragment?.setTTSReadAlterProvider(wTTSReadAlterProvider?.get())
    }

    /**
     * Only the top handler learns of connectivity changes, through a "network_connection" state
     * event tagged with the current scope.
     */
    override fun connectionChanged(connected: Boolean) {
        getCurrentHandler()?.handleEvent("state", StateEvent("network_connection", scope, connected))
    }

    private fun getAccountInfoProvider(): AccountInfoProvider? {
        return wAccountInfoProvider?.get()
    }

    private fun getEntitiesProvider(): EntitiesProvider? {
        return wEntitiesProvider?.get()
    }

    private fun getFormProvider(): FormProvider? {
        return wFormProvider?.get()
    }

    private fun getTtsReadAlterProvider(): TTSReadAlterProvider? {
        return wTTSReadAlterProvider?.get()
    }

    /**
     * Guards the public entry points: it throws IllegalStateException once destruct has nulled
     * whenDestructed.
     */
    private fun getWhenDestructed(): (() -> Unit) {
        return this.whenDestructed ?: throw IllegalStateException("ChatController was destructed")
    }

    fun getConfiguration(): ChatConfiguration = this.configurationsHandler

    fun getHandoverHandler(): ChatHandler? {
        return this.handoverHandler
    }

    /**
     * Falls back to UnknownScope when no handler is active.
     */
    override val scope: StatementScope
        get() = getCurrentHandler()?.scope ?: StatementScope.UnknownScope

    private fun getCurrentHandler() = stack.lastOrNull()

    /**
     * A null account is replaced by BadAccount, whose validate always returns an error, so null
     * ends up as false with the error reported. A non-null account is valid only when validate
     * returns null.
     */
    private fun validateAccount(account: ChatAccount?) : Boolean {
        val isAsync = account is AsyncAccount
        (account ?: Companion.BadAccount()).validate().also {
            when (it) {
                null -> return true
                else -> {
                    Log.e("ChatController","Can't activate chat, with the provided account")
                    handleErrorEvent(ErrorEvent(it))
                    return false
                }
            }
        }
    }

    /**
     * "fetchRecordingsRequest" is served only when a handler is active and the conversation
     * settings allow chat-log fetching for its scope. The details and the callback are cast
     * without checks, so a mismatched payload fails later, inside the recorder. Other actions are
     * ignored.
     */
    private fun handleActionRequests(actionRequestEvent: ActionRequestEvent<*, *>) {
        when (actionRequestEvent.getAction()) {
            "fetchRecordingsRequest" ->
                getCurrentHandler()?.scope?.let {
                    if (configurationsHandler.conversationSettings().fetchChatLogRequest(it)) {
                        @Suppress("UNCHECKED_CAST")
                        chatListenersHandler.fetch(
                            actionRequestEvent.getDetails() as StorableElementParser<Any>,
                            actionRequestEvent.getCallback() as (Any) -> Unit
                        )
                    } else {
                        Log.w("ChatController", "ChatLogRequest is not enabled for scope $it")
                    }
                }

            else -> {}
        }
    }

    private fun handleChatEvent(chatEvent: BaseEvent) {
        when (chatEvent.getData()) {
            is ChatEventData -> {
                getContext()
            }
        }
    }

    /**
     * Clears the fragment's configuration listener before clearing the field, because the key is
     * taken from the fragment's class.
     */
    private fun releaseChatFragment() {
        chatFragment?.let {
            configurationUpdateListeners.remove(it.javaClass.simpleName)
        }
        chatFragment = null
    }

    /**
     * Throws once the controller is destructed. A null account does nothing, and a non-null one
     * restarts through restoreChat with a new fragment, destroying every open handler.
     */
    override fun startChat(account: ChatAccount?) {
        getWhenDestructed()

        account?.also {
            restoreChat(null, account)
        }
    }

    /**
     * These delegating members act on the top handler only and do nothing, or return false, when
     * the stack is empty.
     */
    override fun endChat(silent: Boolean) {
        getCurrentHandler()?.endChat(silent)
    }

    override fun post(message: ChatMessage) {
        getCurrentHandler()?.post(message)
    }

    override val isActive: Boolean
        get() = getCurrentHandler()?.isActive ?: false

    override val isLiveChat: Boolean
        get() = getCurrentHandler()?.isLiveChat ?: false

    override fun uploadFile(uploadInfo: UploadInfo, callback: ((UploadResult) -> Unit)?) {
        getCurrentHandler()?.uploadFile(uploadInfo, callback)
    }

    override fun getContext(): Context? {
        return sContext?.get()
    }

    /**
     * Routes by event name. The casts throw ClassCastException when an event does not match its
     * name, and unknown names are ignored.
     */
    override fun handleEvent(name: String, event: BaseEvent) {
        when (name) {
            "state" -> handleStateEvent(event as StateEvent)
            "error" -> handleErrorEvent(event as ErrorEvent)
            "user_action" -> handleUserActionEvent(event as UserActionEvent)
            "chat" -> handleChatEvent(event)
            "data" -> handleDataEvent(event)
            "operator" -> handleTrackingEvent(event as TrackingEvent)
            "upload" -> handleUploadingEvent(event as UploadingEvent)
            "notification" -> handleNotificationEvent(event as NotificationEvent)
            "Component" ->  getCurrentHandler()?.handleEvent(name, event)
            "message" -> Log.w("ChatController","got message event, why??")
            "actionRequest" -> {
                (event as? ActionRequestEvent<*, *>)?.let { handleActionRequests(it) }
                        ?: (event as? AccountListenerEvent)?.run {
                    // An AccountListenerEvent receives the account provider if it is an
                    // AccountSessionListener, and otherwise null.
                    this.listenerInvoke.invoke(getAccountInfoProvider() as? AccountSessionListener)
                }
            }
        }
    }

    /**
     * Without an argument these act on the top handler, delivering the state through that
     * handler's handleEvent.
     */
    private fun pauseChatHandler(handler: ChatHandler? = null) {
        (handler ?: getCurrentHandler())?.handleEvent("state", StateEvent("paused"))
    }

    private fun resumeChatHandler(handler: ChatHandler? = null) {
        (handler ?: getCurrentHandler())?.handleEvent("state", StateEvent("resumed"))
    }

    /**
     * Pops only when the top handler's scope matches. For a stack [bot, bold], "ended" in the bold
     * scope destructs the bold handler, resets recording and reattaches the bot handler to the
     * fragment. A scope that matches only a lower handler leaves the stack unchanged.
     */
    private fun popStack(scope: StatementScope) {
        if (destructionStarted.get())
            return

        if (stack.size > 0 && stack.get(stack.size - 1).scope == scope) {
            Log.d("ChatController","popStack: removing handler with scope $scope")
            val handler = stack.removeAt(stack.size - 1)
            destructHandler(handler)
            chatListenersHandler.stop()
            chatListenersHandler.clear()
            if (stack.size > 0) {
                val handler = stack.get(stack.size - 1)
                chatFragment?.apply {
                    setChatHandler(handler)
                    (handler as? ChatUIHandler)?.setChatDelegate(getChatDelegate())
                }


                // Goes through this controller's own handleEvent, so onChatStarted restarts
                // recording before the resumed handler receives the event.
                handleEvent("state", StateEvent("resumed"))

            } else {

                // With no handler left, the listener gets "idle", chat input is disabled and the
                // fragment is detached from any handler.
                wChatEventListener?.get()?.onChatStateChanged(StateEvent("idle"))
                chatFragment?.apply {
                    this.getChatDelegate().apply {
                        updateCmp("chatInputCmp", ChatInputData().apply { setInputEnabled(false) })
                    }
                    setChatHandler(null)

                }
            }
        } else {
            Log.d("ChatController","popStack: handlers with scope $scope is not the last handler")
        }
    }

    /**
     * Restores in two ways. With an account, it attaches a fragment, destructs every open handler,
     * refetches configurations and activates a new handler. Without an account, it reattaches the
     * existing top handler to a fragment and resumes it. A fragment that is not an
     * NRConversationFragment (or null) is replaced by a new instance.
     */
    @JvmOverloads
    fun restoreChat(fragment : Fragment? = null, account: ChatAccount? = null) {
        getWhenDestructed()

        val initFragment: () -> Unit = {
            (fragment as? NRConversationFragment).run {
                this ?: NRConversationFragment.newInstance()
            }.also {
                chatFragment = it
                initChatFragment()
            }
        }


        account?.also {

            Log.d("ChatController","restoreChat: clear open and create handler to start chat with account ${it.javaClass.simpleName}")
            initFragment()
            destructAll()
            prepare(it, configurationsHandler.baseSettings)
            activateWithInfo(it)

        } ?: run {

            // With no account and an empty stack, there is nothing to restore, so the listener
            // gets an "illegal_state_error".
            getCurrentHandler()?.also {
                Log.d("ChatController","restoreChat: connecting fragment and resuming current ${it.javaClass.simpleName} handler")
                initFragment()

                // The handler is re-initialised only to take the new fragment's delegate; its
                // configuration registration stays as it was.
                chatFragment?.apply {
                    (it as? ChatUIHandler)?.init(null)?.also { newHandler ->
                        setChatHandler(newHandler)
                    } ?: run {
                        setChatHandler(it)
                    }
                }

                // asyncSupported is a constant true, so the load is always reported, posted to the
                // main dispatcher.
                if (asyncSupported) {
                    GlobalScope.launch(Dispatchers.Main) {
                        onChatLoaded()
                    }
                }

                // The resume waits for "chat_window_loaded", replacing any start that was still
                // pending.
                startChatOnReady = {
                    resumeChatHandler()
                }

            } ?: run {
                Log.e("ChatController","restoreChat: Can't restore chat with the available components")
                wChatEventListener?.get()?.onError(ChatError("illegal_state_error", "There are not chats to restore"))
            }
        }
    }

    private fun getChatEventListener(): ChatEventListener? {
        return wChatEventListener?.get()
    }

    /**
     * The notification reaches only the top handler, not the dispatcher's subscribers.
     */
    fun onChatInterruption() {
        getCurrentHandler()?.handleEvent("notification", NotificationEvent(ChatNotification("chat_interruption")))
    }

    fun onChatFragmentRestored(fragment : Fragment, account: ChatAccount) {
        restoreChat(fragment, account)
    }

    /**
     * Ends and drops all handlers without running the teardown, so the controller can still start
     * or restore chats afterwards.
     */
    fun terminateChat() {
        terminateAll()
    }

    /**
     * The subscriber receives only the listed notification names dispatched through
     * eventsDispatcher.
     */
    fun subscribeNotifications(subscriber: NotificationSubscriber, vararg notifications: String) {
        eventsDispatcher.subscribe(subscriber, notifications.toMutableList())
    }

    fun unsubscribeNotifications(subscriber: NotificationSubscriber) {
        eventsDispatcher.unsubscribe(subscriber)
    }

    fun hasOpenChats(): Boolean {
        return stack.isNotEmpty()
    }

    fun getWasDestructed(): Boolean { return this.wasDestructed }

    fun setWasDestructed(wasDestructed: Boolean) {
        this.wasDestructed = wasDestructed
    }

    @Synchronized
    override fun destruct() {
        runCatching {
            getWhenDestructed().invoke()
            whenDestructed = null
        }
    }

    /**
     * Null installs the empty listener. Assigning through the delegate also swaps the registration
     * in the listeners list.
     */
    fun setChatElementListener(listener: ChatElementListener?) {
        chatListenersHandler.historyProvider = listener ?: ChatListenersHandler.emptyElementListener
    }

    /**
     * Fans element events out to the registered listeners, which hold the history provider and the
     * recorder once they are assigned through their delegates. History fetches go to
     * historyProvider, and recording calls go to chatRecorder.
     */
    class ChatListenersHandler : ChatRecorder {

        /**
         * Tracks the last started scope so start can tell when stored elements belong to another
         * conversation type.
         */
        private var recordingScope = StatementScope.UnknownScope
        private val listeners = ArrayList<ChatElementListener>()

        /**
         * Delegates.observable fires only on assignment, so the initial empty value is never added
         * to the listeners list.
         */
        var historyProvider: ChatElementListener by registerDelegate(emptyElementListener)

        internal var chatRecorder: ChatRecorder by registerDelegate(emptyChatRecorder)

        // swaps the registered listener whenever the delegated property changes
        private fun <T : ChatElementListener> registerDelegate(initialValue: T): ReadWriteProperty<Any?, T> =
            Delegates.observable(initialValue) { property, oldValue, newValue ->
                if (oldValue != newValue) {
                    Log.v("ChatRecorder", "ChatListenersHandler: got ${property.name}, adding to listeners")
                    // The inequality check keeps a re-assignment of the same instance from
                    // registering it twice. Unregistering a value that was never registered, such
                    // as the initial empty one, removes nothing.
                    unregister(oldValue)
                    register(newValue)
                }
            }

        override fun clear() {
            chatRecorder.clear()
        }

        override fun <T> fetch(parser: StorableElementParser<T>, callback: (T) -> Unit) {
            Log.d("ChatRecorder", "ChatListenersHandler: fetchRecordings:")
            // Wraps the callback so the generic result is passed straight through to the caller.
            chatRecorder.fetch(parser) { callback(it) }
        }

        /**
         * History pages come only from historyProvider, not from the recorder.
         */
        override fun onFetch(from: Int, direction: Int, callback: HistoryCallback?) {
            Log.d("ChatRecorder", "ChatListenersHandler:onFetch: [from:$from], [direction:$direction]")
            historyProvider.onFetch(from, direction, callback)
        }

        /**
         * Every notification holds the listeners lock so register and unregister cannot change the
         * list mid-iteration.
         */
        override fun onReceive(item: StorableChatElement) {
            synchronized(listeners) {
                Log.d("ChatRecorder", "ChatListenersHandler: onReceive: ${item.getId()}")
                listeners.forEach { it.onReceive(item) }
            }
        }

        override fun onRemove(id: String) {
            synchronized(listeners) {
                Log.d("ChatRecorder", "ChatListenersHandler: onRemove:")
                listeners.forEach { it.onRemove(id) }
            }
        }

        override fun onUpdate(id: String, item: StorableChatElement) {
            synchronized(listeners) {
                Log.d("ChatRecorder", "ChatListenersHandler: onUpdate:")
                listeners.forEach { it.onUpdate(id, item) }
            }
        }

        fun register(listener: ChatElementListener) {
            synchronized(listeners) {
                Log.d("ChatRecorder", "ChatListenersHandler: register: listener, $listener")
                listeners.add(listener)
            }
        }

        /**
         * The list is cleared first, and the two assignments then trigger the delegates:
         * unregistering the old values removes nothing, and the empty objects are registered.
         * After release, the list holds the empty listener and the empty recorder.
         */
        override fun release() {
            Log.d("ChatRecorder", "ChatListenersHandler: release:")
            chatRecorder.release()
            listeners.clear()
            historyProvider = emptyElementListener
            chatRecorder = emptyChatRecorder
        }

        /**
         * Switching scope discards stored elements: moving from a bot scope to a live scope clears
         * them, while restarting in the same scope keeps them.
         */
        override fun start(scope: StatementScope) {
            if (recordingScope != scope) {
                chatRecorder.clear()
            }
            recordingScope = scope
            chatRecorder.start(scope)
        }

        override fun stop() {
            chatRecorder.stop()
        }

        fun unregister(listener: ChatElementListener) {
            synchronized(listeners) {
                Log.d("ChatRecorder", "ChatListenersHandler: unregister: listener, $listener")
                listeners.remove(listener)
            }
        }

        companion object {
            /**
             * Both empty objects depend entirely on the interfaces' default implementations.
             */
            val emptyChatRecorder: ChatRecorder = object : ChatRecorder {}

            val emptyElementListener: ChatElementListener = object : ChatElementListener {}
        }
    }

    companion object {
        private const val asyncSupported = true

        /**
         * An AsyncAccount.isAsync key becomes an AsyncAccount; any other key becomes a BoldAccount
         * built from AsyncAccount.getLiveApiKey.
         */
        private fun createLiveAccount(apiKey: String): ChatAccount {
            return if (AsyncAccount.isAsync(apiKey)) AsyncAccount(apiKey)
            else BoldAccount(AsyncAccount.getLiveApiKey(apiKey))
        }

        /**
         * Stands in for a null account in validateAccount; its validate always returns a
         * "conversation_creation_error", so validation fails.
         */
        class BadAccount : ChatAccount {
            override fun update(account: ChatAccount) {
            }

            override fun getApiKey(): String = ""

            override fun getInfo(): AccountInfo = AccountInfo()

            override fun validate(): ChatError? {
                return ChatError("conversation_creation_error", "ServiceUnavailable",
                    "Chat with the provided account is not supported")
            }
        }
    }
}
