package session;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.ebanking.models.User;

/**
 * Hands screens the services of the signed-on session.
 */
public final class AppServiceLocator {

    private static final AppServiceLocator INSTANCE = new AppServiceLocator();

    private AppServiceLocator() {
    }

    public static AppServiceLocator getInstance() {
        return INSTANCE;
    }

    /** The signed-on user, as the session holds it. */
    public User getUser() {
        return BANKING.getSessionInfo().getUser();
    }

    /** Whether a client is signed on: the session holds the bank's session token. */
    public boolean hasActiveSession() {
        if (!BANKING.isInitialized()) {
            return false;
        }
        String token = BANKING.getSessionInfo().getSessionToken();
        return token != null && !token.isEmpty();
    }
}
