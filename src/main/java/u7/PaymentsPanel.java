package u7;

/**
 * The payments list of a mortgage or loan details screen, as its adapter reports to the screen.
 */
public final class PaymentsPanel {

    private PaymentsPanel() {
    }

    public interface Listener {
        /** The payments list asks for its payments again (its retry). */
        void onRetryPayments();

        /** The list was rebuilt and has settled: the screen keeps the chosen tab's position. */
        void onScrollSettled();
    }
}
