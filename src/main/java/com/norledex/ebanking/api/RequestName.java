/*
 * Gives each service call the app makes a constant holding three strings: a task name, a default
 * HTTP method and a default path under api/v1/json. The task name is the only link to ApiLoader.
 * getUrlDefaults looks the request up there by that name at each call, while getDefaultMethod and
 * getDefaultPath return the values fixed here. fromTaskName maps a task name back to its constant.
 * Several constants share the same method and path, so for those the task name is the only thing
 * in this enum that tells them apart.
 */
package com.norledex.ebanking.api;

/**
 * Every service call the app makes, with the task name under which {@link ApiLoader} keeps its
 * method and path. Requests are built from a name; completion callbacks match on the name (its
 * {@code name()} or {@code hashCode()}).
 */
public enum RequestName {

    // configuration and content
    APP_CONFIG("fetchAppConfig", "GET", "api/v1/json/config/appConfig"),
    FETCH_ACCOUNT_NAMES("fetchAccountNames", "GET", "api/v1/json/content/accountNames"),
    FETCH_FEATURE_HIGHLIGHT_NAMES("fetchFeatureHighlightNames", "GET", "api/v1/json/content/featureHighlights"),
    FETCH_SOLUTIONS("fetchSolutions", "GET", "api/v1/json/content/solutions"),
    DOWNLOAD_SOLUTION_IMAGE("downloadSolutionImage", "GET", "api/v1/json/content/solutions/images"),
    FETCH_FEATURE_FLAGS("fetchFeatureFlags", "GET", "api/v1/json/content/featureFlags"),
    /**
     * The task name "fetchRolloutServices" is worded differently from the constant name, so code
     * that keys ApiLoader must use getTaskName and not build a key from name().
     */
    FETCH_ROS_ENABLED_FEATURES("fetchRolloutServices", "GET", "api/v1/json/config/rolloutServices"),
    /**
     * The task name is worded differently from the constant here too, and the path lies under
     * offers, not content.
     */
    PUSHED_OFFER_URL("fetchPushedOffers", "GET", "api/v1/json/offers/pushed"),
    FETCH_LOGIN_CAROUSEL("fetchLoginCarousel", "GET", "api/v1/json/content/loginCarousel"),

    // sessions and sign on
    SIGN_ON("signOn", "POST", "api/v1/json/sessions"),
    /**
     * Same path as SIGN_ON; only the method (DELETE instead of POST) and the task name set
     * sign-off apart.
     */
    SIGN_OFF("signOff", "DELETE", "api/v1/json/sessions"),
    FETCH_EXTERNAL_SESSION("fetchExternalSession", "GET", "api/v1/json/sessions/external"),
    GET_ASR_TOKEN("getAsrToken", "POST", "api/v1/json/sessions/asrToken"),
    /**
     * A fetch that is sent as POST: the default method is whatever is given here, not what the
     * verb in the name suggests.
     */
    FETCH_OTC("fetchOtc", "POST", "api/v1/json/sessions/otc"),
    AUTHENTICATE_PASSWORD("authenticatePassword", "POST", "api/v1/json/sessions/authenticate"),
    CHANGE_PASSWORD("changePassword", "PUT", "api/v1/json/profile/password"),
    FORGOT_PASSWORD_IDENTIFY_CARD_DETAILS("forgotPasswordIdentifyCardDetails", "POST", "api/v1/json/forgotPassword/identify"),
    FORGOT_PASSWORD_IDENTIFY_CARD_OTVC("forgotPasswordIdentifyCardOtvc", "POST", "api/v1/json/forgotPassword/otvc"),
    VALIDATE_FOUR_DIGIT_PIN("validateFourDigitPin", "POST", "api/v1/json/sessions/pin"),
    // one-time verification codes (the verification screen: send a code, check the typed one)
    OTVC_SEND("sendOtvc", "POST", "api/v1/json/otvc/send"),
    /**
     * Sending a code and validating it use separate paths, both with POST.
     */
    OTVC_VALIDATE("validateOtvc", "POST", "api/v1/json/otvc/validate"),
    // this device's registration for one-time codes by push notification
    OTVC_PUSH_DEVICE("fetchOtvcPushDevice", "GET", "api/v1/json/otvc/push/device"),
    /**
     * The three push-device entries share one path and differ only in method (GET, POST, DELETE)
     * and task name.
     */
    OTVC_PUSH_REGISTER("registerOtvcPushDevice", "POST", "api/v1/json/otvc/push/device"),
    OTVC_PUSH_UNREGISTER("unregisterOtvcPushDevice", "DELETE", "api/v1/json/otvc/push/device"),

    // profile and customer
    GET_USER_PROFILE("getUserProfile", "GET", "api/v1/json/profile"),
    GET_ENTITLEMENTS("getEntitlements", "GET", "api/v1/json/profile/entitlements"),
    FETCH_USER_PREFERENCES("fetchUserPreferences", "GET", "api/v1/json/profile/preferences"),
    /**
     * Reading and updating preferences share one path; only GET versus PUT separates them.
     */
    UPDATE_USER_PREFERENCES("updateUserPreferences", "PUT", "api/v1/json/profile/preferences"),
    FETCH_CLIENT_DATA_INTEGRITY_FIELDS("fetchClientDataIntegrityFields", "GET", "api/v1/json/profile/cdi"),
    DEFER_CLIENT_DATA_INTEGRITY("deferClientDataIntegrity", "PUT", "api/v1/json/profile/cdi/defer"),
    FETCH_MAX_DEFERRED_CLIENT_DATA_INTEGRITY_FLAG("fetchMaxDeferredClientDataIntegrityFlag", "GET", "api/v1/json/profile/cdi/deferred"),
    FETCH_SAVINGS_GOALS("fetchSavingsGoals", "GET", "api/v1/json/pfm/savingsGoals"),
    CREATE_SAVINGS_GOAL("createSavingsGoal", "POST", "api/v1/json/pfm/savingsGoals"),
    UPDATE_SAVINGS_GOAL("updateSavingsGoal", "PUT", "api/v1/json/pfm/savingsGoals"),
    /**
     * The status update has its own subpath under the savings goals path that the create and
     * update entries above use.
     */
    UPDATE_SAVINGS_GOAL_STATUS("updateSavingsGoalStatus", "PUT", "api/v1/json/pfm/savingsGoals/status"),
    FETCH_STUDENT_PRICE_CARD_ELIGIBILITY("fetchStudentPriceCardEligibility", "GET", "api/v1/json/spc/eligibility"),
    FETCH_EXTERNAL_SITE_REGISTRATION("fetchExternalSiteRegistration", "GET", "api/v1/json/externalSites/registration"),
    /**
     * Same path as FETCH_EXTERNAL_SITE_REGISTRATION, with POST instead of GET.
     */
    ACCEPT_EXTERNAL_SITE_TERMS("acceptExternalSiteTerms", "POST", "api/v1/json/externalSites/registration"),
    FETCH_MICRO_MOBILE_INSIGHTS_DEEPLINKS("fetchMicroMobileInsightsDeeplinks", "GET", "api/v1/json/insights/deeplinks"),
    FETCH_MICRO_MOBILE_INSIGHTS_STATUS("fetchMicroMobileInsightsStatus", "GET", "api/v1/json/insights/status"),
    OPT_IN_MICRO_MOBILE_INSIGHTS("optInMicroMobileInsights", "POST", "api/v1/json/insights/optIn"),
    OPT_OUT_MICRO_MOBILE_INSIGHTS("optOutMicroMobileInsights", "POST", "api/v1/json/insights/optOut"),
    FETCH_MICRO_MOBILE_INSIGHTS_WIDGET_URL("fetchMicroMobileInsightsWidgetUrl", "GET", "api/v1/json/insights/widgetUrl"),
    REDEEM_CASH_BACK("redeemCashBack", "POST", "api/v1/json/cashBackRedemptions"),
    FETCH_CONTACT_INFOS("fetchContactInfos", "GET", "api/v1/json/profile/contactInfos"),
    FETCH_USER_ADDRESS("fetchUserAddress", "GET", "api/v1/json/profile/address"),
    FETCH_FEATURE_ELIGIBILITIES("fetchFeatureEligibilities", "GET", "api/v1/json/profile/featureEligibilities"),
    FETCH_DCO_TASK_CONFIG("fetchDigitalClientOnboardingTaskConfig", "GET", "api/v1/json/digitalClientOnboarding/taskConfig"),
    FETCH_DCO_ASSIGNMENTS("fetchDigitalClientOnboardingAssignments", "GET", "api/v1/json/digitalClientOnboarding/assignments"),

    // accounts
    FETCH_ACCOUNTS("fetchAccounts", "GET", "api/v1/json/accounts"),
    FETCH_ACCOUNT_DETAILS("fetchAccountDetails", "GET", "api/v1/json/accounts/details"),
    FETCH_TRANSACTIONS("fetchTransactions", "GET", "api/v1/json/transactions"),
    FETCH_CHEQUE_IMAGE("fetchChequeImage", "GET", "api/v1/json/transactions/chequeImages"),
    /**
     * MERCHANTS and MORTGAGE_PAYMENTS drop the FETCH_ prefix in the constant name, yet their task
     * names still start with "fetch".
     */
    MERCHANTS("fetchMerchants", "GET", "api/v1/json/merchants"),
    MORTGAGE_PAYMENTS("fetchMortgagePayments", "GET", "api/v1/json/accounts/mortgagePayments"),
    FETCH_MORTGAGE_RENEWAL_STATUS("fetchMortgageRenewalStatus", "GET", "api/v1/json/accounts/mortgageRenewalStatus"),
    FETCH_MORTGAGE_PRODUCTS("fetchMortgageProducts", "GET", "api/v1/json/content/mortgageProducts"),
    FETCH_MORTGAGE_PRODUCT_OFFERS("fetchMortgageProductOffers", "GET", "api/v1/json/offers/mortgageRenewal"),
    FETCH_TRANSACTION_GLOSSARY("fetchTransactionGlossary", "GET", "api/v1/json/content/transactionGlossary"),
    /**
     * Same path as FETCH_ACCOUNT_DETAILS, with PUT instead of GET.
     */
    UPDATE_ACCOUNT_DETAILS("updateAccountDetails", "PUT", "api/v1/json/accounts/details"),
    FETCH_CHEQUE_DETAILS("fetchChequeDetails", "GET", "api/v1/json/transactions/cheques"),
    FETCH_CARD_ON_FILE_MERCHANTS("fetchCardOnFileMerchants", "GET", "api/v1/json/accounts/cardOnFileMerchants"),
    FETCH_DAMAGED_CARD_REPLACEMENT_EVALUATION("fetchDamagedCardReplacementEvaluation", "GET", "api/v1/json/cards/replacementEvaluations/damaged"),
    FETCH_LOST_STOLEN_REPLACEMENT_EVALUATION("fetchLostStolenReplacementEvaluation", "GET", "api/v1/json/cards/replacementEvaluations/lostStolen"),
    REPLACE_DAMAGED_CARD("replaceDamagedCard", "POST", "api/v1/json/cards/replacements/damaged"),
    REPLACE_LOST_STOLEN_CARD("replaceLostStolenCard", "POST", "api/v1/json/cards/replacements/lostStolen"),
    FETCH_EXPEDIA_VISIBILITY_MAP("fetchExpediaVisibilityMap", "GET", "api/v1/json/content/expediaVisibility"),
    FETCH_DEPOSIT_ACCOUNT_LIMITS("fetchDepositAccountLimits", "GET", "api/v1/json/accounts/limits"),
    FETCH_ACCOUNT_TYPE_CONVERSION_ELIGIBILITY("fetchAccountTypeConversionEligibility", "GET", "api/v1/json/accounts/conversionEligibility"),
    FETCH_INSTALLMENT_ELIGIBLE_TRANSACTIONS("fetchInstallmentEligibleTransactions", "GET", "api/v1/json/installmentPayments/eligibleTransactions"),
    FETCH_INSTALLMENT_PRECHECKS("fetchInstallmentPrechecks", "GET", "api/v1/json/installmentPayments/prechecks"),
    FETCH_VISA_FX_RATES("fetchVisaFxRates", "GET", "api/v1/json/fx/visaRates"),
    FETCH_BRANCH_LOCATIONS("fetchBranchLocations", "GET", "api/v1/json/branchLocations"),
    FETCH_ITC_INFO("fetchItcInfo", "GET", "api/v1/json/profile/itc"),
    UPDATE_ITC_INFO("updateItcInfo", "PUT", "api/v1/json/profile/itc"),
    FETCH_GOOGLE_PAY_ELIGIBLE_CARDS("fetchGooglePayEligibleCards", "GET", "api/v1/json/googlePay/eligibleCards"),
    /**
     * Another fetch that is sent as POST.
     */
    FETCH_GOOGLE_PAY_OPC("fetchGooglePayOpc", "POST", "api/v1/json/googlePay/opc"),
    FETCH_GOOGLE_PAY_CARD_PRODUCTS("fetchGooglePayCardProducts", "GET", "api/v1/json/content/googlePayCardProducts"),
    FETCH_COUNTRY_CODES("fetchCountryCodes", "GET", "api/v1/json/content/countryCodes"),
    FETCH_ACTIVE_INSTALLMENT_PAYMENTS("fetchActiveInstallmentPayments", "GET", "api/v1/json/installmentPayments"),
    FETCH_ALL_INSTALLMENT_ELIGIBLE_TRANSACTIONS("fetchAllInstallmentEligibleTransactions", "GET", "api/v1/json/installmentPayments/allEligibleTransactions"),
    VALIDATE_INSTALLMENT_PAYMENT("validateInstallmentPayment", "POST", "api/v1/json/installmentPayments/validation"),
    CREATE_INSTALLMENT_PAYMENT("createInstallmentPayment", "POST", "api/v1/json/installmentPayments"),
    /**
     * Uses DELETE on the same path as CREATE_INSTALLMENT_PAYMENT (POST) and
     * FETCH_ACTIVE_INSTALLMENT_PAYMENTS (GET), so the three differ only in method and task name.
     */
    CANCEL_INSTALLMENT_PAYMENT("cancelInstallmentPayment", "DELETE", "api/v1/json/installmentPayments"),
    FETCH_INSTALLMENT_PAYMENT_DETAILS("fetchInstallmentPaymentDetails", "GET", "api/v1/json/installmentPayments/details"),
    FETCH_CLEANSED_MERCHANT_INFO("fetchCleansedMerchantInfo", "GET", "api/v1/json/transactions/merchantInfo"),
    REDEEM_WITH_POINTS("redeemWithPoints", "POST", "api/v1/json/pointsRedemptions"),
    FETCH_PRODUCT_TEASERS("fetchProductTeasers", "GET", "api/v1/json/offers/teasers"),
    FETCH_REMITTANCE_DATA("fetchRemittanceData", "GET", "api/v1/json/etransfers/remittances"),
    FETCH_ALERT_SUBSCRIPTIONS_MAPPING("fetchAlertSubscriptionsMapping", "GET", "api/v1/json/content/alertSubscriptionsMapping"),
    FETCH_ALERT_SUBSCRIPTIONS("fetchAlertSubscriptions", "GET", "api/v1/json/alerts/subscriptions"),
    /**
     * Fetching, adding and deleting alert subscriptions share one path, using GET, POST and
     * DELETE.
     */
    ADD_ALERT_SUBSCRIPTIONS("addAlertSubscriptions", "POST", "api/v1/json/alerts/subscriptions"),
    DELETE_ALERT_SUBSCRIPTIONS("deleteAlertSubscriptions", "DELETE", "api/v1/json/alerts/subscriptions"),
    VALIDATE_CUSTOMER("validateCustomer", "POST", "api/v1/json/profile/customer/validation"),
    UPDATE_CUSTOMER("updateCustomer", "PUT", "api/v1/json/profile/customer"),
    VALIDATE_SMS_PIN("validateSmsPin", "POST", "api/v1/json/profile/customer/smsPin"),
    FETCH_GRANTORS("fetchGrantors", "GET", "api/v1/json/profile/grantors"),
    FETCH_FINANCIAL_ADVISOR("fetchFinancialAdvisor", "GET", "api/v1/json/profile/financialAdvisor"),
    FETCH_CONTACT_US_CATEGORIES("fetchContactUsCategories", "GET", "api/v1/json/content/contactUsCategories"),

    // move money
    FETCH_PAYEES("fetchPayees", "GET", "api/v1/json/payees"),
    ADD_PAYEE("addPayee", "POST", "api/v1/json/payees"),
    /**
     * Adding and updating payees share the path of FETCH_PAYEES, using POST and PUT.
     */
    UPDATE_PAYEE("updatePayee", "PUT", "api/v1/json/payees"),
    BILL_PAYMENTS("billPayments", "POST", "api/v1/json/billPayments"),
    /**
     * A DELETE on the same bill payment path that BILL_PAYMENTS posts to.
     */
    CANCEL_UPCOMING_BILLPAYMENT("cancelUpcomingBillPayment", "DELETE", "api/v1/json/billPayments"),
    TRANSFER_FUNDS("transferFunds", "POST", "api/v1/json/transfers"),
    CANCEL_UPCOMING_TRANSFER("cancelUpcomingTransfer", "DELETE", "api/v1/json/transfers"),
    /**
     * Both currency-rate entries use one path: the rate is requested with POST and declined with
     * DELETE.
     */
    FETCH_CURRENCY_RATE("fetchCurrencyRate", "POST", "api/v1/json/transfers/currencyRate"),
    DECLINE_CURRENCY_RATE("declineCurrencyRate", "DELETE", "api/v1/json/transfers/currencyRate"),

    // Interac e-Transfer
    FETCH_EMT_RECIPIENTS("fetchEmtRecipients", "GET", "api/v1/json/emt/recipients"),
    VERIFY_ADD_EMT_RECIPIENT("verifyAddEmtRecipient", "POST", "api/v1/json/emt/recipients/verification"),
    ADD_EMT_RECIPIENT("addEmtRecipient", "POST", "api/v1/json/emt/recipients"),
    /**
     * VERIFY_UPDATE_EMT_RECIPIENT and UPDATE_EMT_RECIPIENT have the same method and path, so only
     * the task name separates them here; whatever makes the two calls differ lies outside this
     * enum.
     */
    VERIFY_UPDATE_EMT_RECIPIENT("verifyUpdateEmtRecipient", "PUT", "api/v1/json/emt/recipients"),
    UPDATE_EMT_RECIPIENT("updateEmtRecipient", "PUT", "api/v1/json/emt/recipients"),
    DELETE_EMT_RECIPIENT("deleteEmtRecipient", "DELETE", "api/v1/json/emt/recipients"),
    /**
     * Same GET and path as FETCH_EMT_RECIPIENTS; again only the task name differs.
     */
    FETCH_EMT_TRANSFER_OPTIONS("fetchEmtTransferOptions", "GET", "api/v1/json/emt/recipients"),
    VERIFY_EMT_TRANSFER("verifyEmtTransfer", "POST", "api/v1/json/emt/transfers/verification"),
    SEND_EMT_TRANSFER("sendEmtTransfer", "POST", "api/v1/json/emt/transfers"),
    FETCH_EMT_TRANSFERS("fetchEmtTransfers", "GET", "api/v1/json/emt/transfers"),
    /**
     * The reminder shares both POST and the path with SEND_EMT_TRANSFER.
     */
    SEND_EMT_TRANSFER_REMINDER("sendEmtTransferReminder", "POST", "api/v1/json/emt/transfers"),
    /**
     * The stop, reclaim and readdress pairs (verify and final) all use PUT on the transfers path:
     * six entries told apart only by task name.
     */
    VERIFY_STOP_EMT_TRANSFER("verifyStopEmtTransfer", "PUT", "api/v1/json/emt/transfers"),
    STOP_EMT_TRANSFER("stopEmtTransfer", "PUT", "api/v1/json/emt/transfers"),
    VERIFY_RECLAIM_EMT_TRANSFER("verifyReclaimEmtTransfer", "PUT", "api/v1/json/emt/transfers"),
    RECLAIM_EMT_TRANSFER("reclaimEmtTransfer", "PUT", "api/v1/json/emt/transfers"),
    VERIFY_READDRESS_EMT_TRANSFER("verifyReaddressEmtTransfer", "PUT", "api/v1/json/emt/transfers"),
    READDRESS_EMT_TRANSFER("readdressEmtTransfer", "PUT", "api/v1/json/emt/transfers"),
    FETCH_EMT_INCOMING_TRANSFERS("fetchEmtIncomingTransfers", "GET", "api/v1/json/emt/incoming"),
    /**
     * Fetching one incoming transfer uses the same GET and path as listing them.
     */
    FETCH_EMT_INCOMING_TRANSFER("fetchEmtIncomingTransfer", "GET", "api/v1/json/emt/incoming"),
    /**
     * Deposit and decline use the same PUT and path.
     */
    DEPOSIT_EMT_INCOMING_TRANSFER("depositEmtIncomingTransfer", "PUT", "api/v1/json/emt/incoming"),
    DECLINE_EMT_INCOMING_TRANSFER("declineEmtIncomingTransfer", "PUT", "api/v1/json/emt/incoming"),
    FETCH_EMT_INCOMING_MONEY_REQUEST("fetchEmtIncomingMoneyRequest", "GET", "api/v1/json/emt/requests/incoming"),
    /**
     * Fulfilling and declining an incoming money request use the same PUT and path.
     */
    FULFILL_EMT_INCOMING_MONEY_REQUEST("fulfillEmtIncomingMoneyRequest", "PUT", "api/v1/json/emt/requests/incoming"),
    DECLINE_EMT_INCOMING_MONEY_REQUEST("declineEmtIncomingMoneyRequest", "PUT", "api/v1/json/emt/requests/incoming"),
    FETCH_EMT_MONEY_REQUESTS("fetchEmtMoneyRequests", "GET", "api/v1/json/emt/moneyRequests"),
    VERIFY_EMT_MONEY_REQUEST("verifyEmtMoneyRequest", "POST", "api/v1/json/emt/moneyRequests/verification"),
    SEND_EMT_MONEY_REQUEST("sendEmtMoneyRequest", "POST", "api/v1/json/emt/moneyRequests"),
    /**
     * The reminder shares POST and the path with SEND_EMT_MONEY_REQUEST, and
     * CANCEL_EMT_MONEY_REQUEST uses DELETE on that same path.
     */
    SEND_EMT_MONEY_REQUEST_REMINDER("sendEmtMoneyRequestReminder", "POST", "api/v1/json/emt/moneyRequests"),
    CANCEL_EMT_MONEY_REQUEST("cancelEmtMoneyRequest", "DELETE", "api/v1/json/emt/moneyRequests"),
    FETCH_EMT_AUTODEPOSIT_REGISTRATIONS("fetchEmtAutodepositRegistrations", "GET", "api/v1/json/emt/autodeposit/registrations"),
    /**
     * The four autodeposit entries share one path, one each for GET, POST, PUT and DELETE.
     */
    REGISTER_EMT_AUTODEPOSIT("registerEmtAutodeposit", "POST", "api/v1/json/emt/autodeposit/registrations"),
    UPDATE_EMT_AUTODEPOSIT("updateEmtAutodeposit", "PUT", "api/v1/json/emt/autodeposit/registrations"),
    DELETE_EMT_AUTODEPOSIT("deleteEmtAutodeposit", "DELETE", "api/v1/json/emt/autodeposit/registrations"),
    FETCH_EMT_REMITTANCE_DATA("fetchEmtRemittanceData", "GET", "api/v1/json/emt/remittances"),

    // message centre, offers and documents
    FETCH_NOTIFICATION_COUNTS("fetchNotificationCounts", "GET", "api/v1/json/messageCentre/counts"),
    FETCH_MESSAGE_CENTRE_FEED("fetchMessageCentreFeed", "GET", "api/v1/json/messageCentre/alerts"),
    /**
     * Deleting feed items is a DELETE on the path that FETCH_MESSAGE_CENTRE_FEED reads with GET.
     */
    DELETE_MESSAGE_CENTRE_FEED("deleteMessageCentreFeed", "DELETE", "api/v1/json/messageCentre/alerts"),
    FETCH_EXCLUSIVE_OFFERS_COUNT("fetchExclusiveOffersCount", "GET", "api/v1/json/offers/exclusive/count"),
    FETCH_PRODUCT_DOCUMENT("fetchProductDocument", "GET", "api/v1/json/content/productDocuments"),
    /**
     * The semicolon ends the constants. fromTaskName returns the first constant with a given task
     * name, so a repeated task name would hide any later constant from it.
     */
    DOWNLOAD_DOCUMENT("downloadDocument", "GET", "api/v1/json/documents");

    /**
     * The key under which ApiLoader holds this request's method and path; it is also what
     * fromTaskName matches.
     */
    private final String taskName;
    /**
     * The HTTP verb as an upper-case string, such as "GET" or "DELETE".
     */
    private final String method;
    /**
     * Path relative to the base URL: every value in this enum starts with "api/v1/json/" and has
     * no leading slash.
     */
    private final String defaultUrl;

    RequestName(String taskName, String method, String defaultUrl) {
        this.taskName = taskName;
        this.method = method;
        this.defaultUrl = defaultUrl;
    }

    /**
     * The key of this request's entry in {@link ApiLoader}.
     */
    public String getTaskName() {
        return taskName;
    }

    /**
     * The HTTP method used unless {@link ApiLoader} was given another.
     */
    public String getDefaultMethod() {
        return method;
    }

    /**
     * The path, relative to the eBanking base URL, used unless {@link ApiLoader} was given another.
     */
    public String getDefaultPath() {
        return defaultUrl;
    }

    /**
     * Reads from the ApiLoader singleton at each call, by task name, so the result can differ from
     * getDefaultMethod and getDefaultPath; what comes back for a name ApiLoader lacks depends on
     * ApiLoader.
     */
    public UrlDefaults getUrlDefaults() {
        return ApiLoader.getInstance().getRequestParams(taskName);
    }

    /**
     * The reverse of getTaskName: walks values() in declaration order and returns the first
     * constant whose task name equals the argument.
     */
    public static RequestName fromTaskName(String taskName) {
        for (RequestName name : values()) {
            // Calling equals on the stored name means a null argument does not throw; it simply
            // matches nothing.
            if (name.taskName.equals(taskName)) {
                return name;
            }
        }
        // Returns null for an unknown or null task name, so callers must check the result before
        // using it.
        return null;
    }
}
