package customermodels;

import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;

import java.io.Serializable;

/**
 * One of the client's addresses as the client data review shows and edits it: which address it is
 * (main or other) and the customer's address it stands for.
 */
public class AddressModel implements Serializable {

    public CustomerAddressType type;
    public Address address;

    public AddressModel(CustomerAddressType type, Address address) {
        this.type = type;
        this.address = address;
    }

    /** The address on one line, empty when there is none. */
    public String getText() {
        return address == null ? "" : address.getFormattedAddress().replace("\n", ", ");
    }
}
