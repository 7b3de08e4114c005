/*
 * Handles taps on the add-contact screen, and the integer kind picks the action. Kinds 0 and 1
 * open the email or phone bottom sheet through the host context. Kinds 2 and 3 remove the email or
 * phone field, 4 shows the bank account section, 5 opens the bank account tooltip, and any other
 * value removes the bank section. A removal with entered text first shows a discard confirmation;
 * otherwise the fragment's presenter, view model and views are reset directly.
 */
package com.norledex.rallaren.contacts

import android.view.View
import com.norledex.android.mobi.banking.extensions.getNavController
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldBindingModel
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.interfaces.RallarenAddDeviceContactInteractionListener
import com.norledex.tools.basic.Utils

/**
 * The kind is fixed at construction, so each control needs its own instance.
 */
class RallarenAddContactClickListener(
    private val fragment: RallarenAddContactFragment,
    private val kind: Int
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when(kind) {

            // Because of the safe cast, the tap is ignored when the fragment's context is null or
            // does not implement the interaction listener.
            0 ->
                (fragment.context as? RallarenAddDeviceContactInteractionListener)?.launchAddContactEmailAddressBottomSheet()

            1 ->
                (fragment.context as? RallarenAddDeviceContactInteractionListener)?.launchAddContactPhoneNumberBottomSheet()

            // A model that is not a CollapsibleTextFieldBindingModel throws ClassCastException
            // here. On the confirmed path, function kind 1 also sets the recipient's email address
            // to null.
            2 ->
                with(fragment.contactEmailCollapsibleTextFieldComponent.model as CollapsibleTextFieldBindingModel) {

                    // if expanded and we have a value, confirm before discarding it
                    if (isTextFieldExpanded && content.value?.isNotEmpty() == true) {
                        // The binding model is passed as payload, so the confirmed action
                        // collapses this same field.
                        fragment.viewProvider.showDiscardContactFieldConfirmation(
                            fragment.requireActivity(),
                            DebouncedOnClickListener(
                                RallarenAddContactFunction(
                                    fragment,
                                    this,
                                    1
                                )
                            )
                        )

                        // otherwise, erase the view model state and collapse the text field
                    } else {

                        // remove contact data from VM
                        fragment.presenter.clearComponentState(fragment.viewModel.contactEmailState)

                        // collapse the text field
                        collapse()

                        // hide keyboard if it is up
                        Utils.hideKeyboard(fragment.view)

                        // scroll the field to the top
                        RallarenAddContactFragment.scrollToViewDelayed(fragment.contentBinding.rallarenAddContactEmailAddress)
                    }
                }

            3 -> // if expanded and we have a value, confirm before discarding it
                with(fragment.contactPhoneNumberCollapsibleTextFieldComponent.model as CollapsibleTextFieldBindingModel) {

                    // A null content value makes the comparison false, so a field holding null
                    // collapses without asking.
                    if (isTextFieldExpanded && content.value?.isNotEmpty() == true) {
                        // Function kind 0 clears the phone state, nulls the recipient's phone
                        // number, collapses the field and scrolls to it.
                        fragment.viewProvider.showDiscardContactFieldConfirmation(
                            fragment.requireActivity(),
                            DebouncedOnClickListener(
                                RallarenAddContactFunction(
                                    fragment,
                                    this,
                                    0
                                )
                            )
                        )

                        // otherwise, erase the view model state and collapse the text field
                    } else {


                        // remove contact data from VM
                        fragment.presenter.clearComponentState(
                            fragment.viewModel.contactPhoneNumberState
                        )

                        // collapse the text field
                        collapse()

                        // hide keyboard if it is up
                        Utils.hideKeyboard(fragment.view)

                        RallarenAddContactFragment.scrollToViewDelayed(fragment.contentBinding.rallarenAddContactPhoneNumber)
                    }
                }

            // postValue queues the change for the main thread, so the value is applied later. The
            // scroll is started right away through also.
            4 -> fragment.viewModel.bankAccountInformationVisible.postValue(true)
                .also { RallarenAddContactFragment.scrollToViewDelayed(fragment.contentBinding.rallarenBankAccountDetailsTitle) }

            // If getNavController returns null, the tap does nothing.
            5 -> fragment.getNavController()?.navigate(R.id.action_rallarenAddContactFragment_to_rallarenAddBankAccountTooltipFragment)

            else -> // confirm before discarding any entered bank account details
                if (fragment.institutionNumberField.editText.text.isNotEmpty()
                    || fragment.transitNumberField.editText.text.isNotEmpty()
                    || fragment.bankAccountTextFieldComponent.editText.text.isNotEmpty()
                    || fragment.bankAccountConfirmationTextFieldComponent.editText.text.isNotEmpty()) {
                    // Non-empty text in any one of the four bank fields is enough to ask for
                    // confirmation; the confirmed work goes to RallarenAddContactActions kind 4.
                    fragment.viewProvider.showDiscardContactFieldConfirmation(
                        fragment.requireActivity(),
                        DebouncedOnClickListener(
                            RallarenAddContactActions(
                                fragment,
                                4
                            )
                        )
                    )
                } else {
                    // All four bank fields are empty here, so the section is hidden, its errors
                    // cleared and the view scrolled back to the add-bank-account row.
                    fragment.viewModel.bankAccountInformationVisible.postValue(false)
                    fragment.viewModel.clearBankAccountInformationErrorState()
                    RallarenAddContactFragment.scrollToViewDelayed(fragment.addBankAccountDataDisplayRowComponent)
                }
        }
    }
}
