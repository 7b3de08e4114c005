package fieldrequests;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityDeferredValue;
import com.norledex.ebanking.requests.GsonRequest;

/** Asks the bank whether the client has put the client data review off as often as allowed. */
public class FetchMaxDeferredFlagRequest extends GsonRequest<ClientDataIntegrityDeferredValue> {

    public FetchMaxDeferredFlagRequest(RequestName requestName) {
        super(requestName, ClientDataIntegrityDeferredValue.class);
    }
}
