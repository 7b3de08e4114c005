/*
 * Connects the chat library's callbacks to OmniChatManager and to a toolbar menu item.
 * Availability results become values of OmniChatManager.chatStatus, and updateMenuItem then
 * redraws the menu item's icon and content description from that status. Conversation state
 * strings and link taps are passed on to the manager's optional listeners, and form and load
 * results are forwarded the same way. Received elements are appended to omniChatHistory and handed
 * back in pages of up to 8, and both of those paths hold the same lock.
 */
package com.norledex.chat.tools

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import fs.AvailabilityListener
import es.FormData
import chathistory.HistoryElement
import events.NetworkStateEvent
import events.QueuePositionEvent as QueueStateEvent
import events.StateEvent
import com.norledex.chat.models.OmniChatStatusType
import com.garrilio.core.UnavailableReason
import com.welrolix.convesationui.bold.ui.FormListener
import com.welrolix.convesationui.structure.controller.ChatEventListener
import com.welrolix.convesationui.structure.controller.ChatLoadResponse
import com.welrolix.convesationui.structure.controller.ChatLoadedListener
import com.welrolix.convesationui.structure.controller.FormProvider
import com.welrolix.convesationui.structure.elements.StorableChatElement
import com.welrolix.convesationui.structure.history.ChatElementListener
import com.welrolix.convesationui.structure.history.HistoryCallback
import historyfetch.FetchCallbackRunnable
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.core.view.MenuItemCompat as MenuItemSupport
import chatmanager.OmniChatManager

object OmniChatCallbacks {
    /**
     * Held weakly so this singleton does not keep a Context alive. When the reference is empty,
     * the status still changes but the menu item is not redrawn.
     */
    private var contextWeakReference: WeakReference<Context> = WeakReference(null)
    /**
     * Read only when a context is present. Because it is lateinit, reading it before it is
     * assigned throws.
     */
    private lateinit var omniChatMenuItem: MenuItem
    /**
     * Fetch results are posted through this handler, so replacing it changes which thread runs
     * them.
     */
    var mainHandler: Handler =
        Handler(Looper.getMainLooper())

    /**
     * Kept oldest first, because onReceive only appends. Every read and write of it in this object
     * happens inside lock.
     */
    val omniChatHistory = ArrayList<HistoryElement>()
    private val lock = Any()

    val chatStatusListener = object : AvailabilityListener {
        override fun onChatAvailable() {
            GlobalScope.launch(Dispatchers.Main) {
                // A pending NEW_MESSAGE status is kept, so AGENT_ONLINE does not overwrite it.
                if (OmniChatStatusType.NEW_MESSAGE != OmniChatManager.chatStatus.value)
                    OmniChatManager.chatStatus.setValue(
                        OmniChatStatusType.AGENT_ONLINE
                    )
                // With no context (none handed in, or collected), the menu item is not refreshed.
                contextWeakReference.get()?.let { updateMenuItem(omniChatMenuItem, it) }
            }
        }

        override fun onChatUnavailable(unavailableReason: UnavailableReason) {
            GlobalScope.launch(Dispatchers.Main) {
                // Any reason other than these three falls to the generic AGENT_OFFLINE.
                val chatStatusType = when (unavailableReason) {
                    UnavailableReason.NoOperators -> OmniChatStatusType.AGENT_OFFLINE_NO_OPERATORS
                    UnavailableReason.OutsideHours -> OmniChatStatusType.AGENT_OFFLINE_OUTSIDE_HOURS
                    UnavailableReason.QueueFull -> OmniChatStatusType.AGENT_OFFLINE_QUEUE_FULL
                    else -> OmniChatStatusType.AGENT_OFFLINE
                }
                OmniChatManager.chatStatus.setValue(chatStatusType)
                contextWeakReference.get()?.let { updateMenuItem(omniChatMenuItem, it) }
            }
        }

        override fun onChatAvailabilityFailed(errorCode: Int, message: String?) {
            GlobalScope.launch(Dispatchers.Main) {
                // A failed availability check shows the same generic offline status, and errorCode
                // and message are not used.
                OmniChatManager.chatStatus.setValue(OmniChatStatusType.AGENT_OFFLINE)
                contextWeakReference.get()?.let { updateMenuItem(omniChatMenuItem, it) }
            }
        }
    }

    val chatEventListener: ChatEventListener = object : ChatEventListener {

        override fun onChatStateChanged(stateEvent: StateEvent) {
            super.onChatStateChanged(stateEvent)
            GlobalScope.launch(Dispatchers.Main) {
                // Matching is exact and case-sensitive, so "Unavailable" with a capital letter is
                // a separate case. Unknown states do nothing.
                when (stateEvent.state) {
                    "accepted" -> {
                        OmniChatManager.isChatAccepted = true
                        // Acceptance reports queue position 0 to the queue listener.
                        OmniChatManager.queuePositionListener?.onQueuePositionChanged(0)
                    }
                    "ending" -> OmniChatManager.chatEndListener?.onChatEnded(null)
                    "in_queue" -> OmniChatManager.queuePositionListener?.onQueuePositionChanged(if (stateEvent is QueueStateEvent) stateEvent.queuePosition else null)
                    "started" -> OmniChatManager.chatStartListener?.onChatStarted()
                    "chat_window_loaded" -> OmniChatManager.chatWindowListener?.onChatWindowLoaded()
                    "Unavailable" -> OmniChatManager.chatEndListener?.onChatEnded(stateEvent as? NetworkStateEvent)
                }
            }
        }

        // Unlike state changes, this runs directly on the calling thread.
        override fun onUrlLinkSelected(url: String) {
            OmniChatManager.urlLinkListener?.openUrl(url)
        }
    }

    val formProvider = object : FormProvider {
        override fun presentForm(formData: FormData, callback: FormListener) {
            // The callback is wrapped weakly, so the presenter does not keep the form listener
            // alive.
            OmniChatManager.formPresenter?.presentForm(formData, WeakReference(callback))
        }
    }

    val chatLoadedListener = object : ChatLoadedListener {
        override fun onComplete(result: ChatLoadResponse) {
            // The fragment is delivered only when there is no error. A result with no error and no
            // fragment notifies no one.
            if (null == result.error) {
                result.fragment?.let { f ->
                    OmniChatManager.onChatFragmentReady?.invoke(f)
                }
            } else {
                OmniChatManager.chatLoadErrorListener?.onChatLoadError()
            }
        }

    }

    val chatElementListener: ChatElementListener = object : ChatElementListener {
        override fun onFetch(index: Int, direction: Int, callback: HistoryCallback?) {
            GlobalScope.launch(Dispatchers.Main) {
                val elements: Ref.ObjectRef<List<HistoryElement?>?> = Ref.ObjectRef()
                synchronized(lock) {
                    val up = direction == -1
                    val size: Int = omniChatHistory.size

                    val fromIndex = if (index == -1) {
                        if (up) size else 0
                    } else {
                        // Upward, index counts back from the end. With 20 stored and index 8,
                        // fromIndex is 12 and toIndex is 4, so elements 4 to 11 are returned.
                        // Downward with index 5, elements 5 to 12 are returned.
                        if (up) max(0, size - index) else index
                    }
                    val toIndex = if (up) max(
                        0,
                        fromIndex - 8
                    ) else min(
                        fromIndex + 8,
                        size
                    )
                    // The unmodifiable wrapper stops the receiver from changing the history
                    // through the page.
                    elements.element = Collections.unmodifiableList(
                        try {
                            // Clamped bounds cap a page at 8 elements. Up from the end with 20
                            // stored gives fromIndex 20, toIndex 12, so elements 12 to 19 return.
                            // Bounds subList rejects yield an empty page instead of an exception.
                            if (up) omniChatHistory.subList(toIndex, fromIndex) else omniChatHistory.subList(fromIndex, toIndex)
                        } catch (ignored: Exception) {
                            ArrayList<HistoryElement>()
                        }
                    ) ?: emptyList()
                }

                // The page is delivered by posting to the handler rather than by a direct call.
                // The runnable also gets the original index and direction.
                if (mainHandler.getLooper() != null) {
                    mainHandler.post(FetchCallbackRunnable(callback, index, direction, elements))
                }
            }

        }

        override fun onRemove(id: String) {
            super.onRemove(id)
        }

        override fun onRemove(index: Long) {
            super.onRemove(index)
        }

        override fun onReceive(item: StorableChatElement) {
            super.onReceive(item)
            // An element of type 2 raises NEW_MESSAGE only while the chat is not visible. The
            // element is stored either way.
            if (2 == item.type) {
                if (!OmniChatManager.isChatVisible) {
                    OmniChatManager.chatStatus.setValue(OmniChatStatusType.NEW_MESSAGE)
                    OmniChatManager.onNewMessageReceived()
                }
            }
            synchronized(lock) {
                // Elements are kept only while a chat controller exists, and are dropped
                // otherwise.
                if (OmniChatManager.chatController != null) {
                    val elToAdd: HistoryElement = HistoryElement(item)
                    omniChatHistory.add(elToAdd)
                }
            }
        }

        override fun onUpdate(id: String, element: StorableChatElement) {
            super.onUpdate(id, element)
        }

        override fun onUpdate(index: Long, element: StorableChatElement) {
            super.onUpdate(index, element)
        }
    }

    /**
     * The icon and the content description both come from resource ids on the current status. A
     * null status leaves the item unchanged.
     */
    fun updateMenuItem(item: MenuItem, context: Context) {
        OmniChatManager.chatStatus.value?.let { item.setIcon(it.drawableResourceId) }
        OmniChatManager.chatStatus.value?.let {
            MenuItemSupport.setContentDescription(item, context.getString(it.contentDescriptionResourceId))
        }
    }

    fun getContextWeakReference(): WeakReference<Context>{
        return this.contextWeakReference
    }

    /**
     * Throws if the menu item has not been assigned yet.
     */
    fun getOmniChatMenuItem(): MenuItem{
        return this.omniChatMenuItem
    }
}
