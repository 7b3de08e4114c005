/*
 * Translates a deep-link type string into three results: an intent action string to launch, a side
 * panel drawer item to select, and a feature scope name. The three public methods are independent
 * switches over the same string constants, so one type can be mapped in one switch and reach the
 * fallback in another. For example, "voidcheque" has a scope name ("VoidCheque") but no action or
 * drawer case, so it gets the DEFAULT action and the SIGN_ON drawer item. Some branches read
 * shared app state through BANKING: customer rules, the session user, live-chat status and a
 * build-variant resource flag. The class keeps no fields of its own, so the methods can be called
 * in any order, but the same type can give different answers as session state changes.
 */
package com.norledex.android.mobi.banking;

import com.norledex.android.mobi.banking.extensions.AccountExtensionKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.AemConfigModelHelper;
import com.norledex.android.mobi.banking.main.helpers.VersionProviderImpl;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.types.ClientFeatures;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.tools.basic.DisplayUtils;

import java.util.List;

/**
 * Deep Linking related actions.  Action for a specific Deep Linking URL type.
 */
public class DeepLinkingActions {
    /**
     * Each constant is a type key compared with String.equals in the switch statements below, so
     * matching is exact and case-sensitive. That is why pairs such as "managealerts" and
     * "manageAlerts" are separate constants, and each spelling needs its own case label in every
     * switch that should handle it.
     */
    public final static String REGISTER = "register";
    public final static String ACTIVATE_CREDIT_CARD = "ActivateCreditCard";
    /**
     * Deprecated keys stay as case labels next to their newer spelling so older links still
     * resolve. For example, "activateDigitalCard" and "activatecard" both give the
     * ACTIVATE_DIGITAL_CARD action, the ACTIVATE_CREDIT_CARD drawer item and the
     * "ActivateCreditCard" scope.
     */
    @Deprecated
    public final static String ACTIVATE_DIGITAL_CARD_OLD = "activateDigitalCard";
    public final static String ACTIVATE_DIGITAL_CARD = "activatecard";
    /**
     * Differs from E_TRANSFER only by letter case. Both reach the query-parameter rule in
     * actionForDeepLinkingType and share one scope name. Only E_TRANSFER has a drawer case, so
     * "rallaren" falls to the SIGN_ON drawer item.
     */
    public final static String E_TRANSFER_BASE = "rallaren";
    public final static String E_TRANSFER_REGISTER = "rallaRenRegister";
    public final static String E_TRANSFER = "rallaRen";
    public final static String E_TRANSFER_RECIPIENTS = "rallaRenRecipients";
    public final static String E_TRANSFER_AUTODEPOSIT_SETTINGS = "rallaRenAutoDepositSettings";
    /**
     * The misspelled identifier is used as it stands in all three switches. The key itself is
     * "receiveetransfer", and it maps to the E_TRANSFER_RECEIVE action.
     */
    public final static String E_TRANSFER_RECIEVE = "receiveetransfer";
    public final static String E_TRANSFER_FULFILL_MONEY_REQUEST = "requestetransfer";
    /**
     * Has an action case (E_TRANSFER_SEND_MONEY) and a scope case but no drawer case, so its
     * drawer item is the SIGN_ON fallback.
     */
    @Deprecated
    public final static String E_TRANSFER_SEND_MONEY_OLD = "sendMoney";
    public final static String E_TRANSFER_REQUEST_MONEY = "requestMoney";
    @Deprecated
    public final static String DEPOSIT_CHEQUE_OLD = "DepositCheque";
    public final static String E_DEPOSIT = "edeposit";
    public static final String E_DEPOSIT_INFO = "eDepositInfo";
    public final static String FAQ = "faq";
    public final static String CONTACT_US = "ContactUs";
    public final static String PRIVACY_AND_LEGAL = "privacyAndLegal";
    public final static String MY_PROFILE = "MyProfile";
    public final static String MANAGE_ALERTS = "managealerts";
    /**
     * Differs from MANAGE_ALERTS only in the case of the 'a'. Both keys are listed side by side in
     * every switch, so they resolve to identical results.
     */
    @Deprecated
    public final static String MANAGE_ALERTS_OLD = "manageAlerts";
    /**
     * This is the only change-password key. It opens CHANGE_PASSWORD, but its drawer item is
     * SETTINGS_SECURITY_HUB, not a dedicated entry.
     */
    @Deprecated
    public final static String CHANGE_PASSWORD_OLD = "changePassword";
    public final static String VERIFICATION_CONTACT_INFO = "verificationContactInfo";
    public final static String RESET_PASSWORD = "resetPassword";
    public final static String CHOOSE_PIN = "choosePin";
    /**
     * This key, the two deprecated keys below and "managetransactions" all resolve to
     * UPCOMING_TRANSACTIONS in the action, drawer and scope switches.
     */
    @Deprecated
    public final static String UPCOMING_TRANSFERS_OLD = "UpcomingTransfers";
    @Deprecated
    public final static String UPCOMING_BILL_PAYMENTS_OLD = "UpcomingBillPayments";
    @Deprecated
    public final static String UPCOMING_TRANSACTIONS_OLD = "ManageTransactions";
    public final static String MANAGE_TRANSACTIONS = "managetransactions";
    public final static String BRANCH_MAP = "BranchMap";
    public final static String FIND_US = "findUs";
    public final static String PAYEES = "Payees";
    /**
     * In actionForDeepLinkingType this key's action comes from the query parameters through the
     * rules helper, not from a fixed string. In the other two switches it maps directly.
     */
    public final static String SETTINGS_USER = "settings";
    /**
     * "customerservice", "customerService" and "customerServices" differ only in case or plural.
     * All three are grouped in each switch and give the same results.
     */
    public final static String CUSTOMER_SERVICE = "customerservice";
    @Deprecated
    public final static String CUSTOMER_SERVICE_OLD = "customerService";
    @Deprecated
    public final static String CUSTOMER_SERVICE_ACTION_V2_OLD = "customerServices";
    public final static String MESSAGE_CENTRE = "activityFeed";
    public final static String EXCLUSIVE_OFFERS = "exclusiveOffers";
    public final static String OFFERS = "offers";
    /**
     * Has an action and the shared offers scope but no drawer case, so the drawer falls back to
     * SIGN_ON.
     */
    public final static String TCM_OFFERS = "pushOfferDeeplink";
    public final static String LOGOUT = "logout";
    public final static String VERIFY_ME = "verifyMe";
    public final static String ADD_PAYEE = "AddPayee";
    @Deprecated
    public final static String TRANSFER_FUNDS_OLD = "TransferFunds";
    @Deprecated
    public final static String TRANSFER_FUNDS_ACTION_V2_OLD = "transferFunds";
    public final static String BIOMETRICS = "Biometrics";
    public final static String MICRO_MOBILE_INSIGHTS = "insights";
    @Deprecated
    public final static String MICRO_MOBILE_INSIGHTS_OLD = "microMobileInsights";
    /**
     * These short keys ("is", "ishub") have action and scope cases but no drawer case, so both use
     * the SIGN_ON drawer fallback.
     */
    public final static String IMPERIAL_SERVICE = "is";
    public final static String IMPERIAL_SERVICE_HUB = "ishub";
    public final static String THREE_DS = "threeds";
    public final static String MANAGE_DEBIT_CARD = "manageDebit";
    public final static String MX_REGISTRATION = "mxRegistration";
    public final static String PRODUCT_OFFERS = "exploreproducts";
    public final static String PRODUCT_SELECTOR = "ProductSelector";
    public final static String DIGITAL_CLIENT_ONBOARDING = "digitalClientOnboarding";
    public final static String VISA_FX = "travelTools";
    public final static String GOOGLE_PAY = "googlePay";
    public final static String ADD_TO_WALLET = "addToWallet";
    @Deprecated
    public final static String HELP_CENTRE_OLD = "helpCentre";
    public final static String HELP_CENTRE = "helpcentre";
    public final static String ENTERPRISE_LIVE_CHAT = "livechat";
    /**
     * "VA" and "chatbot" share one action rule and one scope rule. Only CHATBOT has a drawer case,
     * so "VA" selects the SIGN_ON drawer item.
     */
    public static final String VIRTUAL_ASSISTANT = "VA";
    public static final String CHATBOT = "chatbot";
    /**
     * Routes to the accounts action and drawer item like the account keys, but its scope is
     * "Other", not "MyAccounts".
     */
    public static final String APP_RETURN = "relaybacksso";
    public static final String SSO_LINK = "ssolink";
    public final static String IGNITE = "ignite";
    @Deprecated
    public final static String PAY_BILL_OLD = "PayBill";
    public final static String PAY_BILL = "billpayment";
    public final static String PAY_NOW = "payNow";
    public final static String EXPRESS_SIGN_ON = "expressCardSignOn";
    public final static String SECURE_TOKEN_SIGN_ON = "secureTokenSignOn";
    public final static String STUDENT_PRICE_CARD_REGISTER = "spcRegister";
    public final static String BOOK_A_MEETING = "bookAMeeting";
    public final static String BOOK_A_MEETING_PRE_FILL_SIGN_ON = "bookAMeetingSignOn";
    public final static String OAO_PRE_FILL_SIGN_ON = "oaoPreFillSignon";
    public final static String VOID_CHEQUE = "voidCheque";
    /**
     * Differs from VOID_CHEQUE only by case. Only the scope switch lists it, so it gets the
     * DEFAULT action, while VOID_CHEQUE gets the VOID_CHEQUE action. Both use the SIGN_ON drawer
     * fallback.
     */
    public final static String VOID_CHEQUE_SS = "voidcheque";
    /**
     * Handled only by the action switch, whose result keeps the hyphen. The drawer falls back to
     * SIGN_ON and the scope to the empty string.
     */
    public final static String CAMLR_CDCC = "CAMLR-CDCC";
    public final static String REQUEST_CENTRE = "requestcentre";
    public final static String REQUEST_ADDITIONAL_CARD_HOLDER = "RequestAdditionalCardHolder";
    public final static String CREDIT_LIMIT_CHANGE = "CreditLimitChange";
    public final static String EXPRESS_ACCOUNT_OPEN = "expressOpenAccount";
    public final static String OPEN_ACCOUNT = "openaccount";
    public final static String OPEN_ACCOUNT_PRODUCT_PAGE = "openAccountProductPage";
    public final static String REDEEM_WITH_POINTS = "payWithPoints";
    public final static String REWARDS_HUB = "rewardshub";
    public final static String CREDIT_SCORE = "creditscore";
    public final static String VIEW_DEPOSIT_ACCOUNT_DETAILS = "viewDepositAccount";
    public final static String ACCOUNT_DETAILS_MORTGAGE = "accountMortgage";
    public final static String ACCOUNT_DETAILS_GIC = "accountGic";
    public final static String ACCOUNT_DETAILS_CREDIT_CARD = "creditRecentTransactions";
    public final static String ACCOUNT_DETAILS = "accountDetails";
    public final static String MY_ACCOUNTS = "MyAccounts";
    public final static String MY_ACCOUNTS_ACTION_V2 = "accounts";
    public final static String MORE_SERVICE = "MoreServices";
    public final static String E_TRANSFER_MY_CONTACTS = "myContacts";
    public final static String JOURNIE_REWARDS = "journieRewards";
    public final static String REDEEM_CASH_BACK = "redeemCashBack";
    public final static String E_TRANSFER_STOP_TRANSACTION = "stopTransaction";
    public final static String E_TRANSFER_REVIEW_TRANSACTION_HISTORY = "reviewTransactionHistory";
    /**
     * Listed only in the scope switch, with scope "investing". The action is DEFAULT and the
     * drawer item is SIGN_ON.
     */
    public static final String OBR_OPEN_EXTERNAL_LINK = "openURLInExternalBrowser";
    public static final String ACCOUNT_TIERS = "mirator";
    public static final String ACCOUNT_CONVERSION = "smartAccountConversion";
    public static final String REFER_A_FRIEND = "referAFriend";
    public final static String CREDIT_CARD_PRODUCT_SWITCH = "CreditCardProductSwitch";
    public static final String CHANGE_TAX_RESIDENCY = "changeTaxResidency";
    public static final String OPEN_BANKING = "openBankingConsent";
    public static final String SIMPLII_OFFERS_AUTHORITY = "simpliiOffers";
    public static final String SIMPLII_PARTNER_OFFERS = "simpliiOffers?offerType=partner";
    /**
     * This value and the one above contain a query part, and the switch compares the whole string.
     * A caller passing only the bare authority gets the bare constant; this longer key matches
     * only when the same query text is included. Both give the same action and scope, but only
     * this key has a drawer case.
     */
    public static final String SIMPLII_OFFERS = "simpliiOffers?offerType=simplii";
    public final static String MANAGE_CARDS = "managecards";
    public final static String TRANSFER_FUNDS = "transferfunds";
    public final static String PAY_PRO = "payPro";
    public final static String PAY_PRO_APPLICATION = "payProApplication";
    public final static String DEBUG_ANALYTICS_PAGE = "debugAnalyticsPage";
    public final static String LINK_ACCOUNT = "accountLink";
    @Deprecated
    public static final String MY_DOCUMENTS_OLD = "My-Documents";
    public static final String MY_DOCUMENTS = "documents";
    public static final String SIGN_ON = "signOn";
    public final static String CHANGE_STATEMENT_PREFERENCES = "statementPreferences";
    public final static String MARKETING_PREFERENCES = "marketingPreferences";
    public final static String CALLBACK_SCHEDULER = "chatCallbackScheduler";
    public static final String GOAL_PLANNER = "goalPlanner";
    public static final String MORE = "more";
    public static final String SOLUTIONS = "solutions";
    /**
     * Has an action case, and its scope is grouped with the account keys as "MyAccounts". It has
     * no drawer case.
     */
    public static final String SUPPORT_HUB = "covidhub";
    public static final String INSTALLMENT_PAYMENTS = "installmentPayments";
    public static final String CATALOG_PROMO = "catalogpromo";
    public static final String KNOW_YOUR_CUSTOMER = "kyc";
    public static final String E_TRANSFER_EDIT_MY_PROFILE = "rallaRenEditMyProfile";
    public static final String E_TRANSFER_TERMS = "rallaRenTerms";
    public static final String STORIES = "stories";
    /**
     * Appears only in the scope switch, where it joins the post-login settings scope. Its action
     * is DEFAULT and its drawer item is SIGN_ON.
     */
    public static final String PHONE_PUSH_NOTIFICATION = "pushNotificationSettings";
    public static final String CREATE_SAVINGS_GOAL = "createGoal";
    public static final String OPEN_WEB_PAGE_WITH_TRACKING = "openWebPageWithTracking";


    public final static String SETTINGS_SECURITY_HUB = "settingsSecurityHub";
    public static final String SMART_SEARCH = "globalSearch";
    public static final String SSO_REWARDS = "ssoRewards";
    public static final String Z_TOKEN_EXCHANGE = "ztokenexchange";
    /**
     * The hyphens are part of the key and must appear in the incoming type exactly as written for
     * any of the three switches to match.
     */
    public final static String BANK_TO_BANK_TRANSFER = "bank-to-bank-transfer";
    public final static String E_TRANSFER_ADD_NEW_CONTACT = "rallaRenAddNewContact";

    public DeepLinkingActions() {
        new VersionProviderImpl();
    }

    /**
     * Reads a boolean build-variant resource through the application context on every call, with
     * no caching. The context must already be available from BANKING. Several branches below
     * choose a different action, drawer item or scope name from this flag, and each such branch
     * calls it again.
     */
    public static boolean isCibcBuildVariant() {
        return BANKING.getApplicationContext().getResources().getBoolean(AppResources.bool.build_variant_cibc);
    }

    /**
     * This function maps the deep link type to an action string.
     *
     * @param url         The deep link type found in the url.
     * @param queryParams The query parameters of the deep link.
     * @return A valid action string to start an intent with.
     */
    public String actionForDeepLinkingType(String url, List<String> queryParams) {
        // A switch on a String calls hashCode on the value, so a null url throws
        // NullPointerException. Because this switch has a default label that returns, an unmatched
        // url gives DEFAULT; the method's last statement is reached only when a case breaks out.
        switch (url) {
            case MY_ACCOUNTS_ACTION_V2:
            case ACCOUNT_DETAILS:
            case MY_ACCOUNTS:
            case VIEW_DEPOSIT_ACCOUNT_DETAILS:
            case APP_RETURN:
                // These five keys open the accounts screen. The same action is the fallback that
                // several gated cases below return when a condition fails.
                return "com.norledex.mobi.android.MY_ACCOUNTS";
            case EXPRESS_SIGN_ON:
            case SECURE_TOKEN_SIGN_ON:
                return "com.norledex.mobi.android.SIGN_ON_V2";
            case TRANSFER_FUNDS_ACTION_V2_OLD:
            case TRANSFER_FUNDS:
            case TRANSFER_FUNDS_OLD:
                // Credit-only customers without the TRANSFER_FUNDS_LINK feature go to the accounts
                // screen. With short-circuit &&, the user is looked up only when isCreditOnly() is
                // true. For example, credit-only without the feature gives MY_ACCOUNTS, while
                // credit-only with the feature, or not credit-only, gives TRANSFER_FUNDS. The
                // drawer and scope methods repeat this same test.
                if (BANKING.getRules().getCustomerRules().isCreditOnly() &&
                        !BANKING.getSessionInfo().getUser().hasClientFeature(ClientFeatures.TRANSFER_FUNDS_LINK)) {
                    return "com.norledex.mobi.android.MY_ACCOUNTS";
                }
                return "com.norledex.mobi.android.TRANSFER_FUNDS";
            case PRODUCT_OFFERS:
                return "com.norledex.mobi.android.PRODUCT_OFFERS";
            case VERIFY_ME:
                return "com.norledex.mobi.android.VERIFY_ME_SIGNON";
            case SSO_LINK:
                return "com.norledex.mobi.android.SSO_LINK";
            case PAYEES:
            case ADD_PAYEE:
                // The same gate as transfers, but it checks BILL_PAYMENTS_LINK. The drawer method
                // maps PAYEES and ADD_PAYEE to BILL_PAYMENTS with no such gate, so a gated user
                // gets the accounts action but the bill-payments drawer item.
                if (BANKING.getRules().getCustomerRules().isCreditOnly() &&
                        !BANKING.getSessionInfo().getUser().hasClientFeature(ClientFeatures.BILL_PAYMENTS_LINK)) {
                    return "com.norledex.mobi.android.MY_ACCOUNTS";
                }
                return "com.norledex.mobi.android.PAYEES";
            case STORIES:
                // On a tablet, stories redirect to the accounts screen. The drawer method still
                // returns STORIES for this key whatever the device.
                if (!DisplayUtils.isTablet()) {
                    return "com.norledex.mobi.android.STORIES";
                }
                return "com.norledex.mobi.android.MY_ACCOUNTS";
            case OPEN_BANKING:
                return "com.norledex.mobi.android.OPEN_BANKING";
            case MARKETING_PREFERENCES:
                return "com.norledex.mobi.android.MARKETING_PREFERENCES";
            case REDEEM_WITH_POINTS:
            // All five keys open customer service, but the scope switch names the points and
            // student-card keys separately ("RedeemWithPoints", "StudentPriceCard"). Neither has a
            // drawer case.
            case CUSTOMER_SERVICE_OLD:
            case STUDENT_PRICE_CARD_REGISTER:
            case CUSTOMER_SERVICE_ACTION_V2_OLD:
            case CUSTOMER_SERVICE:
                return "com.norledex.mobi.android.CUSTOMER_SERVICE";
            case VERIFICATION_CONTACT_INFO:
                return "com.norledex.mobi.android.VERIFICATION_CONTACT_INFO";
            case VOID_CHEQUE:
                return "com.norledex.mobi.android.VOID_CHEQUE";
            case MANAGE_TRANSACTIONS:
            case UPCOMING_BILL_PAYMENTS_OLD:
            case UPCOMING_TRANSFERS_OLD:
            case UPCOMING_TRANSACTIONS_OLD:
                return "com.norledex.mobi.android.UPCOMING_TRANSACTIONS";
            case THREE_DS:
                return "com.norledex.mobi.android.ThreeDs";
            case MX_REGISTRATION:
                return "com.norledex.mobi.android.SETTINGS.MX_REGISTRATION";
            case FIND_US:
            case BRANCH_MAP:
                return "com.norledex.mobi.android.FIND_US";
            case EXCLUSIVE_OFFERS:
            case OFFERS:
                return "com.norledex.mobi.android.TARGETED_OFFER";
            case ACTIVATE_DIGITAL_CARD:
            case ACTIVATE_DIGITAL_CARD_OLD:
                return "com.norledex.mobi.android.ACTIVATE_DIGITAL_CARD";
            case IGNITE:
                return "com.norledex.mobi.android.IGNITE";
            case INSTALLMENT_PAYMENTS:
                return "com.norledex.mobi.android.INSTALLMENT_PAYMENTS";
            case CATALOG_PROMO:
                return "com.norledex.mobi.android.CATALOG_PROMO";
            case LOGOUT:
                return "com.norledex.mobi.android.LOGOUT";
            case E_TRANSFER_AUTODEPOSIT_SETTINGS:
                return "com.norledex.mobi.android.E_TRANSFER_AUTODEPOSIT_SETTINGS";
            case PAY_NOW:
                // Pay-now opens bill payments directly. It skips both the credit-only gate and the
                // phone landing screen that PAY_BILL applies below.
                return "com.norledex.mobi.android.BILL_PAYMENTS";
            case PAY_PRO:
            case PAY_PRO_APPLICATION:
                return "com.norledex.mobi.android.PAY_PRO_APPLICATION";
            case SOLUTIONS:
                return "com.norledex.mobi.android.SOLUTIONS";
            case DEBUG_ANALYTICS_PAGE:
                return "com.norledex.mobi.android.DEBUG_ANALYTICS";
            case ACCOUNT_DETAILS_CREDIT_CARD:
                return "com.norledex.mobi.android.ACCOUNT_DETAILS_CREDIT_CARD";
            case SETTINGS_SECURITY_HUB:
                return "com.norledex.mobi.android.SETTINGS_SECURITY_HUB";
            case SIGN_ON:
                return "com.norledex.mobi.android.SIGN_ON";
            case E_TRANSFER_BASE:
            case E_TRANSFER:
            case E_TRANSFER_RECIPIENTS:
            case E_TRANSFER_REGISTER:
                // For the rallaRen types, the query parameters decide the launcher action.
                // queryParams is read only here and for SETTINGS_USER; every other case ignores
                // it.
                return DeepLinkingActionRules.Companion.determineRallaRenLauncherAction(queryParams);
            case REQUEST_ADDITIONAL_CARD_HOLDER:
                return "com.norledex.mobi.android.REQUEST_ADDITIONAL_CARDHOLDER";
            case ACCOUNT_DETAILS_GIC:
                return "com.norledex.mobi.android.ACCOUNT_DETAILS_GIC";
            case OAO_PRE_FILL_SIGN_ON:
            case BOOK_A_MEETING_PRE_FILL_SIGN_ON:
                return "com.norledex.mobi.android.OAO_PRE_FILL_SIGN_ON";
            case E_TRANSFER_TERMS:
                return "com.norledex.mobi.android.E_TRANSFER_TERMS";
            case Z_TOKEN_EXCHANGE:
                return "com.norledex.mobi.android.Z_TOKEN_EXCHANGE";
            case REGISTER:
                // When the login flag is enabled for the current version, break leaves the switch
                // and the method returns the WELCOME action; otherwise registration opens
                // WEB_ACTIVITY. A new VersionProviderImpl is built for each check. The drawer
                // switch ignores this flag and always returns REGISTER for this key.
                if (AemConfigModelHelper.INSTANCE.isCahLoginEnabledForOsAndroid(new VersionProviderImpl())) {
                    break;
                }
                return "com.norledex.mobi.android.WEB_ACTIVITY";
            case BANK_TO_BANK_TRANSFER:
                return "com.norledex.mobi.android.BANK_TO_BANK_TRANSFER";
            case SMART_SEARCH:
                return "com.norledex.mobi.android.SMART_SEARCH";
            case EXPRESS_ACCOUNT_OPEN:
                return "com.norledex.mobi.android.EXPRESS_ACCOUNT_OPENING";
            case DIGITAL_CLIENT_ONBOARDING:
                return "com.norledex.mobi.android.DIGITAL_CLIENT_ONBOARDING";
            case MICRO_MOBILE_INSIGHTS_OLD:
            case MICRO_MOBILE_INSIGHTS:
                return "com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS";
            case SUPPORT_HUB:
                return "com.norledex.mobi.android.SUPPORT_HUB";
            case VISA_FX:
                return "com.norledex.mobi.android.VISA_FX";
            case CREDIT_SCORE:
                return "com.norledex.mobi.android.CREDIT_SCORE";
            case E_TRANSFER_EDIT_MY_PROFILE:
                return "com.norledex.mobi.android.E_TRANSFER_EDIT_MY_PROFILE";
            case REDEEM_CASH_BACK:
                return "com.norledex.mobi.android.REDEEM_CASH_BACK";
            case MANAGE_ALERTS_OLD:
            case MANAGE_ALERTS:
                return "com.norledex.mobi.android.MANAGE_ALERTS";
            case SIMPLII_OFFERS_AUTHORITY:
            case SIMPLII_OFFERS:
                return "com.norledex.mobi.android.SIMPLII_OFFERS";
            case E_TRANSFER_MY_CONTACTS:
                return "com.norledex.mobi.android.E_TRANSFER_MY_CONTACTS";
            case RESET_PASSWORD:
                // Same flag and same break path as REGISTER, so with the flag on the result is
                // WELCOME, not FORGOT_PASSWORD. The drawer still returns RESET_PASSWORD.
                if (AemConfigModelHelper.INSTANCE.isCahLoginEnabledForOsAndroid(new VersionProviderImpl())) {
                    break;
                }
                return "com.norledex.mobi.android.FORGOT_PASSWORD";
            case MANAGE_DEBIT_CARD:
            case MANAGE_CARDS:
                return "com.norledex.mobi.android.MANAGE_CARDS";
            case VIRTUAL_ASSISTANT:
            case CHATBOT:
                // The order of tests matters: small-business customers go to accounts before chat
                // is considered. Otherwise, an active live chat or a non-variant build gives
                // OMNI_CHAT. Only the variant build with live chat inactive gives CHAT. Example:
                // variant build, personal customer, chat inactive → CHAT.
                if (BANKING.getRules().getCustomerRules().isSmallBusiness()) {
                    return "com.norledex.mobi.android.MY_ACCOUNTS";
                } else if (BANKING.isLiveChatActive() || !isCibcBuildVariant()) {
                    return "com.norledex.mobi.android.OMNI_CHAT";
                } else {
                    return "com.norledex.mobi.android.CHAT";
                }
            case IMPERIAL_SERVICE:
                return "com.norledex.mobi.android.IMPERIAL_SERVICE";
            case FAQ:
                return "com.norledex.mobi.android.FAQ";
            case KNOW_YOUR_CUSTOMER:
                return "com.norledex.mobi.android.KNOW_YOUR_CUSTOMER";
            case MORE:
                return "com.norledex.mobi.android.MORE_SCREEN";
            case E_TRANSFER_SEND_MONEY_OLD:
                return "com.norledex.mobi.android.E_TRANSFER_SEND_MONEY";
            case CHANGE_TAX_RESIDENCY:
                // When the flag is false there is no return here, so control falls through into
                // the MY_PROFILE labels and returns SETTINGS_USER.
                if (isCibcBuildVariant()) {
                    return "com.norledex.mobi.android.CHANGE_TAX_RESIDENCY_CIBC";
                }
                // Other build variants open the user settings
            case MY_PROFILE:
            case GOOGLE_PAY:
            case ADD_TO_WALLET:
                return "com.norledex.mobi.android.SETTINGS_USER";
            case E_TRANSFER_FULFILL_MONEY_REQUEST:
                return "com.norledex.mobi.android.E_TRANSFER_FULFILL_MONEY_REQUEST";
            case PRIVACY_AND_LEGAL:
                return "com.norledex.mobi.android.PRIVACY_AND_LEGAL";
            case IMPERIAL_SERVICE_HUB:
                return "com.norledex.mobi.android.IMPERIAL_SERVICE_HUB";
            case SSO_REWARDS:
                return "com.norledex.mobi.android.AUTHENTICATED_CHROME_TAB";
            case BIOMETRICS:
                return "com.norledex.mobi.android.BIOMETRICS";
            case TCM_OFFERS:
                return "com.norledex.mobi.android.TCM_OFFERS";
            case PRODUCT_SELECTOR:
                return "com.norledex.mobi.android.PRODUCT_SELECTOR";
            case CALLBACK_SCHEDULER:
                return "com.norledex.mobi.android.CHAT_CALLBACK_SCHEDULER";
            case CAMLR_CDCC:
                return "com.norledex.mobi.android.CAMLR-CDCC";
            case DEPOSIT_CHEQUE_OLD:
            case E_DEPOSIT:
            case E_DEPOSIT_INFO:
                return "com.norledex.mobi.android.E_DEPOSIT";
            case GOAL_PLANNER:
                return "com.norledex.mobi.android.GOAL_PLANNER";
            case CREDIT_LIMIT_CHANGE:
                return "com.norledex.mobi.android.CREDIT_LIMIT_CHANGE";
            case ACCOUNT_DETAILS_MORTGAGE:
                return "com.norledex.mobi.android.ACCOUNT_DETAILS_MORTGAGE";
            case OPEN_ACCOUNT_PRODUCT_PAGE:
                // When the flag is true, control falls through into the default label and returns
                // DEFAULT.
                if (!isCibcBuildVariant()) {
                    return "com.norledex.mobi.android.SIMPLII_ACCOUNT_OPEN_PRODUCT_PAGE";
                }
                // The CIBC build variant uses the default action
            default:
                // A default label placed mid-switch is still used only after every case label
                // fails to match. The labels that follow it match normally, and its position
                // matters only for the fall-through from the case just above.
                return "com.norledex.mobi.android.DEFAULT";
            case E_TRANSFER_REVIEW_TRANSACTION_HISTORY:
                return "com.norledex.mobi.android.E_TRANSFER_MY_REVIEW_TRANSACTION_HISTORY";
            case JOURNIE_REWARDS:
                return "com.norledex.mobi.android.JOURNIE_REWARDS";
            case HELP_CENTRE_OLD:
            case HELP_CENTRE:
                return "com.norledex.mobi.android.HELP_CENTRE";
            case REFER_A_FRIEND:
                return "com.norledex.mobi.android.REFER_A_FRIEND";
            case LINK_ACCOUNT:
                return "com.norledex.mobi.android.LINK_ACCOUNT";
            case PAY_BILL_OLD:
            case PAY_BILL:
                // The credit-only gate is checked first, then the device. Credit-only without
                // BILL_PAYMENTS_LINK gives MY_ACCOUNTS. Otherwise a phone gets
                // BILL_PAYMENTS_LANDING and any other device gets BILL_PAYMENTS.
                if (BANKING.getRules().getCustomerRules().isCreditOnly() &&
                        !BANKING.getSessionInfo().getUser().hasClientFeature(ClientFeatures.BILL_PAYMENTS_LINK)) {
                    return "com.norledex.mobi.android.MY_ACCOUNTS";
                }
                if (DisplayUtils.isPhone()) {
                    return "com.norledex.mobi.android.BILL_PAYMENTS_LANDING";
                }
                return "com.norledex.mobi.android.BILL_PAYMENTS";
            case CHANGE_PASSWORD_OLD:
                return "com.norledex.mobi.android.CHANGE_PASSWORD";
            case ACTIVATE_CREDIT_CARD:
                return "com.norledex.mobi.android.ACTIVATE_CREDIT_CARD";
            case MY_DOCUMENTS:
            case MY_DOCUMENTS_OLD:
                return "com.norledex.mobi.android.DOCUMENT_HUB";
            case CHOOSE_PIN:
                return "com.norledex.mobi.android.CHOOSE_PIN";
            case ACCOUNT_TIERS:
                return "com.norledex.mobi.android.ACCOUNT_TIERS_LANDING";
            case OPEN_ACCOUNT:
                // The same key opens a different account-opening screen in each build variant. The
                // drawer always returns OPEN_ACCOUNT, and the scope is "OpenAccount".
                if (isCibcBuildVariant()) {
                    return "com.norledex.mobi.android.DEPOSIT_ACCOUNTS";
                }
                return "com.norledex.mobi.android.SIMPLII_ACCOUNT_OPEN";
            case E_TRANSFER_REQUEST_MONEY:
                return "com.norledex.mobi.android.E_TRANSFER_REQUEST_MONEY";
            case E_TRANSFER_RECIEVE:
                return "com.norledex.mobi.android.E_TRANSFER_RECEIVE";
            case ENTERPRISE_LIVE_CHAT:
                return "com.norledex.mobi.android.ENTERPRISE_LIVE_CHAT";
            case ACCOUNT_CONVERSION:
                return "com.norledex.mobi.android.ACCOUNT_CONVERSION";
            case SETTINGS_USER:
                // The user-settings action is chosen from the query parameters by the rules
                // helper, like the rallaRen keys above.
                return DeepLinkingActionRules.Companion.determineUserSettingsLauncherAction(queryParams);
            case CONTACT_US:
                return "com.norledex.mobi.android.CONTACT_US";
            case MESSAGE_CENTRE:
                return "com.norledex.mobi.android.MESSAGE_CENTER";
            case BOOK_A_MEETING:
                return "com.norledex.mobi.android.MEETING_SCHEDULER";
            case E_TRANSFER_STOP_TRANSACTION:
                return "com.norledex.mobi.android.E_TRANSFER_STOP_TRANSACTION";
            case REWARDS_HUB:
                // Only a logged-in user is checked. If that user has no credit account group, or
                // the group does not have the rewards hub enabled, the result is MY_ACCOUNTS. The
                // null test must stay before the extension call. A logged-out user goes straight
                // to REWARDS_HUB.
                if (BANKING.getSessionInfo().isUserLoggedIn()) {
                    AccountGroup creditAccountGroup = AccountsManager.getInstance().getCreditAccountGroup();
                    if (creditAccountGroup == null || !AccountExtensionKt.isRewardsHubEnabled(creditAccountGroup)) {
                        return "com.norledex.mobi.android.MY_ACCOUNTS";
                    }
                }
                return "com.norledex.mobi.android.REWARDS_HUB";
            case REQUEST_CENTRE:
                return "com.norledex.mobi.android.REQUEST_CENTRE";
            case E_TRANSFER_ADD_NEW_CONTACT:
                return "com.norledex.mobi.android.E_TRANSFER_ADD_NEW_CONTACT";
            case CREDIT_CARD_PRODUCT_SWITCH:
                return "com.norledex.mobi.android.CREDIT_CARD_PRODUCT_SWITCH";
            case CHANGE_STATEMENT_PREFERENCES:
                return "com.norledex.mobi.android.CHANGE_STATEMENT_PREFERENCES";
            case MORE_SERVICE:
                return "com.norledex.mobi.android.MORE_SERVICES";
        }

        // Reached only through the break statements in the REGISTER and RESET_PASSWORD cases,
        // because every other path, including default, returns inside the switch.
        return "com.norledex.mobi.android.WELCOME";
    }

    /**
     * Drawer setup for the deep link type
     *
     * @param url The deep link type found in the url.
     * @return The side panel drawer item to select.
     */
    public SidePanelDrawerItem drawerItemForDeepLinkingType(String url) {
        // The drawer choice does not depend on the action chosen for the same key. For example,
        // "VA" launches a chat action but selects SIGN_ON here, because only CHATBOT is listed.
        // Any key without a label, including null-free unknown strings, falls to SIGN_ON.
        switch (url) {
            case MY_ACCOUNTS_ACTION_V2:
            case ACCOUNT_DETAILS:
            // Onboarding selects the accounts drawer item even though its action is the dedicated
            // DIGITAL_CLIENT_ONBOARDING screen.
            case DIGITAL_CLIENT_ONBOARDING:
            case MY_ACCOUNTS:
            case APP_RETURN:
                return SidePanelDrawerType.MY_ACCOUNTS;
            case TRANSFER_FUNDS_ACTION_V2_OLD:
            case TRANSFER_FUNDS:
            case TRANSFER_FUNDS_OLD:
                // This mirrors the transfer gate in actionForDeepLinkingType, so a credit-only
                // user without TRANSFER_FUNDS_LINK gets a matching accounts action and accounts
                // drawer item.
                if (BANKING.getRules().getCustomerRules().isCreditOnly()
                        && !BANKING.getSessionInfo().getUser()
                        .hasClientFeature(ClientFeatures.TRANSFER_FUNDS_LINK)) {
                    return SidePanelDrawerType.MY_ACCOUNTS;
                }
                return SidePanelDrawerType.TRANSFER_FUNDS;
            case PRODUCT_OFFERS:
                return SidePanelDrawerType.PRODUCT_OFFERS;
            case PAYEES:
            case ADD_PAYEE:
            // No credit-only gate is applied here, unlike the bill-payment action cases, so these
            // five keys always select BILL_PAYMENTS.
            case PAY_NOW:
            case PAY_BILL_OLD:
            case PAY_BILL:
                return SidePanelDrawerType.BILL_PAYMENTS;
            case STORIES:
                return SidePanelDrawerType.STORIES;
            case OPEN_BANKING:
                return SidePanelDrawerType.OPEN_BANKING;
            case MARKETING_PREFERENCES:
                // Marketing preferences select the general SETTINGS item, while statement
                // preferences have no drawer case.
                return SidePanelDrawerType.SETTINGS;
            case VERIFICATION_CONTACT_INFO:
            // Four keys share the security hub item, including biometrics and the deprecated
            // change-password key.
            case SETTINGS_SECURITY_HUB:
            case BIOMETRICS:
            case CHANGE_PASSWORD_OLD:
                return SidePanelDrawerType.SETTINGS_SECURITY_HUB;
            case MANAGE_TRANSACTIONS:
            case UPCOMING_BILL_PAYMENTS_OLD:
            case UPCOMING_TRANSFERS_OLD:
            case UPCOMING_TRANSACTIONS_OLD:
                return SidePanelDrawerType.UPCOMING_TRANSACTIONS;
            case FIND_US:
            case BRANCH_MAP:
                return SidePanelDrawerType.FIND_US;
            case EXCLUSIVE_OFFERS:
            case OFFERS:
                return SidePanelDrawerType.TARGETED_OFFER;
            case ACTIVATE_DIGITAL_CARD:
            case ACTIVATE_DIGITAL_CARD_OLD:
            // The card-activation item covers both digital-card spellings and
            // ACTIVATE_CREDIT_CARD, while the action switch gives the credit card its own action.
            case ACTIVATE_CREDIT_CARD:
                return SidePanelDrawerType.ACTIVATE_CREDIT_CARD;
            case LOGOUT:
                return SidePanelDrawerType.LOGOUT;
            case E_TRANSFER_AUTODEPOSIT_SETTINGS:
            case E_TRANSFER:
            case E_TRANSFER_TERMS:
            case E_TRANSFER_RECIPIENTS:
            case E_TRANSFER_EDIT_MY_PROFILE:
            case E_TRANSFER_REGISTER:
            case E_TRANSFER_MY_CONTACTS:
            case E_TRANSFER_FULFILL_MONEY_REQUEST:
            case E_TRANSFER_REVIEW_TRANSACTION_HISTORY:
            case E_TRANSFER_RECIEVE:
            case E_TRANSFER_STOP_TRANSACTION:
            case E_TRANSFER_ADD_NEW_CONTACT:
                // A user registered for transfers gets E_TRANSFER. A user entitled only to
                // register gets E_TRANSFER_REGISTER. A user with neither entitlement, or no user
                // at all, also gets E_TRANSFER. Each condition checks for null before calling
                // hasEntitlement, so a logged-out session does not throw here.
                if (BANKING.getSessionInfo().getUser() != null &&
                        BANKING.getSessionInfo().getUser().hasEntitlement(Entitlements.EMT_REGISTERED)) {
                    return SidePanelDrawerType.E_TRANSFER;
                } else if (BANKING.getSessionInfo().getUser() != null &&
                        BANKING.getSessionInfo().getUser().hasEntitlement(Entitlements.EMT_REGISTER)) {
                    return SidePanelDrawerType.E_TRANSFER_REGISTER;
                } else {
                    return SidePanelDrawerType.E_TRANSFER;
                }
            case SOLUTIONS:
                return SidePanelDrawerType.SOLUTIONS;
            case CUSTOMER_SERVICE_OLD:
            case CUSTOMER_SERVICE_ACTION_V2_OLD:
            case CUSTOMER_SERVICE:
                return SidePanelDrawerType.CUSTOMER_SERVICE;
            case SIGN_ON:
                return SidePanelDrawerType.SIGN_ON;
            case REQUEST_ADDITIONAL_CARD_HOLDER:
                return SidePanelDrawerType.REQUEST_ADDITIONAL_CARDHOLDER;
            case REGISTER:
                return SidePanelDrawerType.REGISTER;
            case BANK_TO_BANK_TRANSFER:
                return SidePanelDrawerType.BANK_TO_BANK_TRANSFER;
            case EXPRESS_ACCOUNT_OPEN:
                return SidePanelDrawerType.EXPRESS_ACCOUNT_OPEN;
            case MICRO_MOBILE_INSIGHTS_OLD:
            case MICRO_MOBILE_INSIGHTS:
                return SidePanelDrawerType.MICRO_MOBILE_INSIGHTS;
            case VISA_FX:
                return SidePanelDrawerType.VISA_FX;
            case CREDIT_SCORE:
                return SidePanelDrawerType.CREDIT_SCORE;
            case MANAGE_ALERTS_OLD:
            case MANAGE_ALERTS:
                // Both alert spellings select the alert-management settings item, not the general
                // settings item.
                return SidePanelDrawerType.SETTINGS_MANAGE_MY_ALERT;
            case RESET_PASSWORD:
                return SidePanelDrawerType.RESET_PASSWORD;
            case MANAGE_DEBIT_CARD:
            case MANAGE_CARDS:
                return SidePanelDrawerType.MANAGE_DEBIT_CARD;
            case FAQ:
                return SidePanelDrawerType.FAQ;
            case MORE:
                return SidePanelDrawerType.MORE_SCREEN;
            case MY_PROFILE:
                return SidePanelDrawerType.MY_PROFILE;
            case PRIVACY_AND_LEGAL:
                return SidePanelDrawerType.PRIVACY_AND_LEGAL;
            case SIMPLII_OFFERS:
                return SidePanelDrawerType.SIMPLII_OFFERS;
            case PRODUCT_SELECTOR:
                return SidePanelDrawerType.PRODUCT_SELECTOR;
            case DEPOSIT_CHEQUE_OLD:
            case E_DEPOSIT:
            case E_DEPOSIT_INFO:
                return SidePanelDrawerType.E_DEPOSIT;
            case GOAL_PLANNER:
                return SidePanelDrawerType.GOAL_PLANNER;
            case CREDIT_LIMIT_CHANGE:
                return SidePanelDrawerType.CREDIT_LIMIT_CHANGE;
            case JOURNIE_REWARDS:
                return SidePanelDrawerType.JOURNIE_REWARDS;
            case CHATBOT:
                return SidePanelDrawerType.CHATBOT;
            case HELP_CENTRE_OLD:
            case HELP_CENTRE:
                return SidePanelDrawerType.HELP_CENTRE;
            case REFER_A_FRIEND:
                return SidePanelDrawerType.REFER_A_FRIEND;
            case CHANGE_TAX_RESIDENCY:
                // The same build-variant flag that changes this key's action also picks which of
                // two drawer items is selected.
                return isCibcBuildVariant() ? SidePanelDrawerType.CHANGE_TAX_RESIDENCY_CIBC : SidePanelDrawerType.CHANGE_TAX_RESIDENCY;
            case OPEN_ACCOUNT:
                return SidePanelDrawerType.OPEN_ACCOUNT;
            case ENTERPRISE_LIVE_CHAT:
                return SidePanelDrawerType.ENTERPRISE_LIVECHAT;
            case SETTINGS_USER:
                return SidePanelDrawerType.SETTINGS_USER;
            case GOOGLE_PAY:
            case ADD_TO_WALLET:
                // Both wallet keys select the payment settings item, while their action is the
                // general SETTINGS_USER screen.
                return SidePanelDrawerType.SETTINGS_GOOGLE_PAY;
            case CONTACT_US:
                return SidePanelDrawerType.CONTACT_US;
            case REQUEST_CENTRE:
                return SidePanelDrawerType.REQUEST_CENTRE;
            case MORE_SERVICE:
                return SidePanelDrawerType.MORE_SERVICES;
            default:
                // Unknown keys, and any key listed only in the other switches, select the sign-on
                // item.
                return SidePanelDrawerType.SIGN_ON;
        }
    }

    /**
     * Returns a feature scope name for a deep-link type; the parameter takes the same type strings
     * as the other two methods. Unmatched keys, SIGN_ON and LOGOUT all give the empty string, so
     * callers cannot tell those cases apart from the result alone.
     */
    public String featureNameForDeepLinkingType(String scheme) {
        // Starts as the empty string and keeps that value when no case matches, because this
        // switch has no default label.
        String scopeName = "";
        switch (scheme) {
            case MY_ACCOUNTS:
            case MY_ACCOUNTS_ACTION_V2:
            case VIEW_DEPOSIT_ACCOUNT_DETAILS:
            case ACCOUNT_DETAILS_MORTGAGE:
            case ACCOUNT_DETAILS_GIC:
            case ACCOUNT_DETAILS_CREDIT_CARD:
            case ACCOUNT_DETAILS:
            case SUPPORT_HUB:
                // The account-detail keys and the support hub key share one scope, even though
                // each detail key opens its own action.
                scopeName = "MyAccounts";
                break;
            case STORIES:
                scopeName = "Stories";
                break;
            case PAYEES:
                scopeName = "BillPaymentPayees";
                break;
            case PAY_BILL_OLD:
            case PAY_BILL:
            case PAY_NOW:
            case ADD_PAYEE:
                scopeName = "PayABill";
                break;
            case TRANSFER_FUNDS:
            case TRANSFER_FUNDS_OLD:
            case TRANSFER_FUNDS_ACTION_V2_OLD:
                // Same gate as the action and drawer methods. A credit-only user without
                // TRANSFER_FUNDS_LINK is scoped to "MyAccounts", not "TransferFunds".
                if (BANKING.getRules().getCustomerRules().isCreditOnly() && !BANKING.getSessionInfo().getUser().hasClientFeature(ClientFeatures.TRANSFER_FUNDS_LINK)) {
                    scopeName = "MyAccounts";
                } else {
                    scopeName = "TransferFunds";
                }
                break;
            case MANAGE_CARDS:
                // The two card keys share one action and one drawer item but get different scopes
                // here, each equal to its own raw key value.
                scopeName = "managecards";
                break;
            case MANAGE_DEBIT_CARD:
                scopeName = "manageDebit";
                break;
            case UPCOMING_TRANSFERS_OLD:
            case UPCOMING_BILL_PAYMENTS_OLD:
            case UPCOMING_TRANSACTIONS_OLD:
            case MANAGE_TRANSACTIONS:
                scopeName = "UpcomingTransactions";
                break;
            case E_TRANSFER:
            case E_TRANSFER_RECIPIENTS:
            case E_TRANSFER_REGISTER:
            case E_TRANSFER_EDIT_MY_PROFILE:
            case E_TRANSFER_AUTODEPOSIT_SETTINGS:
            case E_TRANSFER_FULFILL_MONEY_REQUEST:
            case E_TRANSFER_SEND_MONEY_OLD:
            case E_TRANSFER_REQUEST_MONEY:
            case E_TRANSFER_RECIEVE:
            case E_TRANSFER_BASE:
            case E_TRANSFER_MY_CONTACTS:
            case E_TRANSFER_TERMS:
            case E_TRANSFER_STOP_TRANSACTION:
            case E_TRANSFER_REVIEW_TRANSACTION_HISTORY:
            case E_TRANSFER_ADD_NEW_CONTACT:
                // Fifteen transfer keys share one scope. E_TRANSFER_SEND_MONEY_OLD and
                // E_TRANSFER_REQUEST_MONEY are included here though the drawer switch does not
                // list them.
                scopeName = "InteractTransfer";
                break;
            case MESSAGE_CENTRE:
                scopeName = "MessageCentre";
                break;
            case DEPOSIT_CHEQUE_OLD:
            case E_DEPOSIT:
            case E_DEPOSIT_INFO:
                scopeName = "EDeposit";
                break;
            case SETTINGS_USER:
            case MY_PROFILE:
            case PHONE_PUSH_NOTIFICATION:
                // The push-notification key appears only in this switch; here it joins the user
                // settings and profile keys.
                scopeName = "SettingsPostLogin";
                break;
            case ENTERPRISE_LIVE_CHAT:
                scopeName = "EnterpriseLiveChat";
                break;
            case CHANGE_STATEMENT_PREFERENCES:
                scopeName = "StatementPreferences";
                break;
            case MARKETING_PREFERENCES:
                // The build-variant flag picks between two marketing-preference scopes.
                if (isCibcBuildVariant()) {
                    scopeName = "MarketingPreferences";
                } else {
                    scopeName = "SimpliiMarketingPreferences";
                }
                break;
            case LINK_ACCOUNT:
                scopeName = "LinkAccount";
                break;
            case BANK_TO_BANK_TRANSFER:
                scopeName = "SimpliiFlinks";
                break;
            case FIND_US:
            case BRANCH_MAP:
                scopeName = "FindUs";
                break;
            case FAQ:
                scopeName = "FAQ";
                break;
            case CONTACT_US:
                scopeName = "ContactUs";
                break;
            case VERIFICATION_CONTACT_INFO:
                scopeName = "VerificationContactInfo";
                break;
            case CHANGE_PASSWORD_OLD:
                scopeName = "ChangePassword";
                break;
            case CHOOSE_PIN:
                scopeName = "ChoosePin";
                break;
            case RESET_PASSWORD:
                scopeName = "ForgotPassword";
                break;
            case MANAGE_ALERTS_OLD:
            case MANAGE_ALERTS:
                scopeName = "AlertManagement";
                break;
            case PRIVACY_AND_LEGAL:
                scopeName = "PrivacyAndLegal";
                break;
            case CUSTOMER_SERVICE_ACTION_V2_OLD:
            case CUSTOMER_SERVICE:
            case CUSTOMER_SERVICE_OLD:
                scopeName = "CustomerServices";
                break;
            case REWARDS_HUB:
                scopeName = "RewardsHub";
                break;
            case OFFERS:
            case EXCLUSIVE_OFFERS:
            case TCM_OFFERS:
                scopeName = "OffersAndProducts";
                break;
            case PRODUCT_OFFERS:
                scopeName = "ExploreProducts";
                break;
            case PRODUCT_SELECTOR:
                scopeName = "ProductSelector";
                break;
            case GOAL_PLANNER:
                scopeName = "GoalPlanner";
                break;
            case EXPRESS_ACCOUNT_OPEN:
                scopeName = "ExpressOpenAccount";
                break;
            case DIGITAL_CLIENT_ONBOARDING:
                scopeName = "DigitalClientOnboarding";
                break;
            case IMPERIAL_SERVICE:
                scopeName = "Is";
                break;
            case IMPERIAL_SERVICE_HUB:
                scopeName = "IsHub";
                break;
            case PAY_PRO:
            case PAY_PRO_APPLICATION:
                scopeName = "PayPro";
                break;
            case OAO_PRE_FILL_SIGN_ON:
            case BOOK_A_MEETING_PRE_FILL_SIGN_ON:
            case OPEN_ACCOUNT_PRODUCT_PAGE:
            case OPEN_ACCOUNT:
                // The two pre-fill sign-on keys share the account-opening scope with both
                // open-account keys, though their action is OAO_PRE_FILL_SIGN_ON.
                scopeName = "OpenAccount";
                break;
            case BOOK_A_MEETING:
            case SSO_LINK:
            case SSO_REWARDS:
            case APP_RETURN:
                // These four keys share the "Other" scope. Their actions differ:
                // MEETING_SCHEDULER, SSO_LINK, AUTHENTICATED_CHROME_TAB and MY_ACCOUNTS.
                scopeName = "Other";
                break;
            case EXPRESS_SIGN_ON:
            case SECURE_TOKEN_SIGN_ON:
                scopeName = "SignOnV2";
                break;
            case BIOMETRICS:
                scopeName = "Biometrics";
                break;
            case VERIFY_ME:
                scopeName = "VerifyMe";
                break;
            case VOID_CHEQUE:
            case VOID_CHEQUE_SS:
                scopeName = "VoidCheque";
                break;
            case THREE_DS:
                scopeName = "ThreeDSAuth";
                break;
            case IGNITE:
                scopeName = "ignitePlanner";
                break;
            case INSTALLMENT_PAYMENTS:
                scopeName = "InstallmentPayment";
                break;
            case HELP_CENTRE_OLD:
            case HELP_CENTRE:
                scopeName = "HelpCentre";
                break;
            case CHATBOT:
            case VIRTUAL_ASSISTANT:
                if (BANKING.getRules().getCustomerRules().isSmallBusiness()) {
                    // Returns straight from the switch instead of breaking. The small-business
                    // branch returns the MY_ACCOUNTS key, whose value "MyAccounts" is the same
                    // text as the accounts scope above. The test order matches the chat branch in
                    // actionForDeepLinkingType.
                    return MY_ACCOUNTS;
                } else if (BANKING.isLiveChatActive() || !isCibcBuildVariant()) {
                    return "SimpliiChatBot";
                } else {
                    return "Chatbot";
                }
            case REDEEM_WITH_POINTS:
                scopeName = "RedeemWithPoints";
                break;
            case GOOGLE_PAY:
            case ADD_TO_WALLET:
                scopeName = "GooglePushPay";
                break;
            case MY_DOCUMENTS_OLD:
            case MY_DOCUMENTS:
                scopeName = "DocumentHub";
                break;
            case MORE:
                scopeName = "MoreScreen";
                break;
            case REQUEST_CENTRE:
                scopeName = "RequestCentre";
                break;
            case SOLUTIONS:
                scopeName = "AppsAndSites";
                break;
            case MORE_SERVICE:
            case CREDIT_LIMIT_CHANGE:
            case REQUEST_ADDITIONAL_CARD_HOLDER:
                // The credit-limit and additional-cardholder keys share the "MoreServices" scope,
                // though each has its own action and the credit-limit key has its own drawer item.
                scopeName = "MoreServices";
                break;
            case CATALOG_PROMO:
                scopeName = "CatalogPromo";
                break;
            case CREDIT_SCORE:
                scopeName = "CreditScoreTransUnion";
                break;
            case REDEEM_CASH_BACK:
                scopeName = "RedeemCashBack";
                break;
            case VISA_FX:
                // The scope is the key constant itself, so it equals the raw type string
                // "travelTools", not a separately spelled name.
                scopeName = VISA_FX;
                break;
            case JOURNIE_REWARDS:
                scopeName = "JournieRewards";
                break;
            case ACCOUNT_TIERS:
            case ACCOUNT_CONVERSION:
                // Both account-tier keys share one scope, though their actions differ
                // (ACCOUNT_TIERS_LANDING and ACCOUNT_CONVERSION).
                scopeName = "AccountTypeConversion";
                break;
            case ACTIVATE_DIGITAL_CARD:
            case ACTIVATE_DIGITAL_CARD_OLD:
            case ACTIVATE_CREDIT_CARD:
                scopeName = "ActivateCreditCard";
                break;
            case SIMPLII_OFFERS_AUTHORITY:
            case SIMPLII_OFFERS:
                scopeName = "SimpliiOffers";
                break;
            case Z_TOKEN_EXCHANGE:
                scopeName = "ZTokenExchange";
                break;
            case REFER_A_FRIEND:
                scopeName = "ReferAFriend";
                break;
            case KNOW_YOUR_CUSTOMER:
                scopeName = "KYC_Review";
                break;
            case CREDIT_CARD_PRODUCT_SWITCH:
                scopeName = "CreditCardProductSwitch";
                break;
            case CHANGE_TAX_RESIDENCY:
                // In the variant build tax residency is scoped as customer services; in other
                // builds it gets "ITC". This matches the action, which in other builds falls
                // through to user settings.
                scopeName = isCibcBuildVariant() ? "CustomerServices" : "ITC";
                break;
            case REGISTER:
                scopeName = "Register";
                break;
            case STUDENT_PRICE_CARD_REGISTER:
                scopeName = "StudentPriceCard";
                break;
            case MICRO_MOBILE_INSIGHTS_OLD:
            case MICRO_MOBILE_INSIGHTS:
                scopeName = "MicroMobileInsights";
                break;
            case OPEN_BANKING:
                scopeName = "OpenBanking";
                break;
            case SETTINGS_SECURITY_HUB:
                scopeName = "SecurityHub";
                break;
            case DEBUG_ANALYTICS_PAGE:
                scopeName = "DebugAnalytics";
                break;
            case SIGN_ON:
            case LOGOUT:
                // Returns the empty string explicitly, which is the same value an unmatched key
                // produces after the switch.
                return "";
            case CALLBACK_SCHEDULER:
                scopeName = "CallBackScheduler";
                break;
            case OBR_OPEN_EXTERNAL_LINK:
                // This key appears only in this switch, so it has a scope but uses the DEFAULT
                // action and the SIGN_ON drawer item.
                scopeName = "investing";
                break;
            case SMART_SEARCH:
                scopeName = "SmartSearch";
                break;
        }
        // Returns the value set by the matching case, or the initial empty string when nothing
        // matched.
        return scopeName;
    }

}
