/*
 * Requests the data needed to push a card into Google Pay: the cards eligible for an account, the
 * card product catalogue and the country codes read as content documents, and the OPC for one card
 * and wallet. The eligible-card and OPC calls go through makeServiceRequest. The two content
 * documents are built as tasks against the activity and sent with makeRequest.
 * onCompleteServiceRequest routes each reply by request code, and both content documents report to
 * FetchCardProductJsonCallback. The account id travels on the eligible-card request itself, so
 * each reply can name the account it answers.
 */
package com.norledex.ebanking.helpers;

import com.norledex.aem.AemRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.googlepay.CardProducts;
import com.norledex.ebanking.models.googlepay.CountryCodes;
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayOPC;
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCard;
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCards;
import com.norledex.ebanking.requests.GsonRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Google Pay push provisioning: the client's eligible cards, the card catalogue and country
 * codes (content documents "googlePayCardProducts" and "countryCodes"), and the opaque payment
 * card of one card for a wallet. Callback methods have empty defaults.
 */
public class GooglePushPayRequestHelper extends RequestHelper {

    /**
     * These are the paths of the two content documents, passed to AemRequest together with their
     * request names.
     */
    public static final String CARD_PRODUCTS_PATH = "/mobile/app/googlePayCardProducts.json";
    public static final String COUNTRY_CODES_PATH = "/mobile/app/countryCodes.json";

    public static final int REQUEST_CODE_FETCH_ELIGIBLE_CARDS = 460;
    public static final int REQUEST_CODE_FETCH_CARD_PRODUCTS = 461;
    public static final int REQUEST_CODE_FETCH_COUNTRY_CODES = 462;
    public static final int REQUEST_CODE_FETCH_OPC = 463;

    public interface FetchGooglePushPayEligibleCardsCallback {
        /**
         * Both methods receive the account id the request was built with, or an empty string when
         * none was given.
         */
        default void handleFetchGooglePayEligibleCardsSuccess(PaymentCards eligibleGooglePayCards, String accountId) { }

        default void handleFetchGooglePayEligibleCardsFailure(String accountId) { }
    }

    public interface FetchCardProductJsonCallback {
        default void handleFetchCardProductsSuccess(CardProducts cardProducts) { }

        default void handleFetchCardProductsFailure() { }

        default void fetchCountryCodesSuccess(CountryCodes countryCodes) { }

        default void fetchCountryCodesFailure() { }
    }

    public interface FetchGooglePushPayOPCCallback {
        default void fetchGooglePushPayOPCSuccess(GooglePayOPC googlePayOPC) { }

        default void fetchGooglePushPayOPCFailure() { }
    }

    /**
     * Keeps the account id on the request, so the completion handler can hand it back with either
     * outcome.
     */
    public static class FetchEligibleCardsRequest extends GsonRequest<PaymentCards> {
        private final String accountId;

        public FetchEligibleCardsRequest(String accountId) {
            super(RequestName.FETCH_GOOGLE_PAY_ELIGIBLE_CARDS, PaymentCards.class);
            // Null becomes an empty string, and the query parameter is added only for a non-empty
            // id. For example, a null id sends no accountId query, and both handlers are given "".
            this.accountId = accountId != null ? accountId : "";
            if (!this.accountId.isEmpty()) {
                addQueryParameter("accountId", this.accountId);
            }
        }

        public String getAccountId() {
            return accountId;
        }
    }

    public static class FetchCardProductsRequest extends AemRequest<CardProducts> {
        public FetchCardProductsRequest() {
            super(RequestName.FETCH_GOOGLE_PAY_CARD_PRODUCTS, CARD_PRODUCTS_PATH);
            setFlag(FLAG_PROGRESS, false);
        }

        @Override
        public CardProducts parseResponse(String response) {
            // A null body yields a null result, which the completion handler reports as a failure
            // because it is not a CardProducts. Gson throws on malformed JSON.
            return response == null ? null : new Gson().fromJson(response, CardProducts.class);
        }
    }

    public static class FetchCountryCodesRequest extends AemRequest<CountryCodes> {
        public FetchCountryCodesRequest() {
            super(RequestName.FETCH_COUNTRY_CODES, COUNTRY_CODES_PATH);
            setFlag(FLAG_PROGRESS, false);
        }

        @Override
        public CountryCodes parseResponse(String response) {
            return response == null ? null : new Gson().fromJson(response, CountryCodes.class);
        }
    }

    public void fetchGooglePushPayEligibleCards(String accountId) {
        makeServiceRequest(new FetchEligibleCardsRequest(accountId), REQUEST_CODE_FETCH_ELIGIBLE_CARDS);
    }

    public void fetchAvailableCardProducts() {
        FetchCardProductsRequest request = new FetchCardProductsRequest();
        // Built into a task with the current activity and sent through makeRequest.
        // onCompleteServiceRequest has a case for this code.
        makeRequest(request.createTask(getActivity()), request, REQUEST_CODE_FETCH_CARD_PRODUCTS);
    }

    public void fetchCountryCodes() {
        FetchCountryCodesRequest request = new FetchCountryCodesRequest();
        makeRequest(request.createTask(getActivity()), request, REQUEST_CODE_FETCH_COUNTRY_CODES);
    }

    public void fetchGooglePushPayOPC(PaymentCard paymentCard, String walletId, String deviceId, String clientApplicationId) {
        GsonRequest<GooglePayOPC> request = new GsonRequest<>(RequestName.FETCH_GOOGLE_PAY_OPC, GooglePayOPC.class);
        // A LinkedHashMap keeps the keys in insertion order. A null card puts null for both cardId
        // and cardType, and the other arguments go in as given.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("cardId", paymentCard != null ? paymentCard.getId() : null);
        body.put("cardType", paymentCard != null ? paymentCard.getCardType() : null);
        body.put("walletId", walletId);
        body.put("deviceId", deviceId);
        body.put("clientAppId", clientApplicationId);
        request.setBodyObject(body);
        makeServiceRequest(request, REQUEST_CODE_FETCH_OPC);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        // Success here depends on the status only. The result type is checked in each case, except
        // for eligible cards, where a non-PaymentCards result is passed on as null.
        boolean success = statusCode == Response.STATUS_SUCCESS;
        Object result = response != null ? response.getResult() : null;
        switch (requestCode) {
            case REQUEST_CODE_FETCH_ELIGIBLE_CARDS: {
                FetchGooglePushPayEligibleCardsCallback callback = getCallback(FetchGooglePushPayEligibleCardsCallback.class);
                // Read before the callback check. A request of another type gives an empty id.
                String accountId = request instanceof FetchEligibleCardsRequest ? ((FetchEligibleCardsRequest) request).getAccountId() : "";
                if (callback == null) return;
                if (success) callback.handleFetchGooglePayEligibleCardsSuccess(result instanceof PaymentCards ? (PaymentCards) result : null, accountId);
                else callback.handleFetchGooglePayEligibleCardsFailure(accountId);
                break;
            }
            case REQUEST_CODE_FETCH_CARD_PRODUCTS: {
                FetchCardProductJsonCallback callback = getCallback(FetchCardProductJsonCallback.class);
                if (callback == null) return;
                if (success && result instanceof CardProducts) callback.handleFetchCardProductsSuccess((CardProducts) result);
                else callback.handleFetchCardProductsFailure();
                break;
            }
            case REQUEST_CODE_FETCH_COUNTRY_CODES: {
                FetchCardProductJsonCallback callback = getCallback(FetchCardProductJsonCallback.class);
                if (callback == null) return;
                if (success && result instanceof CountryCodes) callback.fetchCountryCodesSuccess((CountryCodes) result);
                else callback.fetchCountryCodesFailure();
                break;
            }
            case REQUEST_CODE_FETCH_OPC: {
                FetchGooglePushPayOPCCallback callback = getCallback(FetchGooglePushPayOPCCallback.class);
                if (callback == null) return;
                if (success && result instanceof GooglePayOPC) callback.fetchGooglePushPayOPCSuccess((GooglePayOPC) result);
                else callback.fetchGooglePushPayOPCFailure();
                break;
            }
            default:
                break;
        }
    }
}
