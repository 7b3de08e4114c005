package com.norledex.ebanking.managers;

import com.norledex.ebanking.models.external.FinancialAdvisorInformation;

/**
 * Keeps the client's financial advisor once fetched in the session.
 */
public final class FinancialAdvisorManager {

    private static volatile FinancialAdvisorInformation cache;

    private FinancialAdvisorManager() {
    }

    /** The advisor fetched for the session; an advisor without names or phone until then. */
    public static FinancialAdvisorInformation getCache() {
        FinancialAdvisorInformation advisor = cache;
        return advisor != null ? advisor : createEmptyObject();
    }

    public static void setCache(FinancialAdvisorInformation advisor) {
        cache = advisor;
    }

    public static boolean isCacheValid() {
        return cache != null;
    }

    /** An advisor with empty names and phone, standing for "no advisor". */
    public static FinancialAdvisorInformation createEmptyObject() {
        FinancialAdvisorInformation advisor = new FinancialAdvisorInformation();
        advisor.personalInfo = new FinancialAdvisorInformation.PersonalInfo();
        advisor.phoneDto = new FinancialAdvisorInformation.PhoneDto();
        return advisor;
    }
}
