package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityFields;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddresses;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;

import customermodels.AddressModel;
import customermodels.EmploymentModel;

/**
 * The client data review's details: the customer on file (its phones, e-mail, addresses and
 * occupation), the review's fields (what the bank asks to confirm, whether editing), the
 * employment section, the address waiting to be saved and the part of the profile chosen.
 */
public class EditPhoneNumbersViewModel extends ViewModel {

    public ClientDataIntegrityFields fields = new ClientDataIntegrityFields();
    public final MutableLiveData<EmploymentModel> employmentData = new MutableLiveData<>();
    public AddressModel pendingAddress;
    public EditProfileType selectedProfile = EditProfileType.CONTACT_INFORMATION;

    private Customer customer;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public EditProfileType getSelectedProfile() {
        return selectedProfile;
    }

    /** The customer's address of the type, for the address editor. */
    public AddressModel toAddressModel(CustomerAddressType type) {
        CustomerAddresses addresses = customer == null ? null : customer.getAddresses();
        return new AddressModel(type, addresses == null ? null : addresses.getAddress(type));
    }

    /**
     * Puts the address chosen in place of the customer's address of the type; it waits as the
     * pending address until saved. No address chosen leaves the customer as is.
     */
    public void updateAddress(CustomerAddressType type, AddressModel model) {
        pendingAddress = model;
        if (customer == null || model == null || model.address == null) {
            return;
        }
        if (customer.getAddresses() == null) {
            customer.setAddresses(new CustomerAddresses());
        }
        Address address = model.address;
        if (type == CustomerAddressType.OTHER_ADDRESS) {
            customer.getAddresses().setOtherAddressData(address);
        } else {
            customer.getAddresses().setMainAddress(address);
        }
        selectedProfile = EditProfileType.ADDRESS;
    }
}
