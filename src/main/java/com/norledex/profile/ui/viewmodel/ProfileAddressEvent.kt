package com.norledex.profile.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.profile.data.models.CustomerAddress
import com.norledex.profile.data.models.CustomerUpdateAddresses

/** What the address screens do after a request of [ProfileAddressViewModel]. */
sealed class ProfileAddressEvent {
    /** The form gives the address the screen started from: nothing to save. */
    object Unchanged : ProfileAddressEvent()

    /** The address was saved; [addresses] holds all of the customer's addresses as saved. */
    class AddressUpdated(val addresses: CustomerUpdateAddresses) : ProfileAddressEvent()

    /**
     * The main address was saved and other addresses matched the old one: the customer may
     * update them too.
     */
    class OtherAddressesToUpdate(val addresses: CustomerUpdateAddresses) : ProfileAddressEvent()

    /** The typed address is the same as [previousAddress], which it may not repeat. */
    class SameAsPrevious(val previousAddress: CustomerAddress) : ProfileAddressEvent()

    /**
     * The typed address is not a known one: the validation proposes [alternatives] to pick from
     * ([otherAddress] when it is an other address, not the home address).
     */
    class AlternativesFound(
        val typedAddress: CustomerAddress,
        val alternatives: List<CustomerAddress>,
        val otherAddress: Boolean
    ) : ProfileAddressEvent()

    class AddressUpdateFailed(val problems: Problems) : ProfileAddressEvent()
}
