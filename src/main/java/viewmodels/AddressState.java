package viewmodels;

import androidx.lifecycle.ViewModel;

import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;

import java.util.List;

import customermodels.AddressModel;

/**
 * The address editor's state in the client data review: which address is edited, the address on
 * file, and in list mode the addresses the client may choose from and the one chosen.
 */
public class AddressState extends ViewModel {

    public CustomerAddressType addressType = CustomerAddressType.MAIN_ADDRESS;
    public AddressModel address;
    public boolean listMode;
    public List<AddressModel> addresses;
    public AddressModel selectedAddress;

    /** Forgets the address edited and the choices; the address type stays. */
    public void clear() {
        address = null;
        listMode = false;
        addresses = null;
        selectedAddress = null;
    }
}
