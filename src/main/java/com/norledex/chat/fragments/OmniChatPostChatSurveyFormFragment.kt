/*
 * Renders the post-chat survey form: a dialog frame whose scroll view holds the survey content, a
 * recycler of survey items, an email-transcript checkbox and a submit button. onCreate obtains the
 * shared OmniChatViewModel and a PostChatSurveyPresenter from the activity. onCreateView inflates
 * the frame and content, and onViewCreated binds them and wires the button and checkbox listeners.
 * On submit with the transcript box checked, the email is validated, errors go into
 * emailAddressState, and the address is stored through the presenter. The error message visibility
 * is updated and the view scrolls to the message if the model reports errors. A complete form is
 * handed to the model's form listener and the host is told the survey was submitted. Host
 * callbacks are taken from the context in onAttach and cleared in onDetach; recycler item taps are
 * forwarded to the host.
 */
package com.norledex.chat.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import chatcallbacks.OmniChatListener
import chatlisteners.OmniChatSurveyListener

import bi.OnItemClickListener

import bj.ButtonBarModel
import bj.ButtonModel
import bj.DefaultDialogModel

import cb.OmniChatViewModel

import com.norledex.chat.databinding.FragmentOmnichatPostChatSurveyFormBinding
import com.norledex.component.ComponentState
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.framework.controllers.multiuse.RecyclerBaseFragment
import com.norledex.framework.ui.binding.InfoText
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding
import com.garrilio.bold.boldchat.visitor.api.FormFieldType
import com.pcfinancial.mobile.R

import db.PostChatSurveyPresenter

import com.norledex.tools.basic.Utils as HtmlFormatter
import com.norledex.tools.basic.StringUtils

import formfield.FormFieldError

import java.util.LinkedList

import viewmodelfactory.ViewModelLocator

import n5.ScrollToErrorHelper

import android.view.View.OnClickListener as ClickHandler

import com.norledex.tools.system.AccessibilityUtils

import t7.EmailCheckedListener

import u9.StartButtonListener

import ya.SurveyFormAdapter

/**
 * Fragment used to render the chat post survey form.
 */
class OmniChatPostChatSurveyFormFragment :
    RecyclerBaseFragment(),
    OnItemClickListener {

    /**
     * The active view model with the shared data represented in the survey.
     */
    lateinit var activeModel: OmniChatViewModel

    /**
     * Drives the present screen.
     */
    lateinit var presenter: PostChatSurveyPresenter

    /**
     * The fragment listener instance.
     */
    var navigationListener: OmniChatSurveyListener? = null

    /**
     * The fragment listener instance.
     */
    var formFieldClickListener: OmniChatSurveyListener? = null

    /**
     * Set in onAttach only when the context implements OmniChatListener; told when the survey view
     * has been created.
     */
    var surveyHost: OmniChatListener? = null

    /**
     * Outer dialog layout; its scroll view hosts the survey content and is the target of error
     * scrolling.
     */
    lateinit var frameBinding: LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding

    /**
     * Survey content inflated into the frame's scroll view; carries the view model and presenter
     * as binding variables.
     */
    lateinit var contentBinding: FragmentOmnichatPostChatSurveyFormBinding

    /**
     * Its checked state decides whether submit validates and stores the email address.
     */
    lateinit var postChatSurveyFormEmailTranscriptCheckbox: CheckBox

    /**
     * Assigned in onViewCreated from the content binding.
     */
    lateinit var emailContainer: StateContainerComponent

    /**
     * Offers a view for the post chat survey form.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here; the frame root is returned to the framework as this fragment's view.
        frameBinding = LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding.inflate(inflater, container, false)

        // Attached immediately to the scroll view so the content scrolls inside the frame.
        contentBinding = FragmentOmnichatPostChatSurveyFormBinding.inflate(inflater, frameBinding.scrollview, true)

        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host is notified before any bindings or listeners are set up.
        surveyHost?.onSurveyViewCreated()

        // Button, bindings and listeners are only wired when an activity is present.
        this.activity?.let {
            val onClickHandler = ClickHandler {
                HtmlFormatter.hideKeyboard(this.view)
                context?.let { context ->
                    var complete = true
                    // complete starts as true, so with the checkbox unchecked the form submits
                    // without any email validation.
                    if (postChatSurveyFormEmailTranscriptCheckbox.isChecked) {
                        val emailAddress = activeModel.email
                        val fieldErrors = activeModel.emailAddressState

                        val errorMessages: LinkedList<FormFieldError> = LinkedList()

                        fieldErrors?.apply {
                            // An empty address yields exactly one error, and the pattern check is
                            // skipped.
                            if (StringUtils.isEmpty(emailAddress)) {
                                errorMessages.add(FormFieldError(context.getString(R.string.omnichat_post_chat_survey_form_email_address_state_error_information), ComponentState.ERROR))
                            } else {
                                // The whole string must match: a local part of letters, digits and
                                // ._+-, then @, then dot-separated labels, ending in a dot and at
                                // least two letters. An address with no dot after the @, or ending
                                // in a single letter, fails.
                                val pattern =
                                    Regex("[a-zA-Z\\d._+-]+@[a-zA-Z\\d_-]+(\\.[a-zA-Z\\d_-]+)*\\.[a-zA-Z]{2,}")
                                if (!pattern.matches(emailAddress!!)) {
                                    errorMessages.add(FormFieldError(context.getString(R.string.omnichat_post_chat_survey_form_email_address_state_error_information), ComponentState.ERROR))
                                }
                            }
                            // Replaces the email field's error list; an empty list clears errors
                            // left from an earlier attempt.
                            value = errorMessages
                        }

                        // Set the actual value for later pickup.
                        presenter.setFieldValue(emailAddress.toString(), FormFieldType.Email)

                        // Manually update the button model based on the field errors.
                        complete = errorMessages.isEmpty()
                        // The presenter maps "has errors" to a visibility value for the error
                        // message shown in the content layout.
                        activeModel.errorMessageVisibility.value = presenter.buttonVisibility(!complete)

                        // hasErrors() is asked of the model rather than the local list, so the
                        // scroll depends on the model's view of all errors.
                        if (activeModel.hasErrors()) {
                            ScrollToErrorHelper.scrollToError(this, frameBinding.scrollview, contentBinding.omnichatPostChatSurveyFormErrorMessage)
                        }
                    }

                    // Reached directly when the checkbox is unchecked, or after validation
                    // produced no errors.
                    if (complete) {
                        // If the form listener is absent or get() returns null, the form is not
                        // delivered, but navigation below still proceeds.
                        activeModel.formListener?.get()?.let {
                            it.onComplete(activeModel.postChatForm)
                        }
                        // Notifies the host so it can move on once the survey has been submitted.
                        navigationListener?.onSurveySubmitted()
                    }
                }
            }

            // Create button model.
            val dialogModel = DefaultDialogModel()
            // The frame's header is hidden; the title comes from the content layout instead.
            dialogModel.showHeader = false
            val buttonModel = ButtonBarModel()
            buttonModel.options = 3
            buttonModel.options = 8
            // The single primary button runs the submit handler defined above.
            val button1 = ButtonModel()
            button1.label = InfoText(R.string.omnichat_post_chat_survey_form_submit_button)
            button1.listener = onClickHandler
            buttonModel.primaryButton = button1
            dialogModel.buttonBar = buttonModel
            // Assigning the model lets the frame layout render the button bar.
            frameBinding.model = dialogModel

            // Gives the content binding the view lifecycle so LiveData bound in the layout updates
            // while the view exists.
            contentBinding.lifecycleOwner = viewLifecycleOwner
            contentBinding.model = activeModel
            contentBinding.presenter = presenter

            // Email field handling.
            emailContainer = contentBinding.omnichatPostChatSurveyFormEmailContainer
            postChatSurveyFormEmailTranscriptCheckbox = contentBinding.omnichatPostChatSurveyFormEmailTranscriptCheckbox
            // Checkbox changes are handled by EmailCheckedListener, which holds a reference to
            // this fragment.
            postChatSurveyFormEmailTranscriptCheckbox.setOnCheckedChangeListener(EmailCheckedListener(this))
            val emailTranscriptContainer =
                contentBinding.omnichatPostChatSurveyFormEmailTranscriptCheckboxContainer
            // Taps on the whole checkbox row go to StartButtonListener rather than straight to the
            // checkbox.
            emailTranscriptContainer.setOnClickListener(StartButtonListener(this))

            // Set heading accessibility.
            AccessibilityUtils.setAsHeading(contentBinding.omnichatPostChatSurveyFormTitle, true)

            // Default content.
            presenter.setFieldValue(null, FormFieldType.Email)
        }
    }

    /**
     * Called when the fragment attaches to the Activity.
     * @param context the attached context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Both listener fields use the same cast, so they are either both the host or both null.
        navigationListener = context as? OmniChatSurveyListener
        formFieldClickListener = context as? OmniChatSurveyListener
        // A context that does not implement an interface leaves that field null, and every call
        // through it is skipped.
        surveyHost = context as? OmniChatListener
    }

    /**
     * Called when the fragment is detached from the Activity.
     */
    override fun onDetach() {
        super.onDetach()

        // Cleared so no callback reaches the activity after detachment.
        navigationListener = null
        formFieldClickListener = null
        surveyHost = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so activeModel and presenter are ready for binding
        // and for createAdapter; without an activity they stay unassigned.
        activity?.let {
            val viewModelLocator = ViewModelLocator.of(it)
            activeModel = viewModelLocator.get(OmniChatViewModel::class.java)
            presenter = PostChatSurveyPresenter(activeModel)
        }
    }

    // region RecyclerBaseFragment

    companion object {
        /**
         * Constant index with the value 0.
         */
        const val defaultIndex: Int = 0
    }

    /**
     * Builds the adapter from the view model's survey items, routes item taps to this fragment and
     * fills it with the adapter's default items.
     */
    override fun createAdapter(): RecyclerView.Adapter<*> {
        val formFieldAdapter = SurveyFormAdapter()
        formFieldAdapter.recyclerItems = activeModel.surveyItems
        formFieldAdapter.itemClickListener = this
        formFieldAdapter.refresh(formFieldAdapter.defaultRecyclerItems)
        return formFieldAdapter
    }

    /**
     * Casts the base class's adapter to SurveyFormAdapter, which createAdapter is expected to have
     * supplied.
     */
    override fun currentAdapter(): RecyclerView.Adapter<*> = adapter as SurveyFormAdapter

    // endregion

    // region OnItemClickListener

    override fun onItemClick(header: View) {
        // Only forwards the tapped view to the host; with no host attached, the tap is ignored.
        formFieldClickListener?.onOmniChatPostChatSurveyFormFieldClick(header)
    }

    // endregion
}
