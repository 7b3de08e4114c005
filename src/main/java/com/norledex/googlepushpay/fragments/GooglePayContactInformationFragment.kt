/*
 * Shows a form for the customer's email address and mobile phone: the content layout is inflated
 * inside a fixed button-bar frame whose Cancel button goes back and whose Next button asks the
 * activity-scoped GooglePushPayViewModel to update the contact information. LiveData from that
 * view model drive the form, putting the email and phone containers into edit mode and showing or
 * hiding the error message. When confirmScreenErrorState emits, the host, held as Listener between
 * onAttach and onDetach, receives the view model's email and phone. Observers and the view model's
 * context are set in onAttachViewModels and removed or cleared in onDetachViewModels.
 */
package com.norledex.googlepushpay.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.databinding.adapters.ListenerUtil
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.R as FrameworkResources
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import com.norledex.framework.ui.views.state.StateComponent
import com.norledex.googlepushpay.R as ResourceIds
import com.norledex.googlepushpay.databinding.FragmentGooglePayContactInformationBinding
import com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel
import com.norledex.tools.ui.textwatchers.PhoneNumberTextWatcher

internal class GooglePayContactInformationFragment : BaseFragment() {

    /**
     * Implemented by the host activity and called with the email and phone the view model holds
     * once confirmScreenErrorState emits.
     */
    interface Listener {
        fun onUpdateContactInformation(emailAddress: String, mobilePhone: String)
    }

    internal var listener: Listener? = null

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var frameBinding: LayoutBindingButtonbarFixedBinding

    internal lateinit var contentBinding: FragmentGooglePayContactInformationBinding

    private val viewModel: GooglePushPayViewModel by activityViewModels()

    /**
     * Captured in onViewCreated and only read when Next is clicked; it stays null if the activity
     * was absent at view creation.
     */
    private var mobileNumberState: StateComponent? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A safe cast, so a host that does not implement Listener leaves this null and the confirm
        // callback is skipped.
        listener = context as? Listener
    }

    override fun onAttachViewModels() {
        super.onAttachViewModels()
        if (activity != null) {
            // The view model gets the context here and loses it in onDetachViewModels.
            viewModel.context = context
            viewModel.mobilePhoneState.observe(viewLifecycleOwner, { isVisible ->
                with(contentBinding.googlePayAddMobileNumberContainer) {
                    // Only a true value changes the state; false leaves the container in whatever
                    // state it already has.
                    if (isVisible) setState(StateComponent.STATE_EDIT)
                }
            })
            viewModel.emailAddressState.observe(viewLifecycleOwner, { isVisible ->
                with(contentBinding.googlePayAddEmailAddressContainer) {
                    if (isVisible) setState(StateComponent.STATE_EDIT)
                }
            })
            viewModel.errorMessageVisibility.observe(viewLifecycleOwner, { isVisible ->
                with(contentBinding.googlePayErrorMessage) {
                    // The observed value is compared with View.VISIBLE; any other value uses GONE,
                    // so the message takes no layout space.
                    visibility = if (isVisible == View.VISIBLE) View.VISIBLE else View.GONE
                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(ResourceIds.menu.menu_masthead_actionbar, menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        frameBinding = LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)

        // The content is attached into the frame's container, and the frame's root is what the
        // fragment returns as its view.
        contentBinding = FragmentGooglePayContactInformationBinding.inflate(inflater, frameBinding.container, true)

        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDetachViewModels() {
        super.onDetachViewModels()
        // Removing these observers here mirrors onAttachViewModels, so a later attach does not
        // register a second observer on the same owner.
        viewModel.mobilePhoneState.removeObservers(viewLifecycleOwner)
        viewModel.emailAddressState.removeObservers(viewLifecycleOwner)
        viewModel.errorMessageVisibility.removeObservers(viewLifecycleOwner)
        // Errors are cleared on the shared view model so they are not still showing when this
        // screen is opened again.
        viewModel.resetErrors()
        // The activity-scoped view model outlives this view; it must not keep the activity.
        viewModel.context = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // Runs even when the activity check below fails, before any binding model is set.
        viewModel.fetchGooglePushPayInlineErrors()

        if (activity != null) {
            frameBinding.model = BindingHeaderModelBuilder().apply {
                setDescriptionVisible(false)
                setBindingButtonBar(
                    BindingButtonbarModelBuilder()
                        .apply {
                            setLayoutType(4)
                            setLeftButtonModel(
                                BindingButtonModelBuilder().apply {
                                    setText(ResourceIds.string.cancel)
                                    // Cancel does the same as the back key; when the fragment is
                                    // no longer attached the safe call does nothing.
                                    setClickListener { activity?.onBackPressed() }
                                }.create()
                            )
                            setRightButtonModel(
                                BindingButtonModelBuilder().apply {
                                    setText(ResourceIds.string.google_pay_update_contact_information_next_button)
                                    setClickListener {
                                        // The email container and the phone state captured below
                                        // are passed as they are at click time, along with a fresh
                                        // context.
                                        viewModel.updateContactInformation(
                                            requireContext(),
                                            contentBinding.googlePayAddEmailAddressContainer,
                                            mobileNumberState
                                        )
                                    }
                                }.create()
                            )
                        }.create()
                )
            }.create()

            // Any emission, whatever its value, forwards the view model's current email and phone
            // to the listener.
            viewModel.confirmScreenErrorState.observe(viewLifecycleOwner) {
                listener?.onUpdateContactInformation(viewModel.emailAddress, viewModel.mobilePhoneNumber)
            }

            contentBinding.lifecycleOwner = viewLifecycleOwner
            contentBinding.model = viewModel
            contentBinding.googlePayAddEmailAddressContainer.state
            // Kept so the Next click handler can pass it without touching the binding again.
            mobileNumberState = contentBinding.googlePayAddMobileNumberContainer.state

            with(contentBinding.googlePayCustomerMobilePhone) {
                val phoneListener = PhoneNumberTextWatcher(editText)
                // The watcher is stored as a tag on the EditText under phone_number_listener, and
                // only then added as a text listener.
                ListenerUtil.trackListener(editText, phoneListener, FrameworkResources.id.phone_number_listener)
                editText.addTextChangedListener(phoneListener)
            }
        }

        // Set title
        requireBankingActivity().setupSupportActionbar(
            getString(ResourceIds.string.google_pay_update_contact_information_Title),
            MastheadNavigationType.BACK
        )
    }
}
