package tokens;

import com.norledex.ebanking.models.ASRToken;

/** A one-time sign-on token the bank hands out for a page opened outside the app. */
public class OneTimeToken {

    private final String token;

    public OneTimeToken(ASRToken token) {
        this.token = token.getOneTimeToken();
    }

    public String getToken() {
        return token;
    }
}
