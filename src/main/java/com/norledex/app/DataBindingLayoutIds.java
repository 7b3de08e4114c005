/*
 * Builds a static lookup from data binding tag strings to R.layout ids, filled once by the static
 * initializer when the class is first initialized. Each key is a resource folder, a slash, the
 * layout name, then "_0". A layout placed in more than one folder, such as layout and
 * layout-w600dp, gets one key per folder, all mapping to the same id. Entries come from direct put
 * calls and from MiraTorLandingUtils.putIntPairs, which takes two id/tag pairs per call. The class
 * is abstract and has no instance members, so callers only read layoutIds.
 */
package com.norledex.app;

import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils;

import java.util.HashMap;

/**
 * Maps the data binding layout tags to their layout resource ids
 */
public abstract class DataBindingLayoutIds {

    /**
     * Capacity 96 matches the 96 tag keys named below: 62 in 31 putIntPairs calls and 34 in direct
     * puts. HashMap rounds 96 up to a table of 128, and with the default 0.75 load factor its
     * resize threshold is 96, so a 97th key causes one rehash. final fixes only the reference; the
     * entries come from the static block.
     */
    public static final HashMap<String,Integer> layoutIds = new HashMap<>(96);
    static {
            // Arguments here go first id, map, first tag, second id, second tag, unlike put's
            // key-then-value order. Each tag follows the id of the same layout, e.g.
            // activity_activate_card with "layout/activity_activate_card_0".
            MiraTorLandingUtils.putIntPairs(R.layout.activity_activate_card, layoutIds, "layout/activity_activate_card_0", R.layout.activity_dormant_account_reactivate_instructions, "layout/activity_dormant_account_reactivate_instructions_0");
            MiraTorLandingUtils.putIntPairs(R.layout.activity_message_centre, layoutIds, "layout/activity_message_centre_0", R.layout.activity_micro_mobile_insights, "layout/activity_micro_mobile_insights_0");
            MiraTorLandingUtils.putIntPairs(R.layout.activity_on_demand_redemption_landing, layoutIds, "layout/activity_on_demand_redemption_landing_0", R.layout.activity_paypro_offer, "layout/activity_paypro_offer_0");
            MiraTorLandingUtils.putIntPairs(R.layout.activity_security_hub, layoutIds, "layout/activity_security_hub_0", R.layout.activity_student_price_card_registration, "layout/activity_student_price_card_registration_0");
            MiraTorLandingUtils.putIntPairs(R.layout.activity_systemaccess_settings_user, layoutIds, "layout/activity_systemaccess_settings_user_0", R.layout.activity_transaction_alert_onboarding, "layout/activity_transaction_alert_onboarding_0");
            // Direct puts take the key, then the value. Only the default-folder key exists for
            // this layout, so a tag such as
            // "layout-w600dp/fragment_account_details_credit_card_info_0" gets null from
            // layoutIds.get.
            layoutIds.put("layout/fragment_account_details_credit_card_info_0", R.layout.fragment_account_details_credit_card_info);
            layoutIds.put("layout/fragment_accounts_details_transactions_with_search_0", R.layout.fragment_accounts_details_transactions_with_search);
            // This is the same id as the line above under the w600dp key. Both keys are needed
            // because lookup matches the whole string, including the folder prefix.
            layoutIds.put("layout-w600dp/fragment_accounts_details_transactions_with_search_0",R.layout.fragment_accounts_details_transactions_with_search);
            layoutIds.put("layout/fragment_activate_card_0", R.layout.fragment_activate_card);
            // Each call here names two different layouts, not two folder variants of one layout.
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_cardonfile_learn_more, layoutIds, "layout/fragment_cardonfile_learn_more_0", R.layout.fragment_cardonfile_loading_screen, "layout/fragment_cardonfile_loading_screen_0");
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_cardonfile_merchant_details, layoutIds, "layout/fragment_cardonfile_merchant_details_0", R.layout.fragment_cardonfile_merchant_list, "layout/fragment_cardonfile_merchant_list_0");
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_cardonfile_no_merchants, layoutIds, "layout/fragment_cardonfile_no_merchants_0", R.layout.fragment_credit_card_make_payment, "layout/fragment_credit_card_make_payment_0");
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_credit_card_management, layoutIds, "layout/fragment_credit_card_management_0", R.layout.fragment_credit_card_merchant_info, "layout/fragment_credit_card_merchant_info_0");
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_dormant_account_reactivate_instructions_details, layoutIds, "layout/fragment_dormant_account_reactivate_instructions_details_0", R.layout.fragment_installment_payment_history, "layout/fragment_installment_payment_history_0");
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_installment_payment_options, layoutIds, "layout/fragment_installment_payment_options_0", R.layout.fragment_installment_payments_confirmation, "layout/fragment_installment_payments_confirmation_0");
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_manage_alert_subscriptions_activation, layoutIds, "layout/fragment_manage_alert_subscriptions_activation_0", R.layout.fragment_manage_alert_subscriptions_list, "layout/fragment_manage_alert_subscriptions_list_0");
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_manage_alert_subscriptions_low_balance_alerts, layoutIds, "layout/fragment_manage_alert_subscriptions_low_balance_alerts_0", R.layout.fragment_manage_alert_subscriptions_notice_of_change, "layout/fragment_manage_alert_subscriptions_notice_of_change_0");
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_manage_alert_subscriptions_single_activation, layoutIds, "layout/fragment_manage_alert_subscriptions_single_activation_0", R.layout.fragment_manage_alert_subscriptions_spend_categories, "layout/fragment_manage_alert_subscriptions_spend_categories_0");
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_manage_alert_subscriptions_summary, layoutIds, "layout/fragment_manage_alert_subscriptions_summary_0", R.layout.fragment_merchant_info_do_not_recognize_transaction, "layout/fragment_merchant_info_do_not_recognize_transaction_0");
            layoutIds.put("layout/fragment_micro_mobile_insights_container_0", R.layout.fragment_micro_mobile_insights_container);
            // Folder-variant keys need not be adjacent or in any order, because the map has no
            // order. A repeated key would replace the earlier value with the later one.
            layoutIds.put("layout-w600dp/fragment_micro_mobile_insights_getting_ready_0",R.layout.fragment_micro_mobile_insights_getting_ready);
            layoutIds.put("layout/fragment_micro_mobile_insights_getting_ready_0", R.layout.fragment_micro_mobile_insights_getting_ready);
            layoutIds.put("layout/fragment_micro_mobile_insights_register_0", R.layout.fragment_micro_mobile_insights_register);
            // The folder prefix is part of the key, so
            // "layout-w480dp/fragment_micro_mobile_insights_register_0" and the default key above
            // are separate entries for one id.
            layoutIds.put("layout-w480dp/fragment_micro_mobile_insights_register_0",R.layout.fragment_micro_mobile_insights_register);
            layoutIds.put("layout/fragment_on_demand_redemption_details_0", R.layout.fragment_on_demand_redemption_details);
            // None of the layouts in the putIntPairs calls from here to the transaction details
            // entries has a folder-qualified key listed, so only "layout/" tags are named for
            // them.
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_privacy_and_legal, layoutIds, "layout/fragment_privacy_and_legal_0", R.layout.fragment_redeem_cash_back_confirmation, "layout/fragment_redeem_cash_back_confirmation_0");
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_redeem_cash_back_verification, layoutIds, "layout/fragment_redeem_cash_back_verification_0", R.layout.fragment_redeem_points_bottom_sheet, "layout/fragment_redeem_points_bottom_sheet_0");
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_redeem_with_points_confirmation, layoutIds, "layout/fragment_redeem_with_points_confirmation_0", R.layout.fragment_redeem_with_points_summary, "layout/fragment_redeem_with_points_summary_0");
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_replace_lost_stolen_card_confirmation, layoutIds, "layout/fragment_replace_lost_stolen_card_confirmation_0", R.layout.fragment_replace_lost_stolen_card_details, "layout/fragment_replace_lost_stolen_card_details_0");
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_replace_lost_stolen_card_verification, layoutIds, "layout/fragment_replace_lost_stolen_card_verification_0", R.layout.fragment_security_hub_landing, "layout/fragment_security_hub_landing_0");
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_securityhub_verification_contact_information, layoutIds, "layout/fragment_securityhub_verification_contact_information_0", R.layout.fragment_systemaccess_micromobileinsights_enrollment_status, "layout/fragment_systemaccess_micromobileinsights_enrollment_status_0");
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_systemaccess_pushnotification_messagecenter_list, layoutIds, "layout/fragment_systemaccess_pushnotification_messagecenter_list_0", R.layout.fragment_systemaccess_pushnotification_messagecentre_generic_details, "layout/fragment_systemaccess_pushnotification_messagecentre_generic_details_0");
            // fragment_transaction_details has three keys: w600dp, default, and w600dp-port (at
            // least 600dp wide, in portrait). A tag
            // "layout-w600dp-port/fragment_transaction_details_0" resolves through the third key,
            // while "layout-w600dp-land/fragment_transaction_details_0" matches none and returns
            // null.
            layoutIds.put("layout-w600dp/fragment_transaction_details_0", R.layout.fragment_transaction_details);
            layoutIds.put("layout/fragment_transaction_details_0",R.layout.fragment_transaction_details);
            layoutIds.put("layout-w600dp-port/fragment_transaction_details_0",R.layout.fragment_transaction_details);
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_transaction_fee_transparency_info, layoutIds, "layout/fragment_transaction_fee_transparency_info_0", R.layout.fragment_transaction_glossary_item_details, "layout/fragment_transaction_glossary_item_details_0");
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_transaction_glossary_list, layoutIds, "layout/fragment_transaction_glossary_list_0", R.layout.fragment_transaction_remittance_information, "layout/fragment_transaction_remittance_information_0");
            MiraTorLandingUtils.putIntPairs(R.layout.fragment_transactions_questions, layoutIds, "layout/fragment_transactions_questions_0", R.layout.layout_bills_and_transfers_bottom_sheet, "layout/layout_bills_and_transfers_bottom_sheet_0");
            layoutIds.put("layout/layout_container_blank_0", R.layout.layout_container_blank);
            // Master-detail containers are keyed under layout-w800dp, a wider width breakpoint
            // than the w600dp used elsewhere in this map.
            layoutIds.put("layout-w800dp/layout_container_master_detail_0",R.layout.layout_container_master_detail);
            layoutIds.put("layout/layout_container_master_detail_0", R.layout.layout_container_master_detail);
            layoutIds.put("layout/layout_container_master_detail_no_scroll_0",R.layout.layout_container_master_detail_no_scroll);
            layoutIds.put("layout-w800dp/layout_container_master_detail_no_scroll_0",R.layout.layout_container_master_detail_no_scroll);
            layoutIds.put("layout/layout_content_movemoney_list_0",R.layout.layout_content_movemoney_list);
            layoutIds.put("layout-w600dp/layout_content_movemoney_list_0",R.layout.layout_content_movemoney_list);
            // Here the w600dp key comes before the default one, the reverse of the move-money pair
            // above; this has no effect on lookup.
            layoutIds.put("layout-w600dp/layout_frame_cardonfile_0",R.layout.layout_frame_cardonfile);
            layoutIds.put("layout/layout_frame_cardonfile_0",R.layout.layout_frame_cardonfile);
            layoutIds.put("layout/layout_frame_main_coordinator_0",R.layout.layout_frame_main_coordinator);
            // panel, panel_list and, in the next line, panel_list_navigation are three separate
            // layouts with separate ids, even though their names share a prefix.
            MiraTorLandingUtils.putIntPairs(R.layout.layout_frame_movemoney_panel, layoutIds, "layout/layout_frame_movemoney_panel_0", R.layout.layout_frame_movemoney_panel_list, "layout/layout_frame_movemoney_panel_list_0");
            layoutIds.put("layout/layout_frame_movemoney_panel_list_navigation_0", R.layout.layout_frame_movemoney_panel_list_navigation);
            layoutIds.put("layout-w600dp/layout_frame_replace_lost_stolen_card_0",R.layout.layout_frame_replace_lost_stolen_card);
            layoutIds.put("layout/layout_frame_replace_lost_stolen_card_0",R.layout.layout_frame_replace_lost_stolen_card);
            // Like fragment_transaction_details, this frame is keyed under three folders:
            // w600dp-port, w600dp and default.
            layoutIds.put("layout-w600dp-port/layout_frame_transaction_alert_onboarding_0",R.layout.layout_frame_transaction_alert_onboarding);
            layoutIds.put("layout-w600dp/layout_frame_transaction_alert_onboarding_0",R.layout.layout_frame_transaction_alert_onboarding);
            layoutIds.put("layout/layout_frame_transaction_alert_onboarding_0", R.layout.layout_frame_transaction_alert_onboarding);
            layoutIds.put("layout/layout_installment_payment_cancellation_confirmation_0", R.layout.layout_installment_payment_cancellation_confirmation);
            // Tags must be spelled exactly, including the "_0" suffix; any difference makes a
            // separate key that no lookup of the real tag will hit.
            MiraTorLandingUtils.putIntPairs(R.layout.layout_installment_payment_details, layoutIds, "layout/layout_installment_payment_details_0", R.layout.layout_installment_payments_eligible_transactions, "layout/layout_installment_payments_eligible_transactions_0");
            MiraTorLandingUtils.putIntPairs(R.layout.layout_installment_payments_my_plans, layoutIds, "layout/layout_installment_payments_my_plans_0", R.layout.layout_micro_mobile_insights, "layout/layout_micro_mobile_insights_0");
            layoutIds.put("layout/layout_move_money_contact_search_0", R.layout.layout_move_money_contact_search);
            layoutIds.put("layout-w600dp/row_accounts_details_credit_card_transaction_0",R.layout.row_accounts_details_credit_card_transaction);
            layoutIds.put("layout/row_accounts_details_credit_card_transaction_0",R.layout.row_accounts_details_credit_card_transaction);
            layoutIds.put("layout/row_accounts_details_eligible_transaction_0", R.layout.row_accounts_details_eligible_transaction);
            MiraTorLandingUtils.putIntPairs(R.layout.stub_bottomsheet_header, layoutIds, "layout/stub_bottomsheet_header_0", R.layout.stub_installment_payments_eligible_transactions_header, "layout/stub_installment_payments_eligible_transactions_header_0");
            // These two stub names differ in their underscores (manage_alert_subscriptions against
            // managealertsubscriptions), and each tag must match its own resource name.
            MiraTorLandingUtils.putIntPairs(R.layout.stub_manage_alert_subscriptions_optin, layoutIds, "layout/stub_manage_alert_subscriptions_optin_0", R.layout.stub_managealertsubscriptions_emptylist, "layout/stub_managealertsubscriptions_emptylist_0");
            // Entries run in alphabetical order of layout name and end with this pair. Keeping new
            // lines in that order makes a duplicate or missing key easier to spot, though the map
            // itself ignores order.
            MiraTorLandingUtils.putIntPairs(R.layout.stub_systemaccess_settings_about, layoutIds, "layout/stub_systemaccess_settings_about_0", R.layout.view_installment_payment_tile_component, "layout/view_installment_payment_tile_component_0");
    }
}
