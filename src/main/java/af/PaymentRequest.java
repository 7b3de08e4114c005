package af;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.MortgagePayments;
import com.norledex.ebanking.requests.GsonRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * A page of a mortgage's or loan's payments: the account, where the page starts (offset) and how
 * many payments it holds at most (count), sent as query parameters. Flags, by the outcome status
 * they concern, say whether that outcome is reported to the client (911, no connection, set false
 * for the pages fetched while scrolling).
 */
public class PaymentRequest extends GsonRequest<MortgagePayments> {

    private final Account account;
    private final int offset;
    private final int count;
    private final Map<Integer, Boolean> flags = new HashMap<>();

    public PaymentRequest(RequestName requestName, Account account, int offset, int count) {
        super(requestName, MortgagePayments.class);
        this.account = account;
        this.offset = offset;
        this.count = count;
        if (account != null && account.getAccountId() != null) {
            addQueryParameter("accountId", account.getAccountId());
        }
        addQueryParameter("offset", String.valueOf(offset));
        addQueryParameter("count", String.valueOf(count));
    }

    public Account getAccount() {
        return account;
    }

    public int getOffset() {
        return offset;
    }

    public int getCount() {
        return count;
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
