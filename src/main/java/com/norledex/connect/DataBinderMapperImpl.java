/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * then picks the concrete class, so activity_contact_us yields either its default or its w600dp
 * implementation. Tag strings turn back into layout ids through LayoutTags, and
 * collectDependencies lists the mappers of other packages for layouts this class answers with null
 * or 0.
 */
package com.norledex.connect;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.connect.databinding.ActivityContactUsBindingImpl;
import com.norledex.connect.databinding.ActivityContactUsBindingW600dpImpl;
import com.norledex.connect.databinding.LayoutContactUsCategoryHeaderBindingImpl;
import com.norledex.connect.databinding.LayoutContactUsCategoryLinkBindingImpl;
import com.norledex.connect.databinding.LayoutContactUsCategoryMessageBindingImpl;
import com.norledex.connect.databinding.LayoutContactUsCategoryPhoneBindingImpl;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get yields 0 for a missing key, so 0 can only
   * mean a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYCONTACTUS = 1;

  private static final int LAYOUT_LAYOUTCONTACTUSCATEGORYHEADER = 2;

  private static final int LAYOUT_LAYOUTCONTACTUSCATEGORYLINK = 3;

  private static final int LAYOUT_LAYOUTCONTACTUSCATEGORYMESSAGE = 4;

  private static final int LAYOUT_LAYOUTCONTACTUSCATEGORYPHONE = 5;

  /**
   * Keyed by layout resource id, valued by the local codes above; it is filled once in the static
   * block and read by both getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norledex.connect.ConnectResources.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norledex.connect.ConnectResources.layout.layout_contact_us_category_header, LAYOUT_LAYOUTCONTACTUSCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norledex.connect.ConnectResources.layout.layout_contact_us_category_link, LAYOUT_LAYOUTCONTACTUSCATEGORYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norledex.connect.ConnectResources.layout.layout_contact_us_category_message, LAYOUT_LAYOUTCONTACTUSCATEGORYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norledex.connect.ConnectResources.layout.layout_contact_us_category_phone, LAYOUT_LAYOUTCONTACTUSCATEGORYPHONE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, skips the whole switch and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails fast here, since without the tag the
      // binding class can't be chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTACTUS: {
          // The tag names the resource folder the layout came from: layout/activity_contact_us_0
          // gets the default binding, layout-w600dp/activity_contact_us_0 gets the W600dp one, and
          // any other tag throws.
          if("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          if("layout-w600dp/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingW600dpImpl(component, view);
          }
          // The exception message is built from the received tag, so the wrong tag shows up in the
          // error.
          throw new IllegalArgumentException(androidx.compose.runtime.collection.TextJoin.prefixed(tag, "The tag for activity_contact_us is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCONTACTUSCATEGORYHEADER: {
          if("layout/layout_contact_us_category_header_0".equals(tag)) {
            return new LayoutContactUsCategoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.runtime.collection.TextJoin.prefixed(tag, "The tag for layout_contact_us_category_header is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCONTACTUSCATEGORYLINK: {
          if("layout/layout_contact_us_category_link_0".equals(tag)) {
            return new LayoutContactUsCategoryLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.runtime.collection.TextJoin.prefixed(tag, "The tag for layout_contact_us_category_link is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCONTACTUSCATEGORYMESSAGE: {
          if("layout/layout_contact_us_category_message_0".equals(tag)) {
            return new LayoutContactUsCategoryMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.runtime.collection.TextJoin.prefixed(tag, "The tag for layout_contact_us_category_message is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCONTACTUSCATEGORYPHONE: {
          if("layout/layout_contact_us_category_phone_0".equals(tag)) {
            return new LayoutContactUsCategoryPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.compose.runtime.collection.TextJoin.prefixed(tag, "The tag for layout_contact_us_category_phone is invalid. Received: "));
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null without any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout with an untagged first view throws,
      // and otherwise the method still returns null, as no case here builds a binding from several
      // root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // LayoutTags holds a raw map, hence the Integer cast; a tag not in the map gives null, which
    // becomes 0.
    Integer tmpVal = (Integer) LayoutTags.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Whatever the lookup holds for localId is returned as is, with no default.
    String tmpVal = (String) brlookup.BrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below; every call builds a new list of new
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norledex.analytics.DataBinderMapperImpl());
    result.add(new com.norledex.android.mobi.banking.DataBinderMapperImpl());
    result.add(new com.norledex.ebanking.DataBinderMapperImpl());
    result.add(new com.norledex.framework.DataBinderMapperImpl());
    result.add(new com.norledex.framework.services.DataBinderMapperImpl());
    result.add(new com.norledex.framework.ui.DataBinderMapperImpl());
    result.add(new com.norledex.libraries.DataBinderMapperImpl());
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    return result;
  }
}
