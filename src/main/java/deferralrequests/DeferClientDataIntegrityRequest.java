package deferralrequests;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityDeferredValue;
import com.norledex.ebanking.requests.GsonRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts the client data review off; the bank answers whether the review may still be put off.
 * Flags, by the outcome status they concern, say whether that outcome is reported to the client
 * (911, no connection, set false: a review put off while offline just closes).
 */
public class DeferClientDataIntegrityRequest extends GsonRequest<ClientDataIntegrityDeferredValue> {

    private final Map<Integer, Boolean> flags = new HashMap<>();

    public DeferClientDataIntegrityRequest(RequestName requestName) {
        super(requestName, ClientDataIntegrityDeferredValue.class);
    }

    public void setFlag(int status, boolean reported) {
        flags.put(status, reported);
    }

    /** Whether an outcome of the status is reported; every status is, unless flagged otherwise. */
    public boolean isReported(int status) {
        Boolean reported = flags.get(status);
        return reported == null || reported;
    }
}
