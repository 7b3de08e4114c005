/*
 * Creates click listeners that are bound to this generator and carry an integer code choosing the
 * action. MyProfileCancelClickListener uses 1 for cancelling a customer edit, 0 for cancelling
 * address validation and 2 for cancelling the alternate address. MyProfileAddressClickListener
 * uses 0 for saving an address edit and 1 for saving after validation, both tagged with the
 * address type. destroy() sets the callback to null, so listeners that read getListener()
 * afterwards receive null.
 */
package com.norledex.cdi.tools;

import ui.clicklisteners.MultiActionClickListener;

import app.cdi.click.MyProfileAddressClickListener;
import app.cdi.click.MyProfileCancelClickListener;

import android.view.View;

import androidx.annotation.NonNull;

import com.norledex.cdi.listeners.MyProfileFlowCallback;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;

public class MyProfileFlowGenerator {

    public MyProfileFlowCallback listener;

    public MyProfileFlowGenerator(MyProfileFlowCallback listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public MyProfileFlowCallback getListener() {
        return listener;
    }

    public View.OnClickListener saveEditCustomerClickListener(EditProfileType profileType) {
        // Save for a customer edit passes the code first, then this generator, then the profile
        // type being edited.
        return new MultiActionClickListener(1, this, profileType);
    }

    public View.OnClickListener cancelEditCustomerClickListener() {
        return new MyProfileCancelClickListener(this, 1);
    }

    public View.OnClickListener saveEditCustomerAddressClickListener(@NonNull CustomerAddressType addressType) {
        return new MyProfileAddressClickListener(this, addressType, 0);
    }

    public View.OnClickListener saveValidateCustomerAddressClickListener(CustomerAddressType addressType) {
        return new MyProfileAddressClickListener(this, addressType, 1);
    }

    public View.OnClickListener cancelEditAddressValidationClickListener() {
        return new MyProfileCancelClickListener(this, 0);
    }

    public View.OnClickListener cancelAlternateAddressClickListener() {
        return new MyProfileCancelClickListener(this, 2);
    }
}
