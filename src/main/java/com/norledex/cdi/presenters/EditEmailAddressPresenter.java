package com.norledex.cdi.presenters;

import androidx.databinding.Bindable;

import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;

/**
 * The email address on the edit email screen, read from and written to the customer being
 * edited.
 */
public class EditEmailAddressPresenter extends MyProfileBasePresenter {

    private Customer customer;

    public EditEmailAddressPresenter(MyProfileDetailsViewModel viewModel) {
        super(viewModel);
    }

    /**
     * The customer now being edited (the view model's active customer when none was set).
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Customer getCustomer() {
        return customer != null ? customer : getActiveCustomer();
    }

    @Bindable
    public String getEmailAddress() {
        Customer current = getCustomer();
        return current == null || current.getEmailAddress() == null ? "" : current.getEmailAddress();
    }

    public void setEmailAddress(String emailAddress) {
        Customer current = getCustomer();
        if (current != null && !emailAddress.equals(getEmailAddress())) {
            current.setEmailAddress(emailAddress);
        }
    }
}
