/*
 * Groups the Gson shapes of the e-Transfer list answers, each a class wrapping one JSON key around
 * models.
 */
package com.norledex.ebanking.requests.etransfers;

import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration;
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The list answers of the e-Transfer services: {"recipients": [...]}, {"transfers": [...]}, ... */
public final class EmtListResponses {

    /**
     * Private, so only the nested classes are instantiated.
     */
    private EmtListResponses() {
    }

    public static class Recipients {
        /**
         * Gson runs the default constructor, so a missing key leaves this empty list, but an
         * explicit JSON null sets null.
         */
        @SerializedName("recipients")
        public List<EmtRecipient> recipients = new ArrayList<>();
    }

    public static class Transfers {
        @SerializedName("transfers")
        public List<EmtTransfer> transfers = new ArrayList<>();
    }

    public static class MoneyRequests {
        @SerializedName("moneyRequests")
        public List<EmtRequestMoneyTransfer> moneyRequests = new ArrayList<>();
    }

    public static class AutodepositRegistrations {
        /**
         * Unlike the others, this answer is an array, starting as a zero-length one.
         */
        @SerializedName("registrations")
        public EmtAutodepositRegistration[] registrations = new EmtAutodepositRegistration[0];
    }
}
