package com.norledex.ebanking.models;

import com.pcfinancial.mobile.R;

/**
 * What kind of fee a transaction is, as the transactions service tags it, with the explanation
 * shown for it and its link. NONE and SERVICE_CHARGE get no explanation.
 */
public enum TransactionTags {

    NONE(R.string.transaction_tag_no_content, R.string.transaction_tag_no_content, R.string.transaction_tag_no_content),
    SERVICE_CHARGE(R.string.transaction_tag_no_content, R.string.transaction_tag_no_content, R.string.transaction_tag_no_content),
    OVERDRAFT_FEE(R.string.transaction_tag_overdraft_fee_content, R.string.transaction_tag_overdraft_link, R.string.transaction_tag_overdraft_link_content),
    OVERDRAFT_INTEREST(R.string.transaction_tag_overdraft_interest_content, R.string.transaction_tag_overdraft_link, R.string.transaction_tag_overdraft_link_content),
    NON_SUFFICIENT_FUNDS_CHARGE(R.string.transaction_tag_non_sufficient_funds_content, R.string.transaction_tag_overdraft_link, R.string.transaction_tag_overdraft_link_content),
    PAY_PER_USE_OVERDRAFT_FEE(R.string.transaction_tag_pay_per_use_overdraft_fee_content, R.string.transaction_tag_overdraft_link, R.string.transaction_tag_overdraft_link_content),
    MONTHLY_FIXED_OVERDRAFT_FEE(R.string.transaction_tag_monthly_fixed_overdraft_fee_content, R.string.transaction_tag_overdraft_link, R.string.transaction_tag_overdraft_link_content),
    OVER_LIMIT_FEE(R.string.transaction_tag_over_limit_fee_content, R.string.transaction_tag_overdraft_link, R.string.transaction_tag_overdraft_link_content);

    private final int contentResId;
    private final int linkResId;
    private final int linkContentResId;

    TransactionTags(int contentResId, int linkResId, int linkContentResId) {
        this.contentResId = contentResId;
        this.linkResId = linkResId;
        this.linkContentResId = linkContentResId;
    }

    public int getContentResId() {
        return contentResId;
    }

    /** The address the explanation links to, a string resource. */
    public int getLinkResId() {
        return linkResId;
    }

    /** The text of that link, a string resource. */
    public int getLinkContentResId() {
        return linkContentResId;
    }
}
