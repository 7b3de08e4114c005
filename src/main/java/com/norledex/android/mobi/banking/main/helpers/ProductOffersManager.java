package com.norledex.android.mobi.banking.main.helpers;

import androidx.annotation.Nullable;

import com.norledex.ebanking.models.Offer;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The product offers a screen received, by the entry point (location) each was made for. Every
 * finished request of the screen passes through here; the offers of a successful one are kept,
 * replacing an earlier offer for the same entry point.
 */
public class ProductOffersManager {

    private final Map<String, Offer> offersByEntryPoint = new HashMap<>();

    public void onCompleteServiceRequest(int requestStatus, int requestCode, Request request, Response response) {
        if (response == null || !response.isSuccessful()) {
            return;
        }
        final Object result = response.getResult();
        if (result instanceof Offer) {
            addOffer((Offer) result);
        } else if (result instanceof Offer[]) {
            for (Offer offer : (Offer[]) result) {
                addOffer(offer);
            }
        } else if (result instanceof Collection) {
            for (Object item : (Collection<?>) result) {
                if (item instanceof Offer) {
                    addOffer((Offer) item);
                }
            }
        }
    }

    public void addOffer(@Nullable Offer offer) {
        if (offer != null && offer.getLocation() != null) {
            offersByEntryPoint.put(offer.getLocation(), offer);
        }
    }

    /**
     * The offer received for the entry point, or null when there is none.
     */
    @Nullable
    public Offer getOffer(@Nullable String entryPoint) {
        return entryPoint == null ? null : offersByEntryPoint.get(entryPoint);
    }

    public void clear() {
        offersByEntryPoint.clear();
    }
}
