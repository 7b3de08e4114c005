package com.norledex.ebanking.requests;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.ASRToken;

/**
 * Asks the eBanking service for a one-time token to open a signed-on web page. The page's address
 * (with its ${ott} placeholder) travels with the request, so the completion can fill it in.
 */
public class FetchTokenRequest extends EBankingRequest<ASRToken> {

    private String actionUrl;

    public FetchTokenRequest(RequestName requestName) {
        super(requestName);
    }

    public String getActionUrl() {
        return actionUrl == null ? "" : actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
