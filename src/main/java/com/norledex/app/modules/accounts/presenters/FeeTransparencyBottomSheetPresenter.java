/*
 * Turns a Transaction into the strings a fee bottom sheet shows. Content, link text and link
 * content come from resource ids on the transaction's single tag. getTag and
 * shouldShowOverdraftContent decide whether any of them is shown, and each getter returns an empty
 * string when none is.
 */
package com.norledex.app.modules.accounts.presenters;

import android.content.Context;

import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TransactionTags;
import com.norledex.tools.basic.CurrencyUtils;

public class FeeTransparencyBottomSheetPresenter {

    public final Context context;

    public FeeTransparencyBottomSheetPresenter(Context context) {
        this.context = context;
    }

    public CharSequence getAmountContentDescription(Transaction transaction) {
        // Debit wins over credit when both are set, and the debit is negated before formatting;
        // with neither set, the display amount is formatted from its string form.
        if(transaction.getDebit() != null) {
            return context.getString(2132017307,
                                     CurrencyUtils.formatCurrency(transaction.getDebit().negate(), "", 2));
        } else if(transaction.getCredit() != null) {
            return context.getString(2132017306,
                    CurrencyUtils.formatCurrency(transaction.getCredit(), "", 2));

        }
        return CurrencyUtils.formatCurrency(transaction.getDisplayAmount().toString());
    }

    public String getContent(Transaction transaction) {
        if(shouldShowOverdraftContent(transaction)) {
            return context.getResources().getString(getTag(transaction).getContentResId());
        }
        return "";
    }

    public String getLink(Transaction transaction) {
        if(shouldShowOverdraftContent(transaction)) {
            return context.getResources().getString(getTag(transaction).getLinkResId());
        }

        return "";
    }

    public String getLinkContent(Transaction transaction) {
        if(shouldShowOverdraftContent(transaction)) {
            return context.getResources().getString(getTag(transaction).getLinkContentResId());
        }

        return "";
    }

    public String getLinkContentDescription(Transaction transaction) {
        // Without overdraft content the link content is empty, so the result is a space followed
        // by the resource string.
        return getLinkContent(transaction) + " " + context.getResources().getString(2132021365);
    }

    public TransactionTags getTag(Transaction transaction) {

        // Only a transaction with exactly one tag gets tag-specific content
        if(transaction.getTransactionTags().size() == 1){
            return transaction.getTransactionTags().get(0);
        }

        // Zero tags and two or more tags both fall back to NONE, so a transaction with two tags
        // shows no tag content.
        return TransactionTags.NONE;
    }

    public boolean shouldShowOverdraftContent(Transaction transaction) {
        // SERVICE_CHARGE is a single tag yet is excluded here, so its content getters also return
        // empty strings.
        return getTag(transaction) != TransactionTags.NONE && getTag(transaction) != TransactionTags.SERVICE_CHARGE;
    }
}
