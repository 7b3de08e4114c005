/*
 * Holds the tag-to-layout-id table read by DataBinderMapperImpl.getLayoutId; it is filled once,
 * when the class initializes.
 */
package com.norledex.welcome;

import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils;

import java.util.HashMap;

public abstract class LayoutTagIds {
  /**
   * Raw HashMap from a layout tag string such as "layout/carousel_component_0" to its layout
   * resource id; a tag that is absent makes getLayoutId return 0.
   */
  public static final HashMap layoutTags = new HashMap(13);

  static {
    layoutTags.put("layout/activity_welcome_screen_0", ResourceIds.layout.activity_welcome_screen);
    layoutTags.put("layout/carousel_component_0", ResourceIds.layout.carousel_component);
    layoutTags.put("layout/fragment_first_time_sign_on_0", ResourceIds.layout.fragment_first_time_sign_on);
    // The forex-rates layout has two tags, sw600dp and default, so both are passed to putIntPairs
    // together with the map and the shared resource id, not with a separate put call each.
    MiraTorLandingUtils.putIntPairs(ResourceIds.layout.fragment_forex_rates, layoutTags, "layout-sw600dp/fragment_forex_rates_0", ResourceIds.layout.fragment_forex_rates, "layout/fragment_forex_rates_0");
    layoutTags.put("layout/fragment_nearest_branch_0", ResourceIds.layout.fragment_nearest_branch);
    layoutTags.put("layout/fragment_onboarding_existing_client_screen_0", ResourceIds.layout.fragment_onboarding_existing_client_screen);
    layoutTags.put("layout/fragment_onboarding_non_client_0", ResourceIds.layout.fragment_onboarding_non_client);
    layoutTags.put("layout/fragment_onboarding_welcome_screen_0", ResourceIds.layout.fragment_onboarding_welcome_screen);
    // Same for the default and French tags of the sign-on frame; both name the one
    // fragment_sign_on_frame id.
    MiraTorLandingUtils.putIntPairs(ResourceIds.layout.fragment_sign_on_frame, layoutTags, "layout/fragment_sign_on_frame_0", ResourceIds.layout.fragment_sign_on_frame, "layout-fr/fragment_sign_on_frame_0");
    layoutTags.put("layout/layout_sign_on_content_base_0", ResourceIds.layout.layout_sign_on_content_base);
    layoutTags.put("layout/layout_sign_on_switch_card_0", ResourceIds.layout.layout_sign_on_switch_card);
  }
}
