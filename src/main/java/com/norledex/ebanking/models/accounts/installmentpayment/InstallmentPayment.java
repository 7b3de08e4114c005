package com.norledex.ebanking.models.accounts.installmentpayment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * An installment plan for one credit card purchase: the purchase (its id, merchant and date), the
 * terms offered for it and the one the client picked.
 */
public class InstallmentPayment implements Serializable {

    @SerializedName("fitId")
    private String fitId;

    @SerializedName("merchantName")
    private String merchantName;

    @SerializedName("date")
    private Date date;

    @SerializedName("terms")
    private ArrayList<InstallmentPaymentTerm> terms;

    @SerializedName("activeTermCode")
    private String activeTermCode;

    /** Whether the client accepted the plan's terms and conditions on this screen. */
    private transient boolean termsAndConditionsFlag;

    public boolean isTermsAndConditionsFlag() {
        return termsAndConditionsFlag;
    }

    public void setTermsAndConditionsFlag(boolean termsAndConditionsFlag) {
        this.termsAndConditionsFlag = termsAndConditionsFlag;
    }

    /** The term the active term code names; null when none is chosen or none matches. */
    public InstallmentPaymentTerm getActiveTerm() {
        if (terms == null || activeTermCode == null) {
            return null;
        }
        for (InstallmentPaymentTerm term : terms) {
            if (term != null && activeTermCode.equals(term.getTermCode())) {
                return term;
            }
        }
        return null;
    }

    public String getFitId() {
        return fitId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public ArrayList<InstallmentPaymentTerm> getTerms() {
        return terms;
    }

    public String getActiveTermCode() {
        return activeTermCode;
    }

    public void setActiveTermCode(String activeTermCode) {
        this.activeTermCode = activeTermCode;
    }
}
