package store;

/** The client's savings goals as last loaded from the bank, kept five minutes. */
public final class SavingsGoalsStore {

    private static final StoreEntry SAVINGS_GOALS = new StoreEntry(5 * 60 * 1000L);

    private SavingsGoalsStore() {
    }

    public static StoreEntry getSavingsGoalsEntry() {
        return SAVINGS_GOALS;
    }
}
