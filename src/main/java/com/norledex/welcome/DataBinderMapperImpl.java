/*
 * Resolves this module's data-binding layouts: a layout resource id is first turned into a small
 * case number through layoutIds, and then the root view's tag picks the concrete binding class.
 * Two layouts have a second variant with its own class: a smallest-width 600dp one and a French
 * one. getLayoutId does the reverse lookup, from tag string to resource id, through
 * LayoutTagIds.layoutTags, and collectDependencies lists the mappers of other modules. An id
 * outside these eleven layouts yields null or 0 without an exception; a known layout whose view
 * has a missing or unexpected tag throws.
 */
package com.norledex.welcome;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.welcome.databinding.ActivityWelcomeScreenBindingImpl;
import com.norledex.welcome.databinding.CarouselComponentBindingImpl;
import com.norledex.welcome.databinding.FragmentFirstTimeSignOnBindingImpl;
import com.norledex.welcome.databinding.FragmentForexRatesBindingImpl;
import com.norledex.welcome.databinding.FragmentForexRatesBindingSw600dpImpl;
import com.norledex.welcome.databinding.FragmentNearestBranchBindingImpl;
import com.norledex.welcome.databinding.FragmentOnboardingExistingClientScreenBindingImpl;
import com.norledex.welcome.databinding.FragmentOnboardingNonClientBindingImpl;
import com.norledex.welcome.databinding.FragmentOnboardingWelcomeScreenBindingImpl;
import com.norledex.welcome.databinding.FragmentSignOnFrameBindingFrImpl;
import com.norledex.welcome.databinding.FragmentSignOnFrameBindingImpl;
import com.norledex.welcome.databinding.LayoutSignOnContentBaseBindingImpl;
import com.norledex.welcome.databinding.LayoutSignOnSwitchCardBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a case number from 1 to 11 used by the switch below.
   * SparseIntArray.get returns 0 for a key that was never put, so 0 means the id is not one of
   * this module's layouts; the initial capacity of 11 matches the eleven entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    layoutIds.put(ResourceIds.layout.activity_welcome_screen, 1);
    layoutIds.put(ResourceIds.layout.carousel_component, 2);
    layoutIds.put(ResourceIds.layout.fragment_first_time_sign_on, 3);
    layoutIds.put(ResourceIds.layout.fragment_forex_rates, 4);
    layoutIds.put(ResourceIds.layout.fragment_nearest_branch, 5);
    layoutIds.put(ResourceIds.layout.fragment_onboarding_existing_client_screen, 6);
    layoutIds.put(ResourceIds.layout.fragment_onboarding_non_client, 7);
    layoutIds.put(ResourceIds.layout.fragment_onboarding_welcome_screen, 8);
    layoutIds.put(ResourceIds.layout.fragment_sign_on_frame, 9);
    layoutIds.put(ResourceIds.layout.layout_sign_on_content_base, 10);
    layoutIds.put(ResourceIds.layout.layout_sign_on_switch_card, 11);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // For example, a layout id from another module gives 0 here, skips the switch and ends in the
    // final return null.
    if(localizedLayoutId > 0) {
      // The tag is what tells layout variants apart, because both variants of one layout share a
      // single resource id and therefore a single case number.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_welcome_screen_0".equals(tag)) {
            return new ActivityWelcomeScreenBindingImpl(component, view);
          }
          // The received tag goes into the exception message, so the failure shows which variant
          // string actually arrived.
          throw new IllegalArgumentException(androidx.compose.runtime.collection.TextJoin.prefixed(tag, "The tag for activity_welcome_screen is invalid. Received: "));
        }
        case  2: {
          if ("layout/carousel_component_0".equals(tag)) {
            return new CarouselComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.runtime.collection.TextJoin.prefixed(tag, "The tag for carousel_component is invalid. Received: "));
        }
        case  3: {
          if ("layout/fragment_first_time_sign_on_0".equals(tag)) {
            return new FragmentFirstTimeSignOnBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.runtime.collection.TextJoin.prefixed(tag, "The tag for fragment_first_time_sign_on is invalid. Received: "));
        }
        case  4: {
          // Case 4 serves two tags: the sw600dp tag builds FragmentForexRatesBindingSw600dpImpl
          // and the default tag builds FragmentForexRatesBindingImpl; any other tag falls through
          // to the exception.
          if ("layout-sw600dp/fragment_forex_rates_0".equals(tag)) {
            return new FragmentForexRatesBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_forex_rates_0".equals(tag)) {
            return new FragmentForexRatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.runtime.collection.TextJoin.prefixed(tag, "The tag for fragment_forex_rates is invalid. Received: "));
        }
        case  5: {
          if ("layout/fragment_nearest_branch_0".equals(tag)) {
            return new FragmentNearestBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.runtime.collection.TextJoin.prefixed(tag, "The tag for fragment_nearest_branch is invalid. Received: "));
        }
        case  6: {
          if ("layout/fragment_onboarding_existing_client_screen_0".equals(tag)) {
            return new FragmentOnboardingExistingClientScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.runtime.collection.TextJoin.prefixed(tag, "The tag for fragment_onboarding_existing_client_screen is invalid. Received: "));
        }
        case  7: {
          if ("layout/fragment_onboarding_non_client_0".equals(tag)) {
            return new FragmentOnboardingNonClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.runtime.collection.TextJoin.prefixed(tag, "The tag for fragment_onboarding_non_client is invalid. Received: "));
        }
        case  8: {
          if ("layout/fragment_onboarding_welcome_screen_0".equals(tag)) {
            return new FragmentOnboardingWelcomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.runtime.collection.TextJoin.prefixed(tag, "The tag for fragment_onboarding_welcome_screen is invalid. Received: "));
        }
        case  9: {
          if ("layout/fragment_sign_on_frame_0".equals(tag)) {
            return new FragmentSignOnFrameBindingImpl(component, view);
          }
          // Likewise, the default and French variants of the sign-on frame map to different
          // binding classes under the same case 9.
          if ("layout-fr/fragment_sign_on_frame_0".equals(tag)) {
            return new FragmentSignOnFrameBindingFrImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.runtime.collection.TextJoin.prefixed(tag, "The tag for fragment_sign_on_frame is invalid. Received: "));
        }
        case  10: {
          if ("layout/layout_sign_on_content_base_0".equals(tag)) {
            return new LayoutSignOnContentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.runtime.collection.TextJoin.prefixed(tag, "The tag for layout_sign_on_content_base is invalid. Received: "));
        }
        case  11: {
          if ("layout/layout_sign_on_switch_card_0".equals(tag)) {
            return new LayoutSignOnSwitchCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.runtime.collection.TextJoin.prefixed(tag, "The tag for layout_sign_on_switch_card is invalid. Received: "));
        }
      }
    }
    // Reached only when the layout id is not in layoutIds; every known id either returns a binding
    // or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null here, before views[0] could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout this only checks that the first view carries a tag. No case builds a
    // binding in this method, so it returns null for every layout id once the check passes.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, as does any tag string not in the map, e.g. a variant prefix that was
    // never registered.
    if (tag == null) {
      return 0;
    }
    // layoutTags is a raw HashMap, so its value comes back as Object and is cast to Integer before
    // unboxing.
    Integer tmpVal = (Integer) LayoutTagIds.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Whatever the lookup gives, including null, is returned as is, with no default such as the 0
    // that getLayoutId substitutes.
    String tmpVal = (String) BindingIdNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the fourteen mappers added below; each call builds fresh
    // instances of all of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norledex.analytics.DataBinderMapperImpl());
    result.add(new com.norledex.android.mobi.banking.DataBinderMapperImpl());
    result.add(new com.norledex.biometric.DataBinderMapperImpl());
    result.add(new com.norledex.core.DataBinderMapperImpl());
    result.add(new com.norledex.ebanking.DataBinderMapperImpl());
    result.add(new com.norledex.forex.DataBinderMapperImpl());
    result.add(new com.norledex.framework.DataBinderMapperImpl());
    result.add(new com.norledex.framework.services.DataBinderMapperImpl());
    result.add(new com.norledex.framework.ui.DataBinderMapperImpl());
    result.add(new com.norledex.libraries.DataBinderMapperImpl());
    result.add(new com.norledex.models.DataBinderMapperImpl());
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    result.add(new com.norledex.ui.DataBinderMapperImpl());
    return result;
  }
}
