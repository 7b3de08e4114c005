/*
 * Shows a pre-chat form (first name, last name, email, subject) inside a dialog-style scrolling
 * frame, and validates it when the start-chat button is pressed. Field text and the per-field
 * error lists live in OmniChatViewModel, which the content layout is bound to. The click listener
 * reads the trimmed text, writes each field's error list back to the view model, and sets a
 * pluralized summary message and its visibility. Only when every field passes does it ask the host
 * activity, through AgentAvailableListener, to start the live chat. activeModel must be assigned
 * in initViewModel before onViewCreated binds it and builds the validator.
 */
package com.norledex.chat.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import chatcallbacks.AgentAvailableListener
import chatcallbacks.OmniChatListener
import bj.ButtonBarModel
import bj.ButtonModel
import bj.DefaultDialogModel
import cb.OmniChatViewModel
import com.norledex.chat.databinding.FragmentOmnichatUnauthorizedPreScreenBinding
import com.norledex.component.ComponentState
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.binding.InfoText
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding
import com.pcfinancial.mobile.R
import db.PreScreenFieldValidator
import com.norledex.tools.basic.Utils as HtmlFormatter
import com.norledex.tools.basic.StringUtils
import formfield.FormFieldError
import viewmodelfactory.ViewModelLocator
import n5.ScrollToErrorHelper
import android.view.View.OnClickListener as ClickListener
import rw.TextTrimmer
import ab.ErrorMessageStore
import java.util.LinkedList

/**
 * This provides the UI for user pre-screen information form.
 */
internal class OmniChatUnauthorizedPreScreenFragment : BaseFragment() {
    
    /**
     * Outer dialog frame; its scroll view hosts the form and is also the target for scrolling to
     * the error summary.
     */
    private lateinit var frameBinding: LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding
    private lateinit var frameBindingScrollView: ScrollView
    private lateinit var contentBinding: FragmentOmnichatUnauthorizedPreScreenBinding
    private lateinit var activeModel: OmniChatViewModel
    /**
     * Built in onViewCreated from activeModel, so it exists only once a view has been created with
     * a non-null activity.
     */
    private lateinit var presenter: PreScreenFieldValidator
    /**
     * Both callbacks stay null when the host context does not implement the interface, and every
     * call through them is null-safe.
     */
    private var navigationCallback: AgentAvailableListener? = null
    private var pageCallback: OmniChatListener? = null
    
    override fun initViewModel() {
        // With no activity the model stays unset, and any later access to the lateinit property
        // would throw.
        val originatingActivity = activity ?: return
        activeModel = ViewModelLocator.of(originatingActivity)[OmniChatViewModel::class.java]
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast yields null rather than failing for hosts that lack the interface.
        navigationCallback = context as? AgentAvailableListener
        pageCallback = context as? OmniChatListener
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        frameBinding = LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding.inflate(inflater, container, false)
        frameBindingScrollView = frameBinding.scrollview
        // Passing true attaches the form directly into the scroll view, while the frame root is
        // left for the fragment manager to attach.
        contentBinding = FragmentOmnichatUnauthorizedPreScreenBinding.inflate(inflater, frameBindingScrollView, true)
        return frameBinding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        activity?.let { activity ->
            val startButtonClickListener = ClickListener {
                // Closes the soft keyboard before the error states and scrolling below change the
                // layout.
                HtmlFormatter.hideKeyboard(this@OmniChatUnauthorizedPreScreenFragment.view)
                context?.let {
                    
                    // Local copies read the lateinit fields once; this listener exists only inside
                    // the activity block that also assigns presenter.
                    val presenter = presenter
                    val activeModel = activeModel
                    
                    val firstName = TextTrimmer.trim(activeModel.firstNameText)
                    val localFirstNameErrors = LinkedList<FormFieldError>()
                    // If a field's state holder is null, no errors are recorded and that field
                    // counts as valid.
                    activeModel.firstNameState?.let { firstNameErrors ->
                        if (StringUtils.isEmpty(firstName)) {
                            // An empty first name gets only the required-field error; the
                            // validator runs only on non-empty text.
                            localFirstNameErrors.add(FormFieldError(it.getString(R.string.omnichat_unauthorized_pre_screen_first_name_state_error_information), ComponentState.ERROR))
                        } else if (presenter.isInvalid(firstName)) {
                            presenter.addErrors(localFirstNameErrors, it)
                        }
                        // The list is always published, even when empty, so errors from an earlier
                        // press are cleared.
                        firstNameErrors.value = localFirstNameErrors
                    }
                    val isFirstNameValid = localFirstNameErrors.isEmpty()
                    
                    val lastName = TextTrimmer.trim(activeModel.lastNameText)
                    val localLastNameErrors = LinkedList<FormFieldError>()
                    activeModel.lastNameState?.let { lastNameErrors ->
                        if (presenter.isInvalid(lastName)) {
                            presenter.addErrors(localLastNameErrors, it)
                        }
                        lastNameErrors.value = localLastNameErrors
                    }
                    val isLastNameValid = localLastNameErrors.isEmpty()
                    
                    val email = TextTrimmer.trim(activeModel.emailAddressText)
                    val localEmailErrors = LinkedList<FormFieldError>()
                    activeModel.emailAddressState?.let { emailErrors ->
    
                        if (StringUtils.isNotEmpty(email) && !email!!.matches("[a-zA-Z\\d._+-]+@[a-zA-Z\\d_-]+(\\.[a-zA-Z\\d_-]+)*\\.[a-zA-Z]{2,}".toRegex())) {
                            localEmailErrors.add(FormFieldError(it.getString(R.string.omnichat_unauthorized_pre_screen_email_address_state_error_information), ComponentState.ERROR))
                        }
                        
                        emailErrors.value = localEmailErrors
                    }
                    val isEmailValid = localEmailErrors.isEmpty()
                    
                    val subject = TextTrimmer.trim(activeModel.subjectText)
                    val localSubjectErrors = LinkedList<FormFieldError>()
                    activeModel.subjectState?.let { subjectErrors ->
                        if (StringUtils.isEmpty(subject)) {
                            localSubjectErrors.add(FormFieldError(it.getString(R.string.omnichat_unauthorized_pre_screen_subject_state_error_information), ComponentState.ERROR))
                        } else if (presenter.isInvalid(subject)) {
                            presenter.addErrors(localSubjectErrors, it)
                        }
                        subjectErrors.value = localSubjectErrors
                    }
                    val isSubjectValid = localSubjectErrors.isEmpty()

                    // Counts failing fields, from 0 to 4. For example, an empty subject plus a bad
                    // email gives 2, which is used both to pick the plural form and as its format
                    // argument.
                    var errors = 0
                    if (!isFirstNameValid) {
                        errors++
                    }
                    if (!isLastNameValid) {
                        errors++
                    }
                    if (!isEmailValid) {
                        errors++
                    }
                    if (!isSubjectValid) {
                        errors++
                    }
                    
                    val errorMessage = resources.getQuantityString(R.plurals.omnichat_unauthorized_pre_screen_error_message, errors, errors)
                    activeModel.errorMessageContent.value = errorMessage
                
                    val allFieldsValid = isFirstNameValid && isLastNameValid && isEmailValid && isSubjectValid
                    // Summary visibility comes from the validator, based on whether any field
                    // failed.
                    activeModel.errorMessageVisibility.value = presenter.buttonVisibilityFor(!allFieldsValid)
                    
                    // Scrolls the frame so the error summary view is shown when the view model
                    // reports errors.
                    if (activeModel.hasErrors()) {
                        ScrollToErrorHelper.scrollToError(this@OmniChatUnauthorizedPreScreenFragment, frameBindingScrollView, contentBinding.omnichatUnauthorizedPreScreenErrorMessage)
                    }
                    
                    // The chat starts only when all four fields pass; otherwise the user stays on
                    // the form.
                    if (allFieldsValid) {
                        ErrorMessageStore.lastErrorMessage = activeModel.emailAddressText.toString()
                        navigationCallback?.startLiveChat()
                    }
                }
            }
            
            frameBinding.model = DefaultDialogModel().apply {
                // The dialog cannot be dismissed by cancelling, so the start button is the way
                // forward.
                cancelable = false
                buttonBar = ButtonBarModel().apply {
                    options = 3
                    options = 8
                    primaryButton = ButtonModel().apply {
                        label = InfoText(R.string.omnichat_unauthorized_pre_screen_button_start_chat)
                        listener = startButtonClickListener
                    }
                }
            }
            
            // Ties LiveData bindings to the view's lifecycle, so error updates posted by the
            // listener refresh the form.
            contentBinding.lifecycleOwner = viewLifecycleOwner
            contentBinding.model = activeModel
            presenter = PreScreenFieldValidator(activeModel)
        }
        
        // Notifies the host on every view creation, even when the activity was null and no binding
        // was set up.
        pageCallback?.onPreScreenReady()
    }
    
    override fun onDetach() {
        super.onDetach()
        // Clearing the callbacks keeps the fragment from holding a reference to the host after
        // detaching.
        navigationCallback = null
        pageCallback = null
    }
}
