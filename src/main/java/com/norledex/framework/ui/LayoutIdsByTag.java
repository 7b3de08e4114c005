/*
 * Holds one static map from a view tag string to its layout resource id, filled once when the
 * class is first loaded. Callers look a tag up with get and receive null for any tag not listed.
 * The class is abstract and has only static members, so it is used through the map alone.
 */
package com.norledex.framework.ui;

import java.util.HashMap;

/**
 * This module's view tags ("layout/<name>_0", one per resource folder variant) mapped to their
 * layout resource ids; DataBinderMapperImpl.getLayoutId reads it.
 */
public abstract class LayoutIdsByTag {
  /**
   * The capacity of 63 matches the 63 entries below. HashMap rounds it up to 64 buckets with a
   * resize threshold of 48 at the default load factor of 0.75, so filling the map resizes it once
   * to 128 buckets. Lookups are unaffected.
   */
  public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(63);

  static {
    // A layout with width-qualified variants gets one key per resource folder. Here layout-w1024dp
    // (available width at least 1024dp) and layout-w600dp-land (at least 600dp in landscape) join
    // the default layout folder. All three keys map to the same R.layout id, so whichever
    // variant's tag a view carries resolves to that one id.
    tagToLayoutId.put("layout-w1024dp/component_account_data_display_0", R.layout.component_account_data_display);
    tagToLayoutId.put("layout-w600dp-land/component_account_data_display_0", R.layout.component_account_data_display);
    // A key must match the tag string exactly, including the folder prefix and the _0 suffix. A
    // tag that differs in either gets null from get.
    tagToLayoutId.put("layout/component_account_data_display_0", R.layout.component_account_data_display);
    // Each key is distinct, so every put adds an entry. A repeated key would silently replace the
    // earlier id, because HashMap.put keeps only the last value for a key.
    tagToLayoutId.put("layout/component_advert_0", R.layout.component_advert);
    tagToLayoutId.put("layout/component_advert_image_0", R.layout.component_advert_image);
    tagToLayoutId.put("layout/component_button_0", R.layout.component_button);
    tagToLayoutId.put("layout/component_button_tertiary_0", R.layout.component_button_tertiary);
    tagToLayoutId.put("layout/component_buttons_two_0", R.layout.component_buttons_two);
    tagToLayoutId.put("layout/component_card_container_0", R.layout.component_card_container);
    tagToLayoutId.put("layout/component_card_container_with_shadow_0", R.layout.component_card_container_with_shadow);
    tagToLayoutId.put("layout/component_carousel_0", R.layout.component_carousel);
    tagToLayoutId.put("layout/component_cell_0", R.layout.component_cell);
    // This second layout with width variants follows the same three-key pattern. A new variant
    // folder for it needs its own key mapped to the same id, or views tagged from that folder get
    // no id.
    tagToLayoutId.put("layout-w1024dp/component_collapsible_container_0", R.layout.component_collapsible_container);
    tagToLayoutId.put("layout-w600dp-land/component_collapsible_container_0", R.layout.component_collapsible_container);
    tagToLayoutId.put("layout/component_collapsible_container_0", R.layout.component_collapsible_container);
    tagToLayoutId.put("layout/component_collapsible_text_field_0", R.layout.component_collapsible_text_field);
    tagToLayoutId.put("layout/component_data_display_0", R.layout.component_data_display);
    tagToLayoutId.put("layout/component_data_display_lite_0", R.layout.component_data_display_lite);
    tagToLayoutId.put("layout/component_data_display_multiple_row_0", R.layout.component_data_display_multiple_row);
    tagToLayoutId.put("layout/component_data_display_row_0", R.layout.component_data_display_row);
    tagToLayoutId.put("layout/component_date_0", R.layout.component_date);
    tagToLayoutId.put("layout/component_frequency_0", R.layout.component_frequency);
    tagToLayoutId.put("layout/component_masthead_0", R.layout.component_masthead);
    tagToLayoutId.put("layout/component_masthead_brand_0", R.layout.component_masthead_brand);
    tagToLayoutId.put("layout/component_masthead_login_0", R.layout.component_masthead_login);
    tagToLayoutId.put("layout/component_masthead_title_0", R.layout.component_masthead_title);
    tagToLayoutId.put("layout/component_progress_indicator_0", R.layout.component_progress_indicator);
    tagToLayoutId.put("layout/component_quick_action_0", R.layout.component_quick_action);
    tagToLayoutId.put("layout/component_radio_selection_0", R.layout.component_radio_selection);
    tagToLayoutId.put("layout/component_selection_0", R.layout.component_selection);
    tagToLayoutId.put("layout/component_state_container_0", R.layout.component_state_container);
    tagToLayoutId.put("layout/component_textbox_0", R.layout.component_textbox);
    tagToLayoutId.put("layout/component_textfield_0", R.layout.component_textfield);
    tagToLayoutId.put("layout/component_tile_0", R.layout.component_tile);
    tagToLayoutId.put("layout/component_toggle_0", R.layout.component_toggle);
    // From here the keys name layout_binding_ layouts rather than component_ ones. They keep the
    // same layout/<name>_0 form, each with only the default folder.
    tagToLayoutId.put("layout/layout_binding_actionbar_0", R.layout.layout_binding_actionbar);
    tagToLayoutId.put("layout/layout_binding_buttonbar_0", R.layout.layout_binding_buttonbar);
    tagToLayoutId.put("layout/layout_binding_buttonbar_fixed_0", R.layout.layout_binding_buttonbar_fixed);
    tagToLayoutId.put("layout/layout_binding_buttonbar_fixed_scrollview_0", R.layout.layout_binding_buttonbar_fixed_scrollview);
    tagToLayoutId.put("layout/layout_binding_buttonbar_masthead_component_0", R.layout.layout_binding_buttonbar_masthead_component);
    tagToLayoutId.put("layout/layout_binding_buttonbar_masthead_component_wide_0", R.layout.layout_binding_buttonbar_masthead_component_wide);
    tagToLayoutId.put("layout/layout_binding_confirmation_frame_0", R.layout.layout_binding_confirmation_frame);
    tagToLayoutId.put("layout/layout_binding_dialog_description_0", R.layout.layout_binding_dialog_description);
    tagToLayoutId.put("layout/layout_binding_dialog_description_fixed_0", R.layout.layout_binding_dialog_description_fixed);
    tagToLayoutId.put("layout/layout_binding_dialog_description_fixed_no_button_bar_0", R.layout.layout_binding_dialog_description_fixed_no_button_bar);
    tagToLayoutId.put("layout/layout_binding_dialog_description_no_button_bar_0", R.layout.layout_binding_dialog_description_no_button_bar);
    tagToLayoutId.put("layout/layout_binding_dialog_header_0", R.layout.layout_binding_dialog_header);
    tagToLayoutId.put("layout/layout_binding_dialog_header_actionbar_0", R.layout.layout_binding_dialog_header_actionbar);
    tagToLayoutId.put("layout/layout_binding_dialog_header_description_0", R.layout.layout_binding_dialog_header_description);
    tagToLayoutId.put("layout/layout_binding_dialog_header_description_frame_0", R.layout.layout_binding_dialog_header_description_frame);
    // Long names are kept whole in both the key and the R.layout field. The key text is the
    // resource name plus the folder prefix and _0, so renaming a layout file means changing both
    // together.
    tagToLayoutId.put("layout/layout_binding_dialog_header_description_frame_linear_layout_not_clickable_0", R.layout.layout_binding_dialog_header_description_frame_linear_layout_not_clickable);
    tagToLayoutId.put("layout/layout_binding_dialog_header_description_icon_0", R.layout.layout_binding_dialog_header_description_icon);
    tagToLayoutId.put("layout/layout_binding_dialog_header_description_icon_shadow_0", R.layout.layout_binding_dialog_header_description_icon_shadow);
    tagToLayoutId.put("layout/layout_binding_dialog_header_description_scrollview_no_padding_0", R.layout.layout_binding_dialog_header_description_scrollview_no_padding);
    tagToLayoutId.put("layout/layout_binding_dialog_header_icon_0", R.layout.layout_binding_dialog_header_icon);
    tagToLayoutId.put("layout/layout_binding_dialog_masthead_description_buttonbar_scrollview_0", R.layout.layout_binding_dialog_masthead_description_buttonbar_scrollview);
    tagToLayoutId.put("layout/layout_binding_installment_payment_dialog_description_fixed_0", R.layout.layout_binding_installment_payment_dialog_description_fixed);
    tagToLayoutId.put("layout/layout_binding_no_dialog_description_0", R.layout.layout_binding_no_dialog_description);
    tagToLayoutId.put("layout/layout_binding_sheet_description_0", R.layout.layout_binding_sheet_description);
    tagToLayoutId.put("layout/layout_binding_verification_frame_0", R.layout.layout_binding_verification_frame);
    tagToLayoutId.put("layout/layout_binding_verification_frame_header_grey_0", R.layout.layout_binding_verification_frame_header_grey);
    tagToLayoutId.put("layout/layout_frame_actionbar_with_left_and_right_buttons_0", R.layout.layout_frame_actionbar_with_left_and_right_buttons);
    // After this last entry the map holds 63 keys for 59 distinct layout ids, since two layouts
    // appear under three keys each.
    tagToLayoutId.put("layout/layout_full_screen_message_0", R.layout.layout_full_screen_message);
  }
}
