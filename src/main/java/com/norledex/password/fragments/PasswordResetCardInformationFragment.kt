/*
 * Builds the card-number, card-expiry and phone-number form of the password reset flow inside a
 * dialog frame, and wires each field and the frame's Cancel and Continue buttons to a shared view
 * model. onCreateView inflates the frame and places the content layout inside its scroll view.
 * onViewCreated then takes the fields from the content binding, sets their keyboard actions and
 * focus order, and installs the presenter and the button model. The switch toggles between a local
 * and an international phone field through onCheckedChanged, which records the chosen mode on the
 * view model. viewModel must be assigned by initViewModel before onViewCreated runs, because it is
 * lateinit and used throughout.
 */
package com.norledex.password.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import presenters.PasswordResetCardInformationPresenter
import bj.ButtonBarModel
import bj.ButtonModel
import bj.DefaultDialogModel
import viewmodels.PasswordResetCardInformationViewModel
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.ui.binding.InfoText
import com.norledex.framework.ui.databinding.LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding
import com.norledex.framework.views.component.SimpleComponentView
import com.norledex.password.databinding.FragmentPasswordResetCardInformationBinding
import com.pcfinancial.mobile.R
import el.disableAutocomplete
import el.updateSwitchState
import viewmodelfactory.ViewModelLocator

/**
 * The fragment for the password reset card information dialog.
 */
class PasswordResetCardInformationFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener {

    companion object {
        internal const val DEFAULT_STATE = 0
    }

    lateinit var viewModel: PasswordResetCardInformationViewModel

    lateinit var cardNumber: SimpleComponentView
    lateinit var monthExpiry: SimpleComponentView
    lateinit var yearExpiry: SimpleComponentView
    lateinit var localPhoneNumber: SimpleComponentView
    lateinit var internationalPhoneNumber: SimpleComponentView
    lateinit var phoneNumberModeSwitch: SwitchCompat
    lateinit var contentBinding: FragmentPasswordResetCardInformationBinding

    override fun initViewModel() {
        // When the fragment has no activity, nothing is assigned, so any later read of the
        // lateinit viewModel throws.
        activity?.let { parent ->
            viewModel = ViewModelLocator.forActivity(parent).get(PasswordResetCardInformationViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        frameBinding =
            LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding.inflate(inflater, container, false)
        // Attaching to the frame's scroll view nests the form inside the frame, so returning the
        // frame's root shows both.
        contentBinding = FragmentPasswordResetCardInformationBinding.inflate(inflater, frameBinding.scrollview, true)

        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        transactionDetailsContainer?.reset()

        contentBinding.presenter = PasswordResetCardInformationPresenter(viewModel)

        cardNumber = contentBinding.cardNumber
        (cardNumber.contentView as EditText).disableAutocomplete()
        // The Next key moves focus from card number to expiry month, then from month to year.
        cardNumber.contentView.imeOptions = EditorInfo.IME_ACTION_NEXT
        cardNumber.contentView.nextFocusDownId = R.id.card_expiry_month

        monthExpiry = contentBinding.cardExpiryMonth
        monthExpiry.contentView.nextFocusDownId = R.id.card_expiry_year
        monthExpiry.contentView.imeOptions = EditorInfo.IME_ACTION_NEXT

        yearExpiry = contentBinding.cardExpiryYear
        // The year field gets no focus target here; one is set below only when the expiry fields
        // are shown.
        yearExpiry.contentView.imeOptions = EditorInfo.IME_ACTION_NEXT

        localPhoneNumber = contentBinding.phoneNumberLocal
        localPhoneNumber.contentView.imeOptions = EditorInfo.IME_ACTION_GO
        // Enter submits the form the same way the Continue button does, once, when the key is
        // released; returning true consumes both its down and up so no other handler acts on it.
        localPhoneNumber.contentView.setOnKeyListener { _, keyCode, event ->
            if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_UP) viewModel.continueButtonClick()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        internationalPhoneNumber = contentBinding.phoneNumberInternational
        internationalPhoneNumber.contentView.imeOptions = EditorInfo.IME_ACTION_GO
        // Same Enter handling as the local field, so whichever phone field is visible submits the
        // form.
        internationalPhoneNumber.contentView.setOnKeyListener { _, keyCode, event ->

            if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_UP) viewModel.continueButtonClick()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        phoneNumberModeSwitch = contentBinding.phoneNumberSwitch
        // Registering the listener does not fire it, so both phone fields keep their layout
        // visibility until the first toggle.
        phoneNumberModeSwitch.setOnCheckedChangeListener(this)

        if (getBooleanResource(R.bool.should_show_card_expiry_fields)) {
            // The target is picked once, from the local field's visibility at this moment; later
            // toggles do not change it.
            yearExpiry.contentView.nextFocusDownId = when (localPhoneNumber.isVisible) {
                true -> R.id.phone_number_local
                false -> R.id.phone_number_international
            }
            // Tells the view model whether the expiry fields are part of the form.
            viewModel.isCardExpiryHidden = false
        } else {
            contentBinding.cardExpiryDetailsContainer.visibility = View.GONE
            viewModel.isCardExpiryHidden = true
        }

        // configure frame binding model
        val cancelAction = View.OnClickListener { viewModel.cancelButtonClick() }
        val continueAction = View.OnClickListener { viewModel.continueButtonClick() }

        // Continue here calls the same view model method as Enter in the phone fields, and Cancel
        // calls cancelButtonClick.
        frameBinding.model = DefaultDialogModel().apply {
            title = InfoText(R.string.password_reset_card_information_header)
            showDescription = false
            navigationType = MastheadNavigationType.DRAWER.id
            buttonBar = ButtonBarModel().apply {
                layoutType = 3
                secondaryButton = ButtonModel().apply {
                    label = InfoText(R.string.password_changepassword_cancel_button)
                    action = cancelAction
                }
                layoutType = 10
                primaryButton = ButtonModel().apply {
                    label = InfoText(R.string.Continue)
                    action = continueAction
                }
            }
        }
    }

    @Suppress("NAME_SHADOWING")
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        buttonView.updateSwitchState()
        // Checked selects international mode. For example, turning the switch on clears and hides
        // the local field, shows the international one, labels the switch with the local option
        // and sets isLocalPhoneNumber to false.
        when (isChecked) {
            true -> {
                localPhoneNumber.apply {
                    // Clearing the field that is hidden keeps a number typed in the other mode
                    // from remaining in it.
                    setContent("")
                    visibility = View.GONE
                    // The hidden field is also removed from accessibility services, and the shown
                    // one is restored to them.
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }

                internationalPhoneNumber.apply {
                    visibility = View.VISIBLE
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }

                phoneNumberModeSwitch.setText(R.string.password_reset_card_information_phone_number_local_switch_label)
                viewModel.isLocalPhoneNumber = false
            }

            false -> {
                internationalPhoneNumber.apply {
                    setContent("")
                    visibility = View.GONE
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }

                localPhoneNumber.apply {
                    visibility = View.VISIBLE
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
                phoneNumberModeSwitch.setText(R.string.password_reset_card_information_phone_number_international_switch_label)
                viewModel.isLocalPhoneNumber = true
            }
        }
    }
}
