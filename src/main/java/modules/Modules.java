package modules;

/**
 * The modules screens name: the credit score, bill payments, and the error page, which is the
 * accounts landing (it shows an error code it is started with).
 */
public final class Modules {

    private Modules() {
    }

    public static final Module CREDIT_SCORE = new Module("CREDIT_SCORE", "com.norledex.mobi.android.CREDIT_SCORE");
    public static final Module BILL_PAYMENTS = new Module("BILL_PAYMENTS", "com.norledex.mobi.android.BILL_PAYMENTS");
    public static final Module ERROR = new Module("ERROR", "com.norledex.mobi.android.MY_ACCOUNTS");
}
