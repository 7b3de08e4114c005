/*
 * Shows a recipient list, either saved transfer contacts or device contacts, as a bottom sheet or
 * inline, and passes the user's picks to the host activity. The launch mode from the arguments
 * decides which view model list is observed, which context is set and which titles are shown.
 * RallarenRecipientsListPresenter owns the ListView, adapter, empty view and visibility rules;
 * this fragment feeds it both lists whenever the observed one changes. Search text goes to the
 * adapter filter, and the filter reports back through updateFilteredContactListTitle. Clicks on
 * the add, one-time and information rows are debounced and reach the host only if it implements
 * RallarenMoveMoneyInteractionListener.
 */
package com.norledex.rallaren.bottomsheet.recipients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ListView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.norledex.android.mobi.banking.extensions.createFeatureHighlight
import com.norledex.android.mobi.banking.extensions.currentFeatureHighlight
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.extensions.startFeatureHighlight
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.BaseBottomSheetNoFrameDialogFragment
import com.norledex.rallaren.contacts.RallarenAddContactViewModel
import com.norledex.rallaren.databinding.FragmentRallarenContactListBinding
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.framework.controllers.featurediscovery.FeatureHighlightState
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import com.norledex.framework.ui.views.CustomSearchViewListener
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.tools.basic.Utils
import com.google.gson.Gson

/**
 * Lists rallaRen recipients, either the user's existing rallaRen contacts or device contacts,
 * depending on launchMode. It is shown as a bottom sheet or inline, and the toolbar and options
 * menu follow that display mode.
 */
class RallarenRecipientsBottomSheetFragment :
    BaseBottomSheetNoFrameDialogFragment(),
    CustomSearchViewListener, RallarenRecipientsAdapter.UpdateFilteredContactListTitleListener,
    View.OnClickListener, ChatBotContext {
    /**
     * Null when the argument is missing or not a LaunchMode; then no list is observed, no context
     * is set and the titles fall back to R.string.empty.
     */
    private var launchMode: LaunchMode? = null
    private val moveMoneyViewModel: RallarenMoveMoneyViewModel by activityViewModels()
    private val addContactViewModel: RallarenAddContactViewModel by activityViewModels()
    /**
     * Argument key read in onCreate to restore launchMode.
     */
    private val launchModeKey = "launchMode"
    /**
     * Created in onViewCreated; anything that uses it must run after that.
     */
    private lateinit var contentPresenter: RallarenRecipientsListPresenter
    private lateinit var contentBinding: FragmentRallarenContactListBinding
    /**
     * True only when the LAUNCHER_KEY argument equals the request-money fragment name exactly;
     * onClick passes it to launchAddNewContact.
     */
    private var launchedFromRequestMoney = false

    /**
     * Picks which list is observed and drives the titles and the one-time recipient row.
     */
    enum class LaunchMode {
        DEVICE_CONTACTS, EXISTING_EMT_CONTACTS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe cast gives null rather than throwing when the stored value has another type.
        launchMode = arguments?.get(launchModeKey) as? LaunchMode
        launchedFromRequestMoney =
            arguments?.getString("LAUNCHER_KEY") == "RallarenRequestMoneyDetailsFragment"
    }

    /**
     * Runs only while the options menu is enabled, which onViewCreated leaves on just in INLINE
     * mode.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, menuInflater)
    }

    /**
     * Only the list that matches the mode is observed, but each change passes both lists, the
     * other read as its current value. Removing observers first keeps a repeat call from adding a
     * second observer.
     */
    override fun onAttachViewModels() {
        super.onAttachViewModels()

        when (launchMode) {
            LaunchMode.EXISTING_EMT_CONTACTS -> {
                moveMoneyViewModel.recipients.removeObservers(this)
                moveMoneyViewModel.recipients.observe(this) {
                    contentPresenter.setContactList(it, addContactViewModel.deviceContactList.value)
                }
            }
            LaunchMode.DEVICE_CONTACTS -> {
                addContactViewModel.deviceContactList.removeObservers(this)
                addContactViewModel.deviceContactList.observe(this) { contacts ->
                    contentPresenter.setContactList(moveMoneyViewModel.recipients.value, contacts)
                }
            }
            else -> {
                /* Do Nothing */
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class builds the frame, and the content layout is inflated into it with
        // attachToParent true.
        val rootView = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup

        contentBinding = FragmentRallarenContactListBinding.inflate(inflater, rootView, true)

        return rootView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is provisional; the INLINE or BOTTOM_SHEET branch at the end of this method sets
        // the final value.
        setHasOptionsMenu(true)

        // Only the view model for the current mode gets the context, and only while an activity is
        // attached.
        if (activity != null) {
            when (launchMode) {
                LaunchMode.EXISTING_EMT_CONTACTS -> {
                    moveMoneyViewModel.setContext(context)
                }
                LaunchMode.DEVICE_CONTACTS -> {
                    addContactViewModel.setContext(context)
                }
                else -> {
                    /* Do Nothing */
                }
            }
        }

        // The host must be an RallarenActivity, or this cast throws.
        contentPresenter = RallarenRecipientsListPresenter(activity as RallarenActivity, launchMode)
        // A host that isn't an RallarenMoveMoneyInteractionListener gives null here, and the
        // click actions in onClick then do nothing.
        contentPresenter.setInteractionListener(requireContext() as? RallarenMoveMoneyInteractionListener)
        // The presenter uses displayMode to choose its header, link and divider visibility.
        contentPresenter.displayMode = displayMode

        val listView: ListView = view.findViewById(android.R.id.list)
        // Single choice lets the row of the current recipient stay checked after
        // setSelectedRecipient.
        listView.choiceMode = AbsListView.CHOICE_MODE_SINGLE

        contentPresenter.listView = listView
        contentPresenter.setEmptyView(contentBinding.empty)
        contentPresenter.useCustomEmptyListHandler()
        contentPresenter.initialize()
        // Fills the list at once from current values; the observers from onAttachViewModels keep
        // it updated after that.
        contentPresenter.setContactList(
            moveMoneyViewModel.recipients.value, addContactViewModel.deviceContactList.value
        )
        // Preselects a recipient already chosen in the shared view model, for example when the
        // user comes back to this list.
        moveMoneyViewModel.recipient.value?.let { contact ->
            contentPresenter.setSelectedRecipient(contact)
        }

        with(contentBinding) {
            contentPresenter.setEmptyView(empty)
            viewModel = moveMoneyViewModel

            with(contactsSearchView) {
                queryHint = getString(contentPresenter.contactSearchViewHintText)
                // Of the search callbacks, only onTextChanged acts; the focus, cancel and done
                // callbacks are empty.
                setSearchViewListener(this@RallarenRecipientsBottomSheetFragment)
                clearFocus()
            }

            // Clicks are routed through onClick, debounced
            addNewContact.setOnClickListener(
                DebouncedOnClickListener { onClick(it) }
            )

            oneTimeRecipient.setOnClickListener(
                DebouncedOnClickListener { onClick(it) }
            )

            oneTimeRecipientInformation.setOnClickListener(
                DebouncedOnClickListener { onClick(it) }
            )
            // Visibility and title come from the presenter, which knows the launch mode; the title
            // counts both lists.
            headerTitle.visibility = contentPresenter.headerVisibility()
            addNewContact.visibility = contentPresenter.addNewContactLinkVisibility()
            contactListTitle.text =
                contentPresenter.getContactListTitle(
                    moveMoneyViewModel.recipients.value,
                    addContactViewModel.deviceContactList.value
                )
            dividerContacts.visibility = contentPresenter.dividerVisibility()
            // Shown only when listing saved contacts in the send money flow.
            oneTimeRecipientContainer.isVisible =
                launchMode == LaunchMode.EXISTING_EMT_CONTACTS && moveMoneyViewModel.isSendMoneyRallarenMoveMoneyType

            //Feature Highlight for EMT
            if (moveMoneyViewModel.isSendMoneyRallarenMoveMoneyType) {
                //create model
                val rallarenFragmentFourFHJSON =
                    Utils.loadResourceFile(requireContext(), R.raw.feature_highlight_rallaren_one_time_recipient)
                // The raw JSON resource is parsed with Gson into the FeatureHighlights model the
                // activity extensions expect.
                val rallarenFragmentFourFH =
                    Gson().fromJson(rallarenFragmentFourFHJSON, FeatureHighlights::class.java)

                requireActivity().run {
                    //create feature highlight
                    createFeatureHighlight(rallarenFragmentFourFH)
                    //show feature highlight over top of content
                    startFeatureHighlight()
                    //observe the current feature highlight state
                    currentFeatureHighlight()
                        .observe(viewLifecycleOwner) { state ->
                            //when the FH state returns as stopped, we want to notify the ViewModel
                            if (state == FeatureHighlightState.STOPPED) {
                                moveMoneyViewModel.setFeatureHighlighted()
                            }
                        }
                }
            }
        }

        // INLINE mode uses the activity's action bar for menu, chatbot page and title; in
        // BOTTOM_SHEET mode the menu is turned off and the sheet header from
        // frameBindingHeaderIconModel shows the title.
        if (displayMode == BaseFragment.Mode.INLINE) {
            setHasOptionsMenu(true)
            applyChatBotContextPage(requireActivity(), "etransfers.recipients")
            requireBankingActivity().setupUpdatedSupportActionBar(
                moveMoneyViewModel.shouldShowUpdatedNavigation,
                getString(
                    when (launchMode) {
                        LaunchMode.EXISTING_EMT_CONTACTS -> R.string.rallaren_contact_list_bottom_sheet_title
                        LaunchMode.DEVICE_CONTACTS -> R.string.rallaren_add_contact
                        else -> /* Do Nothing */ R.string.empty
                    }
                ),
                navigationType = MastheadNavigationType.BACK
            )

        } else {
            setHasOptionsMenu(false)
        }
    }


    /**
     * Reports this class's simple name as the active slide-up fragment.
     */
    override val activeSlideUpFragmentName: String
        get() = RallarenRecipientsBottomSheetFragment::class.java.simpleName

    /**
     * Registers this fragment as the adapter's title listener before filtering, so filter results
     * can update the list title.
     */
    override fun onTextChanged(text: String?) {
        if (contentPresenter.adapter != null) {
            (contentPresenter.adapter as RallarenRecipientsAdapter).updateFilteredContactListTitleListener =
                this
        }
        (contentPresenter.adapter as RallarenRecipientsAdapter).filter?.filter(text)
    }

    override fun onFocusChanged(hasFocus: Boolean) {
    }

    override fun onActionCancel() {
    }

    override fun onActionDone(text: String?) {
    }

    /**
     * The context check skips the update once the fragment is detached, for example when a filter
     * result arrives late.
     */
    override fun updateFilteredContactListTitle(isListEmpty: Boolean) {
        context?.let {
            contentBinding.contactListTitle.text =
                contentPresenter.updateFilteredContactListTitle(
                    isListEmpty,
                    moveMoneyViewModel.recipients.value,
                    addContactViewModel.deviceContactList.value
                )
        }
    }

    /**
     * Built anew on each read; the header text is always the contact list title, whatever the
     * launch mode.
     */
    override val frameBindingDataModel: BaseBottomSheetDialogDataModel
        get() = BaseBottomSheetDialogBuilder()
            .setHeaderDescription(
                getString(R.string.rallaren_contact_list_bottom_sheet_title),
                getString(R.string.rallaren_contact_list_bottom_sheet_title_description)
            )
            .setDragBarDescription(getString(R.string.rallaren_bottom_sheet_drag_bar_description))
            .setDragBarVisibility(View.VISIBLE)
            .create()

    /**
     * Unlike the header description, the title here follows the launch mode, with a back
     * navigation type.
     */
    override val frameBindingHeaderIconModel: BindingDialogHeaderIconModel
        get() = BindingHeaderModelBuilder()
            .setHeaderTitle(
                when (launchMode) {
                    LaunchMode.EXISTING_EMT_CONTACTS -> R.string.rallaren_contact_list_bottom_sheet_title
                    LaunchMode.DEVICE_CONTACTS -> R.string.rallaren_add_contact
                    else -> /* Do Nothing */ R.string.empty
                }
            )
            .setNavigationType(MastheadNavigationType.BACK.id)
            .create()

    /**
     * The local receiver helper runs the block with the host as receiver only if it implements the
     * listener; otherwise no branch runs and the click does nothing.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        // Utilities
        fun RallarenMoveMoneyInteractionListener?.receiver(
            action: RallarenMoveMoneyInteractionListener.() -> Unit
        ): RallarenMoveMoneyInteractionListener? {
            return (this)?.apply(action)
        }

        with(contentBinding) {
            (requireContext() as? RallarenMoveMoneyInteractionListener).receiver {
                when (view.id) {
                    addNewContact.id -> {
                        // In a bottom sheet the sheet is dismissed before the add contact screen
                        // is launched; inline, this screen stays.
                        if (displayMode == BaseFragment.Mode.BOTTOM_SHEET) {
                            dismiss()
                        }
                        launchAddNewContact(
                            displayMode == BaseFragment.Mode.BOTTOM_SHEET,
                            launchedFromRequestMoney
                        )
                    }
                    // Sets the language preference and dismisses in both display modes, after
                    // launching the one-time contact flow.
                    oneTimeRecipient.id -> {
                        launchOneTimeContact(displayMode == BaseFragment.Mode.BOTTOM_SHEET)
                        moveMoneyViewModel.setLanguagePreference()
                        dismiss()
                    }
                    // Opens a modal alert with one negative button; inside apply, dismiss refers
                    // to the alert, so the button closes only the alert.
                    oneTimeRecipientInformation.id -> {
                        AlertFragmentFactory.Builder()
                            .addMessage(R.string.rallaren_contact_list_one_time_recipient_information_dialog_body)
                            .enableFlagModal()
                            .addButton(
                                R.id.negative,
                                R.string.rallaren_contact_list_one_time_recipient_information_dialog_negative_button,
                                0
                            )
                            .create()
                            .apply {
                                setLeftButtonListener {
                                    dismiss()
                                }
                                showsDialog = true
                                // Shown with the child fragment manager, so the alert belongs to
                                // this fragment.
                                show(this@RallarenRecipientsBottomSheetFragment.childFragmentManager)
                            }
                    }
                }
            }
        }
    }

    /**
     * Asks the base sheet to use the full screen width.
     */
    override fun shouldShowFullWidth() = true
}
