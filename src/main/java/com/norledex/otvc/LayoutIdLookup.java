/*
 * Holds the reverse of the binder's mapping: from the tag string carried by a bound layout's root
 * view to that layout's resource id, read by DataBinderMapperImpl.getLayoutId. The map is filled
 * once in a static initializer and published through a final field.
 */
package com.norledex.otvc;

import java.util.HashMap;

public abstract class LayoutIdLookup {
  public static final HashMap<String, Integer> layoutIdsByTag;

  static {
    // Every key ends in _0 and must equal, character for character, the tag checked for the same
    // layout in DataBinderMapperImpl.getDataBinder. Otherwise getLayoutId would return 0 for a tag
    // the binder accepts.
    final HashMap<String, Integer> lookup = new HashMap<String, Integer>(9);
    lookup.put("layout/fragment_otvc_forgot_password_validation_0", R.layout.fragment_otvc_forgot_password_validation);
    lookup.put("layout/fragment_otvc_register_push_0", R.layout.fragment_otvc_register_push);
    lookup.put("layout/fragment_otvc_register_push_information_0", R.layout.fragment_otvc_register_push_information);
    lookup.put("layout/fragment_otvc_register_push_nickname_securityhub_0", R.layout.fragment_otvc_register_push_nickname_securityhub);
    lookup.put("layout/fragment_otvc_validation_0", R.layout.fragment_otvc_validation);
    lookup.put("layout/fragment_otvc_validation_push_0", R.layout.fragment_otvc_validation_push);
    lookup.put("layout/layout_otvc_register_push_registered_device_row_0", R.layout.layout_otvc_register_push_registered_device_row);
    lookup.put("layout/layout_otvc_verification_block_0", R.layout.layout_otvc_verification_block);
    lookup.put("layout/stub_otvc_contact_method_0", R.layout.stub_otvc_contact_method);
    layoutIdsByTag = lookup;
  }
}
