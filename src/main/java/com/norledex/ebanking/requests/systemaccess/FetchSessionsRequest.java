package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;

/**
 * A light eBanking call made to find out whether the server session is still alive (for example
 * when the inactivity timer fires). The action of the event that triggered the check travels with
 * it.
 */
public class FetchSessionsRequest extends EBankingRequest<String> {

    private String action;

    public FetchSessionsRequest(RequestName requestName) {
        super(requestName);
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
