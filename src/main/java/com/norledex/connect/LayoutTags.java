/*
 * Holds the table from layout tag strings to layout resource ids that
 * DataBinderMapperImpl.getLayoutId reads, filled once by the static initializer when the class is
 * first used.
 */
package com.norledex.connect;

import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils;

import java.util.HashMap;

public abstract class LayoutTags {
  
  /**
   * Raw type: values are read back with an Integer cast, so anything put here must be an Integer
   * layout id.
   */
  public static final HashMap layoutTagIds = new HashMap<>(6);
  
  static {
    int layoutResId = ConnectResources.layout.activity_contact_us;
    // default and w600dp tags both map to activity_contact_us
    MiraTorLandingUtils.putTwoEntries(layoutResId, layoutTagIds, "layout/activity_contact_us_0", layoutResId,
        "layout-w600dp/activity_contact_us_0");
    layoutTagIds.put("layout/layout_contact_us_category_header_0", ConnectResources.layout.layout_contact_us_category_header);
    layoutTagIds.put("layout/layout_contact_us_category_link_0", ConnectResources.layout.layout_contact_us_category_link);
    layoutTagIds.put("layout/layout_contact_us_category_message_0", ConnectResources.layout.layout_contact_us_category_message);
    layoutTagIds.put("layout/layout_contact_us_category_phone_0", ConnectResources.layout.layout_contact_us_category_phone);
  }
}
