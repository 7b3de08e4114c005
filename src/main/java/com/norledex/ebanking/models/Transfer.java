package com.norledex.ebanking.models;

/**
 * A transfer between two of the client's accounts.
 */
public class Transfer extends TransactionModel<Account> {

    public Transfer() {
        super(TransactionCategory.TRANSFER);
    }
}
