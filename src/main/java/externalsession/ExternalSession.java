package externalsession;

import androidx.annotation.Nullable;

/**
 * A session the bank opens for a partner site on behalf of the signed-on client
 * (FETCH_EXTERNAL_SESSION): the site it is for and the token that site is handed. The native live
 * chat sends the token with the chat as its "Secured" value.
 */
public final class ExternalSession {

    @Nullable
    public String siteId;

    /** The session's token. */
    @Nullable
    public String value;

    @Nullable
    public String getValue() {
        return value;
    }
}
