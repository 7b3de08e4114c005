/*
 * Holds the side panel's fixed entries as static SidePanelDrawerItem constants. Each one is built
 * from a menu item id, a name equal to its field name, a title string resource, a dotted name
 * string, a module string (empty for many) and a boolean. Class initialization builds the entries
 * in declaration order, then fills ALL, then runs the static block, which attaches launch extras
 * to the few entries that open a web module or a plain page. values() and findDrawerItemById both
 * read only ALL, so an entry left out of that array is invisible to both. The extras Bundles sit
 * on shared constants, so a change made by one caller is seen by every screen that uses the same
 * entry.
 */
package com.norledex.android.mobi.banking.modules.sidepanel.drawer;

import android.os.Bundle;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.android.mobi.banking.modules.web.BankToBankTransfers;
import com.norledex.android.mobi.banking.modules.web.OpenAccount;
import com.norledex.android.mobi.banking.modules.web.ReferAFriend;
import com.norledex.android.mobi.banking.modules.web.Register;
import com.norledex.android.mobi.banking.modules.web.WebArguments;

/**
 * The fixed entries of the side panel. Each one's id is the id of its menu item, so an entry can be
 * found from the chosen menu item, and is passed to a screen in the "drawer" extra.
 */
public final class SidePanelDrawerType {

    /**
     * Never called. The class exists only to hold the static entries and lookups.
     */
    private SidePanelDrawerType() {
    }

    /**
     * Returned by findDrawerItemById for any id that no entry has, for example 0 or an id from
     * another menu. Because it is also the first element of ALL, a lookup of its own id returns it
     * from the loop rather than from the fallback.
     */
    public static final SidePanelDrawerItem DEFAULT =
            new SidePanelDrawerItem(R.id.side_panel_default, "DEFAULT", R.string.drawer_item_default,
                    "com.norledex.mobi.android.DEFAULT", "", true);

    /**
     * Has the same dotted name as MY_ACCOUNTS but its own menu id, so only a lookup by id tells
     * the two apart. Code that compares entries by that string would treat them as one.
     */
    public static final SidePanelDrawerItem HOME =
            new SidePanelDrawerItem(R.id.side_panel_home, "HOME", R.string.drawer_item_home,
                    "com.norledex.mobi.android.MY_ACCOUNTS", "", false);

    public static final SidePanelDrawerItem WELCOME =
            new SidePanelDrawerItem(R.id.side_panel_welcome, "WELCOME", R.string.drawer_item_welcome,
                    "com.norledex.mobi.android.WELCOME", "", true);

    public static final SidePanelDrawerItem SIGN_ON =
            new SidePanelDrawerItem(R.id.side_panel_sign_on, "SIGN_ON", R.string.drawer_item_sign_on,
                    "com.norledex.mobi.android.SIGN_ON", "", true);

    /**
     * Its module string is stored here, but the static block separately gives it an ARG_LAUNCH
     * extra; the two are independent values.
     */
    public static final SidePanelDrawerItem REGISTER =
            new SidePanelDrawerItem(R.id.side_panel_register, "REGISTER", R.string.drawer_item_register,
                    "com.norledex.mobi.android.REGISTER", "Register", true);

    public static final SidePanelDrawerItem RESET_PASSWORD =
            new SidePanelDrawerItem(R.id.side_panel_reset_password, "RESET_PASSWORD", R.string.drawer_item_reset_password,
                    "com.norledex.mobi.android.FORGOT_PASSWORD", "ForgotPassword", true);

    public static final SidePanelDrawerItem MY_ACCOUNTS =
            new SidePanelDrawerItem(R.id.side_panel_my_accounts, "MY_ACCOUNTS", R.string.drawer_item_my_accounts,
                    "com.norledex.mobi.android.MY_ACCOUNTS", "", false);

    public static final SidePanelDrawerItem MY_PROFILE =
            new SidePanelDrawerItem(R.id.side_panel_my_profile, "MY_PROFILE", R.string.drawer_item_my_profile,
                    "com.norledex.mobi.android.MY_PROFILE", "", false);

    public static final SidePanelDrawerItem BILL_PAYMENTS =
            new SidePanelDrawerItem(R.id.side_panel_bill_payments, "BILL_PAYMENTS", R.string.drawer_item_bill_payments,
                    "com.norledex.mobi.android.BILL_PAYMENTS", "PayABill", false);

    /**
     * Repeats the dotted name and module string of BILL_PAYMENTS and differs only in id, name and
     * title. TRANSFER_FUNDS_MOVE_MONEY, UPCOMING_TRANSACTIONS_MOVE_MONEY and
     * E_TRANSFER_REGISTER_MOVE_MONEY follow the same pattern with their base entries.
     */
    public static final SidePanelDrawerItem BILL_PAYMENTS_MOVE_MONEY =
            new SidePanelDrawerItem(R.id.side_panel_bill_payments_move_money, "BILL_PAYMENTS_MOVE_MONEY", R.string.drawer_item_bill_payments_move_money,
                    "com.norledex.mobi.android.BILL_PAYMENTS", "PayABill", false);

    public static final SidePanelDrawerItem TRANSFER_FUNDS =
            new SidePanelDrawerItem(R.id.side_panel_transfer_funds, "TRANSFER_FUNDS", R.string.drawer_item_transfer_funds,
                    "com.norledex.mobi.android.TRANSFER_FUNDS", "TransferFunds", false);

    public static final SidePanelDrawerItem TRANSFER_FUNDS_MOVE_MONEY =
            new SidePanelDrawerItem(R.id.side_panel_transfer_funds_move_money, "TRANSFER_FUNDS_MOVE_MONEY", R.string.drawer_item_transfer_funds_move_money,
                    "com.norledex.mobi.android.TRANSFER_FUNDS", "TransferFunds", false);

    public static final SidePanelDrawerItem UPCOMING_TRANSACTIONS =
            new SidePanelDrawerItem(R.id.side_panel_upcoming_transactions, "UPCOMING_TRANSACTIONS", R.string.drawer_item_upcoming_transactions,
                    "com.norledex.mobi.android.UPCOMING_TRANSACTIONS", "", false);

    public static final SidePanelDrawerItem UPCOMING_TRANSACTIONS_MOVE_MONEY =
            new SidePanelDrawerItem(R.id.side_panel_upcoming_transactions_move_money, "UPCOMING_TRANSACTIONS_MOVE_MONEY", R.string.drawer_item_upcoming_transactions_move_money,
                    "com.norledex.mobi.android.UPCOMING_TRANSACTIONS", "", false);

    public static final SidePanelDrawerItem E_TRANSFER =
            new SidePanelDrawerItem(R.id.side_panel_e_transfer, "E_TRANSFER", R.string.drawer_item_e_transfer,
                    "com.norledex.mobi.android.E_TRANSFER_SEND_MONEY", "", false);

    public static final SidePanelDrawerItem E_TRANSFER_REGISTER =
            new SidePanelDrawerItem(R.id.side_panel_e_transfer_register, "E_TRANSFER_REGISTER", R.string.drawer_item_e_transfer_register,
                    "com.norledex.mobi.android.E_TRANSFER_TERMS", "", false);

    public static final SidePanelDrawerItem E_TRANSFER_REGISTER_MOVE_MONEY =
            new SidePanelDrawerItem(R.id.side_panel_e_transfer_register_move_money, "E_TRANSFER_REGISTER_MOVE_MONEY", R.string.drawer_item_e_transfer_register_move_money,
                    "com.norledex.mobi.android.E_TRANSFER_TERMS", "", false);

    public static final SidePanelDrawerItem E_DEPOSIT =
            new SidePanelDrawerItem(R.id.side_panel_e_deposit, "E_DEPOSIT", R.string.drawer_item_e_deposit,
                    "com.norledex.mobi.android.E_DEPOSIT", "EDeposit", false);

    /**
     * Gets an ARG_LAUNCH-only Bundle in the static block, because its webModule call passes a null
     * url.
     */
    public static final SidePanelDrawerItem BANK_TO_BANK_TRANSFER =
            new SidePanelDrawerItem(R.id.side_panel_bank_to_bank_transfer, "BANK_TO_BANK_TRANSFER", R.string.drawer_item_bank_to_bank_transfer,
                    "com.norledex.mobi.android.BANK_TO_BANK_TRANSFER", "SimpliiFlinks", false);

    public static final SidePanelDrawerItem CREDIT_SCORE =
            new SidePanelDrawerItem(R.id.side_panel_credit_score, "CREDIT_SCORE", R.string.drawer_item_credit_score,
                    "com.norledex.mobi.android.CREDIT_SCORE", "CreditScoreTransUnion", false);

    public static final SidePanelDrawerItem TARGETED_OFFER =
            new SidePanelDrawerItem(R.id.side_panel_targeted_offer, "TARGETED_OFFER", R.string.drawer_item_targeted_offer,
                    "com.norledex.mobi.android.TARGETED_OFFER", "OffersAndProducts", false);

    public static final SidePanelDrawerItem SIMPLII_OFFERS =
            new SidePanelDrawerItem(R.id.side_panel_simplii_offers, "SIMPLII_OFFERS", R.string.drawer_item_simplii_offers,
                    "com.norledex.mobi.android.SIMPLII_OFFERS", "", false);

    public static final SidePanelDrawerItem JOURNIE_REWARDS =
            new SidePanelDrawerItem(R.id.side_panel_journie_rewards, "JOURNIE_REWARDS", R.string.drawer_item_journie_rewards,
                    "com.norledex.mobi.android.JOURNIE_REWARDS", "JournieRewards", false);

    public static final SidePanelDrawerItem REWARDS_HUB =
            new SidePanelDrawerItem(R.id.side_panel_rewards_hub, "REWARDS_HUB", R.string.drawer_item_rewards_hub,
                    "com.norledex.mobi.android.REWARDS_HUB", "", false);

    public static final SidePanelDrawerItem MICRO_MOBILE_INSIGHTS =
            new SidePanelDrawerItem(R.id.side_panel_micro_mobile_insights, "MICRO_MOBILE_INSIGHTS", R.string.drawer_item_micro_mobile_insights,
                    "com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS", "MicroMobileInsights", false);

    public static final SidePanelDrawerItem MY_DOCUMENTS =
            new SidePanelDrawerItem(R.id.side_panel_my_documents, "MY_DOCUMENTS", R.string.drawer_item_my_documents,
                    "com.norledex.mobi.android.DOCUMENT_HUB", "DocumentHub", false);

    public static final SidePanelDrawerItem GOAL_PLANNER =
            new SidePanelDrawerItem(R.id.side_panel_goal_planner, "GOAL_PLANNER", R.string.drawer_item_goal_planner,
                    "com.norledex.mobi.android.GOAL_PLANNER", "", false);

    public static final SidePanelDrawerItem OPEN_BANKING =
            new SidePanelDrawerItem(R.id.side_panel_open_banking, "OPEN_BANKING", R.string.drawer_item_open_banking,
                    "com.norledex.mobi.android.OPEN_BANKING", "", false);

    public static final SidePanelDrawerItem LINK_ACCOUNTS =
            new SidePanelDrawerItem(R.id.side_panel_link_accounts, "LINK_ACCOUNTS", R.string.drawer_item_link_accounts,
                    "com.norledex.mobi.android.LINK_ACCOUNT", "", false);

    public static final SidePanelDrawerItem VISA_FX =
            new SidePanelDrawerItem(R.id.side_panel_visa_fx, "VISA_FX", R.string.drawer_item_visa_fx,
                    "com.norledex.mobi.android.VISA_FX", "travelTools", false);

    public static final SidePanelDrawerItem SOLUTIONS =
            new SidePanelDrawerItem(R.id.side_panel_solutions, "SOLUTIONS", R.string.drawer_item_solutions,
                    "com.norledex.mobi.android.SOLUTIONS", "", false);

    /**
     * Same dotted name and empty module string as SOLUTIONS, so the menu id is the only thing that
     * separates them.
     */
    public static final SidePanelDrawerItem SOLUTIONS_FX =
            new SidePanelDrawerItem(R.id.side_panel_solutions_fx, "SOLUTIONS_FX", R.string.drawer_item_solutions_fx,
                    "com.norledex.mobi.android.SOLUTIONS", "", false);

    public static final SidePanelDrawerItem STORIES =
            new SidePanelDrawerItem(R.id.side_panel_stories, "STORIES", R.string.drawer_item_stories,
                    "com.norledex.mobi.android.STORIES", "Stories", true);

    public static final SidePanelDrawerItem MESSAGE_CENTRE =
            new SidePanelDrawerItem(R.id.side_panel_message_centre, "MESSAGE_CENTRE", R.string.drawer_item_message_centre,
                    "com.norledex.mobi.android.MESSAGE_CENTER", "", false);

    public static final SidePanelDrawerItem MORE_SERVICES =
            new SidePanelDrawerItem(R.id.side_panel_more_services, "MORE_SERVICES", R.string.drawer_item_more_services,
                    "com.norledex.mobi.android.MORE_SERVICES", "MoreServices", false);

    public static final SidePanelDrawerItem MORE_SCREEN =
            new SidePanelDrawerItem(R.id.side_panel_more_screen, "MORE_SCREEN", R.string.drawer_item_more_screen,
                    "com.norledex.mobi.android.MORE_SCREEN", "", false);

    /**
     * One of six entries sharing the WEB_ACTIVITY dotted name, with CREDIT_LIMIT_CHANGE, both
     * tax-residency entries, SECURITY_GUARANTEE and BRAND_COM. Of these, only SECURITY_GUARANTEE
     * is given extras in this class.
     */
    public static final SidePanelDrawerItem ACCOUNT_CONVERSION =
            new SidePanelDrawerItem(R.id.side_panel_account_conversion, "ACCOUNT_CONVERSION", R.string.drawer_item_account_conversion,
                    "com.norledex.mobi.android.WEB_ACTIVITY", "", false);

    public static final SidePanelDrawerItem ACTIVATE_CREDIT_CARD =
            new SidePanelDrawerItem(R.id.side_panel_activate_credit_card, "ACTIVATE_CREDIT_CARD", R.string.drawer_item_activate_credit_card,
                    "com.norledex.mobi.android.ACTIVATE_CREDIT_CARD", "", false);

    public static final SidePanelDrawerItem MANAGE_DEBIT_CARD =
            new SidePanelDrawerItem(R.id.side_panel_manage_debit_card, "MANAGE_DEBIT_CARD", R.string.drawer_item_manage_debit_card,
                    "com.norledex.mobi.android.MANAGE_CARDS", "", false);

    public static final SidePanelDrawerItem REQUEST_ADDITIONAL_CARDHOLDER =
            new SidePanelDrawerItem(R.id.side_panel_request_additional_cardholder, "REQUEST_ADDITIONAL_CARDHOLDER", R.string.drawer_item_request_additional_cardholder,
                    "com.norledex.mobi.android.REQUEST_ADDITIONAL_CARDHOLDER", "", false);

    public static final SidePanelDrawerItem CREDIT_LIMIT_CHANGE =
            new SidePanelDrawerItem(R.id.side_panel_credit_limit_change, "CREDIT_LIMIT_CHANGE", R.string.drawer_item_credit_limit_change,
                    "com.norledex.mobi.android.WEB_ACTIVITY", "", false);

    public static final SidePanelDrawerItem CHANGE_TAX_RESIDENCY =
            new SidePanelDrawerItem(R.id.side_panel_change_tax_residency, "CHANGE_TAX_RESIDENCY", R.string.drawer_item_change_tax_residency,
                    "com.norledex.mobi.android.WEB_ACTIVITY", "", false);

    public static final SidePanelDrawerItem CHANGE_TAX_RESIDENCY_CIBC =
            new SidePanelDrawerItem(R.id.side_panel_change_tax_residency_cibc, "CHANGE_TAX_RESIDENCY_CIBC", R.string.drawer_item_change_tax_residency_cibc,
                    "com.norledex.mobi.android.WEB_ACTIVITY", "", false);

    public static final SidePanelDrawerItem REQUEST_CENTRE =
            new SidePanelDrawerItem(R.id.side_panel_request_centre, "REQUEST_CENTRE", R.string.drawer_item_request_centre,
                    "com.norledex.mobi.android.REQUEST_CENTRE", "StatusHub", false);

    public static final SidePanelDrawerItem REFER_A_FRIEND =
            new SidePanelDrawerItem(R.id.side_panel_refer_a_friend, "REFER_A_FRIEND", R.string.drawer_item_refer_a_friend,
                    "com.norledex.mobi.android.REFER_A_FRIEND", "", false);

    public static final SidePanelDrawerItem CUSTOMER_SERVICE =
            new SidePanelDrawerItem(R.id.side_panel_customer_service, "CUSTOMER_SERVICE", R.string.drawer_item_customer_service,
                    "com.norledex.mobi.android.CUSTOMER_SERVICES", "CustomerServices", false);

    public static final SidePanelDrawerItem CHATBOT =
            new SidePanelDrawerItem(R.id.side_panel_chatbot, "CHATBOT", R.string.drawer_item_chatbot,
                    "com.norledex.mobi.android.CHAT", "", false);

    public static final SidePanelDrawerItem ENTERPRISE_LIVECHAT =
            new SidePanelDrawerItem(R.id.side_panel_enterprise_livechat, "ENTERPRISE_LIVECHAT", R.string.drawer_item_enterprise_livechat,
                    "com.norledex.mobi.android.ENTERPRISE_LIVE_CHAT", "", false);

    public static final SidePanelDrawerItem HELP_CENTRE =
            new SidePanelDrawerItem(R.id.side_panel_help_centre, "HELP_CENTRE", R.string.drawer_item_help_centre,
                    "com.norledex.mobi.android.HELP_CENTRE", "", true);

    public static final SidePanelDrawerItem FAQ =
            new SidePanelDrawerItem(R.id.side_panel_faq, "FAQ", R.string.drawer_item_faq,
                    "com.norledex.mobi.android.FAQ", "FAQ", true);

    public static final SidePanelDrawerItem FIND_US =
            new SidePanelDrawerItem(R.id.side_panel_find_us, "FIND_US", R.string.drawer_item_find_us,
                    "com.norledex.mobi.android.FIND_US", "", true);

    public static final SidePanelDrawerItem CONTACT_US =
            new SidePanelDrawerItem(R.id.side_panel_contact_us, "CONTACT_US", R.string.drawer_item_contact_us,
                    "com.norledex.mobi.android.CONTACT_US", "ContactUs", true);

    public static final SidePanelDrawerItem PRIVACY_AND_LEGAL =
            new SidePanelDrawerItem(R.id.side_panel_privacy_and_legal, "PRIVACY_AND_LEGAL", R.string.drawer_item_privacy_and_legal,
                    "com.norledex.mobi.android.PRIVACY_AND_LEGAL", "PrivacyAndLegal", true);

    /**
     * Its extras are built by hand in the static block: an address under ARG_URL and a title, with
     * no ARG_LAUNCH module.
     */
    public static final SidePanelDrawerItem SECURITY_GUARANTEE =
            new SidePanelDrawerItem(R.id.side_panel_security_guarantee, "SECURITY_GUARANTEE", R.string.drawer_item_security_guarantee,
                    "com.norledex.mobi.android.WEB_ACTIVITY", "", true);

    /**
     * The static block gives it the same launch module as the account-opening entry below but a
     * different path and title.
     */
    public static final SidePanelDrawerItem PRODUCT_SELECTOR =
            new SidePanelDrawerItem(R.id.side_panel_product_selector, "PRODUCT_SELECTOR", R.string.drawer_item_product_selector,
                    "com.norledex.mobi.android.PRODUCT_SELECTOR", "", true);

    public static final SidePanelDrawerItem PRODUCT_OFFERS =
            new SidePanelDrawerItem(R.id.side_panel_product_offers, "PRODUCT_OFFERS", R.string.drawer_item_product_offers,
                    "com.norledex.mobi.android.PRODUCT_OFFERS", "", true);

    /**
     * Same dotted name and module string as the entry after it. Only that next entry gets the
     * account-opening path in the static block; this one is assigned no extras here.
     */
    public static final SidePanelDrawerItem OPEN_ACCOUNT =
            new SidePanelDrawerItem(R.id.side_panel_open_account, "OPEN_ACCOUNT", R.string.drawer_item_open_account,
                    "com.norledex.mobi.android.SIMPLII_ACCOUNT_OPEN", "OpenAccount", true);

    public static final SidePanelDrawerItem SIMPLII_ACCOUNT_OPEN =
            new SidePanelDrawerItem(R.id.side_panel_simplii_account_open, "SIMPLII_ACCOUNT_OPEN", R.string.drawer_item_simplii_account_open,
                    "com.norledex.mobi.android.SIMPLII_ACCOUNT_OPEN", "OpenAccount", true);

    public static final SidePanelDrawerItem EXPRESS_ACCOUNT_OPEN =
            new SidePanelDrawerItem(R.id.side_panel_express_account_open, "EXPRESS_ACCOUNT_OPEN", R.string.drawer_item_express_account_open,
                    "com.norledex.mobi.android.EXPRESS_ACCOUNT_OPENING", "", true);

    public static final SidePanelDrawerItem BRAND_COM =
            new SidePanelDrawerItem(R.id.side_panel_brand_com, "BRAND_COM", R.string.drawer_item_brand_com,
                    "com.norledex.mobi.android.WEB_ACTIVITY", "", true);

    public static final SidePanelDrawerItem SETTINGS =
            new SidePanelDrawerItem(R.id.side_panel_settings, "SETTINGS", R.string.drawer_item_settings,
                    "com.norledex.mobi.android.SETTINGS", "Settings", true);

    public static final SidePanelDrawerItem SETTINGS_USER =
            new SidePanelDrawerItem(R.id.side_panel_settings_user, "SETTINGS_USER", R.string.drawer_item_settings_user,
                    "com.norledex.mobi.android.SETTINGS_USER", "SettingsPostLogin", false);

    public static final SidePanelDrawerItem SETTINGS_MANAGE_MY_ALERT =
            new SidePanelDrawerItem(R.id.side_panel_settings_manage_my_alert, "SETTINGS_MANAGE_MY_ALERT", R.string.drawer_item_settings_manage_my_alert,
                    "com.norledex.mobi.android.MANAGE_ALERTS", "", false);

    public static final SidePanelDrawerItem SETTINGS_SECURITY_HUB =
            new SidePanelDrawerItem(R.id.side_panel_settings_security_hub, "SETTINGS_SECURITY_HUB", R.string.drawer_item_settings_security_hub,
                    "com.norledex.mobi.android.SETTINGS_SECURITY_HUB", "", false);

    /**
     * Shares its dotted name with SETTINGS_USER but has an empty module string and a different id,
     * title and name.
     */
    public static final SidePanelDrawerItem SETTINGS_GOOGLE_PAY =
            new SidePanelDrawerItem(R.id.side_panel_settings_google_pay, "SETTINGS_GOOGLE_PAY", R.string.drawer_item_settings_google_pay,
                    "com.norledex.mobi.android.SETTINGS_USER", "", false);

    /**
     * The last entry, and the last element of ALL. A new entry must be added to ALL as well, or
     * lookups will fall back to DEFAULT for its id.
     */
    public static final SidePanelDrawerItem LOGOUT =
            new SidePanelDrawerItem(R.id.side_panel_logout, "LOGOUT", R.string.drawer_item_logout,
                    "com.norledex.mobi.android.LOGOUT", "", false);

    /**
     * Listed in declaration order. This order sets both the order values() returns and which entry
     * findDrawerItemById finds first. Every entry is already built when this array is created,
     * because static initializers run in textual order.
     */
    private static final SidePanelDrawerItem[] ALL = {
            DEFAULT, HOME, WELCOME, SIGN_ON, REGISTER, RESET_PASSWORD, MY_ACCOUNTS, MY_PROFILE, BILL_PAYMENTS, BILL_PAYMENTS_MOVE_MONEY, TRANSFER_FUNDS, TRANSFER_FUNDS_MOVE_MONEY, UPCOMING_TRANSACTIONS, UPCOMING_TRANSACTIONS_MOVE_MONEY, E_TRANSFER, E_TRANSFER_REGISTER, E_TRANSFER_REGISTER_MOVE_MONEY, E_DEPOSIT, BANK_TO_BANK_TRANSFER, CREDIT_SCORE, TARGETED_OFFER, SIMPLII_OFFERS, JOURNIE_REWARDS, REWARDS_HUB, MICRO_MOBILE_INSIGHTS, MY_DOCUMENTS, GOAL_PLANNER, OPEN_BANKING, LINK_ACCOUNTS, VISA_FX, SOLUTIONS, SOLUTIONS_FX, STORIES, MESSAGE_CENTRE, MORE_SERVICES, MORE_SCREEN, ACCOUNT_CONVERSION, ACTIVATE_CREDIT_CARD, MANAGE_DEBIT_CARD, REQUEST_ADDITIONAL_CARDHOLDER, CREDIT_LIMIT_CHANGE, CHANGE_TAX_RESIDENCY, CHANGE_TAX_RESIDENCY_CIBC, REQUEST_CENTRE, REFER_A_FRIEND, CUSTOMER_SERVICE, CHATBOT, ENTERPRISE_LIVECHAT, HELP_CENTRE, FAQ, FIND_US, CONTACT_US, PRIVACY_AND_LEGAL, SECURITY_GUARANTEE, PRODUCT_SELECTOR, PRODUCT_OFFERS, OPEN_ACCOUNT, SIMPLII_ACCOUNT_OPEN, EXPRESS_ACCOUNT_OPEN, BRAND_COM, SETTINGS, SETTINGS_USER, SETTINGS_MANAGE_MY_ALERT, SETTINGS_SECURITY_HUB, SETTINGS_GOOGLE_PAY, LOGOUT
    };

    // The entries that open one of the web screen's modules carry it in their extras: the web
    // screen reads "ARG_LAUNCH" from the extras of the entry named in its "drawer" extra, and the
    // in-app account opening pages their path under "url" on the eBanking host; the security
    // guarantee's page, shown by the web screen's plain page, its address under "ARG_URL".
    static {
        // webModule makes a fresh Bundle on each call, so no two entries share extras. This entry
        // passes a null url, so it gets only ARG_LAUNCH.
        BANK_TO_BANK_TRANSFER.extras = webModule(BankToBankTransfers.INSTANCE, null, 0);
        // Registration for online banking (also passed on by the welcome screen when it opens it).
        REGISTER.extras = webModule(Register.INSTANCE, null, 0);
        // Also passes a null url, so ARG_LAUNCH is the only key, and the title argument 0 is never
        // used.
        REFER_A_FRIEND.extras = webModule(ReferAFriend.INSTANCE, null, 0);
        // A non-null path makes webModule store three keys: ARG_LAUNCH set to
        // OpenAccount.INSTANCE, url set to the open-an-account path, and ARG_TITLE_RES set to this
        // entry's own title resource.
        SIMPLII_ACCOUNT_OPEN.extras = webModule(OpenAccount.INSTANCE, "/ebm-resources/public/open-an-account/index.html",
                R.string.drawer_item_simplii_account_open);
        // Uses the same launch module as the line above, so the two Bundles differ only in the url
        // and title they carry.
        PRODUCT_SELECTOR.extras = webModule(OpenAccount.INSTANCE, "/ebm-resources/public/product-selector/index.html",
                R.string.drawer_item_product_selector);
        // Built without webModule because this page has no ARG_LAUNCH module, and its address goes
        // under ARG_URL rather than the url key that webModule writes.
        SECURITY_GUARANTEE.extras = new Bundle();
        // Resolved once, during class initialization, in the configuration current at that time.
        // If the context call returns null or throws, class loading fails, and every later use of
        // SidePanelDrawerType fails with it.
        SECURITY_GUARANTEE.extras.putString("ARG_URL", BANKING.getApplicationContext().getString(R.string.security_guarantee_url));
        // Uses the same title key that webModule writes for entries given a path.
        SECURITY_GUARANTEE.extras.putInt("ARG_TITLE_RES", R.string.drawer_item_security_guarantee);
    }

    /**
     * With url null, only the launch module is stored and titleRes is ignored, which is why
     * callers without a page pass 0. With a url, both the path and the title are stored; a
     * titleRes of 0 would then be stored as is.
     */
    private static Bundle webModule(WebArguments launch, String url, int titleRes) {
        Bundle extras = new Bundle();
        extras.putSerializable("ARG_LAUNCH", launch);
        // The null check on url alone decides whether the title is written, so a title can never
        // appear without a path.
        if (url != null) {
            extras.putString("url", url);
            extras.putInt("ARG_TITLE_RES", titleRes);
        }
        return extras;
    }

    /**
     * All fixed entries, in declaration order.
     */
    public static SidePanelDrawerItem[] values() {
        // A shallow copy: callers may reorder or overwrite the returned array without affecting
        // ALL. The items themselves, and their extras Bundles, are still the shared constants.
        return ALL.clone();
    }

    /**
     * The fixed entry with this id, or DEFAULT when none has it. The first entry wins when two
     * share an id.
     */
    public static SidePanelDrawerItem findDrawerItemById(int id) {
        // A linear scan in ALL order, so the cost grows with the number of entries. Ids come from
        // R.id, and the scan compares them with ==.
        for (SidePanelDrawerItem item : ALL) {
            if (item.getId() == id) {
                return item;
            }
        }
        // The method never returns null, so a caller can use the result directly. To detect an
        // unknown id, compare the result with DEFAULT, keeping in mind that DEFAULT's own id also
        // returns it.
        return DEFAULT;
    }

    /**
     * Fetched through BANKING on every call rather than cached, so it reflects whatever rules
     * object BANKING holds at that moment.
     */
    public static CustomerRules getCustomerRules() {
        return BANKING.getRules().getCustomerRules();
    }
}
