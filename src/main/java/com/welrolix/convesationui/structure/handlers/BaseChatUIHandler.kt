/*
 * Connects a chat handler's events to a UI delegate and to an optional element listener. Elements,
 * updates and removals are applied on the main thread: first to the delegate, which is held
 * weakly, and then, for storable elements that are ready for storage, to the listener. Calls made
 * while the handler is paused are dropped, not queued. Voice support works through a closure that
 * enableTTS creates. After that, input events and onResume forward their values to the
 * "VoiceConversation" component.
 */
package com.welrolix.convesationui.structure.handlers

import android.content.Context
import android.util.Log

import com.welrolix.convesationui.bot.ChatTTSParser
import com.welrolix.convesationui.structure.UiConfigurations
import com.welrolix.convesationui.structure.UserInputEvent
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.structure.elements.LocalChatElement
import com.welrolix.convesationui.structure.elements.OptionsChatElement
import com.welrolix.convesationui.structure.elements.StorableChatElement
import com.welrolix.convesationui.structure.elements.SystemChatElement
import com.welrolix.convesationui.structure.factory.ChatElementFactory
import com.welrolix.convesationui.structure.history.ChatElementListener
import com.welrolix.convesationui.views.autocomplete.ChatInputData
import com.welrolix.nanoengine.model.configuration.VoiceSettings
import com.welrolix.nanoengine.model.configuration.VoiceSupport
import com.welrolix.sdkcore.utils.getFormattedString
import com.welrolix.sdkcore.utils.getStringResource
import com.welrolix.sdkcore.utils.runOnMainThread
import com.welrolix.sdkcore.utils.truncate

import configuration.ConfigurationProvider

import model.ContentStatement
import model.InputSource

import events.NotificationEvent
import events.StateEvent
import events.UserActionEvent

import java.lang.ref.WeakReference

import core.ChatMessage
import messages.EventParams

import core.BaseEvent
import core.ChatNotification

import ct.ChatAccount

/**
 * @suppress
 */
abstract class BaseChatUIHandler(context: Context):
    BaseChatHandler(), ChatUIHandler, ChatElementHandler{

    companion object{
        const val  TAG_BaseChatUIHandler = "BaseChatUIHandler"
    }
    /**
     * Weakly held so the handler does not keep the context alive; context() and the
     * "context_attached_to_chat_window" state can replace it.
     */
    private var wContext: WeakReference<Context>? = WeakReference(context)

    /**
     * Stays null until setChatDelegate or chatDelegate() is called, so every delegate call before
     * then does nothing.
     */
    private var wChatDelegate: WeakReference<ChatDelegate>? = null
    /**
     * Only enableTTS sets this, and only when vocToVoc is on; until then handleActionInput and
     * onResume send nothing to the voice component.
     */
    private var updateTTSCmp: ((String, Any) -> Unit)? = null
    private var ttsParser: ChatTTSParser = ChatTTSParser(context)

    var stateStorage = StateStorage()
    var inputSource = InputSource(0)
    var elementsListener: ChatElementListener? = null

    /**
     * Default value, replaced whenever configureVoiceSettings runs.
     */
    var voiceSettings = VoiceSettings(VoiceSupport.None, 0, 2)

    open fun handleActionTyping(event: UserInputEvent) {
        return handleActionInput(event)
    }

    /**
     * A zero input leaves inputSource unchanged. Input equal to InputSource(33) is combined with
     * `or` only when a non-zero source is already set. Any other non-zero input replaces the
     * source outright.
     */
    open fun handleActionInput(event: UserInputEvent) {

        val input = InputSource(event.input)
        if (input != InputSource(0)) {
            inputSource = if (inputSource != InputSource(0) && input == InputSource(33)) {
                inputSource or input
            } else input
        }

        // a status of 2 reports no active input source
        updateTTSCmp?.invoke("Active", if (event.status != 2) inputSource else InputSource(0))
    }

    private fun destructTTS() {
        chatDelegate?.removeCmp("VoiceConversation", true)
    }

    /**
     * Enabling also calls enableTTS, so each enable call builds the voice closure again and sends
     * the parser again.
     */
    open fun enableChatInput(enable: Boolean = true, data: ChatInputData? = null) {
        runOnMainThread {
            if (enable) {
                enableTTS()
                chatDelegate?.updateCmp("chatInputCmp", data)
            } else {
                chatDelegate?.removeCmp("chatInputCmp",true)
            }
        }
    }

    /**
     * The fallback takes the voice support from the feature defaults, or None if none is set; a
     * provider result that does not cast to VoiceSettings also falls back.
     */
    fun configureVoiceSettings(desiredSupport: VoiceSupport): VoiceSettings {
        val config = VoiceSettings(
            UiConfigurations.FeaturesDefaults.getDefault("VoiceSupport") as VoiceSupport? ?: VoiceSupport.None, 0, 2
        )
        val voiceSettings = configurationProvider?.getVoiceSettings()?.clone() as? VoiceSettings ?: config

        // If the available support contains the desired mode, it is narrowed to exactly that mode;
        // otherwise the full available set is kept.
        voiceSettings.voiceSupport?.let {
            if (it.contains(desiredSupport)) {
                voiceSettings.voiceSupport = desiredSupport
            }
        }

        // The result is stored so that a later enableTTS checks vocToVoc against it.
        this.voiceSettings = voiceSettings

        return voiceSettings
    }

    open fun enableTTS() {

        if (voiceSettings.voiceSupport?.vocToVoc == true) {

            // Each "Active" value is also saved in stateStorage under "inputSource"; every
            // key/value pair goes to the voice component as a Pair.
            updateTTSCmp = { key: String, value: Any ->
                if (key == "Active") {
                    stateStorage.add("inputSource", value)
                }

                chatDelegate?.updateCmp("VoiceConversation", Pair(key, value))
            }
            // Sends the parser right away so the voice component has it before any input arrives.
            updateTTSCmp?.invoke("parser", ttsParser)
        }
    }

    /**
     * Both routes share one path; storing skips the delegate and only reaches the listener.
     */
    override fun storeElement(element: ChatElement) = injectElement(element, true)
    override fun injectElement(element: ChatElement) = injectElement(element, false)

    fun injectSystemMessage(message: String) = injectElement(SystemChatElement(message, scope, System.currentTimeMillis()))

    /**
     * The first call tracks at once, then sets ready and creates the pending list; after that,
     * params go into pending while ready is true and are tracked directly otherwise. The lock on
     * the tracker guards these fields.
     */
    open fun trackEvent(params: EventParams?) {
        if (params != null) {
            eventTracker?.apply {
                synchronized (this) {
                    val pendingEvents = pending
                    if (pendingEvents != null) {
                        if (ready) pendingEvents.add(params) else track(params)
                    } else {
                        track(params)
                        ready = true
                        pending = arrayListOf()
                    }
                }
            }
        }
    }

    /**
     * Sends the parser again before the base resume logic runs; this does nothing if enableTTS
     * never made the closure.
     */
    override fun onResume() {
        updateTTSCmp?.invoke("parser", ttsParser)
        super.onResume()
    }

    private fun injectElement(element: ChatElement, storeOnly: Boolean) {

        // Paused handlers lose the element; it is neither shown nor stored later.
        if (!paused)
            runOnMainThread {

                // Options elements persist their inline options before the delegate or the
                // listener sees them.
                val element2 = if (element is OptionsChatElement) {
                    element.persistInlineOptions()
                    element
                } else element

                if (!storeOnly) {
                    Log.d(TAG_BaseChatUIHandler,":injectElement: handler:${javaClass.simpleName} injecting ${element.content.truncate()}")
                    chatDelegate?.injectElement(element2)
                }

                elementsListener?.apply {
                    // Only StorableChatElement instances with isStorageReady reach onReceive;
                    // anything else is shown but never stored.
                    element2.let { if (it is StorableChatElement) it.takeIf { it.isStorageReady } else null }?.let {
                        Log.d(TAG_BaseChatUIHandler,":injectElement: passing element to listener ${element.content.truncate()}")
                        onReceive(it)
                    }
                }
            }
    }

    /**
     * A null statement gives a null element, which the delegate receives and the listener skips,
     * because null is not a StorableChatElement.
     */
    fun updateElement(id: String, statement: ChatMessage? = null) = updateElement(id, if (statement != null) ChatElementFactory.create(statement) else null)

    fun updateElement(timeStamp: Long, statement: ChatMessage? = null) = updateElement(timeStamp, if (statement != null) ChatElementFactory.create(statement) else null)

    /**
     * The delegate is keyed by the given timestamp, while the listener is keyed by the element's
     * own timestamp.
     */
    override fun updateElement(timeStamp: Long, element: ChatElement?) {
        if (!paused)
            runOnMainThread {
                Log.v(TAG_BaseChatUIHandler,"updateElement: $element")

                chatDelegate?.updateElement(timeStamp, element)

                elementsListener?.apply {
                    element.let { if (it is StorableChatElement) it.takeIf { it.isStorageReady } else null }?.let { onUpdate(it.timestamp, it)
                    }
                }
            }
    }

    /**
     * The listener update uses the element's id, not the id argument.
     */
    override fun updateElement(id: String, element: ChatElement?) {

        if (!paused)
            runOnMainThread {
                Log.v(TAG_BaseChatUIHandler,"updateElement: $element")
                chatDelegate?.updateElement(id, element)

                elementsListener?.apply {
                    element.let { if (it is StorableChatElement) it.takeIf { it.isStorageReady } else null }?.let { onUpdate(it.id, it)
                    }
                }
            }
    }

    /**
     * Removal is sent to the delegate and the listener whether or not the element was storable.
     */
    fun removeElement(id: String) {

        if (!paused)
            runOnMainThread {
                chatDelegate?.removeElement(id)
                elementsListener?.onRemove(id)
            }
    }

    fun removeElement(timestamp: Long) {

        if (!paused)
            runOnMainThread {
                chatDelegate?.removeElement(timestamp)
                elementsListener?.onRemove(timestamp)
            }
    }

    /**
     * User actions and notifications are fully handled here; every other event goes to the base
     * handler.
     */
    override fun handleEvent(name: String, event: BaseEvent) {

        if (event is UserActionEvent) {
            return handleUserAction(event)
        } else if (event is NotificationEvent) {
            chatDelegate?.notify(event.notification)
            return
        }

        super.handleEvent(name, event)
    }

    /**
     * Any user action that is not an input event stops voice input.
     */
    open fun handleUserAction(event: UserActionEvent) {
        val input = event as? UserInputEvent

        if (input != null) {
            handleActionInput(input)
        } else {
            deactivateVoice()
        }
    }

    /**
     * The account is ignored; only a "preparing" state is sent.
     */
    override fun startChat(account: ChatAccount?) {
        passStateEvent("preparing")
    }

    override fun handleState(event: StateEvent?) {

        // On "ended", the input component is reset with empty ChatInputData, and the event is
        // stamped with this handler's scope before it is passed on. A context carried by the
        // attach state replaces the stored context.
        when(event?.state){
            "ended" -> {
                chatDelegate?.runOnMainThread { it.updateCmp("chatInputCmp", ChatInputData()) }
                return passStateEvent( event!!.apply { scope = this@BaseChatUIHandler.scope})
            }
            "context_attached_to_chat_window" -> (event?.data as? Context)?.apply { wContext = WeakReference(this) }
            else -> super.handleState(event)
        }

    }

    override fun setChatDelegate(delegate: ChatDelegate) {
        chatDelegate(delegate)
    }

    /**
     * Passing null drops the delegate entirely.
     */
    fun chatDelegate(delegate: ChatDelegate?) {
        wChatDelegate = if (delegate != null) WeakReference(delegate) else null
    }

    fun context(context: Context?) {
        wContext = if (context != null) WeakReference(context) else null
    }

    val context:Context?
        get() = wContext?.get()

    /**
     * Returns null both when the delegate has been collected and when canDelegate is false, which
     * turns every chatDelegate?.… call into a no-op.
     */
    val chatDelegate: ChatDelegate?
        get() = wChatDelegate?.get()?.let{ if( it.canDelegate) it else null }

    /**
     * Provides a text string from the binding resources.
     *
     * @param name The requested string name.
     * @param formatArgs Optional list of string variables (if needed) to format the str as sprint template.
     *
     * @return The requested string, or the *name* parameter (followed by the format arguments, if any were given) if no match found.
     */
    fun getString(name: String, vararg formatArgs: String): String = context?.let { ctx ->
        if (formatArgs.isEmpty())
            // For example, with no resource named "title", getString("title") returns "title", and
            // getString("title", "a", "b") returns "title: a b".
            ctx.getStringResource(name)?.toString() ?: name
        else
            ctx.getFormattedString(name, *formatArgs)
                ?: name + ": ${formatArgs.joinToString(" ")}"
    } ?: name

    override fun setChatElementListener(listener: ChatElementListener?) {
        this.elementsListener = listener
    }

    /**
     * Resets the tracked source so the next input starts fresh instead of combining with the old
     * one.
     */
    fun deactivateVoice() {
        inputSource = InputSource(0)
        chatDelegate?.notify(ChatNotification("voice_stop_request"))
    }

    /**
     * destructTTS runs before the delegate reference is cleared, because it needs the delegate to
     * remove the voice component.
     */
    override fun destruct() {
        super<BaseChatHandler>.destruct()
        destructTTS()
        stateStorage.clear()
        chatStarted = false
        wContext?.clear()
        wChatDelegate?.clear()
        this.elementsListener = null
    }

    /**
     * The delegate decides which elements count as removable through each element's isRemovable
     * flag.
     */
    fun cleanPrevious() {
        chatDelegate?.removeElements { elem ->
            elem.isRemovable
        }
    }

    /**
     * The statement takes the given id, so the update replaces the element with that id.
     */
    fun updateStatus(id:String, content: String, status: Long, statusCode: Int) {

        val statement = ContentStatement(content, status, scope)
        statement.sId = id

        val element = LocalChatElement(1, statement, statusCode)
        updateElement(id, element)
    }

    /**
     * No id is set on the statement here; the update uses whatever id the new LocalChatElement
     * reports.
     */
    fun updateStatus(content: String, time: Long, statusCode: Int) {

        val statement = ContentStatement(content, time, scope)

        val element = LocalChatElement(1, statement, statusCode)
        updateStatus(element, statusCode)
    }

    /**
     * Changes the element's status in place and then sends it through the id-based update, so the
     * paused and storage-ready rules still apply.
     */
    override fun updateStatus(chatElement: ContentChatElement, status: Int) {
        val id = chatElement.id

        chatElement.status = status

        updateElement(id, chatElement)
    }
}
