/*
 * Resolves binding classes for this module's layouts. Given an inflated view and a layout resource
 * id, it checks the view's tag and returns the matching binding. layoutIds maps the resource id to
 * a small local constant that selects a switch case. InnerLayoutIdLookup maps a tag string back to
 * a resource id, and InnerBrLookup maps numeric binding-variable ids to their names. Static
 * initializers fill each table once, and the methods only read them afterwards. Only
 * activity_securityhub is mapped, and collectDependencies reports no other mappers.
 */
package com.norledex.supporthub;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.supporthub.databinding.ActivitySecurityhubBindingImpl;
import com.pcfinancial.mobile.supporthub.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must be greater than zero, because getDataBinder treats a lookup result of zero as an unmapped
   * layout.
   */
  private static final int LAYOUT_ACTIVITYSECURITYHUB = 1;

  /**
   * SparseIntArray.get returns 0 for a key that was never put, so any layout id except
   * activity_securityhub looks up as 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.activity_securityhub, LAYOUT_ACTIVITYSECURITYHUB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, activity_securityhub gives 1 and enters the switch; any other id gives 0, skips
    // the block and ends at the final return of null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the view cannot be matched to a layout variant, so a mapped layout fails
      // with an exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSECURITYHUB: {
          // The tag must equal this exact string, including the _0 suffix; any other tag on this
          // layout throws below instead of returning null.
          if ("layout/activity_securityhub_0".equals(tag)) {
            return new ActivitySecurityhubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_securityhub is invalid. Received: " + tag);
        }
      }
    }
    // Reached for every layout id that layoutIds does not contain.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a mapped layout the first view must still carry a tag or this throws. Every path that
    // does not throw returns null, because no case here builds a binding from several root views.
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
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    // "layout/activity_securityhub_0" yields the activity_securityhub resource id; any other
    // string gets null from the map. The null check below keeps that null from being unboxed,
    // which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids that are not in the table. So 264 gives "presenter",
    // but 1 gives null, and callers must handle that.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An empty list means this mapper hands no lookups on to any other module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Maps binding-variable ids to their names. The ids are sparse (0, 2, 6, 12 and so on), so any
   * skipped id looks up as null.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 205 is only an initial sizing hint; the SparseArray grows if more entries
     * are put.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(205);

    static {
      // Id 0 is paired with the name _all, not with a field of any model.
      sKeys.put(0, "_all");
      sKeys.put(2, "account");
      sKeys.put(6, "accountMessage");
      sKeys.put(12, "actionButtonLink");
      sKeys.put(13, "actionIconContentDescription");
      sKeys.put(14, "actionIconResource");
      sKeys.put(15, "actionIconVisibility");
      sKeys.put(16, "actionLink");
      sKeys.put(17, "actionText");
      sKeys.put(18, "actionTheme");
      sKeys.put(20, "activeChat");
      sKeys.put(25, "adapter");
      sKeys.put(26, "address");
      sKeys.put(30, "amount");
      sKeys.put(33, "backNavigationContentDescription");
      sKeys.put(34, "backNavigationIcon");
      sKeys.put(35, "backgroundDrawable");
      sKeys.put(36, "badgeDescription");
      sKeys.put(37, "badgeIcon");
      sKeys.put(38, "badgeText");
      sKeys.put(39, "bindableFrequencyType");
      sKeys.put(40, "bindableStopCondition");
      sKeys.put(41, "bindableTransferCount");
      sKeys.put(42, "bothNavigationVisible");
      sKeys.put(43, "bottomBarColor");
      sKeys.put(44, "bottomBarVisible");
      sKeys.put(47, "buttonBarVisibility");
      sKeys.put(48, "buttonbar");
      sKeys.put(49, "cardContainerSidebarType");
      sKeys.put(56, "checked");
      sKeys.put(60, "componentState");
      sKeys.put(63, "contentDescription");
      sKeys.put(64, "contentDescriptionAccount");
      sKeys.put(65, "contentDescriptionAccountNumber");
      sKeys.put(66, "contentDescriptionCustomerDisplayLegalName");
      sKeys.put(67, "contentDescriptionName");
      sKeys.put(68, "context");
      sKeys.put(69, "convertedDataText");
      sKeys.put(70, "convertedDataTextContentDescription");
      sKeys.put(74, "customerDisplayLegalName");
      sKeys.put(75, "customerDisplayName");
      sKeys.put(76, "dataModel");
      sKeys.put(77, "dateMode");
      sKeys.put(78, "defaultBalanceContentDescription");
      sKeys.put(80, "descriptionBarVisibility");
      sKeys.put(81, "descriptionIconContentDescription");
      sKeys.put(82, "descriptionIconVisibility");
      sKeys.put(85, "displayAccount");
      sKeys.put(86, "displayAccountNumber");
      sKeys.put(87, "displayName");
      sKeys.put(89, "dividerColorResource");
      sKeys.put(90, "dob");
      sKeys.put(93, "drawable");
      sKeys.put(94, "drawableContentDescription");
      sKeys.put(95, "drawableLeft");
      sKeys.put(96, "drawableRight");
      sKeys.put(97, "drawerNavigationIcon");
      sKeys.put(98, "editTextTheme");
      sKeys.put(99, "email");
      sKeys.put(100, "emailAddress");
      sKeys.put(101, "emtFromAccounts");
      sKeys.put(102, "emtToAccounts");
      sKeys.put(103, "enabled");
      sKeys.put(105, "errorText");
      sKeys.put(109, "expandCollapseIndicatorVisibility");
      sKeys.put(116, "firstName");
      sKeys.put(117, "footerActionIcon");
      sKeys.put(118, "footerActionIconContentDescription");
      sKeys.put(119, "footerActionIconTint");
      sKeys.put(120, "footerActionIconVisibility");
      sKeys.put(121, "footerContainerVisibility");
      sKeys.put(122, "footerLeftButtonContentDescription");
      sKeys.put(123, "footerLeftButtonLabel");
      sKeys.put(124, "footerLeftButtonVisibility");
      sKeys.put(125, "footerLeftLabel");
      sKeys.put(126, "footerLeftLabelContentDescription");
      sKeys.put(127, "footerRightButtonContentDescription");
      sKeys.put(128, "footerRightButtonLabel");
      sKeys.put(129, "footerRightButtonVisibility");
      sKeys.put(130, "footerRightLabel");
      sKeys.put(131, "footerRightLabelContentDescription");
      sKeys.put(136, "fromAccount");
      sKeys.put(137, "fullName");
      sKeys.put(142, "hasBadge");
      sKeys.put(143, "hasBorder");
      sKeys.put(144, "hasBottomBar");
      sKeys.put(145, "hasFocus");
      sKeys.put(146, "hasFooterContainer");
      sKeys.put(147, "hasFooterLeftButton");
      sKeys.put(148, "hasFooterRightButton");
      sKeys.put(149, "hasShadow");
      sKeys.put(150, "hasVerticalDivider");
      sKeys.put(152, "headerContainerVisibility");
      sKeys.put(155, "headerDescriptionIcon");
      sKeys.put(156, "headerDescriptionIconContentDescription");
      sKeys.put(157, "headerDescriptionIconFocusable");
      sKeys.put(158, "headerIcon");
      sKeys.put(159, "headerIconContentDescription");
      sKeys.put(160, "headerLabel");
      sKeys.put(161, "headerLeftColumnLabel");
      sKeys.put(162, "headerRightColumnLabel");
      sKeys.put(165, "hint");
      sKeys.put(166, "hintTheme");
      sKeys.put(167, "hintVisible");
      sKeys.put(170, "iconContentDescription");
      sKeys.put(171, "iconDrawable");
      sKeys.put(172, "iconRes");
      sKeys.put(173, "iconUrl");
      sKeys.put(174, "id");
      sKeys.put(175, "imageContentDescription");
      sKeys.put(176, "imageDrawable");
      sKeys.put(177, "imageUrl");
      sKeys.put(178, "infoButtonContentDescription");
      sKeys.put(179, "infoButtonDrawable");
      sKeys.put(180, "infoButtonVisibility");
      sKeys.put(183, "inputType");
      sKeys.put(189, "isAccountData");
      sKeys.put(190, "isActionIconClickable");
      sKeys.put(191, "isActionIconFocusable");
      sKeys.put(192, "isDeclined");
      sKeys.put(194, "isFabShowing");
      sKeys.put(195, "isStarShowing");
      sKeys.put(196, "isVisible");
      sKeys.put(197, "itemMargin");
      sKeys.put(198, "itemsPerRow");
      sKeys.put(199, "label");
      sKeys.put(200, "labelContentDescription");
      sKeys.put(201, "labelTheme");
      sKeys.put(202, "lastName");
      sKeys.put(204, "latitude");
      sKeys.put(205, "leftColumnWeight");
      sKeys.put(206, "leftNavigationVisibility");
      sKeys.put(207, "leftSecondaryDataText");
      sKeys.put(208, "leftSecondaryDataTextContentDescription");
      sKeys.put(211, "listener");
      sKeys.put(213, "longitude");
      sKeys.put(215, "maxLength");
      sKeys.put(216, "memo");
      sKeys.put(217, "menuId");
      sKeys.put(218, "merchantAddress");
      sKeys.put(228, "messageCenter");
      sKeys.put(231, "mobileActiveBindable");
      sKeys.put(233, "model");
      sKeys.put(235, "navigationType");
      sKeys.put(236, "navigationTypeLiveData");
      sKeys.put(238, "negativeText");
      sKeys.put(239, "neverMode");
      sKeys.put(240, "notOnceFrequency");
      sKeys.put(241, "notificationBadgeContentDescription");
      sKeys.put(242, "notificationBadgeValue");
      sKeys.put(243, "number");
      sKeys.put(244, "numberMode");
      sKeys.put(257, "pageAdapterCard");
      sKeys.put(260, "paymentAccounts");
      sKeys.put(261, "phone");
      sKeys.put(262, "phoneNumber");
      sKeys.put(263, "positiveText");
      sKeys.put(264, "presenter");
      sKeys.put(265, "primaryDataStyle");
      sKeys.put(266, "primaryDataText");
      sKeys.put(267, "primaryDataTextContentDescription");
      sKeys.put(269, "progress");
      sKeys.put(270, "quaternaryDataStyle");
      sKeys.put(271, "quaternaryDataText");
      sKeys.put(272, "quaternaryDataTextContentDescription");
      sKeys.put(273, "rdcAccounts");
      sKeys.put(274, "recipient");
      sKeys.put(286, "rightColumnWeight");
      sKeys.put(287, "rightNavigationVisibility");
      sKeys.put(288, "rightSecondaryDataText");
      sKeys.put(289, "rightSecondaryDataTextContentDescription");
      sKeys.put(290, "rowContentDescription");
      sKeys.put(291, "rowIcon");
      sKeys.put(292, "rowIconMarginStart");
      sKeys.put(293, "rowIconResource");
      sKeys.put(294, "secondaryDataStyle");
      sKeys.put(295, "secondaryFooterContentDescription");
      sKeys.put(296, "secondaryFooterDividerVisibility");
      sKeys.put(297, "secondaryFooterLinkText");
      sKeys.put(298, "secondaryFooterText");
      sKeys.put(299, "secondaryFooterVisibility");
      sKeys.put(301, "secondayrNavigationVisibility");
      sKeys.put(306, "sender");
      sKeys.put(308, "shouldReadRowContentDescription");
      sKeys.put(312, "shouldShowSidebar");
      sKeys.put(314, "showBottomDivider");
      sKeys.put(320, "startDate");
      sKeys.put(321, "stateComponentVisible");
      sKeys.put(322, "stateList");
      sKeys.put(329, "subHeaderContainerVisibility");
      sKeys.put(338, "tertiaryDataStyle");
      sKeys.put(339, "tertiaryDataText");
      sKeys.put(340, "tertiaryDataTextContentDescription");
      sKeys.put(341, "text");
      sKeys.put(342, "textColor");
      sKeys.put(343, "textColorHint");
      sKeys.put(344, "textColorResource");
      sKeys.put(345, "textSize");
      sKeys.put(347, "toReceiver");
      sKeys.put(349, "transferDate");
      sKeys.put(350, "transferFromAccounts");
      sKeys.put(351, "transferToAccounts");
      sKeys.put(356, "verticalDividerColour");
      // Each id must match the id the binding classes use for that variable, or
      // convertBrIdToString reports the wrong name.
      sKeys.put(357, "viewModel");
      sKeys.put(359, "visible");
    }
  }

  /**
   * Reverse lookup from a layout tag to its resource id, read only by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This key must equal the tag that getDataBinder compares against, so that both lookups
      // agree on the same layout.
      sKeys.put("layout/activity_securityhub_0", com.pcfinancial.mobile.supporthub.R.layout.activity_securityhub);
    }
  }
}
