package yd;

import af.PaymentRequest;

import com.norledex.ebanking.models.MortgagePayments;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * The payments of a mortgage or loan details screen: sends the pages of payments and hands them
 * to the screen (its Listener), which holds them. The first page (request 603) replaces what is
 * held; a further page (request 604) is added to it.
 */
public class PaymentsComponent extends RequestHelper {

    public static final int REQUEST_CODE_FIRST_PAGE = 603;
    public static final int REQUEST_CODE_NEXT_PAGE = 604;

    /** The screen that holds the payments. */
    public interface Listener {
        MortgagePayments getPayments();

        void setPayments(MortgagePayments payments);

        /** A further page came: the payments held, that page included. */
        void onMortgagePaymentsLoaded(MortgagePayments payments);

        /** The payments held changed as a whole (the first page, or a page that failed). */
        void onPaymentsUpdated(MortgagePayments payments);
    }

    /** What the screen asks of this component: the payments held, and sending a page. */
    public final Requests listener = new Requests();

    public final class Requests {
        public MortgagePayments getPayments() {
            Listener screen = getCallback(Listener.class);
            MortgagePayments held = screen != null ? screen.getPayments() : null;
            return held != null ? held : new MortgagePayments();
        }

        public void sendRequest(PaymentRequest request, int requestCode) {
            makeServiceRequest(request, requestCode);
        }
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        Listener screen = getCallback(Listener.class);
        if (screen == null || (requestCode != REQUEST_CODE_FIRST_PAGE && requestCode != REQUEST_CODE_NEXT_PAGE)) {
            return;
        }
        Object result = response != null ? response.getResult() : null;
        MortgagePayments held = screen.getPayments();
        if (statusCode == Response.STATUS_SUCCESS && result instanceof MortgagePayments) {
            MortgagePayments page = (MortgagePayments) result;
            if (requestCode == REQUEST_CODE_NEXT_PAGE && held != null) {
                held.append(page);
                screen.setPayments(held);
                screen.onMortgagePaymentsLoaded(held);
            } else {
                screen.setPayments(page);
                screen.onPaymentsUpdated(page);
            }
        } else if (held != null) {
            // No more pages are asked for after a page failed.
            held.setHasNext(false);
            screen.onPaymentsUpdated(held);
        }
    }
}
