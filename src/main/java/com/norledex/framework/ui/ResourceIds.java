/*
 * Gives code outside data-bound layouts fixed names for the ids of framework UI resources. Each
 * field copies the R field of the same name when the class is first used, so it holds exactly what
 * R holds. The nested classes id and layout mirror R.id and R.layout, so callers write
 * ResourceIds.layout.component_button where they would otherwise write R.layout.component_button.
 * Only resources listed here are reachable this way; a resource that is not listed has to be read
 * from R directly.
 */
package com.norledex.framework.ui;

/**
 * Ids of the framework UI resources used outside data-bound layouts. The values are the merged
 * app resources' ids.
 */
public final class ResourceIds {

    /**
     * The private constructor blocks instances, since the class only holds static fields.
     */
    private ResourceIds() {
    }

    /**
     * Holds the view ids that are exposed; header is the only one.
     */
    public static final class id {
        /**
         * Equal to R.id.header. Renaming or removing that id in the resources stops this line
         * compiling, so this field has to change with it.
         */
        public static final int header = R.id.header;
    }

    /**
     * Holds the exposed layout ids. Each field has the same name and value as its R.layout field,
     * so a layout that is renamed in the resources must be renamed here as well.
     */
    public static final class layout {
        /**
         * Fields are kept in alphabetical order. Two fields with the same name would not compile,
         * so a new entry belongs at its sorted place, where a duplicate is easy to see.
         */
        public static final int component_account_data_display = R.layout.component_account_data_display;
        public static final int component_advert = R.layout.component_advert;
        public static final int component_advert_image = R.layout.component_advert_image;
        public static final int component_button = R.layout.component_button;
        public static final int component_button_tertiary = R.layout.component_button_tertiary;
        public static final int component_buttons_two = R.layout.component_buttons_two;
        public static final int component_card_container = R.layout.component_card_container;
        public static final int component_card_container_with_shadow = R.layout.component_card_container_with_shadow;
        public static final int component_carousel = R.layout.component_carousel;
        public static final int component_cell = R.layout.component_cell;
        public static final int component_collapsible_container = R.layout.component_collapsible_container;
        public static final int component_collapsible_text_field = R.layout.component_collapsible_text_field;
        public static final int component_data_display = R.layout.component_data_display;
        public static final int component_data_display_lite = R.layout.component_data_display_lite;
        public static final int component_data_display_multiple_row = R.layout.component_data_display_multiple_row;
        public static final int component_data_display_row = R.layout.component_data_display_row;
        public static final int component_date = R.layout.component_date;
        public static final int component_frequency = R.layout.component_frequency;
        public static final int component_masthead = R.layout.component_masthead;
        public static final int component_masthead_brand = R.layout.component_masthead_brand;
        public static final int component_masthead_login = R.layout.component_masthead_login;
        public static final int component_masthead_title = R.layout.component_masthead_title;
        public static final int component_progress_indicator = R.layout.component_progress_indicator;
        public static final int component_quick_action = R.layout.component_quick_action;
        public static final int component_radio_selection = R.layout.component_radio_selection;
        public static final int component_selection = R.layout.component_selection;
        public static final int component_state_container = R.layout.component_state_container;
        public static final int component_textbox = R.layout.component_textbox;
        public static final int component_textfield = R.layout.component_textfield;
        public static final int component_tile = R.layout.component_tile;
        public static final int component_toggle = R.layout.component_toggle;
        /**
         * The names from here on start with layout_ and are sorted the same way as the component_
         * group above.
         */
        public static final int layout_binding_actionbar = R.layout.layout_binding_actionbar;
        public static final int layout_binding_buttonbar = R.layout.layout_binding_buttonbar;
        public static final int layout_binding_buttonbar_fixed = R.layout.layout_binding_buttonbar_fixed;
        public static final int layout_binding_buttonbar_fixed_scrollview = R.layout.layout_binding_buttonbar_fixed_scrollview;
        public static final int layout_binding_buttonbar_masthead_component = R.layout.layout_binding_buttonbar_masthead_component;
        public static final int layout_binding_buttonbar_masthead_component_wide = R.layout.layout_binding_buttonbar_masthead_component_wide;
        public static final int layout_binding_confirmation_frame = R.layout.layout_binding_confirmation_frame;
        public static final int layout_binding_dialog_description = R.layout.layout_binding_dialog_description;
        public static final int layout_binding_dialog_description_fixed = R.layout.layout_binding_dialog_description_fixed;
        public static final int layout_binding_dialog_description_fixed_no_button_bar = R.layout.layout_binding_dialog_description_fixed_no_button_bar;
        public static final int layout_binding_dialog_description_no_button_bar = R.layout.layout_binding_dialog_description_no_button_bar;
        public static final int layout_binding_dialog_header = R.layout.layout_binding_dialog_header;
        public static final int layout_binding_dialog_header_actionbar = R.layout.layout_binding_dialog_header_actionbar;
        public static final int layout_binding_dialog_header_description = R.layout.layout_binding_dialog_header_description;
        public static final int layout_binding_dialog_header_description_frame = R.layout.layout_binding_dialog_header_description_frame;
        public static final int layout_binding_dialog_header_description_frame_linear_layout_not_clickable = R.layout.layout_binding_dialog_header_description_frame_linear_layout_not_clickable;
        public static final int layout_binding_dialog_header_description_icon = R.layout.layout_binding_dialog_header_description_icon;
        public static final int layout_binding_dialog_header_description_icon_shadow = R.layout.layout_binding_dialog_header_description_icon_shadow;
        public static final int layout_binding_dialog_header_description_scrollview_no_padding = R.layout.layout_binding_dialog_header_description_scrollview_no_padding;
        public static final int layout_binding_dialog_header_icon = R.layout.layout_binding_dialog_header_icon;
        public static final int layout_binding_dialog_masthead_description_buttonbar_scrollview = R.layout.layout_binding_dialog_masthead_description_buttonbar_scrollview;
        public static final int layout_binding_installment_payment_dialog_description_fixed = R.layout.layout_binding_installment_payment_dialog_description_fixed;
        public static final int layout_binding_no_dialog_description = R.layout.layout_binding_no_dialog_description;
        public static final int layout_binding_sheet_description = R.layout.layout_binding_sheet_description;
        public static final int layout_binding_verification_frame = R.layout.layout_binding_verification_frame;
        public static final int layout_binding_verification_frame_header_grey = R.layout.layout_binding_verification_frame_header_grey;
        /**
         * These last two layout_ names are not layout_binding_ names, so they sort after that
         * group.
         */
        public static final int layout_frame_actionbar_with_left_and_right_buttons = R.layout.layout_frame_actionbar_with_left_and_right_buttons;
        public static final int layout_full_screen_message = R.layout.layout_full_screen_message;
    }
}
