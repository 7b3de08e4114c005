package accounts;

import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;

/**
 * Looks accounts up among those loaded for the session.
 */
public final class AccountStore {

    private static final AccountStore INSTANCE = new AccountStore();

    private AccountStore() {
    }

    public static AccountStore getInstance() {
        return INSTANCE;
    }

    /**
     * The session's account with this id, including sub-accounts; null when there is none.
     */
    public Account findAccount(String accountId) {
        return AccountsManager.getInstance().getAccount(accountId);
    }
}
