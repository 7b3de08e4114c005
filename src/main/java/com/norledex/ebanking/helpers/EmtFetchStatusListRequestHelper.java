/*
 * Six public fetches funnel into one private fetch. It builds an EmtRequest with either a
 * recent=true query or year and month queries, tags it with whether it is the recent form, and
 * sends it under one of three request codes. On completion the code picks the list kind and copies
 * the returned list into a new ArrayList. It then hands the list and the recent flag to the
 * matching success method. If the request failed or the result has another type, it calls the
 * matching failure method. The helper keeps no state; the tag carries the recent flag from request
 * to answer.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer;
import com.norledex.ebanking.requests.etransfers.EmtListResponses;
import com.norledex.ebanking.requests.etransfers.EmtRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import java.util.ArrayList;

/**
 * The e-Transfer history lists: sent transfers, received (incoming) transfers and money requests,
 * either the recent ones or those of one month. The callbacks say which of the two was asked for.
 */
/* showProgress: the activity shows its progress indicator for every request of its helpers. */
public class EmtFetchStatusListRequestHelper extends RequestHelper {

    /**
     * One code per list kind. The recent and monthly forms share a code and are told apart only by
     * the request tag.
     */
    public static final int REQUEST_CODE_SENT = 730;
    public static final int REQUEST_CODE_RECEIVED = 731;
    public static final int REQUEST_CODE_REQUESTED = 732;

    public interface Callback {
        void handleEmtStatusSuccess(ArrayList<EmtTransfer> statuses, boolean hasRecentTransactionsFilter);

        void handleEmtStatusFailure();

        void handleFetchIncomingEtransfersSuccess(ArrayList<EmtTransfer> statuses, boolean hasRecentTransactionsFilter);

        void handleFetchIncomingEtransfersFailure();

        void handleRequestMoneyStatusSuccess(java.util.List<EmtRequestMoneyTransfer> statuses, boolean hasRecentTransactionsFilter);

        void handleRequestMoneyStatusFailure();
    }

    public void fetchRecentSendMoneyStatus(boolean showProgress) {
        // A null year and month select the recent form in fetch.
        fetch(RequestName.FETCH_EMT_TRANSFERS, EmtListResponses.Transfers.class, REQUEST_CODE_SENT, null, null);
    }

    public void fetchSendMoneyStatus(int year, int month, boolean showProgress) {
        fetch(RequestName.FETCH_EMT_TRANSFERS, EmtListResponses.Transfers.class, REQUEST_CODE_SENT, year, month);
    }

    public void fetchRecentReceiveMoneyStatuses(boolean showProgress) {
        fetch(RequestName.FETCH_EMT_INCOMING_TRANSFERS, EmtListResponses.Transfers.class, REQUEST_CODE_RECEIVED, null, null);
    }

    public void fetchReceiveMoneyStatuses(int year, int month, boolean showProgress) {
        fetch(RequestName.FETCH_EMT_INCOMING_TRANSFERS, EmtListResponses.Transfers.class, REQUEST_CODE_RECEIVED, year, month);
    }

    public void fetchRecentRequestMoneyStatus(boolean showProgress) {
        fetch(RequestName.FETCH_EMT_MONEY_REQUESTS, EmtListResponses.MoneyRequests.class, REQUEST_CODE_REQUESTED, null, null);
    }

    public void fetchRequestMoneyStatus(int year, int month, boolean showProgress) {
        fetch(RequestName.FETCH_EMT_MONEY_REQUESTS, EmtListResponses.MoneyRequests.class, REQUEST_CODE_REQUESTED, year, month);
    }

    /** The recent transfers without a month; else those of the month (1 to 12) of the year. */
    private <T> void fetch(RequestName name, Class<T> type, int requestCode, Integer year, Integer month) {
        // The tag is true exactly when no year was given, and this is what the answer reports as
        // hasRecentTransactionsFilter.
        EmtRequest<T> request = new EmtRequest<T>(name, type).withTag(year == null);
        if (year == null) {
            request.withQuery("recent", "true");
        } else {
            // Year and month are sent as decimal text; their range is not checked here.
            request.withQuery("year", String.valueOf(year)).withQuery("month", String.valueOf(month));
        }
        makeServiceRequest(request, requestCode);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        Callback callback = getCallback(Callback.class);
        if (callback == null) {
            return;
        }
        boolean success = statusCode == Response.STATUS_SUCCESS && response != null;
        // On failure the result stays null, so every instanceof test below fails and the failure
        // method runs.
        Object result = success ? response.getResult() : null;
        // The flag is read from the tag, so each answer reports the form it was requested in even
        // when several requests are in flight.
        boolean recent = Boolean.TRUE.equals(((EmtRequest<?>) request).getTag());
        switch (requestCode) {
            case REQUEST_CODE_SENT:
                if (result instanceof EmtListResponses.Transfers) {
                    // The ArrayList constructor copies the list, so the callback gets its own
                    // list.
                    callback.handleEmtStatusSuccess(new ArrayList<>(((EmtListResponses.Transfers) result).transfers), recent);
                } else {
                    callback.handleEmtStatusFailure();
                }
                break;
            case REQUEST_CODE_RECEIVED:
                if (result instanceof EmtListResponses.Transfers) {
                    callback.handleFetchIncomingEtransfersSuccess(new ArrayList<>(((EmtListResponses.Transfers) result).transfers), recent);
                } else {
                    callback.handleFetchIncomingEtransfersFailure();
                }
                break;
            case REQUEST_CODE_REQUESTED:
                if (result instanceof EmtListResponses.MoneyRequests) {
                    // The money requests are copied into an ArrayList, even though the callback
                    // declares a List.
                    callback.handleRequestMoneyStatusSuccess(new ArrayList<>(((EmtListResponses.MoneyRequests) result).moneyRequests), recent);
                } else {
                    callback.handleRequestMoneyStatusFailure();
                }
                break;
            // Codes that are not from this helper are ignored.
            default:
                break;
        }
    }
}
