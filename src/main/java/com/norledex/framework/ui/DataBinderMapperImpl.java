/*
 * Picks the data binding class for an inflated layout, so a caller holding a root view and its
 * layout resource id gets the matching ViewDataBinding. A static table first turns each layout id
 * into a local number from 1 to 59. getDataBinder splits that number into blocks of 50, then picks
 * the binding class by the local number and by the exact string tag on the root view. For the two
 * layouts with screen-width variants, that tag also chooses the variant. getLayoutId and
 * convertBrIdToString answer lookups from two other tables, and collectDependencies returns two
 * further mappers for layouts this one answers with null. The static table is filled when the
 * class initializes, before any of these methods can run.
 */
package com.norledex.framework.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingresources.BrIdNames;

import com.norledex.framework.ui.databinding.ComponentAccountDataDisplayBindingImpl;
import com.norledex.framework.ui.databinding.ComponentAccountDataDisplayBindingW1024dpImpl;
import com.norledex.framework.ui.databinding.ComponentAccountDataDisplayBindingW600dpLandImpl;
import com.norledex.framework.ui.databinding.ComponentAdvertBindingImpl;
import com.norledex.framework.ui.databinding.ComponentAdvertImageBindingImpl;
import com.norledex.framework.ui.databinding.ComponentButtonBindingImpl;
import com.norledex.framework.ui.databinding.ComponentButtonTertiaryBindingImpl;
import com.norledex.framework.ui.databinding.ComponentButtonsTwoBindingImpl;
import com.norledex.framework.ui.databinding.ComponentCardContainerBindingImpl;
import com.norledex.framework.ui.databinding.ComponentCardContainerWithShadowBindingImpl;
import com.norledex.framework.ui.databinding.ComponentCarouselBindingImpl;
import com.norledex.framework.ui.databinding.ComponentCellBindingImpl;
import com.norledex.framework.ui.databinding.ComponentCollapsibleContainerBindingImpl;
import com.norledex.framework.ui.databinding.ComponentCollapsibleContainerBindingW1024dpImpl;
import com.norledex.framework.ui.databinding.ComponentCollapsibleContainerBindingW600dpLandImpl;
import com.norledex.framework.ui.databinding.ComponentCollapsibleTextFieldBindingImpl;
import com.norledex.framework.ui.databinding.ComponentDataDisplayBindingImpl;
import com.norledex.framework.ui.databinding.ComponentDataDisplayLiteBindingImpl;
import com.norledex.framework.ui.databinding.ComponentDataDisplayMultipleRowBindingImpl;
import com.norledex.framework.ui.databinding.ComponentDataDisplayRowBindingImpl;
import com.norledex.framework.ui.databinding.ComponentDateBindingImpl;
import com.norledex.framework.ui.databinding.ComponentFrequencyBindingImpl;
import com.norledex.framework.ui.databinding.ComponentMastheadBindingImpl;
import com.norledex.framework.ui.databinding.ComponentMastheadBrandBindingImpl;
import com.norledex.framework.ui.databinding.ComponentMastheadLoginBindingImpl;
import com.norledex.framework.ui.databinding.ComponentMastheadTitleBindingImpl;
import com.norledex.framework.ui.databinding.ComponentProgressIndicatorBindingImpl;
import com.norledex.framework.ui.databinding.ComponentQuickActionBindingImpl;
import com.norledex.framework.ui.databinding.ComponentRadioSelectionBindingImpl;
import com.norledex.framework.ui.databinding.ComponentSelectionBindingImpl;
import com.norledex.framework.ui.databinding.ComponentStateContainerBindingImpl;
import com.norledex.framework.ui.databinding.ComponentTextboxBindingImpl;
import com.norledex.framework.ui.databinding.ComponentTextfieldBindingImpl;
import com.norledex.framework.ui.databinding.ComponentTileBindingImpl;
import com.norledex.framework.ui.databinding.ComponentToggleBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingActionbarBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedScrollviewBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarMastheadComponentBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarMastheadComponentWideBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingConfirmationFrameBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionFixedBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionFixedNoButtonBarBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionNoButtonBarBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderActionbarBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionFrameBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionIconBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionIconShadowBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderIconBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingInstallmentPaymentDialogDescriptionFixedBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingNoDialogDescriptionBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingSheetDescriptionBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingVerificationFrameBindingImpl;
import com.norledex.framework.ui.databinding.LayoutBindingVerificationFrameHeaderGreyBindingImpl;
import com.norledex.framework.ui.databinding.LayoutFrameActionbarWithLeftAndRightButtonsBindingImpl;
import com.norledex.framework.ui.databinding.LayoutFullScreenMessageBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method here overrides one from DataBinderMapper and keeps no per-instance state, so
 * separate instances behave the same and all share the one static table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a local number from 1 to 59. The initial capacity equals the
   * entry count, so the array does not have to grow while the static block fills it. A layout
   * missing here reads back as 0 from SparseIntArray.get, and getDataBinder takes 0 to mean the
   * layout is not handled by this mapper.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(59);

  static {
    // Local numbers follow the alphabetical order of the layout names and must match the case
    // labels in getDataBinder. A layout added here also needs a case in the right block; without
    // one, its lookup would pass the greater-than-zero check, find no case, and fall through to
    // null. The w1024dp and w600dp-land variants share one number with their base layout, because
    // the choice between them is made later from the tag.
    layoutIdMap.put(ResourceIds.layout.component_account_data_display, 1);
    layoutIdMap.put(ResourceIds.layout.component_advert, 2);
    layoutIdMap.put(ResourceIds.layout.component_advert_image, 3);
    layoutIdMap.put(ResourceIds.layout.component_button, 4);
    layoutIdMap.put(ResourceIds.layout.component_button_tertiary, 5);
    layoutIdMap.put(ResourceIds.layout.component_buttons_two, 6);
    layoutIdMap.put(ResourceIds.layout.component_card_container, 7);
    layoutIdMap.put(ResourceIds.layout.component_card_container_with_shadow, 8);
    layoutIdMap.put(ResourceIds.layout.component_carousel, 9);
    layoutIdMap.put(ResourceIds.layout.component_cell, 10);
    layoutIdMap.put(ResourceIds.layout.component_collapsible_container, 11);
    layoutIdMap.put(ResourceIds.layout.component_collapsible_text_field, 12);
    layoutIdMap.put(ResourceIds.layout.component_data_display, 13);
    layoutIdMap.put(ResourceIds.layout.component_data_display_lite, 14);
    layoutIdMap.put(ResourceIds.layout.component_data_display_multiple_row, 15);
    layoutIdMap.put(ResourceIds.layout.component_data_display_row, 16);
    layoutIdMap.put(ResourceIds.layout.component_date, 17);
    layoutIdMap.put(ResourceIds.layout.component_frequency, 18);
    layoutIdMap.put(ResourceIds.layout.component_masthead, 19);
    layoutIdMap.put(ResourceIds.layout.component_masthead_brand, 20);
    layoutIdMap.put(ResourceIds.layout.component_masthead_login, 21);
    layoutIdMap.put(ResourceIds.layout.component_masthead_title, 22);
    layoutIdMap.put(ResourceIds.layout.component_progress_indicator, 23);
    layoutIdMap.put(ResourceIds.layout.component_quick_action, 24);
    layoutIdMap.put(ResourceIds.layout.component_radio_selection, 25);
    layoutIdMap.put(ResourceIds.layout.component_selection, 26);
    layoutIdMap.put(ResourceIds.layout.component_state_container, 27);
    layoutIdMap.put(ResourceIds.layout.component_textbox, 28);
    layoutIdMap.put(ResourceIds.layout.component_textfield, 29);
    layoutIdMap.put(ResourceIds.layout.component_tile, 30);
    layoutIdMap.put(ResourceIds.layout.component_toggle, 31);
    // Entries from 32 on are the layout_binding and layout_frame group. Their numbers run past 50,
    // so the last nine of them land in the second block of the dispatch below.
    layoutIdMap.put(ResourceIds.layout.layout_binding_actionbar, 32);
    layoutIdMap.put(ResourceIds.layout.layout_binding_buttonbar, 33);
    layoutIdMap.put(ResourceIds.layout.layout_binding_buttonbar_fixed, 34);
    layoutIdMap.put(ResourceIds.layout.layout_binding_buttonbar_fixed_scrollview, 35);
    layoutIdMap.put(ResourceIds.layout.layout_binding_buttonbar_masthead_component, 36);
    layoutIdMap.put(ResourceIds.layout.layout_binding_buttonbar_masthead_component_wide, 37);
    layoutIdMap.put(ResourceIds.layout.layout_binding_confirmation_frame, 38);
    layoutIdMap.put(ResourceIds.layout.layout_binding_dialog_description, 39);
    layoutIdMap.put(ResourceIds.layout.layout_binding_dialog_description_fixed, 40);
    layoutIdMap.put(ResourceIds.layout.layout_binding_dialog_description_fixed_no_button_bar, 41);
    layoutIdMap.put(ResourceIds.layout.layout_binding_dialog_description_no_button_bar, 42);
    layoutIdMap.put(ResourceIds.layout.layout_binding_dialog_header, 43);
    layoutIdMap.put(ResourceIds.layout.layout_binding_dialog_header_actionbar, 44);
    layoutIdMap.put(ResourceIds.layout.layout_binding_dialog_header_description, 45);
    layoutIdMap.put(ResourceIds.layout.layout_binding_dialog_header_description_frame, 46);
    layoutIdMap.put(ResourceIds.layout.layout_binding_dialog_header_description_frame_linear_layout_not_clickable, 47);
    layoutIdMap.put(ResourceIds.layout.layout_binding_dialog_header_description_icon, 48);
    layoutIdMap.put(ResourceIds.layout.layout_binding_dialog_header_description_icon_shadow, 49);
    layoutIdMap.put(ResourceIds.layout.layout_binding_dialog_header_description_scrollview_no_padding, 50);
    layoutIdMap.put(ResourceIds.layout.layout_binding_dialog_header_icon, 51);
    layoutIdMap.put(ResourceIds.layout.layout_binding_dialog_masthead_description_buttonbar_scrollview, 52);
    layoutIdMap.put(ResourceIds.layout.layout_binding_installment_payment_dialog_description_fixed, 53);
    layoutIdMap.put(ResourceIds.layout.layout_binding_no_dialog_description, 54);
    layoutIdMap.put(ResourceIds.layout.layout_binding_sheet_description, 55);
    layoutIdMap.put(ResourceIds.layout.layout_binding_verification_frame, 56);
    layoutIdMap.put(ResourceIds.layout.layout_binding_verification_frame_header_grey, 57);
    layoutIdMap.put(ResourceIds.layout.layout_frame_actionbar_with_left_and_right_buttons, 58);
    // Last entry. Its number, 59, is the highest: (59 - 1) / 50 = 1, which places it in the second
    // block.
    layoutIdMap.put(ResourceIds.layout.layout_full_screen_message, 59);
  }

  /**
   * Builds the binding for a single inflated root view. A null result means the layout id is not
   * in layoutIdMap, which lets a caller go on to other mappers such as those from
   * collectDependencies. A known id with a missing or unexpected tag throws instead, so the two
   * kinds of failure stay distinct.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unmapped id yields 0 here rather than an exception, so the check on the next line is the
    // only thing separating layouts this mapper does not know from the dispatch.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. For a layout id this mapper does not know, the
      // view is never touched, so its tag can be anything.
      final Object tag = view.getTag();
      // A mapped layout whose root view has no tag cannot be matched to any variant. This throws
      // rather than returning null, because a caller would read null as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are split into blocks of 50
      int module = (localizedLayoutId - 1) / 50;
      // Worked values: local 1 gives 0 / 50 = 0, local 50 gives 49 / 50 = 0, local 51 gives 50 /
      // 50 = 1, and local 59 gives 58 / 50 = 1. Integer division drops the remainder, so each
      // block covers exactly 50 consecutive numbers, and the outer switch only narrows which inner
      // switch is searched.
      switch(module) {
        // Block 0 holds local numbers 1 to 50, from the first component layout through the dialog
        // header layout without padding.
        case 0: {
          // The inner switch uses the full local number, not the offset within the block, so its
          // case labels are the same values stored in layoutIdMap.
          switch(localizedLayoutId) {
            case 1: {
              // The comparison calls equals on the string constant, so a tag that is not a String
              // fails every test and reaches the throw. Each tag is a resource folder, a slash,
              // the layout name and the suffix _0. Because matches are exact, at most one of the
              // three branches can succeed, and their order does not change the result.
              if ("layout-w1024dp/component_account_data_display_0".equals(tag)) {
                return new ComponentAccountDataDisplayBindingW1024dpImpl(component, view);
              }
              // Landscape layout qualified for widths of at least 600dp. It gets its own binding
              // class, separate from the 1024dp one.
              if ("layout-w600dp-land/component_account_data_display_0".equals(tag)) {
                return new ComponentAccountDataDisplayBindingW600dpLandImpl(component, view);
              }
              // Plain layout folder with no qualifier. It is bound by the base class when neither
              // width-qualified tag matched.
              if ("layout/component_account_data_display_0".equals(tag)) {
                return new ComponentAccountDataDisplayBindingImpl(component, view);
              }
              // Any other tag for this layout throws, with the received value in the message. A
              // view inflated from an unexpected variant therefore fails at once instead of being
              // bound by the wrong class.
              throw new IllegalArgumentException("The tag for component_account_data_display is invalid. Received: " + tag);
            }
            // From here through local 50, apart from 11, each layout has only the plain folder.
            // One exact tag selects one binding class, and any other tag throws.
            case 2: {
              if ("layout/component_advert_0".equals(tag)) {
                return new ComponentAdvertBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_advert is invalid. Received: " + tag);
            }
            case 3: {
              if ("layout/component_advert_image_0".equals(tag)) {
                return new ComponentAdvertImageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_advert_image is invalid. Received: " + tag);
            }
            case 4: {
              if ("layout/component_button_0".equals(tag)) {
                return new ComponentButtonBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_button is invalid. Received: " + tag);
            }
            case 5: {
              if ("layout/component_button_tertiary_0".equals(tag)) {
                return new ComponentButtonTertiaryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_button_tertiary is invalid. Received: " + tag);
            }
            case 6: {
              if ("layout/component_buttons_two_0".equals(tag)) {
                return new ComponentButtonsTwoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_buttons_two is invalid. Received: " + tag);
            }
            case 7: {
              if ("layout/component_card_container_0".equals(tag)) {
                return new ComponentCardContainerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_card_container is invalid. Received: " + tag);
            }
            case 8: {
              if ("layout/component_card_container_with_shadow_0".equals(tag)) {
                return new ComponentCardContainerWithShadowBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_card_container_with_shadow is invalid. Received: " + tag);
            }
            case 9: {
              if ("layout/component_carousel_0".equals(tag)) {
                return new ComponentCarouselBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_carousel is invalid. Received: " + tag);
            }
            case 10: {
              if ("layout/component_cell_0".equals(tag)) {
                return new ComponentCellBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_cell is invalid. Received: " + tag);
            }
            // Second layout with width variants. It uses the same three-way choice as local 1,
            // keyed on its own tag strings.
            case 11: {
              if ("layout-w1024dp/component_collapsible_container_0".equals(tag)) {
                return new ComponentCollapsibleContainerBindingW1024dpImpl(component, view);
              }
              if ("layout-w600dp-land/component_collapsible_container_0".equals(tag)) {
                return new ComponentCollapsibleContainerBindingW600dpLandImpl(component, view);
              }
              // Base case for this layout, reached only when both qualified tags failed to match.
              if ("layout/component_collapsible_container_0".equals(tag)) {
                return new ComponentCollapsibleContainerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_collapsible_container is invalid. Received: " + tag);
            }
            case 12: {
              if ("layout/component_collapsible_text_field_0".equals(tag)) {
                return new ComponentCollapsibleTextFieldBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_collapsible_text_field is invalid. Received: " + tag);
            }
            case 13: {
              if ("layout/component_data_display_0".equals(tag)) {
                return new ComponentDataDisplayBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_data_display is invalid. Received: " + tag);
            }
            case 14: {
              if ("layout/component_data_display_lite_0".equals(tag)) {
                return new ComponentDataDisplayLiteBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_data_display_lite is invalid. Received: " + tag);
            }
            case 15: {
              if ("layout/component_data_display_multiple_row_0".equals(tag)) {
                return new ComponentDataDisplayMultipleRowBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_data_display_multiple_row is invalid. Received: " + tag);
            }
            case 16: {
              if ("layout/component_data_display_row_0".equals(tag)) {
                return new ComponentDataDisplayRowBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_data_display_row is invalid. Received: " + tag);
            }
            case 17: {
              if ("layout/component_date_0".equals(tag)) {
                return new ComponentDateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_date is invalid. Received: " + tag);
            }
            case 18: {
              if ("layout/component_frequency_0".equals(tag)) {
                return new ComponentFrequencyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_frequency is invalid. Received: " + tag);
            }
            case 19: {
              if ("layout/component_masthead_0".equals(tag)) {
                return new ComponentMastheadBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_masthead is invalid. Received: " + tag);
            }
            case 20: {
              if ("layout/component_masthead_brand_0".equals(tag)) {
                return new ComponentMastheadBrandBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_masthead_brand is invalid. Received: " + tag);
            }
            case 21: {
              if ("layout/component_masthead_login_0".equals(tag)) {
                return new ComponentMastheadLoginBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_masthead_login is invalid. Received: " + tag);
            }
            case 22: {
              if ("layout/component_masthead_title_0".equals(tag)) {
                return new ComponentMastheadTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_masthead_title is invalid. Received: " + tag);
            }
            case 23: {
              if ("layout/component_progress_indicator_0".equals(tag)) {
                return new ComponentProgressIndicatorBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_progress_indicator is invalid. Received: " + tag);
            }
            case 24: {
              if ("layout/component_quick_action_0".equals(tag)) {
                return new ComponentQuickActionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_quick_action is invalid. Received: " + tag);
            }
            case 25: {
              if ("layout/component_radio_selection_0".equals(tag)) {
                return new ComponentRadioSelectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_radio_selection is invalid. Received: " + tag);
            }
            case 26: {
              if ("layout/component_selection_0".equals(tag)) {
                return new ComponentSelectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_selection is invalid. Received: " + tag);
            }
            case 27: {
              if ("layout/component_state_container_0".equals(tag)) {
                return new ComponentStateContainerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_state_container is invalid. Received: " + tag);
            }
            case 28: {
              if ("layout/component_textbox_0".equals(tag)) {
                return new ComponentTextboxBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_textbox is invalid. Received: " + tag);
            }
            case 29: {
              if ("layout/component_textfield_0".equals(tag)) {
                return new ComponentTextfieldBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_textfield is invalid. Received: " + tag);
            }
            case 30: {
              if ("layout/component_tile_0".equals(tag)) {
                return new ComponentTileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_tile is invalid. Received: " + tag);
            }
            case 31: {
              if ("layout/component_toggle_0".equals(tag)) {
                return new ComponentToggleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for component_toggle is invalid. Received: " + tag);
            }
            case 32: {
              if ("layout/layout_binding_actionbar_0".equals(tag)) {
                return new LayoutBindingActionbarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_actionbar is invalid. Received: " + tag);
            }
            case 33: {
              if ("layout/layout_binding_buttonbar_0".equals(tag)) {
                return new LayoutBindingButtonbarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_buttonbar is invalid. Received: " + tag);
            }
            case 34: {
              if ("layout/layout_binding_buttonbar_fixed_0".equals(tag)) {
                return new LayoutBindingButtonbarFixedBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_buttonbar_fixed is invalid. Received: " + tag);
            }
            case 35: {
              if ("layout/layout_binding_buttonbar_fixed_scrollview_0".equals(tag)) {
                return new LayoutBindingButtonbarFixedScrollviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_buttonbar_fixed_scrollview is invalid. Received: " + tag);
            }
            case 36: {
              if ("layout/layout_binding_buttonbar_masthead_component_0".equals(tag)) {
                return new LayoutBindingButtonbarMastheadComponentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_buttonbar_masthead_component is invalid. Received: " + tag);
            }
            case 37: {
              if ("layout/layout_binding_buttonbar_masthead_component_wide_0".equals(tag)) {
                return new LayoutBindingButtonbarMastheadComponentWideBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_buttonbar_masthead_component_wide is invalid. Received: " + tag);
            }
            case 38: {
              if ("layout/layout_binding_confirmation_frame_0".equals(tag)) {
                return new LayoutBindingConfirmationFrameBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_confirmation_frame is invalid. Received: " + tag);
            }
            case 39: {
              if ("layout/layout_binding_dialog_description_0".equals(tag)) {
                return new LayoutBindingDialogDescriptionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_dialog_description is invalid. Received: " + tag);
            }
            case 40: {
              if ("layout/layout_binding_dialog_description_fixed_0".equals(tag)) {
                return new LayoutBindingDialogDescriptionFixedBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_dialog_description_fixed is invalid. Received: " + tag);
            }
            case 41: {
              if ("layout/layout_binding_dialog_description_fixed_no_button_bar_0".equals(tag)) {
                return new LayoutBindingDialogDescriptionFixedNoButtonBarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_dialog_description_fixed_no_button_bar is invalid. Received: " + tag);
            }
            case 42: {
              if ("layout/layout_binding_dialog_description_no_button_bar_0".equals(tag)) {
                return new LayoutBindingDialogDescriptionNoButtonBarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_dialog_description_no_button_bar is invalid. Received: " + tag);
            }
            case 43: {
              if ("layout/layout_binding_dialog_header_0".equals(tag)) {
                return new LayoutBindingDialogHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_dialog_header is invalid. Received: " + tag);
            }
            case 44: {
              if ("layout/layout_binding_dialog_header_actionbar_0".equals(tag)) {
                return new LayoutBindingDialogHeaderActionbarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_dialog_header_actionbar is invalid. Received: " + tag);
            }
            case 45: {
              if ("layout/layout_binding_dialog_header_description_0".equals(tag)) {
                return new LayoutBindingDialogHeaderDescriptionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_dialog_header_description is invalid. Received: " + tag);
            }
            case 46: {
              if ("layout/layout_binding_dialog_header_description_frame_0".equals(tag)) {
                return new LayoutBindingDialogHeaderDescriptionFrameBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_dialog_header_description_frame is invalid. Received: " + tag);
            }
            case 47: {
              if ("layout/layout_binding_dialog_header_description_frame_linear_layout_not_clickable_0".equals(tag)) {
                return new LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_dialog_header_description_frame_linear_layout_not_clickable is invalid. Received: " + tag);
            }
            case 48: {
              if ("layout/layout_binding_dialog_header_description_icon_0".equals(tag)) {
                return new LayoutBindingDialogHeaderDescriptionIconBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_dialog_header_description_icon is invalid. Received: " + tag);
            }
            case 49: {
              if ("layout/layout_binding_dialog_header_description_icon_shadow_0".equals(tag)) {
                return new LayoutBindingDialogHeaderDescriptionIconShadowBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_dialog_header_description_icon_shadow is invalid. Received: " + tag);
            }
            // Last number in the first block: (50 - 1) / 50 is still 0, so 50 belongs here and not
            // with 51.
            case 50: {
              if ("layout/layout_binding_dialog_header_description_scrollview_no_padding_0".equals(tag)) {
                return new LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_dialog_header_description_scrollview_no_padding is invalid. Received: " + tag);
            }
          }
          // Reached only by a number that falls in block 0 yet has no case. With the current
          // table, every number from 1 to 50 has a case that returns or throws.
          break;
        }
        // Block 1 holds the local numbers from 51 to 59. The cases it needs follow the same
        // one-tag pattern as the first block.
        case 1: {
          switch(localizedLayoutId) {
            // First number of the second block: (51 - 1) / 50 = 1.
            case 51: {
              if ("layout/layout_binding_dialog_header_icon_0".equals(tag)) {
                return new LayoutBindingDialogHeaderIconBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_dialog_header_icon is invalid. Received: " + tag);
            }
            case 52: {
              if ("layout/layout_binding_dialog_masthead_description_buttonbar_scrollview_0".equals(tag)) {
                return new LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_dialog_masthead_description_buttonbar_scrollview is invalid. Received: " + tag);
            }
            case 53: {
              if ("layout/layout_binding_installment_payment_dialog_description_fixed_0".equals(tag)) {
                return new LayoutBindingInstallmentPaymentDialogDescriptionFixedBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_installment_payment_dialog_description_fixed is invalid. Received: " + tag);
            }
            case 54: {
              if ("layout/layout_binding_no_dialog_description_0".equals(tag)) {
                return new LayoutBindingNoDialogDescriptionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_no_dialog_description is invalid. Received: " + tag);
            }
            case 55: {
              if ("layout/layout_binding_sheet_description_0".equals(tag)) {
                return new LayoutBindingSheetDescriptionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_sheet_description is invalid. Received: " + tag);
            }
            case 56: {
              if ("layout/layout_binding_verification_frame_0".equals(tag)) {
                return new LayoutBindingVerificationFrameBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_verification_frame is invalid. Received: " + tag);
            }
            case 57: {
              if ("layout/layout_binding_verification_frame_header_grey_0".equals(tag)) {
                return new LayoutBindingVerificationFrameHeaderGreyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_binding_verification_frame_header_grey is invalid. Received: " + tag);
            }
            case 58: {
              if ("layout/layout_frame_actionbar_with_left_and_right_buttons_0".equals(tag)) {
                return new LayoutFrameActionbarWithLeftAndRightButtonsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_frame_actionbar_with_left_and_right_buttons is invalid. Received: " + tag);
            }
            // Highest number in the table. A local number from 60 to 100 would also reach this
            // block, but with no case it would fall through to the break.
            case 59: {
              if ("layout/layout_full_screen_message_0".equals(tag)) {
                return new LayoutFullScreenMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_full_screen_message is invalid. Received: " + tag);
            }
          }
          // A number in block 1 without a case falls out here. Numbers 101 and up would form block
          // 2, which has no case in the outer switch and goes straight to the null below.
          break;
        }
      }
    }
    // Null covers layout ids missing from layoutIdMap and mapped numbers with no case. A tag
    // problem on a mapped layout never reaches this line, because it throws above.
    return null;
  }

  /**
   * Counterpart for layouts inflated as several root views, where the first view in the array
   * carries the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view method: 0 marks a layout this mapper does not know.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are not examined.
      final Object tag = views[0].getTag();
      // As in the single-view method, a mapped layout still needs a tag on its first view and
      // throws without one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This method builds no binding itself. Every path that does not throw ends here with null, so
    // callers get a multi-root binding only from another mapper.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout id, where 0 means the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 at once instead of being used as a map key.
    if (tag == null) {
      return 0;
    }
    // LayoutIdsByTag.tagToLayoutId is read with a cast to Integer, so any value it holds for a tag
    // must be an Integer, or the cast throws ClassCastException.
    Integer tmpVal = (Integer) LayoutIdsByTag.tagToLayoutId.get(tag);
    // A tag with no entry also gives 0. Unboxing happens only on the non-null branch, so a missing
    // entry cannot cause a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local binding-variable id into its name through BrIdNames.idToName.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is cast to String and returned unchanged. Unlike getLayoutId, no default
    // is applied, so whatever the table yields for an unknown id goes straight back to the caller.
    String tmpVal = (String) BrIdNames.idToName.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers that a caller can consult for layouts this one answers with null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below. Each call builds a fresh list and fresh mapper
    // instances, so callers share nothing through the result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the library's base adapters package. It is written with its full package path
    // because its simple name is the same as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the tools package. It has the same simple name, so it is fully qualified too,
    // and the order of the adds is the order of the returned list.
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    return result;
  }
}
