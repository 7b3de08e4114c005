/*
 * Resolves this module's data binding classes from layouts and back. getDataBinder turns a layout
 * resource id into a 1-based index through sLayoutResourceIds and reads the root view's tag. It
 * sends the index, in blocks of 50, to one of two switch methods, which check the tag against the
 * expected string and construct the matching binding class. getLayoutId maps a tag string back to
 * a layout id through a lazily built map, and convertBrIdToString names a bindable property id
 * through a table held by BrIdLookup. All tables are static, filled during class initialization
 * and only read afterwards.
 */
package com.norledex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.runtime.collection.TextJoin;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.databinding.ActivityActivateCardBindingImpl;
import com.norledex.app.databinding.ActivityDormantAccountReactivateInstructionsBindingImpl;
import com.norledex.app.databinding.ActivityOnDemandRedemptionLandingBindingImpl;
import com.norledex.app.databinding.ActivityStudentPriceCardRegistrationBindingImpl;
import com.norledex.app.databinding.ActivitySystemaccessSettingsUserBindingImpl;
import com.norledex.app.databinding.FragmentAccountDetailsCreditCardInfoBindingImpl;
import com.norledex.app.databinding.FragmentAccountsDetailsTransactionsWithSearchBindingImpl;
import com.norledex.app.databinding.FragmentCardonfileMerchantDetailsBindingImpl;
import com.norledex.app.databinding.FragmentCreditCardMakePaymentBindingImpl;
import com.norledex.app.databinding.FragmentCreditCardManagementBindingImpl;
import com.norledex.app.databinding.FragmentCreditCardMerchantInfoBindingImpl;
import com.norledex.app.databinding.FragmentInstallmentPaymentHistoryBindingImpl;
import com.norledex.app.databinding.FragmentInstallmentPaymentOptionsBindingImpl;
import com.norledex.app.databinding.FragmentInstallmentPaymentsConfirmationBindingImpl;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsActivationBindingImpl;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsListBindingImpl;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsLowBalanceAlertsBindingImpl;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsNoticeOfChangeBindingImpl;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsSingleActivationBindingImpl;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsSpendCategoriesBindingImpl;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsSummaryBindingImpl;
import com.norledex.app.databinding.FragmentMicroMobileInsightsGettingReadyBindingImpl;
import com.norledex.app.databinding.FragmentMicroMobileInsightsRegisterBindingImpl;
import com.norledex.app.databinding.FragmentOnDemandRedemptionDetailsBindingImpl;
import com.norledex.app.databinding.FragmentRedeemCashBackConfirmationBindingImpl;
import com.norledex.app.databinding.FragmentRedeemCashBackVerificationBindingImpl;
import com.norledex.app.databinding.FragmentRedeemWithPointsConfirmationBindingImpl;
import com.norledex.app.databinding.FragmentRedeemWithPointsSummaryBindingImpl;
import com.norledex.app.databinding.FragmentReplaceLostStolenCardConfirmationBindingImpl;
import com.norledex.app.databinding.FragmentReplaceLostStolenCardDetailsBindingImpl;
import com.norledex.app.databinding.FragmentReplaceLostStolenCardVerificationBindingImpl;
import com.norledex.app.databinding.FragmentSecurityhubVerificationContactInformationBindingImpl;
import com.norledex.app.databinding.FragmentSystemaccessMicromobileinsightsEnrollmentStatusBindingImpl;
import com.norledex.app.databinding.FragmentSystemaccessPushnotificationMessagecenterListBindingImpl;
import com.norledex.app.databinding.FragmentTransactionFeeTransparencyInfoBindingImpl;
import com.norledex.app.databinding.FragmentTransactionGlossaryItemDetailsBindingImpl;
import com.norledex.app.databinding.FragmentTransactionRemittanceInformationBindingImpl;
import com.norledex.app.databinding.LayoutFrameCardonfileBindingImpl;
import com.norledex.app.databinding.LayoutFrameReplaceLostStolenCardBindingImpl;
import com.norledex.app.databinding.LayoutInstallmentPaymentCancellationConfirmationBindingImpl;
import com.norledex.app.databinding.LayoutInstallmentPaymentDetailsBindingImpl;
import com.norledex.app.databinding.LayoutInstallmentPaymentsEligibleTransactionsBindingImpl;
import com.norledex.app.databinding.LayoutInstallmentPaymentsMyPlansBindingImpl;
import com.norledex.app.databinding.RowAccountsDetailsCreditCardTransactionBindingImpl;
import com.norledex.app.databinding.RowAccountsDetailsCreditCardTransactionBindingW600dpImpl;
import com.norledex.app.databinding.RowAccountsDetailsEligibleTransactionBindingImpl;
import com.norledex.app.databinding.StubInstallmentPaymentsEligibleTransactionsHeaderBindingImpl;
import com.norledex.app.databinding.StubManageAlertSubscriptionsOptinBindingImpl;
import com.norledex.app.databinding.StubManagealertsubscriptionsEmptylistBindingImpl;
import com.norledex.app.databinding.ViewInstallmentPaymentTileComponentBindingImpl;

import app.ui.listeners.BrIdLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances declare no fields of their own, so every instance behaves the same and reads the same
 * static tables; nothing here depends on which instance a caller holds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout indices, 1-based from 1 to 83. They must match the values stored in
     * sLayoutResourceIds and the case labels in the lookup methods. The switches use the bare
     * numbers, so renumbering a constant does not update them. The gaps are layouts whose
     * bindings this module does not build: the screens that show them inflate them directly or
     * bind them with view bindings, or they belong to screens that are not compiled.
     */
    private static final int LAYOUT_ACTIVITYACTIVATECARD = 1;
    private static final int LAYOUT_ACTIVITYDORMANTACCOUNTREACTIVATEINSTRUCTIONS = 2;
    private static final int LAYOUT_ACTIVITYONDEMANDREDEMPTIONLANDING = 5;
    private static final int LAYOUT_ACTIVITYSTUDENTPRICECARDREGISTRATION = 8;
    private static final int LAYOUT_ACTIVITYSYSTEMACCESSSETTINGSUSER = 9;
    private static final int LAYOUT_FRAGMENTACCOUNTDETAILSCREDITCARDINFO = 11;
    private static final int LAYOUT_FRAGMENTACCOUNTSDETAILSTRANSACTIONSWITHSEARCH = 12;
    private static final int LAYOUT_FRAGMENTCARDONFILEMERCHANTDETAILS = 16;
    private static final int LAYOUT_FRAGMENTCREDITCARDMAKEPAYMENT = 19;
    private static final int LAYOUT_FRAGMENTCREDITCARDMANAGEMENT = 20;
    private static final int LAYOUT_FRAGMENTCREDITCARDMERCHANTINFO = 21;
    private static final int LAYOUT_FRAGMENTINSTALLMENTPAYMENTHISTORY = 23;
    private static final int LAYOUT_FRAGMENTINSTALLMENTPAYMENTOPTIONS = 24;
    private static final int LAYOUT_FRAGMENTINSTALLMENTPAYMENTSCONFIRMATION = 25;
    private static final int LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSACTIVATION = 26;
    private static final int LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSLIST = 27;
    private static final int LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSLOWBALANCEALERTS = 28;
    private static final int LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSNOTICEOFCHANGE = 29;
    private static final int LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSSINGLEACTIVATION = 30;
    private static final int LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSSPENDCATEGORIES = 31;
    private static final int LAYOUT_FRAGMENTMANAGEALERTSUBSCRIPTIONSSUMMARY = 32;
    private static final int LAYOUT_FRAGMENTMICROMOBILEINSIGHTSGETTINGREADY = 35;
    private static final int LAYOUT_FRAGMENTMICROMOBILEINSIGHTSREGISTER = 36;
    private static final int LAYOUT_FRAGMENTONDEMANDREDEMPTIONDETAILS = 37;
    private static final int LAYOUT_FRAGMENTREDEEMCASHBACKCONFIRMATION = 39;
    private static final int LAYOUT_FRAGMENTREDEEMCASHBACKVERIFICATION = 40;
    private static final int LAYOUT_FRAGMENTREDEEMWITHPOINTSCONFIRMATION = 42;
    private static final int LAYOUT_FRAGMENTREDEEMWITHPOINTSSUMMARY = 43;
    private static final int LAYOUT_FRAGMENTREPLACELOSTSTOLENCARDCONFIRMATION = 44;
    private static final int LAYOUT_FRAGMENTREPLACELOSTSTOLENCARDDETAILS = 45;
    private static final int LAYOUT_FRAGMENTREPLACELOSTSTOLENCARDVERIFICATION = 46;
    private static final int LAYOUT_FRAGMENTSECURITYHUBVERIFICATIONCONTACTINFORMATION = 48;
    private static final int LAYOUT_FRAGMENTSYSTEMACCESSMICROMOBILEINSIGHTSENROLLMENTSTATUS = 49;
    /**
     * 50 is the upper end of the first block: (50 - 1) / 50 = 0, so getDataBinder hands it to
     * internalGetViewDataBinding0, and its case must stay in that method.
     */
    private static final int LAYOUT_FRAGMENTSYSTEMACCESSPUSHNOTIFICATIONMESSAGECENTERLIST = 50;
    /**
     * 53 is the lowest index above 50: (53 - 1) / 50 = 1, so it and every later index are handled
     * by internalGetViewDataBinding1; moving one of these cases into the first method would make
     * it unreachable.
     */
    private static final int LAYOUT_FRAGMENTTRANSACTIONFEETRANSPARENCYINFO = 53;
    private static final int LAYOUT_FRAGMENTTRANSACTIONGLOSSARYITEMDETAILS = 54;
    private static final int LAYOUT_FRAGMENTTRANSACTIONREMITTANCEINFORMATION = 56;
    private static final int LAYOUT_LAYOUTFRAMECARDONFILE = 63;
    private static final int LAYOUT_LAYOUTFRAMEREPLACELOSTSTOLENCARD = 68;
    private static final int LAYOUT_LAYOUTINSTALLMENTPAYMENTCANCELLATIONCONFIRMATION = 70;
    private static final int LAYOUT_LAYOUTINSTALLMENTPAYMENTDETAILS = 71;
    private static final int LAYOUT_LAYOUTINSTALLMENTPAYMENTSELIGIBLETRANSACTIONS = 72;
    private static final int LAYOUT_LAYOUTINSTALLMENTPAYMENTSMYPLANS = 73;
    /**
     * 76 is the only index whose case accepts two different tags, one per resource folder, and
     * builds a different binding class for each.
     */
    private static final int LAYOUT_ROWACCOUNTSDETAILSCREDITCARDTRANSACTION = 76;
    private static final int LAYOUT_ROWACCOUNTSDETAILSELIGIBLETRANSACTION = 77;
    private static final int LAYOUT_STUBINSTALLMENTPAYMENTSELIGIBLETRANSACTIONSHEADER = 79;
    private static final int LAYOUT_STUBMANAGEALERTSUBSCRIPTIONSOPTIN = 80;
    private static final int LAYOUT_STUBMANAGEALERTSUBSCRIPTIONSEMPTYLIST = 81;
    /**
     * 83 is the highest index in use; (83 - 1) / 50 = 1, so two lookup methods cover every entry
     * and getDataBinder needs no block 2.
     */
    private static final int LAYOUT_VIEWINSTALLMENTPAYMENTTILECOMPONENT = 83;

    // Maps layout resource ids to the 1-based layout indices used below.
    public static final SparseIntArray sLayoutResourceIds = new SparseIntArray(83);

    static {
        // Each value here must equal the case label that builds the same layout's binding. If a
        // layout is stored under another layout's number, its tag fails that case's check and an
        // IllegalArgumentException follows. If it is stored under a number with no case, the
        // default branch returns null and the view is left unbound with no error.
        sLayoutResourceIds.put(R.layout.activity_activate_card, 1);
        sLayoutResourceIds.put(R.layout.activity_dormant_account_reactivate_instructions, 2);
        sLayoutResourceIds.put(R.layout.activity_on_demand_redemption_landing, 5);
        sLayoutResourceIds.put(R.layout.activity_student_price_card_registration, 8);
        sLayoutResourceIds.put(R.layout.activity_systemaccess_settings_user, 9);
        sLayoutResourceIds.put(R.layout.fragment_account_details_credit_card_info, 11);
        sLayoutResourceIds.put(R.layout.fragment_accounts_details_transactions_with_search, 12);
        // The index jumps from 12 to 16 here. Only values stored in this table ever reach the
        // switches, so a number that no entry uses needs no case.
        sLayoutResourceIds.put(R.layout.fragment_cardonfile_merchant_details, 16);
        sLayoutResourceIds.put(R.layout.fragment_credit_card_make_payment, 19);
        sLayoutResourceIds.put(R.layout.fragment_credit_card_management, 20);
        sLayoutResourceIds.put(R.layout.fragment_credit_card_merchant_info, 21);
        sLayoutResourceIds.put(R.layout.fragment_installment_payment_history, 23);
        sLayoutResourceIds.put(R.layout.fragment_installment_payment_options, 24);
        sLayoutResourceIds.put(R.layout.fragment_installment_payments_confirmation, 25);
        sLayoutResourceIds.put(R.layout.fragment_manage_alert_subscriptions_activation, 26);
        sLayoutResourceIds.put(R.layout.fragment_manage_alert_subscriptions_list, 27);
        sLayoutResourceIds.put(R.layout.fragment_manage_alert_subscriptions_low_balance_alerts, 28);
        sLayoutResourceIds.put(R.layout.fragment_manage_alert_subscriptions_notice_of_change, 29);
        sLayoutResourceIds.put(R.layout.fragment_manage_alert_subscriptions_single_activation, 30);
        sLayoutResourceIds.put(R.layout.fragment_manage_alert_subscriptions_spend_categories, 31);
        sLayoutResourceIds.put(R.layout.fragment_manage_alert_subscriptions_summary, 32);
        sLayoutResourceIds.put(R.layout.fragment_micro_mobile_insights_getting_ready, 35);
        sLayoutResourceIds.put(R.layout.fragment_micro_mobile_insights_register, 36);
        sLayoutResourceIds.put(R.layout.fragment_on_demand_redemption_details, 37);
        sLayoutResourceIds.put(R.layout.fragment_redeem_cash_back_confirmation, 39);
        sLayoutResourceIds.put(R.layout.fragment_redeem_cash_back_verification, 40);
        sLayoutResourceIds.put(R.layout.fragment_redeem_with_points_confirmation, 42);
        sLayoutResourceIds.put(R.layout.fragment_redeem_with_points_summary, 43);
        sLayoutResourceIds.put(R.layout.fragment_replace_lost_stolen_card_confirmation, 44);
        sLayoutResourceIds.put(R.layout.fragment_replace_lost_stolen_card_details, 45);
        sLayoutResourceIds.put(R.layout.fragment_replace_lost_stolen_card_verification, 46);
        sLayoutResourceIds.put(R.layout.fragment_securityhub_verification_contact_information, 48);
        sLayoutResourceIds.put(R.layout.fragment_systemaccess_micromobileinsights_enrollment_status, 49);
        sLayoutResourceIds.put(R.layout.fragment_systemaccess_pushnotification_messagecenter_list, 50);
        sLayoutResourceIds.put(R.layout.fragment_transaction_fee_transparency_info, 53);
        sLayoutResourceIds.put(R.layout.fragment_transaction_glossary_item_details, 54);
        sLayoutResourceIds.put(R.layout.fragment_transaction_remittance_information, 56);
        sLayoutResourceIds.put(R.layout.layout_frame_cardonfile, 63);
        sLayoutResourceIds.put(R.layout.layout_frame_replace_lost_stolen_card, 68);
        sLayoutResourceIds.put(R.layout.layout_installment_payment_cancellation_confirmation, 70);
        sLayoutResourceIds.put(R.layout.layout_installment_payment_details, 71);
        sLayoutResourceIds.put(R.layout.layout_installment_payments_eligible_transactions, 72);
        sLayoutResourceIds.put(R.layout.layout_installment_payments_my_plans, 73);
        // This layout has a single entry even though it has two tag variants; the resource id
        // cannot tell them apart, and case 76 picks the binding class from the tag alone.
        sLayoutResourceIds.put(R.layout.row_accounts_details_credit_card_transaction, 76);
        sLayoutResourceIds.put(R.layout.row_accounts_details_eligible_transaction, 77);
        sLayoutResourceIds.put(R.layout.stub_installment_payments_eligible_transactions_header, 79);
        sLayoutResourceIds.put(R.layout.stub_manage_alert_subscriptions_optin, 80);
        sLayoutResourceIds.put(R.layout.stub_managealertsubscriptions_emptylist, 81);
        // 49 entries are put. The initial capacity of 83 only sizes the backing arrays and neither
        // limits nor pads the table, and SparseIntArray.get returns 0 for any layout id left out.
        sLayoutResourceIds.put(R.layout.view_installment_payment_tile_component, 83);
    }

    /**
     * Handles indices 1 to 50. For each index it compares the root view's tag with the one string
     * expected for that layout and, on a match, constructs that layout's binding class from the
     * component and root view. equals is called on the literal, so a tag that is not a String, or
     * a string naming another folder or suffix, never matches and leads to the throw for that
     * case.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        switch (i) {
            case 1:
                // obj cannot be null here because getDataBinder throws on a null tag first. The
                // tag is the folder, a slash, the layout name and the suffix _0, and it must match
                // exactly, with no trimming or case folding.
                if ("layout/activity_activate_card_0".equals(obj)) {
                    // A new binding object is built on every call and nothing is cached, so
                    // binding the same root twice through this mapper yields two separate
                    // instances.
                    return new ActivityActivateCardBindingImpl(dataBindingComponent, view);
                }
                // Reached when the layout id resolved but the tag did not match, for example a
                // root tagged for another layout under this id. The message is built by
                // TextJoin.prefixed from the received tag and the fixed text, so the offending
                // value shows up in the exception.
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for activity_activate_card is invalid. Received: "));
            case 2:
                if ("layout/activity_dormant_account_reactivate_instructions_0".equals(obj)) {
                    return new ActivityDormantAccountReactivateInstructionsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for activity_dormant_account_reactivate_instructions is invalid. Received: "));
            case 5:
                if ("layout/activity_on_demand_redemption_landing_0".equals(obj)) {
                    return new ActivityOnDemandRedemptionLandingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for activity_on_demand_redemption_landing is invalid. Received: "));
            case 8:
                if ("layout/activity_student_price_card_registration_0".equals(obj)) {
                    return new ActivityStudentPriceCardRegistrationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for activity_student_price_card_registration is invalid. Received: "));
            case 9:
                if ("layout/activity_systemaccess_settings_user_0".equals(obj)) {
                    return new ActivitySystemaccessSettingsUserBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for activity_systemaccess_settings_user is invalid. Received: "));
            case 11:
                if ("layout/fragment_account_details_credit_card_info_0".equals(obj)) {
                    return new FragmentAccountDetailsCreditCardInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_account_details_credit_card_info is invalid. Received: "));
            case 12:
                if ("layout/fragment_accounts_details_transactions_with_search_0".equals(obj)) {
                    return new FragmentAccountsDetailsTransactionsWithSearchBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_accounts_details_transactions_with_search is invalid. Received: "));
            case 16:
                if ("layout/fragment_cardonfile_merchant_details_0".equals(obj)) {
                    return new FragmentCardonfileMerchantDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_cardonfile_merchant_details is invalid. Received: "));
            case 19:
                if ("layout/fragment_credit_card_make_payment_0".equals(obj)) {
                    return new FragmentCreditCardMakePaymentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_credit_card_make_payment is invalid. Received: "));
            case 20:
                if ("layout/fragment_credit_card_management_0".equals(obj)) {
                    return new FragmentCreditCardManagementBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_credit_card_management is invalid. Received: "));
            case 21:
                if ("layout/fragment_credit_card_merchant_info_0".equals(obj)) {
                    return new FragmentCreditCardMerchantInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_credit_card_merchant_info is invalid. Received: "));
            case 23:
                if ("layout/fragment_installment_payment_history_0".equals(obj)) {
                    return new FragmentInstallmentPaymentHistoryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_installment_payment_history is invalid. Received: "));
            case 24:
                if ("layout/fragment_installment_payment_options_0".equals(obj)) {
                    return new FragmentInstallmentPaymentOptionsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_installment_payment_options is invalid. Received: "));
            case 25:
                if ("layout/fragment_installment_payments_confirmation_0".equals(obj)) {
                    return new FragmentInstallmentPaymentsConfirmationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_installment_payments_confirmation is invalid. Received: "));
            // Cases 26 to 32 are consecutive because each of these layouts has an entry in
            // sLayoutResourceIds; the pattern is the same as every other case, one tag check and
            // one constructor.
            case 26:
                if ("layout/fragment_manage_alert_subscriptions_activation_0".equals(obj)) {
                    return new FragmentManageAlertSubscriptionsActivationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_manage_alert_subscriptions_activation is invalid. Received: "));
            case 27:
                if ("layout/fragment_manage_alert_subscriptions_list_0".equals(obj)) {
                    return new FragmentManageAlertSubscriptionsListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_manage_alert_subscriptions_list is invalid. Received: "));
            case 28:
                if ("layout/fragment_manage_alert_subscriptions_low_balance_alerts_0".equals(obj)) {
                    return new FragmentManageAlertSubscriptionsLowBalanceAlertsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_manage_alert_subscriptions_low_balance_alerts is invalid. Received: "));
            case 29:
                if ("layout/fragment_manage_alert_subscriptions_notice_of_change_0".equals(obj)) {
                    return new FragmentManageAlertSubscriptionsNoticeOfChangeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_manage_alert_subscriptions_notice_of_change is invalid. Received: "));
            case 30:
                if ("layout/fragment_manage_alert_subscriptions_single_activation_0".equals(obj)) {
                    return new FragmentManageAlertSubscriptionsSingleActivationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_manage_alert_subscriptions_single_activation is invalid. Received: "));
            case 31:
                if ("layout/fragment_manage_alert_subscriptions_spend_categories_0".equals(obj)) {
                    return new FragmentManageAlertSubscriptionsSpendCategoriesBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_manage_alert_subscriptions_spend_categories is invalid. Received: "));
            case 32:
                if ("layout/fragment_manage_alert_subscriptions_summary_0".equals(obj)) {
                    return new FragmentManageAlertSubscriptionsSummaryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_manage_alert_subscriptions_summary is invalid. Received: "));
            case 35:
                if ("layout/fragment_micro_mobile_insights_getting_ready_0".equals(obj)) {
                    return new FragmentMicroMobileInsightsGettingReadyBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_micro_mobile_insights_getting_ready is invalid. Received: "));
            case 36:
                if ("layout/fragment_micro_mobile_insights_register_0".equals(obj)) {
                    return new FragmentMicroMobileInsightsRegisterBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_micro_mobile_insights_register is invalid. Received: "));
            case 37:
                if ("layout/fragment_on_demand_redemption_details_0".equals(obj)) {
                    return new FragmentOnDemandRedemptionDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_on_demand_redemption_details is invalid. Received: "));
            case 39:
                if ("layout/fragment_redeem_cash_back_confirmation_0".equals(obj)) {
                    return new FragmentRedeemCashBackConfirmationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_redeem_cash_back_confirmation is invalid. Received: "));
            case 40:
                if ("layout/fragment_redeem_cash_back_verification_0".equals(obj)) {
                    return new FragmentRedeemCashBackVerificationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_redeem_cash_back_verification is invalid. Received: "));
            case 42:
                if ("layout/fragment_redeem_with_points_confirmation_0".equals(obj)) {
                    return new FragmentRedeemWithPointsConfirmationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_redeem_with_points_confirmation is invalid. Received: "));
            case 43:
                if ("layout/fragment_redeem_with_points_summary_0".equals(obj)) {
                    return new FragmentRedeemWithPointsSummaryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_redeem_with_points_summary is invalid. Received: "));
            case 44:
                if ("layout/fragment_replace_lost_stolen_card_confirmation_0".equals(obj)) {
                    return new FragmentReplaceLostStolenCardConfirmationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_replace_lost_stolen_card_confirmation is invalid. Received: "));
            case 45:
                if ("layout/fragment_replace_lost_stolen_card_details_0".equals(obj)) {
                    return new FragmentReplaceLostStolenCardDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_replace_lost_stolen_card_details is invalid. Received: "));
            case 46:
                if ("layout/fragment_replace_lost_stolen_card_verification_0".equals(obj)) {
                    return new FragmentReplaceLostStolenCardVerificationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_replace_lost_stolen_card_verification is invalid. Received: "));
            case 48:
                if ("layout/fragment_securityhub_verification_contact_information_0".equals(obj)) {
                    return new FragmentSecurityhubVerificationContactInformationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_securityhub_verification_contact_information is invalid. Received: "));
            case 49:
                if ("layout/fragment_systemaccess_micromobileinsights_enrollment_status_0".equals(obj)) {
                    return new FragmentSystemaccessMicromobileinsightsEnrollmentStatusBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_systemaccess_micromobileinsights_enrollment_status is invalid. Received: "));
            // Last case of the first block; an index of 51 or more falls through to the default
            // branch of this method if it is ever passed here.
            case 50:
                if ("layout/fragment_systemaccess_pushnotification_messagecenter_list_0".equals(obj)) {
                    return new FragmentSystemaccessPushnotificationMessagecenterListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_systemaccess_pushnotification_messagecenter_list is invalid. Received: "));
            // Only reached for an index with no case. getDataBinder cannot pass one while every
            // value in sLayoutResourceIds has a matching case, so a null here points to the table
            // and the cases having drifted apart.
            default:
                return null;
        }
    }

    /**
     * Handles the second block, indices 51 to 100, with the same tag-then-construct rule as
     * internalGetViewDataBinding0; only 53 to 83 have cases. A layout given an index above 100
     * would need a third method and a matching case 2 in getDataBinder, otherwise getDataBinder
     * returns null for it.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        switch (i) {
            // First case of the second block; 51 and 52 are not stored in sLayoutResourceIds, so
            // no lookup reaches them.
            case 53:
                if ("layout/fragment_transaction_fee_transparency_info_0".equals(obj)) {
                    return new FragmentTransactionFeeTransparencyInfoBindingImpl(dataBindingComponent, view);
                }
                // Like every throw in these switches, this fires only after the layout id matched,
                // so it signals a root view whose tag belongs to a different layout or folder.
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_transaction_fee_transparency_info is invalid. Received: "));
            case 54:
                if ("layout/fragment_transaction_glossary_item_details_0".equals(obj)) {
                    return new FragmentTransactionGlossaryItemDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_transaction_glossary_item_details is invalid. Received: "));
            case 56:
                if ("layout/fragment_transaction_remittance_information_0".equals(obj)) {
                    return new FragmentTransactionRemittanceInformationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for fragment_transaction_remittance_information is invalid. Received: "));
            // The index jumps from 56 to 63 here; the skipped numbers never come out of
            // sLayoutResourceIds, so they need no case.
            case 63:
                if ("layout/layout_frame_cardonfile_0".equals(obj)) {
                    return new LayoutFrameCardonfileBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for layout_frame_cardonfile is invalid. Received: "));
            case 68:
                if ("layout/layout_frame_replace_lost_stolen_card_0".equals(obj)) {
                    return new LayoutFrameReplaceLostStolenCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for layout_frame_replace_lost_stolen_card is invalid. Received: "));
            case 70:
                if ("layout/layout_installment_payment_cancellation_confirmation_0".equals(obj)) {
                    return new LayoutInstallmentPaymentCancellationConfirmationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for layout_installment_payment_cancellation_confirmation is invalid. Received: "));
            case 71:
                if ("layout/layout_installment_payment_details_0".equals(obj)) {
                    return new LayoutInstallmentPaymentDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for layout_installment_payment_details is invalid. Received: "));
            case 72:
                if ("layout/layout_installment_payments_eligible_transactions_0".equals(obj)) {
                    return new LayoutInstallmentPaymentsEligibleTransactionsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for layout_installment_payments_eligible_transactions is invalid. Received: "));
            case 73:
                if ("layout/layout_installment_payments_my_plans_0".equals(obj)) {
                    return new LayoutInstallmentPaymentsMyPlansBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for layout_installment_payments_my_plans is invalid. Received: "));
            // Two tags are accepted for this layout because a layout in a qualified resource
            // folder is tagged with that folder's name, so the same layout id can arrive with
            // either string.
            case 76:
                // The w600dp tag is checked first. A root carrying it gets the W600dp binding
                // class, and a root with the default folder's tag falls through to the plain class
                // below. The order does not change the result, since both strings are exact and
                // cannot both match.
                if ("layout-w600dp/row_accounts_details_credit_card_transaction_0".equals(obj)) {
                    return new RowAccountsDetailsCreditCardTransactionBindingW600dpImpl(dataBindingComponent, view);
                }
                if ("layout/row_accounts_details_credit_card_transaction_0".equals(obj)) {
                    return new RowAccountsDetailsCreditCardTransactionBindingImpl(dataBindingComponent, view);
                }
                // Any other string, including a misspelled folder or a different suffix, reaches
                // this throw and neither binding class is built.
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for row_accounts_details_credit_card_transaction is invalid. Received: "));
            case 77:
                if ("layout/row_accounts_details_eligible_transaction_0".equals(obj)) {
                    return new RowAccountsDetailsEligibleTransactionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for row_accounts_details_eligible_transaction is invalid. Received: "));
            case 79:
                if ("layout/stub_installment_payments_eligible_transactions_header_0".equals(obj)) {
                    return new StubInstallmentPaymentsEligibleTransactionsHeaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for stub_installment_payments_eligible_transactions_header is invalid. Received: "));
            case 80:
                if ("layout/stub_manage_alert_subscriptions_optin_0".equals(obj)) {
                    return new StubManageAlertSubscriptionsOptinBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for stub_manage_alert_subscriptions_optin is invalid. Received: "));
            case 81:
                if ("layout/stub_managealertsubscriptions_emptylist_0".equals(obj)) {
                    return new StubManagealertsubscriptionsEmptylistBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for stub_managealertsubscriptions_emptylist is invalid. Received: "));
            // Last case of the second block; 83 is also the largest value stored in
            // sLayoutResourceIds, so no layout resolves to a higher index.
            case 83:
                if ("layout/view_installment_payment_tile_component_0".equals(obj)) {
                    return new ViewInstallmentPaymentTileComponentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(TextJoin.prefixed(obj, "The tag for view_installment_payment_tile_component is invalid. Received: "));
            // Same rule as the first method: an index with no case gives null rather than an
            // exception.
            default:
                return null;
        }
    }

    /**
     * Returns the mappers of the other modules and the androidx base adapters. A fresh list with
     * fresh mapper instances is built on every call, so a caller may keep or change the list
     * without affecting later calls.
     */
    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        // Only the module mappers that stand in the build are listed; androidx.databinding's merged
        // mapper adds every module's mapper by package name as soon as it exists.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
        // The androidx base adapters mapper comes first, followed by the module mappers in package
        // name order; duplicates are not checked, so adding one twice would put two instances in
        // the list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.norledex.analytics.DataBinderMapperImpl());
        result.add(new com.norledex.android.mobi.banking.DataBinderMapperImpl());
        result.add(new com.norledex.biometric.DataBinderMapperImpl());
        result.add(new com.norledex.ebanking.DataBinderMapperImpl());
        result.add(new com.norledex.rallaren.DataBinderMapperImpl());
        result.add(new com.norledex.forex.DataBinderMapperImpl());
        result.add(new com.norledex.framework.DataBinderMapperImpl());
        result.add(new com.norledex.framework.services.DataBinderMapperImpl());
        result.add(new com.norledex.framework.ui.DataBinderMapperImpl());
        result.add(new com.norledex.googlepushpay.DataBinderMapperImpl());
        result.add(new com.norledex.libraries.DataBinderMapperImpl());
        result.add(new com.norledex.models.DataBinderMapperImpl());
        result.add(new com.norledex.stories.DataBinderMapperImpl());
        result.add(new com.norledex.tools.DataBinderMapperImpl());
        result.add(new com.norledex.welcome.DataBinderMapperImpl());
        // The list always has the same 16 entries in the same order; nothing here depends on the
        // caller or on runtime state.
        return result;
    }

    /**
     * Single-view form. It resolves the layout id to an index, requires a tag on the root view,
     * then picks the lookup method by block. A layout it does not know gives null. A known layout
     * with an untagged root, or with a tag that does not match, gives an exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int index;
        Object tag;
        // SparseIntArray.get returns 0 for a missing key, and every stored index is at least 1, so
        // 0 means this mapper does not bind the layout.
        index = sLayoutResourceIds.get(layoutId);
        // Checked before the tag is read, so a layout unknown to this mapper returns null even
        // when its root has no tag, instead of throwing.
        if (index <= 0) {
            return null;
        }
        // A null view throws NullPointerException from getTag, but only for a known layout; for an
        // unknown one the method has already returned.
        tag = view.getTag();
        if (tag == null) {
            // A known layout must carry a tag, and an untagged root is reported as an error rather
            // than treated as not handled.
            throw new RuntimeException("view must have a tag");
        }
        // Layout indices are 1-based and handled in blocks of 50 per lookup method.
        switch((index - 1) / 50) {
            // Indices 1 to 50. For example, index 36 gives (36 - 1) / 50 = 0, so it goes to
            // internalGetViewDataBinding0.
            case 0:
                return internalGetViewDataBinding0(dataBindingComponent, view, index, tag);
            // Indices 51 to 100. For example, index 76 gives (76 - 1) / 50 = 1, so it goes to
            // internalGetViewDataBinding1, where the tag chooses between the two row binding
            // classes.
            case 1:
                return internalGetViewDataBinding1(dataBindingComponent, view, index, tag);
        }
        // Only reached for an index above 100, where integer division gives 2 or more. The table
        // holds no such index, so a stored value raised past 100 without a new lookup method would
        // end up here.
        return null;
    }

    /**
     * Looks up a bindable property id's name in the table that BrIdLookup holds.
     */
    @Override
    public String convertBrIdToString(int id) {
        // Reading InnerBrLookup.sKeys initializes that holder class on first use. SparseArray.get
        // returns null for an id with no entry, so an unknown id gives null rather than an
        // exception. The cast cannot fail, because the array is typed to String.
        String tmpVal = (String) InnerBrLookup.sKeys.get(id);
        return tmpVal;
    }

    /**
     * Multi-view form, used for layouts whose root is more than one view. A null or empty array
     * returns null before any lookup. Every known layout reaches the final return null, even
     * though the single-view form binds it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        int index;
        Object tag;
        if(views == null || views.length == 0)
            return null;
        // Same rule as the single-view form: 0 from the table means the layout is not handled
        // here, and the call ends before any view is touched.
        index = sLayoutResourceIds.get(layoutId);
        if (index <= 0)
            return null;

        // only takes the first tag into account!
        tag = views[0].getTag();
        // The tag check still runs, so a known layout whose first view has no tag throws here
        // instead of reaching the final return.
        if (tag == null)
            throw new RuntimeException("view must have a tag");

        // No layout left in this mapper has a root of several views: the one that had,
        // stub_systemaccess_settings_about, has no binding in the tree and no code inflates it.
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id, with 0 standing for not found.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching InnerLayoutIdLookup, so the map is not built for
        // such a call.
        if (tag == null) {
            return 0;
        }
        // The first call with a non-null tag loads InnerLayoutIdLookup and runs its static block.
        // The JVM runs a class's static initializer once, even when several threads reach it at
        // the same time, and afterwards the map is only read.
        Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a tag that is not in the
        // map becomes 0 first, the same value sLayoutResourceIds gives for an unknown layout id.
        return tmpVal == null ? 0 : tmpVal;
    }

    /** Property ids to names: the same in every module's BR class (BrIdLookup reads them). */
    private static class InnerBrLookup {
        /**
         * Stores a reference to BrIdLookup.brIdToName taken when this holder class initializes; no
         * entries are copied, so convertBrIdToString sees whatever that same array holds at the
         * time of each call.
         */
        static final SparseArray<String> sKeys = BrIdLookup.brIdToName;
    }

    /** Layout tags to layout ids, for the layouts this mapper binds. */
    private static class InnerLayoutIdLookup {
        /**
         * One entry per tag, not per layout: 49 layouts plus the second tag of the credit card
         * transaction row make 50 keys.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

        static {
            // Each key must be exactly the string that the matching case compares against. A tag
            // renamed in only one place makes getLayoutId and getDataBinder disagree, with one
            // resolving the tag and the other throwing on it.
            sKeys.put("layout/activity_activate_card_0", R.layout.activity_activate_card);
            sKeys.put("layout/activity_dormant_account_reactivate_instructions_0", R.layout.activity_dormant_account_reactivate_instructions);
            sKeys.put("layout/activity_on_demand_redemption_landing_0", R.layout.activity_on_demand_redemption_landing);
            sKeys.put("layout/activity_student_price_card_registration_0", R.layout.activity_student_price_card_registration);
            sKeys.put("layout/activity_systemaccess_settings_user_0", R.layout.activity_systemaccess_settings_user);
            sKeys.put("layout/fragment_account_details_credit_card_info_0", R.layout.fragment_account_details_credit_card_info);
            sKeys.put("layout/fragment_accounts_details_transactions_with_search_0", R.layout.fragment_accounts_details_transactions_with_search);
            sKeys.put("layout/fragment_cardonfile_merchant_details_0", R.layout.fragment_cardonfile_merchant_details);
            sKeys.put("layout/fragment_credit_card_make_payment_0", R.layout.fragment_credit_card_make_payment);
            sKeys.put("layout/fragment_credit_card_management_0", R.layout.fragment_credit_card_management);
            sKeys.put("layout/fragment_credit_card_merchant_info_0", R.layout.fragment_credit_card_merchant_info);
            sKeys.put("layout/fragment_installment_payment_history_0", R.layout.fragment_installment_payment_history);
            sKeys.put("layout/fragment_installment_payment_options_0", R.layout.fragment_installment_payment_options);
            sKeys.put("layout/fragment_installment_payments_confirmation_0", R.layout.fragment_installment_payments_confirmation);
            sKeys.put("layout/fragment_manage_alert_subscriptions_activation_0", R.layout.fragment_manage_alert_subscriptions_activation);
            sKeys.put("layout/fragment_manage_alert_subscriptions_list_0", R.layout.fragment_manage_alert_subscriptions_list);
            sKeys.put("layout/fragment_manage_alert_subscriptions_low_balance_alerts_0", R.layout.fragment_manage_alert_subscriptions_low_balance_alerts);
            sKeys.put("layout/fragment_manage_alert_subscriptions_notice_of_change_0", R.layout.fragment_manage_alert_subscriptions_notice_of_change);
            sKeys.put("layout/fragment_manage_alert_subscriptions_single_activation_0", R.layout.fragment_manage_alert_subscriptions_single_activation);
            sKeys.put("layout/fragment_manage_alert_subscriptions_spend_categories_0", R.layout.fragment_manage_alert_subscriptions_spend_categories);
            sKeys.put("layout/fragment_manage_alert_subscriptions_summary_0", R.layout.fragment_manage_alert_subscriptions_summary);
            sKeys.put("layout/fragment_micro_mobile_insights_getting_ready_0", R.layout.fragment_micro_mobile_insights_getting_ready);
            sKeys.put("layout/fragment_micro_mobile_insights_register_0", R.layout.fragment_micro_mobile_insights_register);
            sKeys.put("layout/fragment_on_demand_redemption_details_0", R.layout.fragment_on_demand_redemption_details);
            sKeys.put("layout/fragment_redeem_cash_back_confirmation_0", R.layout.fragment_redeem_cash_back_confirmation);
            sKeys.put("layout/fragment_redeem_cash_back_verification_0", R.layout.fragment_redeem_cash_back_verification);
            sKeys.put("layout/fragment_redeem_with_points_confirmation_0", R.layout.fragment_redeem_with_points_confirmation);
            sKeys.put("layout/fragment_redeem_with_points_summary_0", R.layout.fragment_redeem_with_points_summary);
            sKeys.put("layout/fragment_replace_lost_stolen_card_confirmation_0", R.layout.fragment_replace_lost_stolen_card_confirmation);
            sKeys.put("layout/fragment_replace_lost_stolen_card_details_0", R.layout.fragment_replace_lost_stolen_card_details);
            sKeys.put("layout/fragment_replace_lost_stolen_card_verification_0", R.layout.fragment_replace_lost_stolen_card_verification);
            sKeys.put("layout/fragment_securityhub_verification_contact_information_0", R.layout.fragment_securityhub_verification_contact_information);
            sKeys.put("layout/fragment_systemaccess_micromobileinsights_enrollment_status_0", R.layout.fragment_systemaccess_micromobileinsights_enrollment_status);
            sKeys.put("layout/fragment_systemaccess_pushnotification_messagecenter_list_0", R.layout.fragment_systemaccess_pushnotification_messagecenter_list);
            sKeys.put("layout/fragment_transaction_fee_transparency_info_0", R.layout.fragment_transaction_fee_transparency_info);
            sKeys.put("layout/fragment_transaction_glossary_item_details_0", R.layout.fragment_transaction_glossary_item_details);
            sKeys.put("layout/fragment_transaction_remittance_information_0", R.layout.fragment_transaction_remittance_information);
            sKeys.put("layout/layout_frame_cardonfile_0", R.layout.layout_frame_cardonfile);
            sKeys.put("layout/layout_frame_replace_lost_stolen_card_0", R.layout.layout_frame_replace_lost_stolen_card);
            sKeys.put("layout/layout_installment_payment_cancellation_confirmation_0", R.layout.layout_installment_payment_cancellation_confirmation);
            sKeys.put("layout/layout_installment_payment_details_0", R.layout.layout_installment_payment_details);
            sKeys.put("layout/layout_installment_payments_eligible_transactions_0", R.layout.layout_installment_payments_eligible_transactions);
            sKeys.put("layout/layout_installment_payments_my_plans_0", R.layout.layout_installment_payments_my_plans);
            // Both tag variants of the transaction row map to the same layout id, so getLayoutId
            // returns one id for either, and the variant only matters when getDataBinder picks the
            // binding class.
            sKeys.put("layout-w600dp/row_accounts_details_credit_card_transaction_0", R.layout.row_accounts_details_credit_card_transaction);
            sKeys.put("layout/row_accounts_details_credit_card_transaction_0", R.layout.row_accounts_details_credit_card_transaction);
            sKeys.put("layout/row_accounts_details_eligible_transaction_0", R.layout.row_accounts_details_eligible_transaction);
            sKeys.put("layout/stub_installment_payments_eligible_transactions_header_0", R.layout.stub_installment_payments_eligible_transactions_header);
            sKeys.put("layout/stub_manage_alert_subscriptions_optin_0", R.layout.stub_manage_alert_subscriptions_optin);
            sKeys.put("layout/stub_managealertsubscriptions_emptylist_0", R.layout.stub_managealertsubscriptions_emptylist);
            // The layout ids stored here are the same R.layout values used as keys in
            // sLayoutResourceIds, so a tag resolved here and passed back to getDataBinder leads to
            // the case that built it.
            sKeys.put("layout/view_installment_payment_tile_component_0", R.layout.view_installment_payment_tile_component);
        }
    }
}
