/*
 * Hosts a live chat inside a child fragment and connects it to the shared OmniChatSession object.
 * While attached, it fills the session's queue, masthead, leaving-app, service-response and
 * session listener slots, and it clears them on detach. The fragmentProvider lambda installed at
 * construction adds the chat fragment that the session delivers to either the restore container or
 * the normal chat container. onViewCreated either restores an existing chat controller or fills in
 * the chat core's info and builds a styled ChatController. Queue and chat-lifecycle callbacks then
 * switch between the queue header and the chat log, and they lock the input views.
 */
package com.norledex.chat.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bb.ChatSessionListener
import bb.LeavingAppListener
import bb.MastheadMenuInflater
import chatcallbacks.OmniChatListener
import bb.QueueInfoListener
import bb.ServiceResponseListener
import com.norledex.chat.OmniChatActivity
import com.norledex.chat.databinding.FragmentOmnichatLiveChatBinding
import com.norledex.chat.models.OmniChatStatusType
import com.norledex.chat.tools.OmniChatCallbacks
import com.norledex.chat.tools.OutgoingBubbleStyle as OutgoingConfigure
import com.norledex.chat.tools.OutgoingBubbleAccessibility as OutgoingCustomize
import com.norledex.chat.tools.IncomingBubbleStyle as IncomingConfigure
import com.norledex.chat.tools.IncomingBubbleAccessibility as IncomingCustomize
import com.norledex.chat.tools.TypingIndicatorStyle as TypingConfigure
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.pcfinancial.mobile.R
import com.welrolix.convesationui.structure.controller.ChatController
import com.welrolix.convesationui.structure.providers.ChatUIProvider
import ab.OmniChatSession
import cb.OmniChatViewModel as OmnichatUnauthorizedPreScreenModel
import com.norledex.tools.basic.StringUtils
import eb.ChatBarOverrideFactory
import eb.QueueOverrideFactory
import eb.SystemOverrideFactory
import ii.ExternalLinkHelper
import viewmodelfactory.ViewModelLocator
import xa.OmniChatDimens
import za.AutocompleteTouch
import java.lang.ref.WeakReference

/**
 * Each listener interface below is registered on OmniChatSession in onAttach, so session events
 * reach this instance only between onAttach and onDetach.
 */
internal class OmniChatLiveChatFragment :
    BaseFragment(),
    QueueInfoListener,
    ServiceResponseListener,
    ChatSessionListener,
    MastheadMenuInflater,
    LeavingAppListener {

    /**
     * Stays null when the hosting activity is not an OmniChatActivity; the final check in
     * onViewCreated treats null as chat unavailable.
     */
    private var viewModel: OmnichatUnauthorizedPreScreenModel? = null
    /**
     * Assigned in onCreateView; the provider lambda and the visibility code read it.
     */
    private lateinit var contentBinding: FragmentOmnichatLiveChatBinding
    /**
     * Set only when the attaching context implements OmniChatListener; it receives onChatEnded and
     * is cleared in onDetach.
     */
    private var host: OmniChatListener? = null
    /**
     * These views are cached from the binding; onResume uses the title's GONE state to decide
     * whether to re-run updateQueueInfo.
     */
    private lateinit var chatQueueInfoImage: ImageView
    private lateinit var chatQueueInfoTitle: TextView

    init {
        // Assigned once at construction and cleared in onDetach; the session calls it with the
        // chat fragment to display.
        OmniChatSession.fragmentProvider = { fragment ->
            if (this.isAdded) {
                childFragmentManager.let { fragmentManager ->
                    if (!fragmentManager.isStateSaved && fragmentManager.findFragmentByTag(CHAT_FRAGMENT_TAG) == null) {
                        fragmentManager.beginTransaction().let { transaction ->
                            if (OmniChatSession.isRestoringChat) {
                                chatQueueInfoImage.visibility = View.GONE
                                chatQueueInfoTitle.visibility = View.GONE
                                contentBinding.chatNestedScrollview.visibility = View.GONE
                                contentBinding.restoreChatContainer.visibility = View.VISIBLE
                                contentBinding.restoreChatContainer
                            } else {
                                // A fresh chat shows the queue header, but a chat already restored
                                // keeps it hidden.
                                if (!OmniChatSession.isRestoredChat) {
                                    chatQueueInfoImage.visibility = View.VISIBLE
                                    chatQueueInfoTitle.visibility = View.VISIBLE
                                } else {
                                    chatQueueInfoImage.visibility = View.GONE
                                    chatQueueInfoTitle.visibility = View.GONE
                                }
                                contentBinding.chatNestedScrollview.visibility = View.VISIBLE
                                contentBinding.restoreChatContainer.visibility = View.GONE
                                contentBinding.chatContainer
                            }.id.let { resId ->
                                transaction.add(resId, fragment, CHAT_FRAGMENT_TAG)
                            }
                            // Putting the transaction on the back stack means a back press first
                            // pops the chat fragment.
                            transaction.addToBackStack(CHAT_FRAGMENT_TAG)
                            transaction.commit()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        contentBinding = FragmentOmnichatLiveChatBinding.inflate(inflater, container, false)

        chatQueueInfoImage = contentBinding.chatQueueInfoImage
        chatQueueInfoTitle = contentBinding.chatQueueInfoTitle

        return contentBinding.root
    }

    /**
     * Steps:
     * - initialize the ViewModel
     * - if a chat controller already exists - restore the chat with it
     * - otherwise - fill in the account info and build a new chat controller
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? OmniChatActivity)?.let {
            // The model holds the pre-chat form values (secured flag and info, name, email,
            // subject) that are used below.
            viewModel = ViewModelLocator.get(it).get(OmnichatUnauthorizedPreScreenModel::class.java)

            viewModel?.let { model ->
                val fragment = childFragmentManager.findFragmentByTag(CHAT_FRAGMENT_TAG)
                // The return exits onViewCreated itself, because let is inline, so a restore also
                // skips refreshChat, invalidateOptionsMenu and the unavailable check.
                OmniChatSession.chatController?.let { controller ->
                    if (OmniChatSession.isChatActive() || OmniChatSession.isRestoredChat) {
                        controller.restoreChat(fragment)
                    } else {
                        controller.restoreChat(fragment, OmniChatSession.getChatCore())
                    }
                    return
                }

                // A secured chat sends only the secured value under "Secured", and nothing is
                // added when securedInfo is null; an unsecured chat sends name, email and subject
                // fields.
                if (model.isSecured) {
                    model.securedInfo?.let { securedInfo ->
                        OmniChatSession.getChatCore().info().addSecured("Secured" to securedInfo.value)
                    }
                } else {
                    OmniChatSession.getChatCore().info().addFields(
                        "name" to "${model.firstName} ${model.lastName}",
                        "email" to "${model.email}",
                        "custom_Subject" to "${model.subject}"
                    )
                }

                // The WeakReference is read right away while `it` is still held, so get returns
                // the same activity.
                val activity = WeakReference(it).get()
                activity?.let { appActivity ->
                    ChatUIProvider(appActivity).apply {
                        chatInputUIProvider.uiConfig.apply {
                            // Margins and the no-popup background are set only when the drawable
                            // resolves; a null drawable leaves both at their defaults.
                            ContextCompat.getDrawable(appActivity, R.drawable.omnichat_send_message_rounded_rectangle)
                                ?.let { drawableBackground ->
                                    setMargin(
                                        intArrayOf(
                                            OmniChatDimens.TOP_MARGIN,
                                            OmniChatDimens.RIGHT_MARGIN,
                                            OmniChatDimens.BOTTOM_MARGIN,
                                            OmniChatDimens.LEFT_MARGIN
                                        )
                                    )
                                    setNoPopupBackground(drawableBackground)
                                }
                        }
                        chatInputUIProvider.sendCmpUIProvider.uiConfig.apply {
                            this.setSendImage(ContextCompat.getDrawable(appActivity, R.drawable.ic_omnichat_send))
                        }
                        this.chatBackground = ContextCompat.getDrawable(appActivity, R.drawable.omnichat_background)
                        // These override factories replace the library's default rendering of the
                        // queue, chat bar and system messages.
                        this.queueCmpUIProvider.overrideFactory = QueueOverrideFactory()
                        this.chatBarCmpUiProvider.overrideFactory = ChatBarOverrideFactory()
                        this.chatElementsUIProvider.systemUIProvider.overrideFactory = SystemOverrideFactory()
                        // Typing, incoming and outgoing bubbles each get a style object, and the
                        // two bubble kinds also get an accessibility object, all built from the
                        // activity.
                        this.typingUIProvider.configure = TypingConfigure(appActivity)
                        this.chatElementsUIProvider.incomingUIProvider.apply {
                            this.configure = IncomingConfigure(appActivity)
                            this.customize = IncomingCustomize(appActivity)
                        }
                        this.chatElementsUIProvider.outgoingUIProvider.apply {
                            this.configure = OutgoingConfigure(appActivity)
                            this.customize = OutgoingCustomize(appActivity)
                        }
                    }
                }.let { uiProvider ->
                    if (OmniChatSession.chatController?.isActive != true) {
                        uiProvider?.let { chatUIProvider ->
                            OmniChatSession.chatController = ChatController.Builder(it)
                                .chatUIProvider(chatUIProvider)
                                .chatElementListener(OmniChatCallbacks.chatElementListener)
                                .chatEventListener(OmniChatCallbacks.chatEventListener)
                                .formProvider(OmniChatCallbacks.formProvider)
                                .build(
                                    OmniChatSession.getChatCore(),
                                    OmniChatCallbacks.chatLoadedListener
                                )
                        }
                    }
                }
            }

            // This is reached only on the new-controller path or when no model was found.
            it.refreshChat()

            it.invalidateOptionsMenu()
        }

        // && binds tighter than ||, so this reads as viewModel == null || (no controller && chat
        // active); for example, a model present with no controller and an inactive chat shows
        // nothing.
        if (viewModel == null || OmniChatSession.chatController == null && OmniChatSession.isChatActive()) {
            (activity as? OmniChatActivity)?.showChatUnavailable()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // OmniChatSession keeps one slot per listener type, so the last attached fragment wins.
        OmniChatSession.apply {
            queueInfoListener = this@OmniChatLiveChatFragment
            mastheadListener = this@OmniChatLiveChatFragment
            leavingAppListener = this@OmniChatLiveChatFragment
            serviceResponseListener = this@OmniChatLiveChatFragment
            sessionListener = this@OmniChatLiveChatFragment
        }

        this.host = context as? OmniChatListener
    }

    override fun onResume() {
        super.onResume()
        // This marks the chat page as visible for the session.
        OmniChatSession.isPageVisible = true
        // A pending NEW_MESSAGE status becomes AGENT_ONLINE once the user is on the chat page.
        if (OmniChatSession.statusLiveData.value == OmniChatStatusType.NEW_MESSAGE) {
            OmniChatSession.statusLiveData.value = OmniChatStatusType.AGENT_ONLINE
        }
        // A hidden header is re-shown when a positive queue position is still stored.
        if (chatQueueInfoTitle.visibility == View.GONE) {
            updateQueueInfo()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Every slot set in onAttach is cleared here, together with fragmentProvider, so the
        // session stops calling into a detached fragment.
        OmniChatSession.apply {
            queueInfoListener = null
            mastheadListener = null
            leavingAppListener = null
            serviceResponseListener = null
            sessionListener = null
            fragmentProvider = null
        }

        this.host = null
    }

    override fun onQueuePositionChanged(position: Int?) {
        // Null positions are ignored; the value is stored before branching.
        position?.let { notNullPosition ->
            val tvChatLog = view?.findViewById<View>(R.id.message_textview)
            OmniChatSession.queuePosition = notNullPosition
            // A position of 0 hides the queue info and shows the chat log again
            if (notNullPosition == 0) {
                chatQueueInfoImage.visibility = View.GONE
                chatQueueInfoTitle.visibility = View.GONE
                tvChatLog?.visibility = View.VISIBLE
                OmniChatSession.queuePosition = null
            } else {
                updateQueueInfo()
            }
        }
    }

    override fun onLinkClicked(url: String) {
        activity?.let {
            ExternalLinkHelper.show(
                it,
                if (StringUtils.isNotEmpty(url) && !(url.startsWith("https://") || url.startsWith("http://"))) "http://$url" else url,
                R.string.leaving_app_message_cibc
            )
        }
    }

    /**
     * Shows the current position in the queue when it is above zero
     */
    internal fun updateQueueInfo() {
        // A null position or one that is not positive leaves every view unchanged.
        OmniChatSession.queuePosition?.let { position ->
            if (position > 0) {
                // The chat log text and the recycler's nested scrolling are turned off while the
                // queue header is shown.
                view?.findViewById<View>(R.id.message_textview)?.visibility = View.GONE

                view?.findViewById<RecyclerView>(R.id.chatRecyclerView)?.let { recyclerView ->
                    recyclerView.isNestedScrollingEnabled = false
                }

                chatQueueInfoImage.visibility = View.VISIBLE
                chatQueueInfoTitle.visibility = View.VISIBLE
                // The position fills the placeholder in the queue title string.
                chatQueueInfoTitle.text = resources.getString(R.string.omnichat_queue_info_title, position)
            }
        }
    }

    override fun onChatClosed() {
        // The autocomplete touch handler is re-attached, and the input is disabled when the
        // session reports it inactive, before the host is told the chat ended.
        setupAutocompleteTouch()
        host?.onChatEnded()
    }

    override fun onChatReset() {
        setupAutocompleteTouch()
        // A reset notifies the host only when the session still reports an active chat.
        if (OmniChatSession.isChatActive()) {
            host?.onChatEnded()
        }
    }

    override fun onRestoreChat() {
        disableInputViews()
        // The restored flag later makes fragmentProvider hide the queue header and makes
        // onViewCreated restore without passing the chat core.
        OmniChatSession.isRestoredChat = true
    }

    /**
     * The views are looked up by id under this fragment's view, so each step does nothing if that
     * view is absent.
     */
    private fun disableInputViews() {
        view?.findViewById<View>(R.id.b_autocomplete)?.isEnabled = false
        view?.findViewById<View>(R.id.input_views)?.setBackgroundColor(
            resources.getColor(R.color.omnichat_input_field_disabled_background)
        )
    }

    /**
     * This suppresses the lint warning about attaching a raw touch listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupAutocompleteTouch() {
        view?.findViewById<View>(R.id.b_autocomplete)?.setOnTouchListener(AutocompleteTouch)
        if (OmniChatSession.isInputActive().not()) {
            disableInputViews()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
        /**
         * This single tag names the child chat fragment for the provider's add, the back stack
         * entry and the lookup in onViewCreated.
         */
        private const val CHAT_FRAGMENT_TAG = "ChatFragment"
    }
}
