/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is first turned into a small code through layoutIdToCode. That code picks a switch branch, which
 * checks the root view's tag against the expected "layout/<name>_0" string before constructing the
 * binding. getLayoutId goes the other way, from such a tag back to a layout id via LayoutIdLookup.
 * collectDependencies returns the mappers of other modules, so layouts not known here can be
 * resolved through them.
 */
package com.norledex.otvc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.runtime.collection.TextJoin;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.BrIdLookup;

import com.norledex.otvc.databinding.FragmentOtvcForgotPasswordValidationBindingImpl;
import com.norledex.otvc.databinding.FragmentOtvcRegisterPushBindingImpl;
import com.norledex.otvc.databinding.FragmentOtvcRegisterPushInformationBindingImpl;
import com.norledex.otvc.databinding.FragmentOtvcRegisterPushNicknameSecurityhubBindingImpl;
import com.norledex.otvc.databinding.FragmentOtvcValidationBindingImpl;
import com.norledex.otvc.databinding.FragmentOtvcValidationPushBindingImpl;
import com.norledex.otvc.databinding.LayoutOtvcRegisterPushRegisteredDeviceRowBindingImpl;
import com.norledex.otvc.databinding.LayoutOtvcVerificationBlockBindingImpl;
import com.norledex.otvc.databinding.StubOtvcContactMethodBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a branch code from 1 to 9. Ids absent from the array read back as
   * 0, which both getDataBinder overloads treat as "not a layout of this module".
   */
  public static final SparseIntArray layoutIdToCode;

  static {
    // The initial capacity matches the nine entries, and each code put here must have a matching
    // case in the switch of getDataBinder.
    layoutIdToCode = new SparseIntArray(9);
    layoutIdToCode.put(R.layout.fragment_otvc_forgot_password_validation, 1);
    layoutIdToCode.put(R.layout.fragment_otvc_register_push, 2);
    layoutIdToCode.put(R.layout.fragment_otvc_register_push_information, 3);
    layoutIdToCode.put(R.layout.fragment_otvc_register_push_nickname_securityhub, 4);
    layoutIdToCode.put(R.layout.fragment_otvc_validation, 5);
    layoutIdToCode.put(R.layout.fragment_otvc_validation_push, 6);
    layoutIdToCode.put(R.layout.layout_otvc_register_push_registered_device_row, 7);
    layoutIdToCode.put(R.layout.layout_otvc_verification_block, 8);
    layoutIdToCode.put(R.layout.stub_otvc_contact_method, 9);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown id, so the test below sends layouts of other
    // modules straight to the final return null instead of throwing.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch because every branch compares it. A view with no
      // tag fails here with a RuntimeException rather than with a bad-tag message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only the single tag ending in _0 that LayoutIdLookup also maps.
          // equals is called on the literal, so a tag that is not a matching String simply fails
          // the test and reaches the throw.
          if("layout/fragment_otvc_forgot_password_validation_0".equals(tag)) {
            return new FragmentOtvcForgotPasswordValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoin.prefixed(tag, "The tag for fragment_otvc_forgot_password_validation is invalid. Received: "));
        }
        case  2: {
          if("layout/fragment_otvc_register_push_0".equals(tag)) {
            return new FragmentOtvcRegisterPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoin.prefixed(tag, "The tag for fragment_otvc_register_push is invalid. Received: "));
        }
        case  3: {
          if("layout/fragment_otvc_register_push_information_0".equals(tag)) {
            return new FragmentOtvcRegisterPushInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoin.prefixed(tag, "The tag for fragment_otvc_register_push_information is invalid. Received: "));
        }
        case  4: {
          if("layout/fragment_otvc_register_push_nickname_securityhub_0".equals(tag)) {
            return new FragmentOtvcRegisterPushNicknameSecurityhubBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoin.prefixed(tag, "The tag for fragment_otvc_register_push_nickname_securityhub is invalid. Received: "));
        }
        case  5: {
          // Example: a layoutId of R.layout.fragment_otvc_validation gives code 5, and only the
          // exact tag "layout/fragment_otvc_validation_0" builds
          // FragmentOtvcValidationBindingImpl. Any other tag, such as one ending in _1, throws
          // IllegalArgumentException with the received tag passed into the message.
          if("layout/fragment_otvc_validation_0".equals(tag)) {
            return new FragmentOtvcValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoin.prefixed(tag, "The tag for fragment_otvc_validation is invalid. Received: "));
        }
        case  6: {
          if("layout/fragment_otvc_validation_push_0".equals(tag)) {
            return new FragmentOtvcValidationPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoin.prefixed(tag, "The tag for fragment_otvc_validation_push is invalid. Received: "));
        }
        case  7: {
          if("layout/layout_otvc_register_push_registered_device_row_0".equals(tag)) {
            return new LayoutOtvcRegisterPushRegisteredDeviceRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoin.prefixed(tag, "The tag for layout_otvc_register_push_registered_device_row is invalid. Received: "));
        }
        case  8: {
          if("layout/layout_otvc_verification_block_0".equals(tag)) {
            return new LayoutOtvcVerificationBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoin.prefixed(tag, "The tag for layout_otvc_verification_block is invalid. Received: "));
        }
        case  9: {
          if("layout/stub_otvc_contact_method_0".equals(tag)) {
            return new StubOtvcContactMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextJoin.prefixed(tag, "The tag for stub_otvc_contact_method is invalid. Received: "));
        }
        // Reached only for a positive code that has no case, and it returns null just as an
        // unknown layout does.
        default:{
          return null;
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below is never
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Because the switch lists no multi-view layouts,
      // every input that passes this check still ends at the return null below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag yields, meaning no layout.
    if(tag == null) {
      return 0;
    }
    // This reads the same tag strings that getDataBinder compares, so a tag accepted there
    // resolves here to its layout id. A missing key gives null from HashMap.get, which is turned
    // into 0.
    Integer tmpCode = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpCode == null ? 0 : tmpCode;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpKey = (String) BrIdLookup.brIdToName.get(localId);
    return tmpKey;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added below. Each call builds fresh instances,
    // and they appear in the list in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norledex.analytics.DataBinderMapperImpl());
    result.add(new com.norledex.android.mobi.banking.DataBinderMapperImpl());
    result.add(new com.norledex.biometric.DataBinderMapperImpl());
    result.add(new com.norledex.ebanking.DataBinderMapperImpl());
    result.add(new com.norledex.framework.DataBinderMapperImpl());
    result.add(new com.norledex.framework.services.DataBinderMapperImpl());
    result.add(new com.norledex.framework.ui.DataBinderMapperImpl());
    result.add(new com.norledex.libraries.DataBinderMapperImpl());
    result.add(new com.norledex.models.DataBinderMapperImpl());
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    return result;
  }
}
