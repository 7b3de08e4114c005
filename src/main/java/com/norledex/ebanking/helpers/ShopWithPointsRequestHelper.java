/*
 * Sends a points redemption for a card transaction as the JSON body and hands the service's
 * PointsRedemption back to the screen's Callback. Only a success status with a PointsRedemption
 * result counts as a success. Every other outcome, including a null response, goes to the failure
 * handler.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.PointsRedemption;
import com.norledex.ebanking.requests.GsonRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/** Pays a card transaction with points. Callbacks default to no-ops. */
public class ShopWithPointsRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_REDEEM = 490;

    public interface Callback {
        default void handlePointsRedemptionSuccess(PointsRedemption result) { }

        default void handlePointsRedemptionFailure(Problems problem) { }
    }

    public void redeemTransactionWithPoints(PointsRedemption redemption) {
        GsonRequest<PointsRedemption> request = new GsonRequest<>(RequestName.REDEEM_WITH_POINTS, PointsRedemption.class);
        request.setBodyObject(redemption);
        // No FLAG_PROGRESS is set, so this request keeps the request's default for that flag.
        makeServiceRequest(request, REQUEST_CODE_REDEEM);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        if (requestCode != REQUEST_CODE_REDEEM) return;
        Callback callback = getCallback(Callback.class);
        if (callback == null) return;
        Object result = response != null ? response.getResult() : null;
        if (statusCode == Response.STATUS_SUCCESS && result instanceof PointsRedemption) {
            callback.handlePointsRedemptionSuccess((PointsRedemption) result);
        } else {
            // The failure handler always gets a Problems object: the response's own, or a new
            // empty one when the response or its problems are missing, so implementers need no
            // null check.
            callback.handlePointsRedemptionFailure(response != null && response.getProblems() != null ? response.getProblems() : new Problems());
        }
    }
}
