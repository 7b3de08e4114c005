/*
 * Lists what the host of the contact pages provides: saving, updating and readdressing contacts,
 * opening the add, one-time and edit pages and the notification preference sheet, taking a chosen
 * recipient or transfer method, and moving between screens. Each isBottomSheet argument tells
 * whether the page is shown as a bottom sheet.
 */
package com.norledex.rallaren.contacts.interfaces

import com.norledex.ebanking.models.EmtRecipient

/** What the contact pages ask of their host: saving contacts and choosing the one to pay. */
interface RallarenAddContactInteractionListener {
    fun saveRallarenContact(recipient: EmtRecipient)
    fun updateRallarenContact(recipient: EmtRecipient)
    fun readdressRallarenContact(emtRecipient: EmtRecipient)
    fun deleteRallarenRecipientConfirmation()
    fun launchAddNewContact(isBottomSheet: Boolean, isFromRequestMoney: Boolean)
    fun launchOneTimeContact(isBottomSheet: Boolean)
    fun launchEditRecipient(isBottomSheet: Boolean, emtRecipient: EmtRecipient)
    fun launchNotificationPreferenceBottomSheet()
    fun onRecipientSelected(isBottomSheet: Boolean, emtRecipient: EmtRecipient)
    /**
     * The notify-by sheet calls this on its context with the recipient whose transferMethod it has
     * just set.
     */
    fun onTransferMethodSelected(emtRecipient: EmtRecipient?)
    fun navigateBack()
    fun navigateAddContactToRallarenLanding()
    fun navigateAddContactToNotificationPreferenceBottomSheet()
    fun navigateManageContactToAddContact()
    fun navigateSelectRecipientToAddContact()
    fun navigateRecipientListToEditRecipient()
    fun navigateManageContactToEditRecipient()
    fun navigateRallarenReaddressFragmentToReaddressVerification()
}
