package requests;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.requests.FetchTokenRequest;

/**
 * A one-time token request that carries the address the token is for (url, with its ${ott}
 * placeholder); the answer comes back with that address.
 */
public class TokenRequest extends FetchTokenRequest {

    public String url;

    public TokenRequest(RequestName requestName) {
        super(requestName);
    }

    @Override
    public String getActionUrl() {
        return url != null ? url : super.getActionUrl();
    }
}
