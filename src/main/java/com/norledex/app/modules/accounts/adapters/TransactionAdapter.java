package com.norledex.app.modules.accounts.adapters;

import com.norledex.ebanking.models.Transaction;

import java.util.Date;
import java.util.List;

/**
 * Interface which exposes the methods required for an adapter over a list of transactions
 */
public interface TransactionAdapter
{
    List<Transaction> getListItems();
    int getCount();
    /**
     * Follows List.get, so a position outside 0..size-1 throws IndexOutOfBoundsException.
     */
    default Transaction getItemData(int position) {
        return getListItems().get(position);
    }
    void refresh();
    /**
     * No-op defaults let an implementation override only the options it supports.
     */
    default void reset() {}
    int findPosition(final Date aDate);

    default void setIsShowingRunningBalance(boolean isShowing){}
    default void setShowMaskedCreditCardNumber(boolean setMask) {}
    default void setShouldShowDateHeader(boolean isShowingDate) {}
}
