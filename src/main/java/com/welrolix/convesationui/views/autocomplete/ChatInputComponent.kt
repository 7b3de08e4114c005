/*
 * Connects a chat input view provider to the chat's event source. It registers itself as the
 * provider's input and autocomplete listener, shows voice-recognition progress and errors in a
 * transient snack text view, and forwards user actions as "user_action", "error" and
 * "actionRequest" events. The last input source reported through inputStarted or
 * inputSourceChanged is kept and attached to each message that sendTriggered sends. Showing and
 * hiding the snack share one main-looper handler and one lock, so a pending timed dismiss is
 * cancelled whenever a new message is shown or the snack is hidden.
 */
package com.welrolix.convesationui.views.autocomplete

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.CmpEvent
import com.welrolix.convesationui.structure.PermissionActionEvent
import com.welrolix.convesationui.structure.UiConfigurations
import com.welrolix.convesationui.structure.UserInputEvent
import com.welrolix.convesationui.structure.components.ChatComponent
import input.SendInputData
import input.toSourceType
import events.ErrorEvent
import events.UserActionEvent
import java.lang.ref.SoftReference
import core.ChatError
import core.ChatEventSource
import core.NotificationDispatcher
import core.NotificationSubscriber

internal class ChatInputComponent(viewProvider: ChatInputViewProvider, var eventListener: ChatEventSource? = null)
    : ChatComponent<ChatInputData>, InputViewListener, AutocompleteListener {

    companion object {
        /**
         * Passed as the delay to keep the snack visible until dismissSnack runs or another message
         * replaces it, because any delay of zero or below skips scheduling.
         */
        private const val NO_TIMEOUT: Int = -1
        /**
         * Milliseconds before an error snack hides itself.
         */
        private const val SNACK_TIMEOUT = 3000
    }

    override val view: View?
        get() = provider.view

    override var noticeDispatcher: NotificationDispatcher?
        get() = provider.noticeDispatcher
        set(value) {provider.noticeDispatcher = value}

    override val notifier: NotificationSubscriber?
        get() = provider.notifier

    private val provider: ChatInputViewProvider = viewProvider
    private val refViewProvider = SoftReference(viewProvider)
    private val viewProvider: ChatInputViewProvider? = refViewProvider.get()

    /**
     * Returns the assigned view only while the provider has speech notifications enabled;
     * otherwise it returns null, so every show and hide step does nothing.
     */
    var snackView: TextView? = null
        get() = if (viewProvider?.isSpeechNotificationsEnabled == true) field else null

    private val handler = Handler(Looper.getMainLooper() ?: Looper.prepareMainLooper().run { Looper.getMainLooper() })
    private val snackSync = Object()

    private val context: Context?
        get() = snackView?.context ?: view?.context

    /**
     * Stays 0 until inputStarted or inputSourceChanged runs, and is converted with toSourceType
     * when a message is sent.
     */
    private var source: Int = 0

    /**
     * Kept as a single instance so that removeCallbacks cancels exactly the dismiss posted by
     * snackMessage.
     */
    private val dismissRunnable = Runnable { dismissSnack() }

    init {
        provider.setInputListener(this)
        provider.setListener(this)

        // The permission callback is wrapped in a PermissionActionEvent and posted to the
        // main-looper handler, so the event listener receives the request on that thread whatever
        // thread asked.
        provider.setRequestPermissions { _, callback ->

            handler.post {
                eventListener?.handleEvent(
                        "actionRequest", PermissionActionEvent(
                        UiConfigurations.FeaturesDefaults.getPermissionRequest("SpeechRecognition")!!,
                        callback
                ))
            }
        }
    }

    override fun onError(error: ChatError) {

        Log.e("chatInput","onError: error = $error")

        // Known voice error codes map to a snack text; any other code yields null and takes the
        // branch below.
        val message: String? = when(error.code) {

            "VOICE_ERROR_PERMISSIONS",
            "VOICE_ERROR_TIMEOUT",
            "VOICE_ERROR_GENERAL",
            "VOICE_ERROR_RECOGNIZER_BUSY",
            "VOICE_ERROR_NETWORK" -> "Something went wrong, please try again"

            "VOICE_ERROR_RECORDING" -> "Recording failed, please try again"

            else -> null
        }

        message?.let {
            snackMessage(message, SNACK_TIMEOUT)
        } ?: run {
            // Unmapped codes hide the snack and are forwarded as an "error" event, except
            // VOICE_ERROR_NO_RESULTS, which is only hidden.
            speechEnded()

            if (error.code != "VOICE_ERROR_NO_RESULTS")
                eventListener?.handleEvent("error", ErrorEvent(error))       // send to user
        }
    }

    override fun speechPreparing() {
        Log.d("autocomplete", "voice recognition prepare")
        snackMessage(context?.getString(R.string.notify_preparing) ?: "Preparing..", NO_TIMEOUT)
    }

    override fun speechStarted() {
        Log.d("autocomplete", "voice recognition start")
        snackMessage(context?.getString(R.string.notify_recording) ?: "Recording..", NO_TIMEOUT)
    }

    override fun speechEnded(isRecorded: Boolean?) {
        Log.d("autocomplete", "voice recognition ended")

        dismissSnack()

        // Only an explicit true switches the source; null or false just hides the snack.
        if (isRecorded == true)
            inputSourceChanged(34)
    }

    private fun dismissSnack() {
        handler.removeCallbacks(dismissRunnable)
        synchronized(snackSync) {
            try {
                snackView?.apply {
                    visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun snackMessage(message: String, delay: Int) {

        synchronized(snackSync) {
            // Cancels an earlier timed dismiss so it cannot hide this new message early.
            handler.removeCallbacks(dismissRunnable)

            try {
                Log.v("input","displaySnackMessage:$message")
                snackView?.apply {

                    // Places the snack above the input view using the view's height plus the
                    // fourth configured margin. For example, a height of 120 and a margin of 16
                    // give a bottom margin of 136; the margin is 0 when the input view is null.
                    val margin = view?.let { it.height + (viewProvider?.uiConfig?.margin?.get(3) ?: 0)} ?: 0

                    (layoutParams as? FrameLayout.LayoutParams)?.run { setMargins(0, 0, 0, margin) }
                    this.text = message
                    visibility = View.VISIBLE

                    // A timed dismiss is scheduled only for a positive delay and only when the
                    // snack view has a handler, which it has only while attached to a window.
                    if (delay > 0) this.handler?.also {
                        this@ChatInputComponent.handler.postDelayed(dismissRunnable, delay.toLong())
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun clear() {
        // Detaching the listener first means later callbacks emit no events.
        eventListener = null
        viewProvider?.clear()
        refViewProvider.clear()
    }

    override fun enable(enable: Boolean) = provider.enable(enable)

    override fun pause() = provider.pause()

    override fun setListener(listener: ((CmpEvent) -> Unit)?) = provider.setListener(listener)

    override fun update(data: ChatInputData) {
        provider.update(data)
    }

    override fun sendTriggered(text: String) {
        // Surrounding whitespace is trimmed, so an all-whitespace text sends nothing.
        val message = text.trim()

        if (message.isNotEmpty()) {

            viewProvider?.apply {

                // A direct onSend handler takes precedence; onSendInput, which also carries the
                // current source, is used only when onSend is null.
                onSend?.let { sendMessage ->
                    sendMessage(message)
                } ?: run {

                    onSendInput?.invoke(SendInputData(
                            message = message,
                            source = source.toSourceType()))
                }
            }
        }
    }

    override fun uploadTriggered() {
        eventListener?.handleEvent("user_action", UserActionEvent("file_upload"))
    }

    override fun inputStarted(sourceType: Int) {
        source = sourceType
        eventListener?.handleEvent("user_action", UserInputEvent(sourceType, 0, null))
    }

    override fun inputSourceChanged(sourceType: Int) {
        source = sourceType
        eventListener?.handleEvent("user_action", UserInputEvent(sourceType, 2, null))
    }

    override fun inputEnded() {
        eventListener?.handleEvent("user_action", UserInputEvent(0, 1, null))
    }

    override fun onSelection(selected: Spannable) {
        // The source is switched before sending so that the SendInputData built in sendTriggered
        // carries it.
        inputSourceChanged(51)
        sendTriggered(selected.toString())
    }
}
