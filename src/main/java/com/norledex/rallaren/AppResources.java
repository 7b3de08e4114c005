/*
 * Collects copies of R resource ids in static nested classes named after R's own resource types,
 * so callers write AppResources.string.x where they would write R.string.x. Each field holds only
 * the int id; the resource itself is looked up at run time through Resources, a Context or a view.
 * The outer class and every nested class are final with a private constructor, so none is
 * instantiated or extended. Renaming or deleting a resource removes its R field, so the matching
 * line here stops compiling and must change too; as in R, the same name may appear in two nested
 * classes.
 */
package com.norledex.rallaren;

/**
 * The app resources the e-Transfer screens use, under the names they use them by. Each value is
 * the resource id of the merged R class.
 */
public final class AppResources {

    private AppResources() {
    }

    /**
     * Ids from R.array, which covers string-array, integer-array and plain array resources alike;
     * the int does not say which, so the caller must pick the matching Resources getter, such as
     * getStringArray, getIntArray or obtainTypedArray, whose TypedArray must be recycled after
     * use.
     */
    public static final class array {
        private array() {
        }

        public static final int rallaren_fulfill_money_decline_reason_list = R.array.rallaren_fulfill_money_decline_reason_list;
        public static final int rallaren_receive_money_decline_reason_list = R.array.rallaren_receive_money_decline_reason_list;
    }

    /**
     * Ids from R.bool. A bool of the same name in another resource directory or source set
     * replaces the value but keeps the id, so code must read it at run time with
     * Resources.getBoolean; the id itself is nonzero whether the value is true or false.
     */
    public static final class bool {
        private bool() {
        }

        public static final int build_variant_cibc = R.bool.build_variant_cibc;
    }

    /**
     * Ids from R.color. Resolve with ContextCompat.getColor before handing a color to a view:
     * setTextColor(int) takes a color value, so passing this id compiles but paints whatever color
     * its bits happen to encode.
     */
    public static final class color {
        private color() {
        }

        public static final int text_dark = R.color.text_dark;
    }

    /**
     * Ids from R.drawable, loaded with ContextCompat.getDrawable or set with setImageResource and
     * setBackgroundResource. Drawables loaded from one id share their constant state, so call
     * mutate() before tinting or changing one alone, or the other copies change with it.
     */
    public static final class drawable {
        private drawable() {
        }

        public static final int button_selector_cancel = R.drawable.button_selector_cancel;
        public static final int ic_rallaren_status_completed_large = R.drawable.ic_rallaren_status_completed_large;
    }

    /**
     * Ids from R.id, a single namespace for every id declared in layouts, menus and other XML, so
     * one id can be declared by several files. findViewById searches the view tree and returns the
     * first match, so for generic names such as divider, positive or negative the lookup should
     * start from the view that holds the intended one.
     */
    public static final class id {
        private id() {
        }

        public static final int accounts_bottom_sheet_info = R.id.accounts_bottom_sheet_info;
        public static final int accounts_bottom_sheet_row_component = R.id.accounts_bottom_sheet_row_component;
        /**
         * Ids whose names join a source and a target with _to_; two more further down follow the
         * same pattern without the action_ prefix, so that prefix alone does not find all of them.
         */
        public static final int action_oneTimeRecipientSecurityQuestionsFragment_to_sendMoneyDetailsVerificationFragment = R.id.action_oneTimeRecipientSecurityQuestionsFragment_to_sendMoneyDetailsVerificationFragment;
        public static final int action_rallarenReceiveMoneyFragment_to_rallarenReceiveMoneyVerificationFragment = R.id.action_rallarenReceiveMoneyFragment_to_rallarenReceiveMoneyVerificationFragment;
        public static final int action_rallarenSendMoneyDetailsFragment_to_rallarenAddBankAccountTooltipFragment = R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenAddBankAccountTooltipFragment;
        public static final int action_rallarenSendMoneyDetailsFragment_to_rallarenFrequencyBottomSheet = R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenFrequencyBottomSheet;
        public static final int action_rallarenSendMoneyDetailsFragment_to_rallarenManageRecipientsFragment = R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenManageRecipientsFragment;
        public static final int action_rallarenSendMoneyDetailsFragment_to_rallarenRecipientsBottomSheetFragment = R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenRecipientsBottomSheetFragment;
        public static final int action_rallarenSendMoneyDetailsFragment_to_rallarenRecipientsTransferMethodBottomSheetFragment = R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenRecipientsTransferMethodBottomSheetFragment;
        public static final int action_rallarenTransactionHistoryLandingFragment_to_rallarenTransactionHistoryStatusListDateFilterBottomSheetFragment = R.id.action_rallarenTransactionHistoryLandingFragment_to_rallarenTransactionHistoryStatusListDateFilterBottomSheetFragment;
        public static final int action_sendMoneyConfirmationFragment_to_addContactFragment = R.id.action_sendMoneyConfirmationFragment_to_addContactFragment;
        public static final int actionbar = R.id.actionbar;
        public static final int component = R.id.component;
        public static final int data_display_bottom_sheet_row_title = R.id.data_display_bottom_sheet_row_title;
        public static final int divider = R.id.divider;
        public static final int moreInfo = R.id.moreInfo;
        public static final int nav_host_fragment = R.id.nav_host_fragment;
        public static final int negative = R.id.negative;
        public static final int positive = R.id.positive;
        /**
         * Entries keep R's ASCII name order, in which an uppercase letter sorts before an
         * underscore: rallarenStop comes before rallaren_transaction, and actionbar comes after
         * every action_ name because the underscore sorts before b. New fields should go where
         * that order puts them.
         */
        public static final int rallarenStopTransferDetailFragment_to_rallarenAccountsBottomSheetFragment = R.id.rallarenStopTransferDetailFragment_to_rallarenAccountsBottomSheetFragment;
        public static final int rallarenStopTransferDetailFragment_to_rallarenStopTransferVerificationFragment = R.id.rallarenStopTransferDetailFragment_to_rallarenStopTransferVerificationFragment;
        public static final int rallaren_transaction_history_status_amount = R.id.rallaren_transaction_history_status_amount;
        public static final int rallaren_transaction_history_status_name = R.id.rallaren_transaction_history_status_name;
        public static final int rallaren_transaction_history_status_state = R.id.rallaren_transaction_history_status_state;
        public static final int row_container_layout = R.id.row_container_layout;
    }

    /**
     * Ids from R.layout. LayoutInflater.inflate(id, parent, false) takes layout params from the
     * parent without attaching the view; passing true attaches it at once and returns the parent
     * instead of the inflated view.
     */
    public static final class layout {
        private layout() {
        }

        public static final int fragment_add_rallaren_bank_account_tooltip = R.layout.fragment_add_rallaren_bank_account_tooltip;
        public static final int fragment_rallaren_add_contact = R.layout.fragment_rallaren_add_contact;
        public static final int fragment_rallaren_add_contact_emailaddress = R.layout.fragment_rallaren_add_contact_emailaddress;
        public static final int fragment_rallaren_add_contact_phonenumber = R.layout.fragment_rallaren_add_contact_phonenumber;
        public static final int fragment_rallaren_autodeposit_settings_edit_autodeposit = R.layout.fragment_rallaren_autodeposit_settings_edit_autodeposit;
        public static final int fragment_rallaren_autodeposit_settings_manage_autodeposits = R.layout.fragment_rallaren_autodeposit_settings_manage_autodeposits;
        public static final int fragment_rallaren_autodeposit_settings_register_account = R.layout.fragment_rallaren_autodeposit_settings_register_account;
        public static final int fragment_rallaren_autodeposit_settings_register_account_confirmation = R.layout.fragment_rallaren_autodeposit_settings_register_account_confirmation;
        public static final int fragment_rallaren_bottom_sheet = R.layout.fragment_rallaren_bottom_sheet;
        public static final int fragment_rallaren_contact_list = R.layout.fragment_rallaren_contact_list;
        public static final int fragment_rallaren_fulfill_money_confirmation = R.layout.fragment_rallaren_fulfill_money_confirmation;
        public static final int fragment_rallaren_fulfill_money_request_accept_or_decline = R.layout.fragment_rallaren_fulfill_money_request_accept_or_decline;
        public static final int fragment_rallaren_fulfill_money_request_details = R.layout.fragment_rallaren_fulfill_money_request_details;
        public static final int fragment_rallaren_fulfill_money_verification = R.layout.fragment_rallaren_fulfill_money_verification;
        public static final int fragment_rallaren_landing_settings = R.layout.fragment_rallaren_landing_settings;
        public static final int fragment_rallaren_readdress_confirmation = R.layout.fragment_rallaren_readdress_confirmation;
        public static final int fragment_rallaren_readdress_verification = R.layout.fragment_rallaren_readdress_verification;
        public static final int fragment_rallaren_receive_money = R.layout.fragment_rallaren_receive_money;
        public static final int fragment_rallaren_receive_money_confirmation = R.layout.fragment_rallaren_receive_money_confirmation;
        public static final int fragment_rallaren_receive_money_verification = R.layout.fragment_rallaren_receive_money_verification;
        public static final int fragment_rallaren_request_money_confirmation = R.layout.fragment_rallaren_request_money_confirmation;
        public static final int fragment_rallaren_request_money_details = R.layout.fragment_rallaren_request_money_details;
        public static final int fragment_rallaren_request_money_verification = R.layout.fragment_rallaren_request_money_verification;
        public static final int fragment_rallaren_send_money_confirmation = R.layout.fragment_rallaren_send_money_confirmation;
        /**
         * If view binding is on for this module, each layout here that is not marked to be ignored
         * also has a generated class named from the file in Pascal case plus Binding, so
         * fragment_rallaren_send_money_details gives FragmentRallarenSendMoneyDetailsBinding, and
         * renaming a layout renames that class too.
         */
        public static final int fragment_rallaren_send_money_details = R.layout.fragment_rallaren_send_money_details;
        public static final int fragment_rallaren_send_money_details_one_time_recipient_security_questions = R.layout.fragment_rallaren_send_money_details_one_time_recipient_security_questions;
        public static final int fragment_rallaren_send_money_verification = R.layout.fragment_rallaren_send_money_verification;
        public static final int fragment_rallaren_settings_registration = R.layout.fragment_rallaren_settings_registration;
        public static final int fragment_rallaren_status_details = R.layout.fragment_rallaren_status_details;
        public static final int fragment_rallaren_stop_reclaim_transfer_confirmation = R.layout.fragment_rallaren_stop_reclaim_transfer_confirmation;
        public static final int fragment_rallaren_stop_reclaim_transfer_details = R.layout.fragment_rallaren_stop_reclaim_transfer_details;
        public static final int fragment_rallaren_stop_reclaim_transfer_verification = R.layout.fragment_rallaren_stop_reclaim_transfer_verification;
        public static final int fragment_rallaren_terms_and_conditions = R.layout.fragment_rallaren_terms_and_conditions;
        public static final int fragment_rallaren_transaction_history_landing = R.layout.fragment_rallaren_transaction_history_landing;
        public static final int fragment_rallaren_transaction_history_status_list = R.layout.fragment_rallaren_transaction_history_status_list;
        public static final int layout_binding_rallaren_confirmation_frame = R.layout.layout_binding_rallaren_confirmation_frame;
        public static final int layout_component_accounts_bottom_sheet_option_row = R.layout.layout_component_accounts_bottom_sheet_option_row;
        public static final int layout_component_data_display_bottom_sheet_option_row = R.layout.layout_component_data_display_bottom_sheet_option_row;
        public static final int layout_component_remittance_info_error = R.layout.layout_component_remittance_info_error;
        public static final int layout_component_remittance_info_header = R.layout.layout_component_remittance_info_header;
        public static final int layout_component_remittance_info_row = R.layout.layout_component_remittance_info_row;
        public static final int layout_component_remittance_info_thick_divider = R.layout.layout_component_remittance_info_thick_divider;
        public static final int layout_component_remittance_info_thin_divider = R.layout.layout_component_remittance_info_thin_divider;
        public static final int layout_component_slide_up_option_row = R.layout.layout_component_slide_up_option_row;
        public static final int layout_register_contact_method_bottom_sheet = R.layout.layout_register_contact_method_bottom_sheet;
        /**
         * When a row layout is inflated for a RecyclerView adapter, pass the RecyclerView as
         * parent with attachToRoot false; RecyclerView attaches the view itself and rejects one
         * that already has a parent.
         */
        public static final int row_rallaren_autodeposit_settings_autodeposit = R.layout.row_rallaren_autodeposit_settings_autodeposit;
        public static final int row_rallaren_transaction_history_status = R.layout.row_rallaren_transaction_history_status;
    }

    /**
     * Ids from R.menu, read with MenuInflater.inflate(id, menu) or Toolbar.inflateMenu(id).
     * Inflating adds the items to the menu it is given, so inflating again into the same Menu
     * without clear() shows each item twice.
     */
    public static final class menu {
        private menu() {
        }

        public static final int menu_masthead_actionbar = R.menu.menu_masthead_actionbar;
        public static final int menu_masthead_smart_search = R.menu.menu_masthead_smart_search;
    }

    /**
     * Ids from R.string, resolved with getString or passed to setText(int). A string used as a
     * format needs getString(id, args) with arguments that fit its placeholders, and concatenating
     * the id into text gives its digits, not the string.
     */
    public static final class string {
        private string() {
        }

        public static final int faq_options_need_more_info = R.string.faq_options_need_more_info;
        public static final int noContent = R.string.noContent;
        public static final int rallaren_accounts_bottom_sheet_subtitle = R.string.rallaren_accounts_bottom_sheet_subtitle;
        public static final int rallaren_accounts_bottom_sheet_subtitle_description = R.string.rallaren_accounts_bottom_sheet_subtitle_description;
        public static final int rallaren_accounts_bottom_sheet_title = R.string.rallaren_accounts_bottom_sheet_title;
        public static final int rallaren_accounts_bottom_sheet_title_description = R.string.rallaren_accounts_bottom_sheet_title_description;
        public static final int rallaren_add_contact_email_address_bottom_sheet_title = R.string.rallaren_add_contact_email_address_bottom_sheet_title;
        public static final int rallaren_add_contact_email_address_bottom_sheet_title_description = R.string.rallaren_add_contact_email_address_bottom_sheet_title_description;
        public static final int rallaren_add_contact_language_preference_bottom_sheet_title = R.string.rallaren_add_contact_language_preference_bottom_sheet_title;
        public static final int rallaren_add_contact_phone_number_bottom_sheet_title = R.string.rallaren_add_contact_phone_number_bottom_sheet_title;
        public static final int rallaren_add_contact_phone_number_bottom_sheet_title_description = R.string.rallaren_add_contact_phone_number_bottom_sheet_title_description;
        public static final int rallaren_autodeposit_settings_edit_title = R.string.rallaren_autodeposit_settings_edit_title;
        public static final int rallaren_autodeposit_settings_title = R.string.rallaren_autodeposit_settings_title;
        public static final int rallaren_bottom_sheet_drag_bar_description = R.string.rallaren_bottom_sheet_drag_bar_description;
        public static final int rallaren_button_back = R.string.rallaren_button_back;
        public static final int rallaren_button_cancel = R.string.rallaren_button_cancel;
        public static final int rallaren_button_confirm = R.string.rallaren_button_confirm;
        public static final int rallaren_button_confirm_scheduled = R.string.rallaren_button_confirm_scheduled;
        public static final int rallaren_button_continue = R.string.rallaren_button_continue;
        public static final int rallaren_confirmation_button_my_accounts = R.string.rallaren_confirmation_button_my_accounts;
        public static final int rallaren_confirmation_label_reference_number = R.string.rallaren_confirmation_label_reference_number;
        public static final int rallaren_details_hint_recipient = R.string.rallaren_details_hint_recipient;
        public static final int rallaren_details_send_date_title = R.string.rallaren_details_send_date_title;
        public static final int rallaren_details_start_date_title = R.string.rallaren_details_start_date_title;
        public static final int rallaren_fulfill_money_decline_bottom_sheet_subtitle = R.string.rallaren_fulfill_money_decline_bottom_sheet_subtitle;
        public static final int rallaren_fulfill_money_decline_bottom_sheet_title = R.string.rallaren_fulfill_money_decline_bottom_sheet_title;
        public static final int rallaren_header_content_description = R.string.rallaren_header_content_description;
        public static final int rallaren_message_eadvantage_saving_fee = R.string.rallaren_message_eadvantage_saving_fee;
        public static final int rallaren_receive_money_decline_bottom_sheet_subtitle = R.string.rallaren_receive_money_decline_bottom_sheet_subtitle;
        public static final int rallaren_receive_money_decline_bottom_sheet_title = R.string.rallaren_receive_money_decline_bottom_sheet_title;
        public static final int rallaren_received = R.string.rallaren_received;
        public static final int rallaren_reclaim_transfer_title = R.string.rallaren_reclaim_transfer_title;
        public static final int rallaren_request_money = R.string.rallaren_request_money;
        public static final int rallaren_request_money_confirmation_button_new_transfer = R.string.rallaren_request_money_confirmation_button_new_transfer;
        public static final int rallaren_request_money_confirmation_header_subtitle = R.string.rallaren_request_money_confirmation_header_subtitle;
        public static final int rallaren_request_money_details_inline_error_no_email_no_sms_contact_warning_message = R.string.rallaren_request_money_details_inline_error_no_email_no_sms_contact_warning_message;
        public static final int rallaren_request_money_title_verification = R.string.rallaren_request_money_title_verification;
        public static final int rallaren_request_money_verification_button = R.string.rallaren_request_money_verification_button;
        public static final int rallaren_send_money = R.string.rallaren_send_money;
        public static final int rallaren_send_money_confirmation_header_title_confirmation = R.string.rallaren_send_money_confirmation_header_title_confirmation;
        public static final int rallaren_send_money_details_one_time_recipient = R.string.rallaren_send_money_details_one_time_recipient;
        public static final int rallaren_send_money_details_transfer_method_hint = R.string.rallaren_send_money_details_transfer_method_hint;
        public static final int rallaren_send_money_verficatiion_ending_after = R.string.rallaren_send_money_verficatiion_ending_after;
        public static final int rallaren_send_money_verficatiion_ending_never = R.string.rallaren_send_money_verficatiion_ending_never;
        public static final int rallaren_send_money_verification_bank_account_transfer_method_information_message = R.string.rallaren_send_money_verification_bank_account_transfer_method_information_message;
        public static final int rallaren_send_money_verification_bank_account_transfer_method_information_message_future_dated = R.string.rallaren_send_money_verification_bank_account_transfer_method_information_message_future_dated;
        public static final int rallaren_send_money_verification_confirm_future_date = R.string.rallaren_send_money_verification_confirm_future_date;
        public static final int rallaren_send_money_verification_confirm_recurring = R.string.rallaren_send_money_verification_confirm_recurring;
        /**
         * The with_nick_name and future_dated suffixes give four separate ids for one message; R
         * has no link between them, so the caller alone chooses which of the four applies.
         */
        public static final int rallaren_send_money_verification_message_autodeposit_enabled = R.string.rallaren_send_money_verification_message_autodeposit_enabled;
        public static final int rallaren_send_money_verification_message_autodeposit_enabled_future_dated = R.string.rallaren_send_money_verification_message_autodeposit_enabled_future_dated;
        public static final int rallaren_send_money_verification_message_autodeposit_enabled_with_nick_name = R.string.rallaren_send_money_verification_message_autodeposit_enabled_with_nick_name;
        public static final int rallaren_send_money_verification_message_autodeposit_enabled_with_nick_name_future_dated = R.string.rallaren_send_money_verification_message_autodeposit_enabled_with_nick_name_future_dated;
        public static final int rallaren_send_money_verification_question = R.string.rallaren_send_money_verification_question;
        public static final int rallaren_stop_transfer_confirmation_frame_title = R.string.rallaren_stop_transfer_confirmation_frame_title;
        public static final int rallaren_stop_transfer_recipient_details_title = R.string.rallaren_stop_transfer_recipient_details_title;
        public static final int rallaren_title = R.string.rallaren_title;
        public static final int rallaren_transaction_history_detail_title = R.string.rallaren_transaction_history_detail_title;
        public static final int rallaren_transaction_history_status_list_month_filter_bottom_sheet_title = R.string.rallaren_transaction_history_status_list_month_filter_bottom_sheet_title;
        public static final int rallaren_transaction_history_tab_receive_money = R.string.rallaren_transaction_history_tab_receive_money;
        public static final int rallaren_transaction_history_tab_receive_money_no_recent_statuses_message = R.string.rallaren_transaction_history_tab_receive_money_no_recent_statuses_message;
        public static final int rallaren_transaction_history_tab_receive_money_no_statuses_for_month_message = R.string.rallaren_transaction_history_tab_receive_money_no_statuses_for_month_message;
        public static final int rallaren_transaction_history_tab_request_money = R.string.rallaren_transaction_history_tab_request_money;
        public static final int rallaren_transaction_history_tab_request_money_no_recent_statuses_message = R.string.rallaren_transaction_history_tab_request_money_no_recent_statuses_message;
        public static final int rallaren_transaction_history_tab_request_money_no_statuses_for_month_message = R.string.rallaren_transaction_history_tab_request_money_no_statuses_for_month_message;
        public static final int rallaren_transaction_history_tab_send_money = R.string.rallaren_transaction_history_tab_send_money;
        public static final int rallaren_transaction_history_tab_send_money_no_recent_statuses_message = R.string.rallaren_transaction_history_tab_send_money_no_recent_statuses_message;
        public static final int rallaren_transaction_history_tab_send_money_no_statuses_for_month_message = R.string.rallaren_transaction_history_tab_send_money_no_statuses_for_month_message;
        public static final int recipient = R.string.recipient;
    }

    /**
     * Ids from R.style. R turns each dot in a style's XML name into an underscore, so a name here
     * may stand for a dotted one such as MaterialText.Body1.Light; a dotted name also makes the
     * style inherit from the part before the last dot unless a parent is set. Apply a text style
     * with TextViewCompat.setTextAppearance.
     */
    public static final class style {
        private style() {
        }

        public static final int MaterialText_Body1 = R.style.MaterialText_Body1;
        public static final int MaterialText_Body1_Light = R.style.MaterialText_Body1_Light;
        public static final int TextComponent_H2 = R.style.TextComponent_H2;
    }
}
