package com.norledex.cdi.models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.Occupation;
import com.norledex.ebanking.models.UserProfile;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddresses;

/**
 * My profile details shared by the profile screens of an activity: the customer as the server
 * has it (original), the copy the edit screens change (active), the occupation, and whether the
 * screens run as the edit-profile flow (framed as dialogs with save and cancel).
 */
public class MyProfileDetailsViewModel extends ViewModel {

    private final MutableLiveData<Customer> activeCustomer = new MutableLiveData<>();
    private final MutableLiveData<Occupation> activeOccupation = new MutableLiveData<>();
    private Customer originalCustomer;
    private UserProfile userProfile;
    private boolean editUserProfileFlow;

    public LiveData<Customer> getActiveCustomer() {
        return activeCustomer;
    }

    public void setActiveCustomer(Customer customer) {
        activeCustomer.setValue(customer);
    }

    public Customer getOriginalCustomer() {
        return originalCustomer;
    }

    /**
     * The edit screens start from a copy of the customer, so the original stays as the server has
     * it until a save succeeds.
     */
    public void setOriginalCustomer(Customer customer) {
        this.originalCustomer = customer;
        activeCustomer.setValue(customer == null ? null : new Customer(customer));
    }

    public LiveData<Occupation> getActiveOccupation() {
        return activeOccupation;
    }

    public Occupation getOccupation() {
        return activeOccupation.getValue();
    }

    public void setOccupation(Occupation occupation) {
        activeOccupation.setValue(occupation);
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public boolean isEditUserProfileFlow() {
        return editUserProfileFlow;
    }

    public void setEditUserProfileFlow(boolean editUserProfileFlow) {
        this.editUserProfileFlow = editUserProfileFlow;
    }

    /**
     * The main (home) address of the customer being edited, made empty when the customer has none
     * yet so the edit screens have somewhere to write; null while no customer is loaded.
     */
    public Address getHomeAddressForActiveCustomer() {
        return getAddressForActiveCustomer(CustomerAddressType.MAIN_ADDRESS);
    }

    /** The other (mailing) address of the customer being edited; null when there is none. */
    public Address getOtherAddressForActiveCustomer() {
        Customer customer = activeCustomer.getValue();
        if (customer == null || customer.getAddresses() == null) {
            return null;
        }
        return customer.getAddresses().getOtherAddressData();
    }

    /** The active customer's address of the given kind, made empty when missing; null without a customer. */
    public Address getAddressForActiveCustomer(CustomerAddressType type) {
        Customer customer = activeCustomer.getValue();
        if (customer == null) {
            return null;
        }
        CustomerAddresses addresses = customer.getAddresses();
        if (addresses == null) {
            addresses = new CustomerAddresses();
            customer.setAddresses(addresses);
        }
        Address address = addresses.getAddress(type);
        if (address == null) {
            address = new Address();
            if (type == CustomerAddressType.OTHER_ADDRESS) {
                addresses.setOtherAddressData(address);
            } else {
                addresses.setMainAddress(address);
            }
        }
        return address;
    }
}
