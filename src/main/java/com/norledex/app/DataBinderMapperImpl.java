package com.norledex.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.runtime.collection.a_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.databinding.ActivityActivateCardBindingImpl;
import com.norledex.app.databinding.ActivityDormantAccountReactivateInstructionsBindingImpl;
import com.norledex.app.databinding.ActivityMessageCentreBindingImpl;
import com.norledex.app.databinding.ActivityMicroMobileInsightsBindingImpl;
import com.norledex.app.databinding.ActivityOnDemandRedemptionLandingBindingImpl;
import com.norledex.app.databinding.ActivityPayproOfferBindingImpl;
import com.norledex.app.databinding.ActivitySecurityHubBindingImpl;
import com.norledex.app.databinding.ActivityStudentPriceCardRegistrationBindingImpl;
import com.norledex.app.databinding.ActivitySystemaccessSettingsUserBindingImpl;
import com.norledex.app.databinding.ActivityTransactionAlertOnboardingBindingImpl;
import com.norledex.app.databinding.FragmentAccountDetailsCreditCardInfoBindingImpl;
import com.norledex.app.databinding.FragmentAccountsDetailsTransactionsWithSearchBindingImpl;
import com.norledex.app.databinding.FragmentAccountsDetailsTransactionsWithSearchBindingW600dpImpl;
import com.norledex.app.databinding.FragmentActivateCardBindingImpl;
import com.norledex.app.databinding.FragmentCardonfileLearnMoreBindingImpl;
import com.norledex.app.databinding.FragmentCardonfileLoadingScreenBindingImpl;
import com.norledex.app.databinding.FragmentCardonfileMerchantDetailsBindingImpl;
import com.norledex.app.databinding.FragmentCardonfileMerchantListBindingImpl;
import com.norledex.app.databinding.FragmentCardonfileNoMerchantsBindingImpl;
import com.norledex.app.databinding.FragmentCreditCardMakePaymentBindingImpl;
import com.norledex.app.databinding.FragmentCreditCardManagementBindingImpl;
import com.norledex.app.databinding.FragmentCreditCardMerchantInfoBindingImpl;
import com.norledex.app.databinding.FragmentDormantAccountReactivateInstructionsDetailsBindingImpl;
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
import com.norledex.app.databinding.FragmentMerchantInfoDoNotRecognizeTransactionBindingImpl;
import com.norledex.app.databinding.FragmentMicroMobileInsightsContainerBindingImpl;
import com.norledex.app.databinding.FragmentMicroMobileInsightsGettingReadyBindingImpl;
import com.norledex.app.databinding.FragmentMicroMobileInsightsGettingReadyBindingW600dpImpl;
import com.norledex.app.databinding.FragmentMicroMobileInsightsRegisterBindingImpl;
import com.norledex.app.databinding.FragmentMicroMobileInsightsRegisterBindingW480dpImpl;
import com.norledex.app.databinding.FragmentOnDemandRedemptionDetailsBindingImpl;
import com.norledex.app.databinding.FragmentPrivacyAndLegalBindingImpl;
import com.norledex.app.databinding.FragmentRedeemCashBackConfirmationBindingImpl;
import com.norledex.app.databinding.FragmentRedeemCashBackVerificationBindingImpl;
import com.norledex.app.databinding.FragmentRedeemPointsBottomSheetBindingImpl;
import com.norledex.app.databinding.FragmentRedeemWithPointsConfirmationBindingImpl;
import com.norledex.app.databinding.FragmentRedeemWithPointsSummaryBindingImpl;
import com.norledex.app.databinding.FragmentReplaceLostStolenCardConfirmationBindingImpl;
import com.norledex.app.databinding.FragmentReplaceLostStolenCardDetailsBindingImpl;
import com.norledex.app.databinding.FragmentReplaceLostStolenCardVerificationBindingImpl;
import com.norledex.app.databinding.FragmentSecurityHubLandingBindingImpl;
import com.norledex.app.databinding.FragmentSecurityhubVerificationContactInformationBindingImpl;
import com.norledex.app.databinding.FragmentSystemaccessMicromobileinsightsEnrollmentStatusBindingImpl;
import com.norledex.app.databinding.FragmentSystemaccessPushnotificationMessagecenterListBindingImpl;
import com.norledex.app.databinding.FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBindingImpl;
import com.norledex.app.databinding.FragmentTransactionDetailsBindingImpl;
import com.norledex.app.databinding.FragmentTransactionDetailsBindingW600dpImpl;
import com.norledex.app.databinding.FragmentTransactionDetailsBindingW600dpPortImpl;
import com.norledex.app.databinding.FragmentTransactionFeeTransparencyInfoBindingImpl;
import com.norledex.app.databinding.FragmentTransactionGlossaryItemDetailsBindingImpl;
import com.norledex.app.databinding.FragmentTransactionGlossaryListBindingImpl;
import com.norledex.app.databinding.FragmentTransactionRemittanceInformationBindingImpl;
import com.norledex.app.databinding.FragmentTransactionsQuestionsBindingImpl;
import com.norledex.app.databinding.LayoutBillsAndTransfersBottomSheetBindingImpl;
import com.norledex.app.databinding.LayoutContainerBlankBindingImpl;
import com.norledex.app.databinding.LayoutContainerMasterDetailBindingImpl;
import com.norledex.app.databinding.LayoutContainerMasterDetailBindingW800dpImpl;
import com.norledex.app.databinding.LayoutContainerMasterDetailNoScrollBindingImpl;
import com.norledex.app.databinding.LayoutContainerMasterDetailNoScrollBindingW800dpImpl;
import com.norledex.app.databinding.LayoutContentMovemoneyListBindingImpl;
import com.norledex.app.databinding.LayoutContentMovemoneyListBindingW600dpImpl;
import com.norledex.app.databinding.LayoutFrameCardonfileBindingImpl;
import com.norledex.app.databinding.LayoutFrameCardonfileBindingW600dpImpl;
import com.norledex.app.databinding.LayoutFrameMainCoordinatorBindingImpl;
import com.norledex.app.databinding.LayoutFrameMovemoneyPanelBindingImpl;
import com.norledex.app.databinding.LayoutFrameMovemoneyPanelListBindingImpl;
import com.norledex.app.databinding.LayoutFrameMovemoneyPanelListNavigationBindingImpl;
import com.norledex.app.databinding.LayoutFrameReplaceLostStolenCardBindingImpl;
import com.norledex.app.databinding.LayoutFrameReplaceLostStolenCardBindingW600dpImpl;
import com.norledex.app.databinding.LayoutFrameTransactionAlertOnboardingBindingImpl;
import com.norledex.app.databinding.LayoutFrameTransactionAlertOnboardingBindingW600dpImpl;
import com.norledex.app.databinding.LayoutFrameTransactionAlertOnboardingBindingW600dpPortImpl;
import com.norledex.app.databinding.LayoutInstallmentPaymentCancellationConfirmationBindingImpl;
import com.norledex.app.databinding.LayoutInstallmentPaymentDetailsBindingImpl;
import com.norledex.app.databinding.LayoutInstallmentPaymentsEligibleTransactionsBindingImpl;
import com.norledex.app.databinding.LayoutInstallmentPaymentsMyPlansBindingImpl;
import com.norledex.app.databinding.LayoutMicroMobileInsightsBindingImpl;
import com.norledex.app.databinding.LayoutMoveMoneyContactSearchBindingImpl;
import com.norledex.app.databinding.RowAccountsDetailsCreditCardTransactionBindingImpl;
import com.norledex.app.databinding.RowAccountsDetailsCreditCardTransactionBindingW600dpImpl;
import com.norledex.app.databinding.RowAccountsDetailsEligibleTransactionBindingImpl;
import com.norledex.app.databinding.StubBottomsheetHeaderBindingImpl;
import com.norledex.app.databinding.StubInstallmentPaymentsEligibleTransactionsHeaderBindingImpl;
import com.norledex.app.databinding.StubManageAlertSubscriptionsOptinBindingImpl;
import com.norledex.app.databinding.StubManagealertsubscriptionsEmptylistBindingImpl;
import com.norledex.app.databinding.StubSystemaccessSettingsAboutBindingImpl;
import com.norledex.app.databinding.ViewInstallmentPaymentTileComponentBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to binding classes for this module. A lookup runs in two stages. The
 * resource id is first turned into a small index through sLayoutResourceIds. The index then picks
 * the layout, and the view's tag string picks the exact binding class for that layout. A layout
 * with width or orientation qualified variants has one binding class per variant, so the tag, not
 * the resource id, decides which one is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout indices, 1-based and dense from 1 to 83. They must match the values stored in
     * sLayoutResourceIds and the case labels in the lookup methods. Only
     * LAYOUT_STUBSYSTEMACCESSSETTINGSABOUT is referenced by name, in the multi-view getDataBinder.
     * The other switches use the bare numbers, so renumbering a constant does not update them.
     */
    private static final int LAYOUT_ACTIVITYACTIVATECARD = 1;
    private static final int LAYOUT_ACTIVITYDORMANTACCOUNTREACTIVATEINSTRUCTIONS = 2;
    private static final int LAYOUT_ACTIVITYMESSAGECENTRE = 3;
    private static final int LAYOUT_ACTIVITYMICROMOBILEINSIGHTS = 4;
    private static final int LAYOUT_ACTIVITYONDEMANDREDEMPTIONLANDING = 5;
    private static final int LAYOUT_ACTIVITYPAYPROOFFER = 6;
    private static final int LAYOUT_ACTIVITYSECURITYHUB = 7;
    private static final int LAYOUT_ACTIVITYSTUDENTPRICECARDREGISTRATION = 8;
    private static final int LAYOUT_ACTIVITYSYSTEMACCESSSETTINGSUSER = 9;
    private static final int LAYOUT_ACTIVITYTRANSACTIONALERTONBOARDING = 10;
    private static final int LAYOUT_FRAGMENTACCOUNTDETAILSCREDITCARDINFO = 11;
    private static final int LAYOUT_FRAGMENTACCOUNTSDETAILSTRANSACTIONSWITHSEARCH = 12;
    private static final int LAYOUT_FRAGMENTACTIVATECARD = 13;
    private static final int LAYOUT_FRAGMENTCARDONFILELEARNMORE = 14;
    private static final int LAYOUT_FRAGMENTCARDONFILELOADINGSCREEN = 15;
    private static final int LAYOUT_FRAGMENTCARDONFILEMERCHANTDETAILS = 16;
    private static final int LAYOUT_FRAGMENTCARDONFILEMERCHANTLIST = 17;
    private static final int LAYOUT_FRAGMENTCARDONFILENOMERCHANTS = 18;
    private static final int LAYOUT_FRAGMENTCREDITCARDMAKEPAYMENT = 19;
    private static final int LAYOUT_FRAGMENTCREDITCARDMANAGEMENT = 20;
    private static final int LAYOUT_FRAGMENTCREDITCARDMERCHANTINFO = 21;
    private static final int LAYOUT_FRAGMENTDORMANTACCOUNTREACTIVATEINSTRUCTIONSDETAILS = 22;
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
    private static final int LAYOUT_FRAGMENTMERCHANTINFODONOTRECOGNIZETRANSACTION = 33;
    private static final int LAYOUT_FRAGMENTMICROMOBILEINSIGHTSCONTAINER = 34;
    private static final int LAYOUT_FRAGMENTMICROMOBILEINSIGHTSGETTINGREADY = 35;
    private static final int LAYOUT_FRAGMENTMICROMOBILEINSIGHTSREGISTER = 36;
    private static final int LAYOUT_FRAGMENTONDEMANDREDEMPTIONDETAILS = 37;
    private static final int LAYOUT_FRAGMENTPRIVACYANDLEGAL = 38;
    private static final int LAYOUT_FRAGMENTREDEEMCASHBACKCONFIRMATION = 39;
    private static final int LAYOUT_FRAGMENTREDEEMCASHBACKVERIFICATION = 40;
    private static final int LAYOUT_FRAGMENTREDEEMPOINTSBOTTOMSHEET = 41;
    private static final int LAYOUT_FRAGMENTREDEEMWITHPOINTSCONFIRMATION = 42;
    private static final int LAYOUT_FRAGMENTREDEEMWITHPOINTSSUMMARY = 43;
    private static final int LAYOUT_FRAGMENTREPLACELOSTSTOLENCARDCONFIRMATION = 44;
    private static final int LAYOUT_FRAGMENTREPLACELOSTSTOLENCARDDETAILS = 45;
    private static final int LAYOUT_FRAGMENTREPLACELOSTSTOLENCARDVERIFICATION = 46;
    private static final int LAYOUT_FRAGMENTSECURITYHUBLANDING = 47;
    private static final int LAYOUT_FRAGMENTSECURITYHUBVERIFICATIONCONTACTINFORMATION = 48;
    private static final int LAYOUT_FRAGMENTSYSTEMACCESSMICROMOBILEINSIGHTSENROLLMENTSTATUS = 49;
    private static final int LAYOUT_FRAGMENTSYSTEMACCESSPUSHNOTIFICATIONMESSAGECENTERLIST = 50;
    private static final int LAYOUT_FRAGMENTSYSTEMACCESSPUSHNOTIFICATIONMESSAGECENTREGENERICDETAILS = 51;
    private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 52;
    private static final int LAYOUT_FRAGMENTTRANSACTIONFEETRANSPARENCYINFO = 53;
    private static final int LAYOUT_FRAGMENTTRANSACTIONGLOSSARYITEMDETAILS = 54;
    private static final int LAYOUT_FRAGMENTTRANSACTIONGLOSSARYLIST = 55;
    private static final int LAYOUT_FRAGMENTTRANSACTIONREMITTANCEINFORMATION = 56;
    private static final int LAYOUT_FRAGMENTTRANSACTIONSQUESTIONS = 57;
    private static final int LAYOUT_LAYOUTBILLSANDTRANSFERSBOTTOMSHEET = 58;
    private static final int LAYOUT_LAYOUTCONTAINERBLANK = 59;
    private static final int LAYOUT_LAYOUTCONTAINERMASTERDETAIL = 60;
    private static final int LAYOUT_LAYOUTCONTAINERMASTERDETAILNOSCROLL = 61;
    private static final int LAYOUT_LAYOUTCONTENTMOVEMONEYLIST = 62;
    private static final int LAYOUT_LAYOUTFRAMECARDONFILE = 63;
    private static final int LAYOUT_LAYOUTFRAMEMAINCOORDINATOR = 64;
    private static final int LAYOUT_LAYOUTFRAMEMOVEMONEYPANEL = 65;
    private static final int LAYOUT_LAYOUTFRAMEMOVEMONEYPANELLIST = 66;
    private static final int LAYOUT_LAYOUTFRAMEMOVEMONEYPANELLISTNAVIGATION = 67;
    private static final int LAYOUT_LAYOUTFRAMEREPLACELOSTSTOLENCARD = 68;
    private static final int LAYOUT_LAYOUTFRAMETRANSACTIONALERTONBOARDING = 69;
    private static final int LAYOUT_LAYOUTINSTALLMENTPAYMENTCANCELLATIONCONFIRMATION = 70;
    private static final int LAYOUT_LAYOUTINSTALLMENTPAYMENTDETAILS = 71;
    private static final int LAYOUT_LAYOUTINSTALLMENTPAYMENTSELIGIBLETRANSACTIONS = 72;
    private static final int LAYOUT_LAYOUTINSTALLMENTPAYMENTSMYPLANS = 73;
    private static final int LAYOUT_LAYOUTMICROMOBILEINSIGHTS = 74;
    private static final int LAYOUT_LAYOUTMOVEMONEYCONTACTSEARCH = 75;
    private static final int LAYOUT_ROWACCOUNTSDETAILSCREDITCARDTRANSACTION = 76;
    private static final int LAYOUT_ROWACCOUNTSDETAILSELIGIBLETRANSACTION = 77;
    private static final int LAYOUT_STUBBOTTOMSHEETHEADER = 78;
    private static final int LAYOUT_STUBINSTALLMENTPAYMENTSELIGIBLETRANSACTIONSHEADER = 79;
    private static final int LAYOUT_STUBMANAGEALERTSUBSCRIPTIONSOPTIN = 80;
    private static final int LAYOUT_STUBMANAGEALERTSUBSCRIPTIONSEMPTYLIST = 81;
    private static final int LAYOUT_STUBSYSTEMACCESSSETTINGSABOUT = 82;
    /**
     * Highest index. It equals the capacity passed to sLayoutResourceIds, and it stays below 101,
     * so every index falls in block 0 or block 1 of getDataBinder.
     */
    private static final int LAYOUT_VIEWINSTALLMENTPAYMENTTILECOMPONENT = 83;

    // Maps layout resource ids to the 1-based layout indices used below.
    public static final SparseIntArray sLayoutResourceIds = new SparseIntArray(83);

    static {
        // Every value here must equal the LAYOUT_ constant and the case label for the same layout.
        // If they drift apart, a layout silently builds the wrong binding or fails its tag check.
        // Values start at 1 because SparseIntArray.get returns 0 for a key that is absent. That 0
        // means "not a layout of this module", and getDataBinder checks for it with index <= 0. A
        // layout given index 0 would look absent and never bind.
        sLayoutResourceIds.put(2131558444, 1);
        sLayoutResourceIds.put(2131558453, 2);
        sLayoutResourceIds.put(2131558468, 3);
        sLayoutResourceIds.put(2131558469, 4);
        sLayoutResourceIds.put(2131558473, 5);
        sLayoutResourceIds.put(2131558484, 6);
        sLayoutResourceIds.put(2131558490, 7);
        sLayoutResourceIds.put(2131558495, 8);
        sLayoutResourceIds.put(2131558501, 9);
        sLayoutResourceIds.put(2131558503, 10);
        sLayoutResourceIds.put(2131558678, 11);
        sLayoutResourceIds.put(2131558700, 12);
        sLayoutResourceIds.put(2131558701, 13);
        sLayoutResourceIds.put(2131558718, 14);
        sLayoutResourceIds.put(2131558719, 15);
        sLayoutResourceIds.put(2131558720, 16);
        sLayoutResourceIds.put(2131558721, 17);
        sLayoutResourceIds.put(2131558722, 18);
        sLayoutResourceIds.put(2131558732, 19);
        sLayoutResourceIds.put(2131558733, 20);
        sLayoutResourceIds.put(2131558734, 21);
        sLayoutResourceIds.put(2131558739, 22);
        sLayoutResourceIds.put(2131558804, 23);
        sLayoutResourceIds.put(2131558805, 24);
        sLayoutResourceIds.put(2131558806, 25);
        sLayoutResourceIds.put(2131558810, 26);
        sLayoutResourceIds.put(2131558811, 27);
        sLayoutResourceIds.put(2131558812, 28);
        sLayoutResourceIds.put(2131558813, 29);
        sLayoutResourceIds.put(2131558814, 30);
        sLayoutResourceIds.put(2131558815, 31);
        sLayoutResourceIds.put(2131558816, 32);
        sLayoutResourceIds.put(2131558820, 33);
        sLayoutResourceIds.put(2131558821, 34);
        sLayoutResourceIds.put(2131558822, 35);
        sLayoutResourceIds.put(2131558824, 36);
        sLayoutResourceIds.put(2131558828, 37);
        sLayoutResourceIds.put(2131558853, 38);
        sLayoutResourceIds.put(2131558868, 39);
        sLayoutResourceIds.put(2131558869, 40);
        sLayoutResourceIds.put(2131558870, 41);
        sLayoutResourceIds.put(2131558871, 42);
        sLayoutResourceIds.put(2131558872, 43);
        sLayoutResourceIds.put(2131558873, 44);
        sLayoutResourceIds.put(2131558874, 45);
        sLayoutResourceIds.put(2131558875, 46);
        sLayoutResourceIds.put(2131558881, 47);
        sLayoutResourceIds.put(2131558882, 48);
        sLayoutResourceIds.put(2131558898, 49);
        sLayoutResourceIds.put(2131558907, 50);
        sLayoutResourceIds.put(2131558908, 51);
        sLayoutResourceIds.put(2131558910, 52);
        sLayoutResourceIds.put(2131558911, 53);
        sLayoutResourceIds.put(2131558912, 54);
        sLayoutResourceIds.put(2131558913, 55);
        sLayoutResourceIds.put(2131558914, 56);
        sLayoutResourceIds.put(2131558915, 57);
        sLayoutResourceIds.put(2131559032, 58);
        sLayoutResourceIds.put(2131559076, 59);
        sLayoutResourceIds.put(2131559077, 60);
        sLayoutResourceIds.put(2131559078, 61);
        sLayoutResourceIds.put(2131559080, 62);
        sLayoutResourceIds.put(2131559086, 63);
        sLayoutResourceIds.put(2131559088, 64);
        sLayoutResourceIds.put(2131559089, 65);
        sLayoutResourceIds.put(2131559090, 66);
        sLayoutResourceIds.put(2131559091, 67);
        sLayoutResourceIds.put(2131559092, 68);
        sLayoutResourceIds.put(2131559093, 69);
        sLayoutResourceIds.put(2131559099, 70);
        sLayoutResourceIds.put(2131559100, 71);
        sLayoutResourceIds.put(2131559101, 72);
        sLayoutResourceIds.put(2131559102, 73);
        sLayoutResourceIds.put(2131559104, 74);
        sLayoutResourceIds.put(2131559105, 75);
        sLayoutResourceIds.put(2131559275, 76);
        sLayoutResourceIds.put(2131559276, 77);
        sLayoutResourceIds.put(2131559340, 78);
        sLayoutResourceIds.put(2131559384, 79);
        sLayoutResourceIds.put(2131559388, 80);
        sLayoutResourceIds.put(2131559389, 81);
        sLayoutResourceIds.put(2131559396, 82);
        sLayoutResourceIds.put(2131559418, 83);
    }

    /**
     * Builds the binding for indices 1 to 50. For each index, the tag must exactly equal one of
     * the listed strings of the form "layout[-qualifiers]/<name>_0". If it matches none, an
     * IllegalArgumentException naming the layout is thrown, so a view inflated from an unexpected
     * variant fails loudly instead of getting a mismatched binding. Indices outside 1 to 50 fall
     * to default and return null.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        switch (i) {
            case 1:
                // equals is called on the string literal, so a tag of any other type compares
                // false and ends in the exception below rather than a ClassCastException.
                if ("layout/activity_activate_card_0".equals(obj)) {
                    return new ActivityActivateCardBindingImpl(dataBindingComponent, view);
                }
                // Reached only when the index is known but the tag names no variant of this
                // layout.
                throw new IllegalArgumentException(a_2.i(obj, "The tag for activity_activate_card is invalid. Received: "));
            case 2:
                if ("layout/activity_dormant_account_reactivate_instructions_0".equals(obj)) {
                    return new ActivityDormantAccountReactivateInstructionsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for activity_dormant_account_reactivate_instructions is invalid. Received: "));
            case 3:
                if ("layout/activity_message_centre_0".equals(obj)) {
                    return new ActivityMessageCentreBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for activity_message_centre is invalid. Received: "));
            case 4:
                if ("layout/activity_micro_mobile_insights_0".equals(obj)) {
                    return new ActivityMicroMobileInsightsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for activity_micro_mobile_insights is invalid. Received: "));
            case 5:
                if ("layout/activity_on_demand_redemption_landing_0".equals(obj)) {
                    return new ActivityOnDemandRedemptionLandingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for activity_on_demand_redemption_landing is invalid. Received: "));
            case 6:
                if ("layout/activity_paypro_offer_0".equals(obj)) {
                    return new ActivityPayproOfferBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for activity_paypro_offer is invalid. Received: "));
            case 7:
                if ("layout/activity_security_hub_0".equals(obj)) {
                    return new ActivitySecurityHubBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for activity_security_hub is invalid. Received: "));
            case 8:
                if ("layout/activity_student_price_card_registration_0".equals(obj)) {
                    return new ActivityStudentPriceCardRegistrationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for activity_student_price_card_registration is invalid. Received: "));
            case 9:
                if ("layout/activity_systemaccess_settings_user_0".equals(obj)) {
                    return new ActivitySystemaccessSettingsUserBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for activity_systemaccess_settings_user is invalid. Received: "));
            case 10:
                if ("layout/activity_transaction_alert_onboarding_0".equals(obj)) {
                    return new ActivityTransactionAlertOnboardingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for activity_transaction_alert_onboarding is invalid. Received: "));
            case 11:
                if ("layout/fragment_account_details_credit_card_info_0".equals(obj)) {
                    return new FragmentAccountDetailsCreditCardInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_account_details_credit_card_info is invalid. Received: "));
            case 12:
                if ("layout/fragment_accounts_details_transactions_with_search_0".equals(obj)) {
                    return new FragmentAccountsDetailsTransactionsWithSearchBindingImpl(dataBindingComponent, view);
                }
                // Each qualified resource folder needs its own branch. A variant that exists as a
                // resource but has no branch here makes inflation throw below.
                if ("layout-w600dp/fragment_accounts_details_transactions_with_search_0".equals(obj)) {
                    return new FragmentAccountsDetailsTransactionsWithSearchBindingW600dpImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_accounts_details_transactions_with_search is invalid. Received: "));
            case 13:
                if ("layout/fragment_activate_card_0".equals(obj)) {
                    return new FragmentActivateCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_activate_card is invalid. Received: "));
            case 14:
                if ("layout/fragment_cardonfile_learn_more_0".equals(obj)) {
                    return new FragmentCardonfileLearnMoreBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_cardonfile_learn_more is invalid. Received: "));
            case 15:
                if ("layout/fragment_cardonfile_loading_screen_0".equals(obj)) {
                    return new FragmentCardonfileLoadingScreenBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_cardonfile_loading_screen is invalid. Received: "));
            case 16:
                if ("layout/fragment_cardonfile_merchant_details_0".equals(obj)) {
                    return new FragmentCardonfileMerchantDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_cardonfile_merchant_details is invalid. Received: "));
            case 17:
                if ("layout/fragment_cardonfile_merchant_list_0".equals(obj)) {
                    return new FragmentCardonfileMerchantListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_cardonfile_merchant_list is invalid. Received: "));
            case 18:
                if ("layout/fragment_cardonfile_no_merchants_0".equals(obj)) {
                    return new FragmentCardonfileNoMerchantsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_cardonfile_no_merchants is invalid. Received: "));
            case 19:
                if ("layout/fragment_credit_card_make_payment_0".equals(obj)) {
                    return new FragmentCreditCardMakePaymentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_credit_card_make_payment is invalid. Received: "));
            case 20:
                if ("layout/fragment_credit_card_management_0".equals(obj)) {
                    return new FragmentCreditCardManagementBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_credit_card_management is invalid. Received: "));
            case 21:
                if ("layout/fragment_credit_card_merchant_info_0".equals(obj)) {
                    return new FragmentCreditCardMerchantInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_credit_card_merchant_info is invalid. Received: "));
            case 22:
                if ("layout/fragment_dormant_account_reactivate_instructions_details_0".equals(obj)) {
                    return new FragmentDormantAccountReactivateInstructionsDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_dormant_account_reactivate_instructions_details is invalid. Received: "));
            case 23:
                if ("layout/fragment_installment_payment_history_0".equals(obj)) {
                    return new FragmentInstallmentPaymentHistoryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_installment_payment_history is invalid. Received: "));
            case 24:
                if ("layout/fragment_installment_payment_options_0".equals(obj)) {
                    return new FragmentInstallmentPaymentOptionsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_installment_payment_options is invalid. Received: "));
            case 25:
                if ("layout/fragment_installment_payments_confirmation_0".equals(obj)) {
                    return new FragmentInstallmentPaymentsConfirmationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_installment_payments_confirmation is invalid. Received: "));
            case 26:
                if ("layout/fragment_manage_alert_subscriptions_activation_0".equals(obj)) {
                    return new FragmentManageAlertSubscriptionsActivationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_manage_alert_subscriptions_activation is invalid. Received: "));
            case 27:
                if ("layout/fragment_manage_alert_subscriptions_list_0".equals(obj)) {
                    return new FragmentManageAlertSubscriptionsListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_manage_alert_subscriptions_list is invalid. Received: "));
            case 28:
                if ("layout/fragment_manage_alert_subscriptions_low_balance_alerts_0".equals(obj)) {
                    return new FragmentManageAlertSubscriptionsLowBalanceAlertsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_manage_alert_subscriptions_low_balance_alerts is invalid. Received: "));
            case 29:
                if ("layout/fragment_manage_alert_subscriptions_notice_of_change_0".equals(obj)) {
                    return new FragmentManageAlertSubscriptionsNoticeOfChangeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_manage_alert_subscriptions_notice_of_change is invalid. Received: "));
            case 30:
                if ("layout/fragment_manage_alert_subscriptions_single_activation_0".equals(obj)) {
                    return new FragmentManageAlertSubscriptionsSingleActivationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_manage_alert_subscriptions_single_activation is invalid. Received: "));
            case 31:
                if ("layout/fragment_manage_alert_subscriptions_spend_categories_0".equals(obj)) {
                    return new FragmentManageAlertSubscriptionsSpendCategoriesBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_manage_alert_subscriptions_spend_categories is invalid. Received: "));
            case 32:
                if ("layout/fragment_manage_alert_subscriptions_summary_0".equals(obj)) {
                    return new FragmentManageAlertSubscriptionsSummaryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_manage_alert_subscriptions_summary is invalid. Received: "));
            case 33:
                if ("layout/fragment_merchant_info_do_not_recognize_transaction_0".equals(obj)) {
                    return new FragmentMerchantInfoDoNotRecognizeTransactionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_merchant_info_do_not_recognize_transaction is invalid. Received: "));
            case 34:
                if ("layout/fragment_micro_mobile_insights_container_0".equals(obj)) {
                    return new FragmentMicroMobileInsightsContainerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_micro_mobile_insights_container is invalid. Received: "));
            case 35:
                // Variant branches compare exact strings, so at most one can match, and their
                // order does not change which class is built.
                if ("layout-w600dp/fragment_micro_mobile_insights_getting_ready_0".equals(obj)) {
                    return new FragmentMicroMobileInsightsGettingReadyBindingW600dpImpl(dataBindingComponent, view);
                }
                if ("layout/fragment_micro_mobile_insights_getting_ready_0".equals(obj)) {
                    return new FragmentMicroMobileInsightsGettingReadyBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_micro_mobile_insights_getting_ready is invalid. Received: "));
            case 36:
                if ("layout/fragment_micro_mobile_insights_register_0".equals(obj)) {
                    return new FragmentMicroMobileInsightsRegisterBindingImpl(dataBindingComponent, view);
                }
                // The w480dp variant has its own binding class, separate from the default one.
                if ("layout-w480dp/fragment_micro_mobile_insights_register_0".equals(obj)) {
                    return new FragmentMicroMobileInsightsRegisterBindingW480dpImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_micro_mobile_insights_register is invalid. Received: "));
            case 37:
                if ("layout/fragment_on_demand_redemption_details_0".equals(obj)) {
                    return new FragmentOnDemandRedemptionDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_on_demand_redemption_details is invalid. Received: "));
            case 38:
                if ("layout/fragment_privacy_and_legal_0".equals(obj)) {
                    return new FragmentPrivacyAndLegalBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_privacy_and_legal is invalid. Received: "));
            case 39:
                if ("layout/fragment_redeem_cash_back_confirmation_0".equals(obj)) {
                    return new FragmentRedeemCashBackConfirmationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_redeem_cash_back_confirmation is invalid. Received: "));
            case 40:
                if ("layout/fragment_redeem_cash_back_verification_0".equals(obj)) {
                    return new FragmentRedeemCashBackVerificationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_redeem_cash_back_verification is invalid. Received: "));
            case 41:
                if ("layout/fragment_redeem_points_bottom_sheet_0".equals(obj)) {
                    return new FragmentRedeemPointsBottomSheetBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_redeem_points_bottom_sheet is invalid. Received: "));
            case 42:
                if ("layout/fragment_redeem_with_points_confirmation_0".equals(obj)) {
                    return new FragmentRedeemWithPointsConfirmationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_redeem_with_points_confirmation is invalid. Received: "));
            case 43:
                if ("layout/fragment_redeem_with_points_summary_0".equals(obj)) {
                    return new FragmentRedeemWithPointsSummaryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_redeem_with_points_summary is invalid. Received: "));
            case 44:
                if ("layout/fragment_replace_lost_stolen_card_confirmation_0".equals(obj)) {
                    return new FragmentReplaceLostStolenCardConfirmationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_replace_lost_stolen_card_confirmation is invalid. Received: "));
            case 45:
                if ("layout/fragment_replace_lost_stolen_card_details_0".equals(obj)) {
                    return new FragmentReplaceLostStolenCardDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_replace_lost_stolen_card_details is invalid. Received: "));
            case 46:
                if ("layout/fragment_replace_lost_stolen_card_verification_0".equals(obj)) {
                    return new FragmentReplaceLostStolenCardVerificationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_replace_lost_stolen_card_verification is invalid. Received: "));
            case 47:
                if ("layout/fragment_security_hub_landing_0".equals(obj)) {
                    return new FragmentSecurityHubLandingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_security_hub_landing is invalid. Received: "));
            case 48:
                if ("layout/fragment_securityhub_verification_contact_information_0".equals(obj)) {
                    return new FragmentSecurityhubVerificationContactInformationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_securityhub_verification_contact_information is invalid. Received: "));
            case 49:
                if ("layout/fragment_systemaccess_micromobileinsights_enrollment_status_0".equals(obj)) {
                    return new FragmentSystemaccessMicromobileinsightsEnrollmentStatusBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_systemaccess_micromobileinsights_enrollment_status is invalid. Received: "));
            case 50:
                if ("layout/fragment_systemaccess_pushnotification_messagecenter_list_0".equals(obj)) {
                    return new FragmentSystemaccessPushnotificationMessagecenterListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_systemaccess_pushnotification_messagecenter_list is invalid. Received: "));
            // Indices above 50 are handled by internalGetViewDataBinding1. getDataBinder routes
            // them there, so this branch is not reached from it.
            default:
                return null;
        }
    }

    /**
     * Builds the binding for indices 51 to 83 under the same rules as internalGetViewDataBinding0.
     * The tag must exactly match a listed variant, or IllegalArgumentException is thrown. Any
     * other index returns null.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        switch (i) {
            case 51:
                if ("layout/fragment_systemaccess_pushnotification_messagecentre_generic_details_0".equals(obj)) {
                    return new FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_systemaccess_pushnotification_messagecentre_generic_details is invalid. Received: "));
            // Three variants of one layout. "layout-w600dp-port/..." is a different string from
            // "layout-w600dp/...", so the portrait wide layout reaches only its own branch and
            // never the w600dp one.
            case 52:
                if ("layout-w600dp/fragment_transaction_details_0".equals(obj)) {
                    return new FragmentTransactionDetailsBindingW600dpImpl(dataBindingComponent, view);
                }
                if ("layout/fragment_transaction_details_0".equals(obj)) {
                    return new FragmentTransactionDetailsBindingImpl(dataBindingComponent, view);
                }
                if ("layout-w600dp-port/fragment_transaction_details_0".equals(obj)) {
                    return new FragmentTransactionDetailsBindingW600dpPortImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_transaction_details is invalid. Received: "));
            case 53:
                if ("layout/fragment_transaction_fee_transparency_info_0".equals(obj)) {
                    return new FragmentTransactionFeeTransparencyInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_transaction_fee_transparency_info is invalid. Received: "));
            case 54:
                if ("layout/fragment_transaction_glossary_item_details_0".equals(obj)) {
                    return new FragmentTransactionGlossaryItemDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_transaction_glossary_item_details is invalid. Received: "));
            case 55:
                if ("layout/fragment_transaction_glossary_list_0".equals(obj)) {
                    return new FragmentTransactionGlossaryListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_transaction_glossary_list is invalid. Received: "));
            case 56:
                if ("layout/fragment_transaction_remittance_information_0".equals(obj)) {
                    return new FragmentTransactionRemittanceInformationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_transaction_remittance_information is invalid. Received: "));
            case 57:
                if ("layout/fragment_transactions_questions_0".equals(obj)) {
                    return new FragmentTransactionsQuestionsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for fragment_transactions_questions is invalid. Received: "));
            case 58:
                if ("layout/layout_bills_and_transfers_bottom_sheet_0".equals(obj)) {
                    return new LayoutBillsAndTransfersBottomSheetBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for layout_bills_and_transfers_bottom_sheet is invalid. Received: "));
            case 59:
                if ("layout/layout_container_blank_0".equals(obj)) {
                    return new LayoutContainerBlankBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for layout_container_blank is invalid. Received: "));
            case 60:
                // The w800dp and default variants map to different classes. Both must stay listed
                // for either configuration to inflate.
                if ("layout-w800dp/layout_container_master_detail_0".equals(obj)) {
                    return new LayoutContainerMasterDetailBindingW800dpImpl(dataBindingComponent, view);
                }
                if ("layout/layout_container_master_detail_0".equals(obj)) {
                    return new LayoutContainerMasterDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for layout_container_master_detail is invalid. Received: "));
            case 61:
                if ("layout/layout_container_master_detail_no_scroll_0".equals(obj)) {
                    return new LayoutContainerMasterDetailNoScrollBindingImpl(dataBindingComponent, view);
                }
                if ("layout-w800dp/layout_container_master_detail_no_scroll_0".equals(obj)) {
                    return new LayoutContainerMasterDetailNoScrollBindingW800dpImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for layout_container_master_detail_no_scroll is invalid. Received: "));
            case 62:
                if ("layout/layout_content_movemoney_list_0".equals(obj)) {
                    return new LayoutContentMovemoneyListBindingImpl(dataBindingComponent, view);
                }
                if ("layout-w600dp/layout_content_movemoney_list_0".equals(obj)) {
                    return new LayoutContentMovemoneyListBindingW600dpImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for layout_content_movemoney_list is invalid. Received: "));
            case 63:
                if ("layout-w600dp/layout_frame_cardonfile_0".equals(obj)) {
                    return new LayoutFrameCardonfileBindingW600dpImpl(dataBindingComponent, view);
                }
                if ("layout/layout_frame_cardonfile_0".equals(obj)) {
                    return new LayoutFrameCardonfileBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for layout_frame_cardonfile is invalid. Received: "));
            case 64:
                if ("layout/layout_frame_main_coordinator_0".equals(obj)) {
                    return new LayoutFrameMainCoordinatorBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for layout_frame_main_coordinator is invalid. Received: "));
            case 65:
                if ("layout/layout_frame_movemoney_panel_0".equals(obj)) {
                    return new LayoutFrameMovemoneyPanelBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for layout_frame_movemoney_panel is invalid. Received: "));
            case 66:
                if ("layout/layout_frame_movemoney_panel_list_0".equals(obj)) {
                    return new LayoutFrameMovemoneyPanelListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for layout_frame_movemoney_panel_list is invalid. Received: "));
            case 67:
                if ("layout/layout_frame_movemoney_panel_list_navigation_0".equals(obj)) {
                    return new LayoutFrameMovemoneyPanelListNavigationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for layout_frame_movemoney_panel_list_navigation is invalid. Received: "));
            case 68:
                if ("layout-w600dp/layout_frame_replace_lost_stolen_card_0".equals(obj)) {
                    return new LayoutFrameReplaceLostStolenCardBindingW600dpImpl(dataBindingComponent, view);
                }
                if ("layout/layout_frame_replace_lost_stolen_card_0".equals(obj)) {
                    return new LayoutFrameReplaceLostStolenCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for layout_frame_replace_lost_stolen_card is invalid. Received: "));
            case 69:
                // Like case 52, the -port variant is matched as its own full string and is not a
                // prefix match of the w600dp branch.
                if ("layout-w600dp-port/layout_frame_transaction_alert_onboarding_0".equals(obj)) {
                    return new LayoutFrameTransactionAlertOnboardingBindingW600dpPortImpl(dataBindingComponent, view);
                }
                if ("layout-w600dp/layout_frame_transaction_alert_onboarding_0".equals(obj)) {
                    return new LayoutFrameTransactionAlertOnboardingBindingW600dpImpl(dataBindingComponent, view);
                }
                if ("layout/layout_frame_transaction_alert_onboarding_0".equals(obj)) {
                    return new LayoutFrameTransactionAlertOnboardingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for layout_frame_transaction_alert_onboarding is invalid. Received: "));
            case 70:
                if ("layout/layout_installment_payment_cancellation_confirmation_0".equals(obj)) {
                    return new LayoutInstallmentPaymentCancellationConfirmationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for layout_installment_payment_cancellation_confirmation is invalid. Received: "));
            case 71:
                if ("layout/layout_installment_payment_details_0".equals(obj)) {
                    return new LayoutInstallmentPaymentDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for layout_installment_payment_details is invalid. Received: "));
            case 72:
                if ("layout/layout_installment_payments_eligible_transactions_0".equals(obj)) {
                    return new LayoutInstallmentPaymentsEligibleTransactionsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for layout_installment_payments_eligible_transactions is invalid. Received: "));
            case 73:
                if ("layout/layout_installment_payments_my_plans_0".equals(obj)) {
                    return new LayoutInstallmentPaymentsMyPlansBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for layout_installment_payments_my_plans is invalid. Received: "));
            case 74:
                if ("layout/layout_micro_mobile_insights_0".equals(obj)) {
                    return new LayoutMicroMobileInsightsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for layout_micro_mobile_insights is invalid. Received: "));
            case 75:
                if ("layout/layout_move_money_contact_search_0".equals(obj)) {
                    return new LayoutMoveMoneyContactSearchBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for layout_move_money_contact_search is invalid. Received: "));
            case 76:
                if ("layout-w600dp/row_accounts_details_credit_card_transaction_0".equals(obj)) {
                    return new RowAccountsDetailsCreditCardTransactionBindingW600dpImpl(dataBindingComponent, view);
                }
                if ("layout/row_accounts_details_credit_card_transaction_0".equals(obj)) {
                    return new RowAccountsDetailsCreditCardTransactionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for row_accounts_details_credit_card_transaction is invalid. Received: "));
            case 77:
                if ("layout/row_accounts_details_eligible_transaction_0".equals(obj)) {
                    return new RowAccountsDetailsEligibleTransactionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for row_accounts_details_eligible_transaction is invalid. Received: "));
            case 78:
                if ("layout/stub_bottomsheet_header_0".equals(obj)) {
                    return new StubBottomsheetHeaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for stub_bottomsheet_header is invalid. Received: "));
            case 79:
                if ("layout/stub_installment_payments_eligible_transactions_header_0".equals(obj)) {
                    return new StubInstallmentPaymentsEligibleTransactionsHeaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for stub_installment_payments_eligible_transactions_header is invalid. Received: "));
            case 80:
                if ("layout/stub_manage_alert_subscriptions_optin_0".equals(obj)) {
                    return new StubManageAlertSubscriptionsOptinBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for stub_manage_alert_subscriptions_optin is invalid. Received: "));
            case 81:
                if ("layout/stub_managealertsubscriptions_emptylist_0".equals(obj)) {
                    return new StubManagealertsubscriptionsEmptylistBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for stub_managealertsubscriptions_emptylist is invalid. Received: "));
            case 82:
                if ("layout/stub_systemaccess_settings_about_0".equals(obj)) {
                    // This binding class is built from a View array. The single root view is
                    // wrapped in a one-element array so the same constructor serves both
                    // getDataBinder overloads.
                    return new StubSystemaccessSettingsAboutBindingImpl(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for stub_systemaccess_settings_about is invalid. Received: "));
            case 83:
                if ("layout/view_installment_payment_tile_component_0".equals(obj)) {
                    return new ViewInstallmentPaymentTileComponentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.i(obj, "The tag for view_installment_payment_tile_component is invalid. Received: "));
            // Covers indices below 51, which are routed to internalGetViewDataBinding0.
            default:
                return null;
        }
    }

    /**
     * Returns the mappers of the other modules and libraries whose layouts this mapper does not
     * cover. A new list is built on every call.
     */
    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        // The capacity of 30 equals the number of mappers added below. Adding a module only grows
        // the list beyond it.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
        // The base adapters mapper is listed first. The rest follow in package-name order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.norledex.accounts.DataBinderMapperImpl());
        result.add(new com.norledex.accountstiers.ui.DataBinderMapperImpl());
        result.add(new com.norledex.analytics.DataBinderMapperImpl());
        result.add(new com.norledex.android.mobi.banking.DataBinderMapperImpl());
        result.add(new com.norledex.biometric.DataBinderMapperImpl());
        result.add(new com.norledex.cdi.DataBinderMapperImpl());
        result.add(new com.norledex.chat.DataBinderMapperImpl());
        result.add(new com.norledex.connect.DataBinderMapperImpl());
        result.add(new com.norledex.ebanking.DataBinderMapperImpl());
        result.add(new com.norledex.edeposit.DataBinderMapperImpl());
        result.add(new com.norledex.rallaren.DataBinderMapperImpl());
        result.add(new com.norledex.forex.DataBinderMapperImpl());
        result.add(new com.norledex.framework.DataBinderMapperImpl());
        result.add(new com.norledex.framework.services.DataBinderMapperImpl());
        result.add(new com.norledex.framework.ui.DataBinderMapperImpl());
        result.add(new com.norledex.googlepushpay.DataBinderMapperImpl());
        result.add(new com.norledex.libraries.DataBinderMapperImpl());
        result.add(new com.norledex.models.DataBinderMapperImpl());
        result.add(new com.norledex.offers.DataBinderMapperImpl());
        result.add(new com.norledex.openbanking.DataBinderMapperImpl());
        result.add(new com.norledex.otvc.DataBinderMapperImpl());
        result.add(new com.norledex.password.DataBinderMapperImpl());
        result.add(new com.norledex.profile.DataBinderMapperImpl());
        result.add(new com.norledex.signon.DataBinderMapperImpl());
        result.add(new com.norledex.stories.DataBinderMapperImpl());
        result.add(new com.norledex.threeds.DataBinderMapperImpl());
        result.add(new com.norledex.tools.DataBinderMapperImpl());
        result.add(new com.norledex.upcomingtransactions.DataBinderMapperImpl());
        result.add(new com.norledex.welcome.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int index;
        Object tag;
        index = sLayoutResourceIds.get(layoutId);
        // A layout id not in the table makes get return 0. Such ids return null here before the
        // view is touched, so a view without a tag only causes an error for layouts this mapper
        // actually knows.
        if (index <= 0) {
            return null;
        }
        tag = view.getTag();
        // Each lookup method compares this tag against fixed strings. A null tag is rejected here,
        // before dispatch, so the lookup methods never receive null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layout indices are 1-based and handled in blocks of 50 per lookup method.
        switch((index - 1) / 50) {
            case 0:
                return internalGetViewDataBinding0(dataBindingComponent, view, index, tag);
            case 1:
                return internalGetViewDataBinding1(dataBindingComponent, view, index, tag);
        }
        // Only reached when the block number is neither 0 nor 1. With indices 1 to 83 that cannot
        // happen.
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        // The looked-up value is returned as is. Unlike getLayoutId, no default replaces a missing
        // entry.
        String tmpVal = (String) InnerBrLookup.sKeys.get(id);
        return tmpVal;
    }

    /**
     * Multi-view form, used for layouts whose root is more than one view. A null or empty array
     * returns null before any lookup. Only index 82 is handled. Any other known layout reaches the
     * final return null, even though the single-view form binds it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        int index;
        Object tag;
        if(views == null || views.length == 0)
            return null;
        index = sLayoutResourceIds.get(layoutId);
        if (index <= 0)
            return null;

        // only takes the first tag into account!
        tag = views[0].getTag();
        if (tag == null)
            throw new RuntimeException("view must have a tag");

        // Switches on the index, not the resource id, and uses the named constant where the
        // single-view lookups use bare numbers.
        switch(index) {
            case LAYOUT_STUBSYSTEMACCESSSETTINGSABOUT: {
                if ("layout/stub_systemaccess_settings_about_0".equals(tag)) {
                    return new StubSystemaccessSettingsAboutBindingImpl(dataBindingComponent, views);
                }
                // Thrown when the first view's tag is not the one variant of this layout.
                throw new IllegalArgumentException(a_2.i(tag, "The tag for stub_systemaccess_settings_about is invalid. Received: "));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for a tag with no entry, so callers see 0
        // as "no layout".
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing. Without it, a tag with no entry would unbox null
        // inside the conditional and throw NullPointerException instead of returning 0.
        return tmpVal == null ? 0 : tmpVal;
    }
}
