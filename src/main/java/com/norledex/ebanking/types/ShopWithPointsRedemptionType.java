package com.norledex.ebanking.types;

/**
 * Whether a credit card purchase can be paid for with points, or already was.
 */
public enum ShopWithPointsRedemptionType {
    ELIGIBLE, INELIGIBLE, UNKNOWN, REDEEMED
}
