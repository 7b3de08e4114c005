package requesthelpers;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.framework.services.RequestHelpers;

/**
 * A screen's part of the client's session: the request helpers it makes its requests with, and
 * whether a live chat is running (the session then keeps the chat going, and the app's chat
 * buttons go back to it).
 */
public final class SessionManager {

    public RequestHelpers requestHelpers;

    public SessionManager(RequestHelpers requestHelpers) {
        this.requestHelpers = requestHelpers;
    }

    public void setChatActive(boolean active) {
        BANKING.setLiveChatActive(active);
    }
}
