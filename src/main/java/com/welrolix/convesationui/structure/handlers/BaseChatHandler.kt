/*
 * Base for chat handlers that keeps started and paused flags and forwards events to one chat event
 * source held through a weak reference. Incoming "state" events flip the paused flag through
 * handleState, onPause and onResume. isActive is true only when chatStarted is set and paused is
 * not. Outgoing events go through passEvent, which posts delivery to the main thread and does
 * nothing when no listener is present.
 */
package com.welrolix.convesationui.structure.handlers

import android.util.Log

import com.welrolix.sdkcore.utils.runOnMainThread

import configuration.ConfigurationProvider

import events.StateEvent
import model.FileUploader

import messages.ChatMessageHandler

import core.BaseEvent
import core.ChatEventSource

import java.lang.ref.WeakReference

abstract class BaseChatHandler : ChatHandler {

    internal open var uploader: FileUploader? = null
    internal open var eventTracker: ChatMessageHandler? = null
    /**
     * Nothing here sets this to true, so isActive stays false until a subclass sets it.
     */
    var chatStarted = false
    var paused = false

    open val configurationProvider: ConfigurationProvider? = null

    private var wEventListener: WeakReference<ChatEventSource>? = null

    fun getListener(): ChatEventSource? = wEventListener?.get()

    /**
     * Passing null removes the current listener instead of wrapping null.
     */
    fun listener(eventListener: ChatEventSource?) {
        wEventListener = eventListener?.let { WeakReference(it) }
    }

    override fun setListener(source: ChatEventSource?) {
        listener(source)
    }

    /**
     * Every feature reports as disabled unless a subclass overrides this.
     */
    override fun isEnabled(featureName: String): Boolean = false

    /**
     * A "state" event that is not a StateEvent reaches handleState as null and is ignored; all
     * other names fall through to the interface's default handling.
     */
    override fun handleEvent(name: String, event: BaseEvent) =
            when (name) {
                "state" -> handleState(event as? StateEvent)
                else -> super.handleEvent(name, event)
            }

    open fun handleState(event: StateEvent?) {
        // A null event, or any state besides "paused" and "resumed", leaves paused unchanged.
        when (event?.state) {
            "paused" -> onPause()
            "resumed" -> onResume()
        }
    }

    open fun onPause() {
        Log.d("BaseChatHandler", "${javaClass.name} :onPause")
        paused = true
    }

    open fun onResume() {
        Log.d("BaseChatHandler", "${javaClass.name} :onResume")
        paused = false
    }

    open fun passStateEvent(event: StateEvent) {
        passEvent(event)
    }

    open fun passStateEvent(state: String, data: Any? = null) {
        // Wraps the state and data in a StateEvent tagged with this handler's scope.
        passEvent(StateEvent(state, scope, data))
    }

    fun passEvent(event: BaseEvent) {
        // event.type becomes the name the listener dispatches on.
        getListener()?.let { runOnMainThread(it) { it.handleEvent(event.type, event) } }
    }

    override val isActive: Boolean get() = chatStarted && !paused

    override fun destruct() {
        Log.d(TAG_BaseChatHandler, ":destruct")
        // After this, getListener returns null, so every later passEvent is dropped.
        wEventListener?.clear()
    }

    companion object {
        const val TAG_BaseChatHandler = "BaseChatHandler"
    }
}
