package customermodels;

import java.util.ArrayList;
import java.util.List;

/** The addresses the client may choose from when changing an address. */
public class AddressList {

    public final List<AddressModel> addresses = new ArrayList<>();
}
