package com.norledex.android.mobi.banking.modules.mto;

import android.app.Activity;

import com.norledex.ebanking.models.Offer;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The targeted offers (MTO) of the signed-on client, one per screen category (the offer's
 * location, such as "account_details_credit"). Screens ask for their categories with
 * {@link #updateOffers}; the offers that come back are kept with {@link #onOffersReceived} and read
 * with {@link #getOffer}.
 */
public enum ProductsOffersModule {
    Instance;

    private final Map<String, Offer> offersByCategory = new ConcurrentHashMap<>();
    private final Set<String> pendingCategories = Collections.newSetFromMap(new ConcurrentHashMap<>());

    /** The offer last received for the category, or null when there is none (yet). */
    public Offer getOffer(String category) {
        return category == null ? null : offersByCategory.get(category);
    }

    /**
     * Marks the categories as asked for by the activity's screen: their offers from an earlier
     * visit are dropped, so a screen never shows a stale offer while the new ones load.
     */
    public void updateOffers(Activity activity, String[] categories) {
        if (categories == null) {
            return;
        }
        for (String category : categories) {
            if (category != null) {
                offersByCategory.remove(category);
                pendingCategories.add(category);
            }
        }
    }

    /** Keeps the offers received, each under its location. */
    public void onOffersReceived(List<Offer> offers) {
        if (offers == null) {
            return;
        }
        for (Offer offer : offers) {
            if (offer != null && offer.getLocation() != null) {
                offersByCategory.put(offer.getLocation(), offer);
                pendingCategories.remove(offer.getLocation());
            }
        }
    }

    /** The categories asked for whose offers have not come back yet. */
    public Set<String> getPendingCategories() {
        return new HashSet<>(pendingCategories);
    }

    /** Drops every offer, for sign-off. */
    public void clear() {
        offersByCategory.clear();
        pendingCategories.clear();
    }
}
