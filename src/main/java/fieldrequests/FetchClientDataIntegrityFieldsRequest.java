package fieldrequests;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityFields;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.requests.GsonRequest;

/**
 * Fetches the client data review: the customer's details on file and which of them the bank asks
 * the client to confirm. attempt counts the fetches made before this one (0 for the first); it
 * goes with the request so the bank can tell a reload from a first look.
 */
public class FetchClientDataIntegrityFieldsRequest extends GsonRequest<FetchClientDataIntegrityFieldsRequest.Answer> {

    public final int attempt;

    public FetchClientDataIntegrityFieldsRequest(RequestName requestName, int attempt) {
        super(requestName, Answer.class);
        this.attempt = attempt;
        addQueryParameter("attempt", String.valueOf(attempt));
    }

    /** The bank's answer: the customer and the review's fields. */
    public static class Answer {
        public Customer customer;
        public ClientDataIntegrityFields fields;
    }
}
