package ab

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import bb.ChatSessionListener
import bb.LeavingAppListener
import bb.MastheadMenuInflater
import bb.QueueInfoListener
import bb.ServiceResponseListener
import chatmanager.OmniChatManager
import com.norledex.chat.models.OmniChatStatusType
import com.welrolix.convesationui.structure.controller.ChatController
import ct.ChatAccount

/**
 * The native live chat as its live chat page sees it: the chat's state kept by OmniChatManager
 * (its controller, account, status, queue place, whether it runs), and the page's own listeners.
 * The chat's callbacks reach the page through the manager: its queue listener is the page's queue
 * listener, and a chat that ends tells the page (closed) and then the chat's host (its session).
 */
object OmniChatSession {

    /** Puts the SDK's conversation fragment on the page (set by the page while it exists). */
    var fragmentProvider: ((Fragment) -> Unit)? = null

    var chatController: ChatController?
        get() = OmniChatManager.chatController
        set(value) {
            OmniChatManager.chatController = value
        }

    val statusLiveData: MutableLiveData<OmniChatStatusType>
        get() = OmniChatManager.chatStatus

    var isRestoredChat: Boolean
        get() = OmniChatManager.isRestoredChat
        set(value) {
            OmniChatManager.isRestoredChat = value
        }

    var isRestoringChat: Boolean
        get() = OmniChatManager.isRestoringChat
        set(value) {
            OmniChatManager.isRestoringChat = value
        }

    var isPageVisible: Boolean
        get() = OmniChatManager.isChatVisible
        set(value) {
            OmniChatManager.isChatVisible = value
        }

    var queuePosition: Int?
        get() = OmniChatManager.queuePosition
        set(value) {
            OmniChatManager.queuePosition = value
        }

    var queueInfoListener: QueueInfoListener?
        get() = OmniChatManager.queuePositionListener
        set(value) {
            OmniChatManager.queuePositionListener = value
        }

    var mastheadListener: MastheadMenuInflater? = null
    var leavingAppListener: LeavingAppListener? = null
    var serviceResponseListener: ServiceResponseListener? = null

    var sessionListener: ChatSessionListener? = null
        set(value) {
            field = value
            OmniChatManager.chatEndListener = value?.let { page ->
                OmniChatManager.ChatEndListener { event ->
                    page.onChatClosed()
                    OmniChatManager.sessionListener?.onSessionUpdate(event)
                }
            }
            OmniChatManager.urlLinkListener = value?.let {
                OmniChatManager.UrlLinkListener { url -> leavingAppListener?.onLinkClicked(url) }
            }
            OmniChatManager.onChatFragmentReady = value?.let {
                { fragment: Fragment -> fragmentProvider?.invoke(fragment); Unit }
            }
            // The chat runs once an agent took it: the chat screen then reopens on the live chat.
            OmniChatManager.chatStartListener = value?.let {
                OmniChatManager.ChatStartListener { OmniChatManager.setChatActive(true) }
            }
        }

    fun isChatActive(): Boolean = OmniChatManager.isChatActive()

    /** The chat takes the client's typing while it runs and was not restored from an ended one. */
    fun isInputActive(): Boolean = OmniChatManager.isChatActive() && !OmniChatManager.isRestoredChat

    fun getChatCore(): ChatAccount = OmniChatManager.getChatCore()
}
