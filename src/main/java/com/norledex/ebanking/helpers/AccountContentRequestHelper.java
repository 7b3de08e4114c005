/*
 * Fetches two JSON documents of server-managed names and stores them in the current session's
 * account content. Each fetch method builds its request, turns off the request's progress flag,
 * and hands the task to makeRequest with its own request code. The shared onCompleteServiceRequest
 * tells the two answers apart by the request's class and writes the parsed result into
 * AccountContent. Nothing is reported back to the caller: a failed or empty answer is simply
 * dropped.
 */
package com.norledex.ebanking.helpers;

import com.norledex.aem.AemRequest;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.norledex.ebanking.models.AccountContent;
import com.norledex.ebanking.models.CardProduct;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Loads the server-managed names into the session's account content: product names and card
 * products, and the names of feature highlights.
 */
public class AccountContentRequestHelper extends RequestHelper {

    public static final String ACCOUNT_NAMES_PATH = "/mobile/app/accountNames.json";
    public static final String FEATURE_HIGHLIGHTS_PATH = "/mobile/app/featureHighlights.json";

    public static final int REQUEST_CODE_ACCOUNT_NAMES = 301;
    public static final int REQUEST_CODE_FEATURE_HIGHLIGHT_NAMES = 302;

    /**
     * The account-names document: product names by code and card products by key.
     */
    public static class AccountNamesDocument {
        /**
         * Keyed by product code. It stays null when the document has no accountNames key, and that
         * null is then stored as is.
         */
        public Map<String, DynamicContent> accountNames;
        public Map<String, CardProduct> cardProducts;
    }

    public static class FetchAccountNamesRequest extends AemRequest<AccountNamesDocument> {

        public FetchAccountNamesRequest() {
            super(RequestName.FETCH_ACCOUNT_NAMES, ACCOUNT_NAMES_PATH);
        }

        @Override
        public AccountNamesDocument parseResponse(String response) {
            // Gson maps the top-level keys accountNames and cardProducts onto the two fields by
            // their Java names, since those fields carry no SerializedName.
            return new Gson().fromJson(response, AccountNamesDocument.class);
        }
    }

    public static class FetchFeatureHighlightNamesRequest extends AemRequest<Map<String, DynamicContent>> {

        public FetchFeatureHighlightNamesRequest() {
            super(RequestName.FETCH_FEATURE_HIGHLIGHT_NAMES, FEATURE_HIGHLIGHTS_PATH);
        }

        @Override
        public Map<String, DynamicContent> parseResponse(String response) {
            // The TypeToken keeps the generic key and value types, which a plain Map.class would
            // lose, so the values come back as DynamicContent rather than generic maps.
            Type type = new TypeToken<Map<String, DynamicContent>>() { }.getType();
            return new Gson().fromJson(response, type);
        }
    }

    public void fetchAccountNames() {
        FetchAccountNamesRequest request = new FetchAccountNamesRequest();
        request.setFlag(Request.FLAG_PROGRESS, false);
        makeRequest(request.createTask(getActivity()), request, REQUEST_CODE_ACCOUNT_NAMES);
    }

    public void fetchFeatureHighlightNames() {
        FetchFeatureHighlightNamesRequest request = new FetchFeatureHighlightNamesRequest();
        request.setFlag(Request.FLAG_PROGRESS, false);
        makeRequest(request.createTask(getActivity()), request, REQUEST_CODE_FEATURE_HIGHLIGHT_NAMES);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        // A null result on success is dropped as well. Nothing is stored when SERVICES is not
        // initialized, since the session that holds the account content comes from it.
        if (statusCode != Response.STATUS_SUCCESS || response.getResult() == null || !SERVICES.isInitialized()) {
            return;
        }
        AccountContent content = SERVICES.getSessionInfo().getAccountContent();
        // Dispatch is by request class rather than by requestCode. A document without cardProducts
        // sets the card products to null.
        if (request instanceof FetchAccountNamesRequest) {
            AccountNamesDocument document = (AccountNamesDocument) response.getResult();
            content.setAccountNames(document.accountNames);
            content.setCardProducts(document.cardProducts);
        } else if (request instanceof FetchFeatureHighlightNamesRequest) {
            content.setFeatureHighlightNames((Map<String, DynamicContent>) response.getResult());
        }
    }
}
