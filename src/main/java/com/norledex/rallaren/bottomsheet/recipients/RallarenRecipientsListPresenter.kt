package com.norledex.rallaren.bottomsheet.recipients

import android.view.View
import com.norledex.app.modules.accounts.fragments.UiActionHandler
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.controllers.multiuse.ListBasePresenter
import com.norledex.framework.services.modules.contacts.Contact
import com.norledex.rallaren.R
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener

/**
 * The recipients list of [RallarenRecipientsBottomSheetFragment]: the client's e-Transfer contacts
 * (EXISTING_EMT_CONTACTS) or the device's contacts (DEVICE_CONTACTS). A tap on an e-Transfer
 * contact selects it as the recipient; a tap on a device contact hands it to the add contact page;
 * the edit button of an e-Transfer contact opens its edit page.
 */
class RallarenRecipientsListPresenter(
    private val activity: RallarenActivity,
    private val launchMode: RallarenRecipientsBottomSheetFragment.LaunchMode?
) : ListBasePresenter<RallarenRecipientsAdapter>() {

    private var moveMoneyInteractionListener: RallarenMoveMoneyInteractionListener? = null
    private var selectedRecipient: EmtRecipient? = null

    val interactionListener: RallarenMoveMoneyInteractionListener?
        get() = moveMoneyInteractionListener

    /** How the list is shown: as a bottom sheet (closed once a recipient is chosen) or inline. */
    var displayMode: BaseFragment.Mode = BaseFragment.Mode.INLINE

    val mode: BaseFragment.Mode
        get() = displayMode

    fun setInteractionListener(listener: RallarenMoveMoneyInteractionListener?) {
        moveMoneyInteractionListener = listener
    }

    private val isExistingContacts: Boolean
        get() = launchMode == RallarenRecipientsBottomSheetFragment.LaunchMode.EXISTING_EMT_CONTACTS

    /** The search field's hint for the contacts listed. */
    val contactSearchViewHintText: Int
        get() = if (isExistingContacts) R.string.rallaren_contact_list_search_hint else R.string.rallaren_contact_list_device_search_hint

    override fun createAdapter(): RallarenRecipientsAdapter = RallarenRecipientsAdapter(
        listView.context,
        // Only saved e-Transfer contacts can be edited.
        if (isExistingContacts) View.OnClickListener { UiActionHandler(this, 22).invoke(it) } else null
    )

    override fun initialize() {
        super.initialize()
        listView.setOnItemClickListener { _, _, position, _ ->
            val isBottomSheet = displayMode == BaseFragment.Mode.BOTTOM_SHEET
            when (val item = getAdapter()?.getItem(position)) {
                is EmtRecipient -> interactionListener?.onRecipientSelected(isBottomSheet, item)
                is Contact -> activity.onDeviceContactSelected(isBottomSheet, item)
            }
        }
    }

    /** Shows the list of the launch mode; the recipient chosen earlier stays checked. */
    fun setContactList(recipients: List<EmtRecipient>?, deviceContacts: List<Contact>?) {
        val items: List<Any>? = when (launchMode) {
            RallarenRecipientsBottomSheetFragment.LaunchMode.EXISTING_EMT_CONTACTS -> recipients
            RallarenRecipientsBottomSheetFragment.LaunchMode.DEVICE_CONTACTS -> deviceContacts
            else -> null
        }
        getAdapter()?.setItems(items)
        (emptyView as? android.widget.TextView)?.text = activity.getString(
            if (isExistingContacts) R.string.rallaren_contact_list_no_contacts else R.string.rallaren_contact_list_no_device_contacts
        )
        selectedRecipient?.let { setSelectedRecipient(it) }
    }

    /** Checks the recipient's row and scrolls to it; it is checked again when the list is replaced. */
    fun setSelectedRecipient(recipient: EmtRecipient) {
        selectedRecipient = recipient
        val position = getAdapter()?.findRecipientPosition(recipient) ?: -1
        if (position >= 0) {
            listView.setItemChecked(position, true)
            listView.smoothScrollToPosition(position)
        }
    }

    /** The section header sits over the e-Transfer contacts only. */
    fun headerVisibility(): Int = if (isExistingContacts) View.VISIBLE else View.GONE

    /** New contacts are added from the e-Transfer contacts; the device contacts are already the way to add one. */
    fun addNewContactLinkVisibility(): Int = if (isExistingContacts) View.VISIBLE else View.GONE

    fun dividerVisibility(): Int = addNewContactLinkVisibility()

    /** The list's title with the number of contacts of the launch mode, or the no-contacts message. */
    fun getContactListTitle(recipients: List<EmtRecipient>?, deviceContacts: List<Contact>?): String {
        return if (isExistingContacts) {
            val count = recipients?.size ?: 0
            if (count == 0) activity.getString(R.string.rallaren_contact_list_no_contacts)
            else activity.getString(R.string.rallaren_contact_list_title, count)
        } else {
            val count = deviceContacts?.size ?: 0
            if (count == 0) activity.getString(R.string.rallaren_contact_list_no_device_contacts)
            else activity.getString(R.string.rallaren_contact_list_device_title, count)
        }
    }

    /** After a search: no matches gives its own message, otherwise the list's usual title. */
    fun updateFilteredContactListTitle(
        isListEmpty: Boolean,
        recipients: List<EmtRecipient>?,
        deviceContacts: List<Contact>?
    ): String {
        val listed = if (isExistingContacts) recipients.orEmpty() else deviceContacts.orEmpty()
        return if (isListEmpty && listed.isNotEmpty()) activity.getString(R.string.rallaren_contact_list_no_matches)
        else getContactListTitle(recipients, deviceContacts)
    }
}
