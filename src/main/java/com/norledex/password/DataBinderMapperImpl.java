/*
 * Turns this module's layout ids into their binding objects. The static block fills two tables
 * once, when the class loads: INTERNAL_LAYOUT_ID_LOOKUP maps an R.layout id to a small local
 * number, and the switch in getDataBinder picks a binding class by that number. TAG_LOOKUP maps a
 * root view's tag string back to its R.layout id for getLayoutId. Before building a binding,
 * getDataBinder checks that the view carries the exact tag expected for its layout. The multi-view
 * overload, convertBrIdToString and collectDependencies give null or an empty list.
 */
package com.norledex.password;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.password.databinding.ActivityPasswordBindingImpl;
import com.norledex.password.databinding.FragmentPasswordChangeBindingImpl;
import com.norledex.password.databinding.FragmentPasswordChangeConfirmationBindingImpl;
import com.norledex.password.databinding.FragmentPasswordChangeInformationBindingImpl;
import com.norledex.password.databinding.FragmentPasswordResetCardInformationBindingImpl;
import com.norledex.password.databinding.StubPasswordValidationBindingImpl;
import com.pcfinancial.mobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The password module's layouts and their bindings: the password activity and the steps of its
 * flow. Any other layout gives null (or 0) so the other modules' mappers take it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYPASSWORD = 1;
  private static final int LAYOUT_FRAGMENTPASSWORDCHANGE = 2;
  private static final int LAYOUT_FRAGMENTPASSWORDCHANGECONFIRMATION = 3;
  private static final int LAYOUT_FRAGMENTPASSWORDCHANGEINFORMATION = 4;
  private static final int LAYOUT_FRAGMENTPASSWORDRESETCARDINFORMATION = 5;
  private static final int LAYOUT_STUBPASSWORDVALIDATION = 6;

  /**
   * The capacity of 6 matches the six layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);
  private static final HashMap<String, Integer> TAG_LOOKUP = new HashMap<>();

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_change, LAYOUT_FRAGMENTPASSWORDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_change_confirmation, LAYOUT_FRAGMENTPASSWORDCHANGECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_change_information, LAYOUT_FRAGMENTPASSWORDCHANGEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_reset_card_information, LAYOUT_FRAGMENTPASSWORDRESETCARDINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stub_password_validation, LAYOUT_STUBPASSWORDVALIDATION);
    TAG_LOOKUP.put("layout/activity_password_0", R.layout.activity_password);
    TAG_LOOKUP.put("layout/fragment_password_change_0", R.layout.fragment_password_change);
    TAG_LOOKUP.put("layout/fragment_password_change_confirmation_0", R.layout.fragment_password_change_confirmation);
    TAG_LOOKUP.put("layout/fragment_password_change_information_0", R.layout.fragment_password_change_information);
    TAG_LOOKUP.put("layout/fragment_password_reset_card_information_0", R.layout.fragment_password_reset_card_information);
    TAG_LOOKUP.put("layout/stub_password_validation_0", R.layout.stub_password_validation);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module misses the table and gives 0. That skips the whole block and
    // returns null, so another mapper can take the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A null tag is an error, not a miss, because the layout id already said this view is one
        // of this module's layouts.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYPASSWORD:
          // The tag must equal the literal exactly. For example, a fragment_password_change view
          // tagged "layout/fragment_password_change_0" gets FragmentPasswordChangeBindingImpl,
          // while any other tag throws with the tag it received.
          if ("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTPASSWORDCHANGE:
          if ("layout/fragment_password_change_0".equals(tag)) {
            return new FragmentPasswordChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_change is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTPASSWORDCHANGECONFIRMATION:
          if ("layout/fragment_password_change_confirmation_0".equals(tag)) {
            return new FragmentPasswordChangeConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_change_confirmation is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTPASSWORDCHANGEINFORMATION:
          if ("layout/fragment_password_change_information_0".equals(tag)) {
            return new FragmentPasswordChangeInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_change_information is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTPASSWORDRESETCARDINFORMATION:
          if ("layout/fragment_password_reset_card_information_0".equals(tag)) {
            return new FragmentPasswordResetCardInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_reset_card_information is invalid. Received: " + tag);
        case LAYOUT_STUBPASSWORDVALIDATION:
          if ("layout/stub_password_validation_0".equals(tag)) {
            return new StubPasswordValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stub_password_validation is invalid. Received: " + tag);
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Views made of several roots never get a binding from this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0 (no layout) rather than throwing.
    if (tag == null) {
      return 0;
    }
    Integer id = TAG_LOOKUP.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new empty list: this mapper pulls in no other mappers.
    return new ArrayList<>(0);
  }
}
