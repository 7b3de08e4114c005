package com.norledex.cdi.listeners;

import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;

/**
 * What the my profile edit screens ask of their host: saving what was edited, validating an
 * address, and leaving a screen without saving.
 */
public interface MyProfileFlowCallback {

    void onSaveCustomer(EditProfileType profileType);

    void onSaveCustomerAddress(CustomerAddressType addressType);

    void onSaveValidateCustomerAddress(CustomerAddressType addressType);

    void onCancel();

    void onCancelValidateCustomerAddress();

    void onCancelAlternateAddress();
}
