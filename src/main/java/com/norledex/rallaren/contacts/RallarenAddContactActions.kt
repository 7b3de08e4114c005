/*
 * Handles each user event on the add-contact screen through one callable that picks its work from
 * an integer action id fixed at construction. Every branch reads or changes state held on the
 * fragment: its view model, presenter, bindings and field components. Ids 0 and 2 store and then
 * apply a language preference. Id 4 removes bank account details, and ids 9 and above apply a
 * phone number or email chosen from an imported device contact. Id 8 saves the form: it copies the
 * fields into the recipient, validates them, moves focus to the first invalid field, logs every
 * failure, and on success hands the recipient to the interaction listener according to the launch
 * mode.
 */
package com.norledex.rallaren.contacts

import android.view.View
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.interfaces.LanguagePreference
import com.norledex.rallaren.contacts.interfaces.RallarenAddDeviceContactInteractionListener
import com.norledex.tools.basic.StringUtils

/**
 * Implements Function1 so that an instance can be passed wherever a (Any?) -> Unit handler is
 * expected. Each instance is bound to one fragment and one action id, so each event source needs
 * its own instance.
 */
class RallarenAddContactActions(
    val fragment: RallarenAddContactFragment,
    val actionId: Int
) : Function1<Any?, Unit> {
    /**
     * p0 is cast without a check to the type the action id expects: Int?, View, List, or String?.
     * A mismatched argument throws ClassCastException. Any id outside 0 to 9 falls through to the
     * email-selection else branch.
     */
    override fun invoke(p0: Any?) {
        when (actionId) {
            0 -> {
                (p0 as Int?).let {
                    // let also runs when p0 is null, so a null argument writes null into
                    // contactLanguagePreference.
                    fragment.viewModel.contactLanguagePreference.value = it
                }
            }
            1 -> {
                val view = p0 as View
                fragment.contentBinding.apply {
                    if (rallarenImportDeviceContacts.isEnabled) {
                        // Set before fetchDeviceContacts because actions 9 and the else branch
                        // check isImportContact and do nothing while it is false. When the import
                        // control is disabled, neither the flag nor the fetch happens.
                        fragment.viewModel.isImportContact = true
                        (fragment.context as? RallarenAddDeviceContactInteractionListener)?.fetchDeviceContacts()
                    }
                }
            }
            2 -> {
                (p0 as Int?).let {
                    val recipient = fragment.viewModel.recipient
                    // The Int argument is not used here. The branch applies the value already
                    // stored by action 0 to the recipient. If no preference is stored, neither the
                    // recipient nor the displayed text changes.
                    fragment.viewModel.contactLanguagePreference.value?.let { preference ->
                        recipient.setLanguagePreference(LanguagePreference.get(preference))
                        fragment.updateLanguagePreferenceText()
                    }
                }

            }
            3 -> {
                val view = p0 as View
                fragment.contentBinding.apply {
                    // Forwards the event to the fragment's own onClick for the language preference
                    // row, so the fragment decides what the tap does.
                    fragment.onClick(rallarenAddContactLanguagePreference)
                }
            }

            4 -> {
                val view = p0 as View
                // Builds a copy of the current recipients value with institution, transit and
                // account numbers set to null. postValue delivers it to observers asynchronously,
                // while the field clears below take effect immediately. A null value posts
                // nothing.
                fragment.viewModel.recipients.value?.let {
                    val emt =EmtRecipient(it)
                    emt.institutionNumber = null
                    emt.transitNumber = null
                    emt.bankAccountNumber = null
                    fragment.viewModel.recipients.postValue(emt)
                }
                // Empties all four bank input fields and their error state. The section is then
                // hidden and the add-bank-account row is scrolled into view after a delay.
                fragment.institutionNumberField.clear()
                fragment.transitNumberField.clear()
                fragment.bankAccountTextFieldComponent.clear()
                fragment.bankAccountConfirmationTextFieldComponent.clear()
                fragment.viewModel.clearBankAccountInformationErrorState()
                fragment.viewModel.bankAccountInformationVisible.postValue(false)
                RallarenAddContactFragment.scrollToViewDelayed(fragment.addBankAccountDataDisplayRowComponent)
            }
            5 -> {
                (p0 as List<*>).let {
                    fragment.viewModel.deviceContact.value?.let { contact ->
                        val emailAddressSet = contact.getEmailAddressSet()
                        // The description is set only when the contact has two or more emails; it
                        // reads as "<selector label>, <multiple email label text>". With one
                        // address or a null set, the description stays unchanged. The List
                        // argument is cast but its contents are not read.
                        if (emailAddressSet != null && emailAddressSet.size > 1) {
                            fragment.multipleEmailAddressSelectionComponent.contentDescription = "${fragment.multipleEmailAddressSelectionComponent.getModel().label}, ${fragment.contentBinding.rallarenAddContactMultipleEmailLabel.text}"
                        }
                    }
                    fragment.viewModel.deviceContact.value?.let { contact ->
                        val phoneNumberSet = contact.getPhoneNumberSet()
                        if (phoneNumberSet != null && phoneNumberSet.size > 1) {
                            fragment.multiplePhoneNumberSelectionComponent.contentDescription = "${fragment.multiplePhoneNumberSelectionComponent.getModel().label}, ${fragment.contentBinding.rallarenAddContactMultiplePhoneNumberLabel.text}"
                        }
                    }
                }
            }
            6 -> {
                val view = p0 as View
                // Routes the tap through the fragment's onClick with the delete button as the
                // source, so deletion uses the fragment's existing handling.
                fragment.onClick(fragment.contactDeleteButton)
            }
            7 -> {
                val view = p0 as View
                fragment.getInteractionListener()?.navigateBack()
            }
            8 -> {
                val view = p0 as View
                // Must run first: it copies the current field input into viewModel.recipient,
                // which every validator below reads.
                fragment.saveRecipientFields()
                // If the fragment has no context, validation, focus, analytics and saving are all
                // skipped.
                fragment.context?.let { context ->
                    var name: Boolean
                    var email: Boolean
                    var phone: Boolean
                    var language: Boolean
                    // Starts as true so that a hidden bank account section counts as valid.
                    var bankAccount = true

                    //validate contact name
                    name = fragment.presenter.validateContactName(
                        fragment.viewModel.recipient.name,
                        fragment.viewModel.contactNameState,
                        fragment.nameState
                    )

                    //validate langauge preference
                    language = if (fragment.viewModel.recipient.isLanguagePreferenceNull) {
                        fragment.presenter.validateContactLanguagePreferenceInput(
                            context,
                            null,
                            fragment.viewModel.contactLanguagePreferenceState
                        )
                    } else {
                        fragment.presenter.validateContactLanguagePreferenceInput(
                            context,
                            fragment.viewModel.recipient.languagePreference,
                            fragment.viewModel.contactLanguagePreferenceState
                        )
                    }

                    // Email is validated only when its field is expanded or the multiple-email
                    // selector is showing. Otherwise it is treated as valid.
                    email = if (fragment.contactEmailCollapsibleTextFieldComponent.getModel().isTextFieldExpanded || fragment.viewModel.shouldShowMultipleEmailSelector.value == true) {
                        fragment.presenter.validateContactEmailAddress(
                            fragment.viewModel.recipient.emailAddress,
                            fragment.viewModel.contactEmailState,
                            fragment.selectEmailState,
                            fragment.enterEmailState
                        )
                    } else {
                        true
                    }
                    // Phone follows the same rule as email: it is checked only when expanded or
                    // when the multiple-number selector is showing.
                    phone = if (fragment.contactPhoneNumberCollapsibleTextFieldComponent.getModel().isTextFieldExpanded || fragment.viewModel.shouldShowMultiplePhoneNumberSelector.value == true) {
                        fragment.presenter.validateContactPhoneNumber(
                            fragment.viewModel.recipient.phoneNumber,
                            fragment.viewModel.contactPhoneNumberState,
                            fragment.selectPhoneState,
                            fragment.enterPhoneState
                        )
                    } else {
                        true
                    }
                    // bankAccountFormValidation runs only while the bank account layout is
                    // visible.
                    if (fragment.bankAccountLayout.visibility == View.VISIBLE) {
                        bankAccount = fragment.viewModel.bankAccountFormValidation()
                    }
                    // Only the first invalid field gets focus, in the order name, email, phone,
                    // language. For example, if email and language both fail, only email is
                    // scrolled to. A bank account failure moves no focus.
                    if (!name) {
                        fragment.scrollAndRequestFocus(
                            fragment.contentBinding.scrollView,
                            fragment.contactNameStateContainerComponent,
                            fragment.contactNameStateContainerComponent
                        )
                    } else if (!email) {
                        fragment.scrollAndRequestFocus(
                            fragment.contentBinding.scrollView,
                            fragment.contactEmailStateContainerComponent,
                            fragment.contactEmailStateContainerComponent
                        )
                    } else if (!phone) {
                        fragment.scrollAndRequestFocus(
                            fragment.contentBinding.scrollView,
                            fragment.contactPhoneNumberStateContainerComponent,
                            fragment.contactPhoneNumberStateContainerComponent
                        )
                    } else if (!language) {
                        fragment.scrollAndRequestFocus(
                            fragment.contentBinding.scrollView,
                            fragment.languagePreferenceContainer,
                            fragment.languagePreferenceContainer
                        )
                    }
                    // Unlike focus, every failing field among name, language, email and phone is
                    // tracked. A bank account failure is not tracked.
                    fragment.errorsAnalytics.run {
                        if (!name) {
                            trackErrorAction(fragment.contactNameKey)
                        }
                        if (!language) {
                            trackErrorAction(fragment.languageKey)
                        }
                        if (!email) {
                            trackErrorAction(fragment.emailKey)
                        }
                        if (!phone) {
                            trackErrorAction(fragment.phoneKey)
                        }
                    }
                    // Saving needs all five checks to pass. The launch mode then selects the
                    // listener call, and any other mode does nothing. A null interaction listener
                    // also results in no save.
                    if (name && email && phone && language && bankAccount) {
                        when (fragment.launchMode) {
                            RallarenAddContactFragment.LaunchMode.ADD_CONTACT -> {
                                fragment.getInteractionListener()?.saveRallarenContact(fragment.viewModel.recipient)
                            }
                            RallarenAddContactFragment.LaunchMode.EDIT_CONTACT -> {
                                fragment.getInteractionListener()?.updateRallarenContact(fragment.viewModel.recipient)
                            }
                            RallarenAddContactFragment.LaunchMode.READDRESS_CONTACT -> {
                                fragment.getInteractionListener()?.readdressRallarenContact(fragment.viewModel.recipient)
                            }
                            // Both linked readdress modes save through saveRallarenContact rather
                            // than readdressRallarenContact.
                            RallarenAddContactFragment.LaunchMode.READDRESS_CMLINK_CONTACT -> {
                                fragment.getInteractionListener()?.saveRallarenContact(fragment.viewModel.recipient)
                            }
                            RallarenAddContactFragment.LaunchMode.READDRESS_CMLINK_LANDING_CONTACT -> {
                                fragment.getInteractionListener()?.saveRallarenContact(fragment.viewModel.recipient)
                            }
                            else -> Unit
                        }
                    }

                }

            }
            9 -> {
                val view = p0 as String?
                fragment.viewModel.run {
                    // Acts only during a device-contact import with a non-empty number. The number
                    // replaces the multiple selector in an expanded phone field, clears that
                    // field's error state, and resets the device contact's pending number to ""
                    // and its number set to null.
                    if (isImportContact && StringUtils.isNotEmpty(view)) {
                        shouldShowMultiplePhoneNumberSelector.value = false
                        fragment.contactPhoneNumberCollapsibleTextFieldComponent.getModel().content.value = view
                        fragment.contactPhoneNumberCollapsibleTextFieldComponent.getModel().expandedAction.value = true
                        fragment.presenter.clearComponentState(contactPhoneNumberState)
                        deviceContactPhoneNumber.value = ""
                        deviceContactPhoneNumberSet.value = null
                    }
                }
            }
            else -> {
                val view = p0 as String?
                fragment.viewModel.run {
                    // Mirrors action 9 for email: a non-empty address from an import fills and
                    // expands the email field, hides the selector, clears its error state, and
                    // resets the pending address and address set.
                    if (isImportContact && StringUtils.isNotEmpty(view)) {
                        shouldShowMultipleEmailSelector.value = false
                        fragment.contactEmailCollapsibleTextFieldComponent.getModel().content.value = view
                        fragment.contactEmailCollapsibleTextFieldComponent.getModel().expandedAction.value = true
                        fragment.presenter.clearComponentState(contactEmailState)
                        deviceContactEmailAddress.value = ""
                        deviceContactEmailAddressSet.value = null
                    }
                }

            }
        }
    }
}
