package com.norledex.rallaren.contacts.interfaces

import com.norledex.framework.services.modules.contacts.Contact

/** The add contact page's use of the device's contacts and of its email and phone sheets. */
interface RallarenAddDeviceContactInteractionListener {
    fun fetchDeviceContacts()
    fun onDeviceContactSelected(isBottomSheet: Boolean, deviceContact: Contact)
    fun launchAddContactEmailAddressBottomSheet()
    fun launchAddContactPhoneNumberBottomSheet()
    fun navigateAddContactToImportFromDeviceBottomSheet()
    fun navigateAddContactToAddContactEmailAddressBottomSheet()
    fun navigateAddContactToAddContactPhoneNumberBottomSheet()
}
