/*
 * Asks the teaser service for the product offer of one account's details screen and hands it to
 * the screen's Callback. The entryPoint query value is built from the account's group type. Only a
 * success status with a TeaserProperties result counts as a success, and every other completion
 * under this helper's request code goes to the failure handler.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.TeaserProperties;
import com.norledex.ebanking.requests.GsonRequest;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import java.util.Locale;

/**
 * The product offers (teasers) of the account details screens. An account group has its offer
 * entry point, "ACCOUNT_DETAILS_" plus the group's name. Callbacks default to no-ops.
 */
public class ProductOfferRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_FETCH_TEASER = 495;
    public static final String ENTRY_POINT_PREFIX = "ACCOUNT_DETAILS_";

    public interface Callback {
        default void handleProductTeaserSuccess(TeaserProperties teaserProperties) { }

        default void handleProductTeaserFailure() { }
    }

    public String getEntryPoint(AccountGroupType groupType) {
        // Example: a group type whose name is "Savings" gives "ACCOUNT_DETAILS_SAVINGS", and a
        // null group type gives "ACCOUNT_DETAILS_UNKNOWN". Locale.ROOT keeps the upper-casing the
        // same whatever the device language is.
        return ENTRY_POINT_PREFIX + (groupType != null ? groupType.name().toUpperCase(Locale.ROOT) : "UNKNOWN");
    }

    public void fetchAccountDetailsTeaser(Account account) {
        GsonRequest<TeaserProperties> request = new GsonRequest<>(RequestName.FETCH_PRODUCT_TEASERS, TeaserProperties.class);
        // A null account sends the request with neither query parameter, and an account with no id
        // sends the entry point alone.
        if (account != null) {
            request.addQueryParameter("entryPoint", getEntryPoint(account.getGroupType()));
            if (account.getAccountId() != null) request.addQueryParameter("accountId", account.getAccountId());
        }
        request.setFlag(Request.FLAG_PROGRESS, false);
        makeServiceRequest(request, REQUEST_CODE_FETCH_TEASER);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        // Completions under any other request code are ignored.
        if (requestCode != REQUEST_CODE_FETCH_TEASER) return;
        Callback callback = getCallback(Callback.class);
        if (callback == null) return;
        // A null response is treated as a failure rather than being read.
        Object result = response != null ? response.getResult() : null;
        if (statusCode == Response.STATUS_SUCCESS && result instanceof TeaserProperties) callback.handleProductTeaserSuccess((TeaserProperties) result);
        else callback.handleProductTeaserFailure();
    }
}
