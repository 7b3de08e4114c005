package a9;

/**
 * The screen hosting the bill payment landing: it opens the flow picked on the landing
 * (pay a bill, manage payees, upcoming transactions).
 */
public interface BillPaymentHost {

    void showPayABill();

    void showManagePayees();

    void showUpcomingTransactions();
}
