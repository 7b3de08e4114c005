/*
 * Resolves a layout resource id and its root view to one of the chat module's data binding
 * classes, and translates between layout tags, layout ids and binding variable ids. Every lookup
 * first maps the resource id to a small local index (1 to 10) through a static table.
 * getDataBinder then checks that the root view's tag names that same layout before it builds the
 * binding, and getLayoutId works the other way, from tag to resource id. collectDependencies adds
 * the base adapters' mapper, so its layouts and variables are resolved as well.
 */
package com.norledex.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.BR;
import com.norledex.chat.databinding.ActivityOmnichatBindingImpl;
import com.norledex.chat.databinding.FragmentOmnichatAgentAvailableBindingImpl;
import com.norledex.chat.databinding.FragmentOmnichatAgentUnavailableBindingImpl;
import com.norledex.chat.databinding.FragmentOmnichatEndLiveChatConfirmationBindingImpl;
import com.norledex.chat.databinding.FragmentOmnichatLiveChatBindingImpl;
import com.norledex.chat.databinding.FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBindingImpl;
import com.norledex.chat.databinding.FragmentOmnichatUnauthorizedPreScreenBindingImpl;
import com.norledex.chat.databinding.FragmentOmnichatPostChatSurveyFormBindingImpl;
import com.norledex.chat.databinding.RowPostChatSurveyFormFieldSelectBindingImpl;
import com.norledex.chat.databinding.RowPostChatSurveyFormFieldTextBindingImpl;
import com.pcfinancial.mobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the chat module's data-binding layouts (the native live chat's screen and its panels) to
 * their binding classes; the app's merged mapper adds it by package name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an unknown key, and 0 must
   * mean "not a layout of this module"; each value has to stay distinct and above 0.
   */
  private static final int LAYOUT_ACTIVITYOMNICHAT = 1;
  private static final int LAYOUT_FRAGMENTOMNICHATAGENTAVAILABLE = 2;
  private static final int LAYOUT_FRAGMENTOMNICHATAGENTUNAVAILABLE = 3;
  private static final int LAYOUT_FRAGMENTOMNICHATENDLIVECHATCONFIRMATION = 4;
  private static final int LAYOUT_FRAGMENTOMNICHATLIVECHAT = 5;
  private static final int LAYOUT_FRAGMENTOMNICHATPOSTCHATSURVEYFORMFIELDSBOTTOMSHEET = 6;
  private static final int LAYOUT_FRAGMENTOMNICHATUNAUTHORIZEDPRESCREEN = 7;
  private static final int LAYOUT_FRAGMENTOMNICHATPOSTCHATSURVEYFORM = 8;
  private static final int LAYOUT_ROWPOSTCHATSURVEYFORMFIELDSELECT = 9;
  private static final int LAYOUT_ROWPOSTCHATSURVEYFORMFIELDTEXT = 10;

  /**
   * Keyed by R.layout resource id and valued by the local index above; the initial capacity of 10
   * matches the ten entries put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Filled once when the class loads, before any lookup. A layout added here also needs its own
    // constant, a case in getDataBinder and a tag check in getLayoutId, or it will be found by
    // some of the lookups and not by others.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_omnichat, LAYOUT_ACTIVITYOMNICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_omnichat_agent_available, LAYOUT_FRAGMENTOMNICHATAGENTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_omnichat_agent_unavailable, LAYOUT_FRAGMENTOMNICHATAGENTUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_omnichat_end_live_chat_confirmation, LAYOUT_FRAGMENTOMNICHATENDLIVECHATCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_omnichat_live_chat, LAYOUT_FRAGMENTOMNICHATLIVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_omnichat_post_chat_survey_form_fields_bottom_sheet, LAYOUT_FRAGMENTOMNICHATPOSTCHATSURVEYFORMFIELDSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_omnichat_unauthorized_pre_screen, LAYOUT_FRAGMENTOMNICHATUNAUTHORIZEDPRESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_omnichat_post_chat_survey_form, LAYOUT_FRAGMENTOMNICHATPOSTCHATSURVEYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_post_chat_survey_form_field_select, LAYOUT_ROWPOSTCHATSURVEYFORMFIELDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_post_chat_survey_form_field_text, LAYOUT_ROWPOSTCHATSURVEYFORMFIELDTEXT);
  }

  /**
   * Returns the binding for a single-root layout, or null when the layout id is not one of this
   * module's. Example: R.layout.fragment_omnichat_live_chat maps to 5, the view's tag must equal
   * "layout/fragment_omnichat_live_chat_0", and a FragmentOmnichatLiveChatBindingImpl is then
   * built on that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives SparseIntArray's default of 0, which fails the check below and falls
    // through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only after the id has matched, so views of layouts from other modules are
      // never required to carry a tag here.
      final Object tag = view.getTag();
      if (tag == null) {
        // Each layout accepts exactly one tag, ending in "_0". A missing tag throws here, and a
        // tag for another layout or with another suffix throws IllegalArgumentException in its
        // case below.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so the final null is reached only for ids that are
      // not in the table.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYOMNICHAT: {
          if ("layout/activity_omnichat_0".equals(tag)) {
            return new ActivityOmnichatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_omnichat is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTOMNICHATAGENTAVAILABLE: {
          if ("layout/fragment_omnichat_agent_available_0".equals(tag)) {
            return new FragmentOmnichatAgentAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_omnichat_agent_available is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTOMNICHATAGENTUNAVAILABLE: {
          if ("layout/fragment_omnichat_agent_unavailable_0".equals(tag)) {
            return new FragmentOmnichatAgentUnavailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_omnichat_agent_unavailable is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTOMNICHATENDLIVECHATCONFIRMATION: {
          if ("layout/fragment_omnichat_end_live_chat_confirmation_0".equals(tag)) {
            return new FragmentOmnichatEndLiveChatConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_omnichat_end_live_chat_confirmation is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTOMNICHATLIVECHAT: {
          if ("layout/fragment_omnichat_live_chat_0".equals(tag)) {
            return new FragmentOmnichatLiveChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_omnichat_live_chat is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTOMNICHATPOSTCHATSURVEYFORMFIELDSBOTTOMSHEET: {
          if ("layout/fragment_omnichat_post_chat_survey_form_fields_bottom_sheet_0".equals(tag)) {
            return new FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_omnichat_post_chat_survey_form_fields_bottom_sheet is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTOMNICHATUNAUTHORIZEDPRESCREEN: {
          if ("layout/fragment_omnichat_unauthorized_pre_screen_0".equals(tag)) {
            return new FragmentOmnichatUnauthorizedPreScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_omnichat_unauthorized_pre_screen is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTOMNICHATPOSTCHATSURVEYFORM: {
          if ("layout/fragment_omnichat_post_chat_survey_form_0".equals(tag)) {
            return new FragmentOmnichatPostChatSurveyFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_omnichat_post_chat_survey_form is invalid. Received: " + tag);
        }
        case LAYOUT_ROWPOSTCHATSURVEYFORMFIELDSELECT: {
          if ("layout/row_post_chat_survey_form_field_select_0".equals(tag)) {
            return new RowPostChatSurveyFormFieldSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_post_chat_survey_form_field_select is invalid. Received: " + tag);
        }
        case LAYOUT_ROWPOSTCHATSURVEYFORMFIELDTEXT: {
          if ("layout/row_post_chat_survey_form_field_text_0".equals(tag)) {
            return new RowPostChatSurveyFormFieldTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_post_chat_survey_form_field_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0.
    return null;
  }

  /**
   * The multi-root variant. A null or empty array returns null before the lookup. For a known
   * layout it only requires the first view to have a tag, then returns null, because none of these
   * layouts is bound from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is inspected; the check above guarantees the array has at least one element.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, mapping a root view's tag to its R.layout id.
   * Example: "layout/row_post_chat_survey_form_field_text_0" gives
   * R.layout.row_post_chat_survey_form_field_text, while the same name ending in "_1" matches
   * nothing and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. The comparisons below would give 0 as well, because equals is
    // called on the literals and not on the tag.
    if (tag == null) {
      return 0;
    }
    if ("layout/activity_omnichat_0".equals(tag)) {
      return R.layout.activity_omnichat;
    }
    if ("layout/fragment_omnichat_agent_available_0".equals(tag)) {
      return R.layout.fragment_omnichat_agent_available;
    }
    if ("layout/fragment_omnichat_agent_unavailable_0".equals(tag)) {
      return R.layout.fragment_omnichat_agent_unavailable;
    }
    if ("layout/fragment_omnichat_end_live_chat_confirmation_0".equals(tag)) {
      return R.layout.fragment_omnichat_end_live_chat_confirmation;
    }
    if ("layout/fragment_omnichat_live_chat_0".equals(tag)) {
      return R.layout.fragment_omnichat_live_chat;
    }
    if ("layout/fragment_omnichat_post_chat_survey_form_fields_bottom_sheet_0".equals(tag)) {
      return R.layout.fragment_omnichat_post_chat_survey_form_fields_bottom_sheet;
    }
    if ("layout/fragment_omnichat_unauthorized_pre_screen_0".equals(tag)) {
      return R.layout.fragment_omnichat_unauthorized_pre_screen;
    }
    if ("layout/fragment_omnichat_post_chat_survey_form_0".equals(tag)) {
      return R.layout.fragment_omnichat_post_chat_survey_form;
    }
    if ("layout/row_post_chat_survey_form_field_select_0".equals(tag)) {
      return R.layout.row_post_chat_survey_form_field_select;
    }
    if ("layout/row_post_chat_survey_form_field_text_0".equals(tag)) {
      return R.layout.row_post_chat_survey_form_field_text;
    }
    // 0 means the tag belongs to no layout of this module.
    return 0;
  }

  /**
   * Names a binding variable id. Only BR._all, BR.model and BR.presenter are known here; any other
   * id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    if (localId == BR._all) {
      return "_all";
    }
    if (localId == BR.model) {
      return "model";
    }
    if (localId == BR.presenter) {
      return "presenter";
    }
    return null;
  }

  /**
   * Lists the mappers this one depends on: only the base adapters' mapper. A new list and a new
   * mapper are built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the one mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
