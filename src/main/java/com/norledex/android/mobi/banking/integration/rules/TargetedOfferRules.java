package com.norledex.android.mobi.banking.integration.rules;

/**
 * Rules for the targeted offer entry points.
 */
public interface TargetedOfferRules {
    boolean showTargetedOffer();
}
