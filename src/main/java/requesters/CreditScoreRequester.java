package requesters;

import com.norledex.ebanking.models.ASRToken;
import com.norledex.ebanking.models.creditscore.SiteRegistrationTermsAcceptanceStatus;
import com.norledex.ebanking.requests.FetchTokenRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import services.SiteRegistrationTermsRequest;
import tokens.OneTimeToken;

/**
 * Makes the credit score screen's requests (requestHandler) and reports their answers to it: the
 * client's registration with the credit score site (asked, or recorded on accepting the terms)
 * and the one-time token of the score page, with the page's address. A request the bank refuses
 * is reported as its problems.
 */
public class CreditScoreRequester extends RequestHelper {

    public interface Listener {
        void onTermsStatus(SiteRegistrationTermsAcceptanceStatus registeredStatus);

        void onTokenReceived(OneTimeToken ott, String target);

        void onProblems(Problems problems);

        void onRequestCompleted();
    }

    /** The helper that sends the requests: this requester. */
    public final RequestHelper requestHandler = this;

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        Listener listener = getCallback(Listener.class);
        if (listener == null) {
            return;
        }
        listener.onRequestCompleted();
        if (statusCode != Response.STATUS_SUCCESS) {
            Problems problems = response != null ? response.getProblems() : null;
            listener.onProblems(problems != null ? problems : new Problems());
            return;
        }
        if (request instanceof SiteRegistrationTermsRequest) {
            listener.onTermsStatus((SiteRegistrationTermsAcceptanceStatus) response.getResult());
        } else if (request instanceof FetchTokenRequest) {
            listener.onTokenReceived(new OneTimeToken((ASRToken) response.getResult()),
                    ((FetchTokenRequest) request).getActionUrl());
        }
    }
}
