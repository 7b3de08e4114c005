package com.norledex.app.integration.rules;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.RdcBusinessRules;
import com.norledex.ebanking.models.AppConfig;

/**
 * Remote deposit capture (e-deposit) rules.
 */
public class RdcBusinessRulesImpl implements RdcBusinessRules {

    /**
     * The reminder to keep the deposited cheque for a while shows only when the app configuration
     * names a keeping period (tenureDays above zero); without a configuration there is none.
     */
    @Override
    public boolean shouldShowTenureReminder() {
        AppConfig appConfig = BANKING.getSessionInfo().getAppConfig();
        return appConfig != null && appConfig.getTenureDays() > 0;
    }
}
