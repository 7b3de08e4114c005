package com.norledex.ebanking.models.systemaccess.cdi;

import com.norledex.ebanking.models.Address;

import java.io.Serializable;

/**
 * The client's addresses, main and other. The editable form of the other address
 * (address.AddressModel, which the alternate-address screen binds) belongs to the profile part.
 */
public class CustomerAddresses implements Serializable {

    private static final long serialVersionUID = 1L;

    private Address mainAddress;
    private Address otherAddressData;

    public CustomerAddresses() {
    }

    public CustomerAddresses(CustomerAddresses other) {
        if (other != null) {
            mainAddress = other.mainAddress == null ? null : new Address(other.mainAddress);
            otherAddressData = other.otherAddressData == null ? null : new Address(other.otherAddressData);
        }
    }

    public Address getMainAddress() { return mainAddress; }
    public void setMainAddress(Address mainAddress) { this.mainAddress = mainAddress; }

    public Address getOtherAddressData() { return otherAddressData; }
    public void setOtherAddressData(Address otherAddressData) { this.otherAddressData = otherAddressData; }

    public Address getAddress(CustomerAddressType type) {
        return type == CustomerAddressType.OTHER_ADDRESS ? otherAddressData : mainAddress;
    }
}
