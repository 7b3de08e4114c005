package com.norledex.ebanking.models;

/**
 * How a points offer saves the client money: a discount at once, or a rebate at the end of the
 * day.
 */
public enum TypeOfSavings {
    IMMEDIATE_DISCOUNTS, END_OF_DAY_REBATE
}
