package com.norledex.ebanking.requests.config;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.AppConfig;

/** The e-banking app configuration (GET api/v1/json/config/appConfig), sent by a screen's own helper. */
public class FetchAppConfigRequest extends EBankingRequest<AppConfig> {

    public FetchAppConfigRequest(RequestName requestName) {
        super(requestName);
    }
}
