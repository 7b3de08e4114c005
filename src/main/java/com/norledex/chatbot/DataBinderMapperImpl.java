/*
 * Gives the data binding library two lookups for this module: from layout tags to layout ids, and
 * from binding ids to property names. As filled here, the layout tables are empty. So getLayoutId
 * yields 0 for any tag, and both getDataBinder methods return null without building a binding,
 * while convertBrIdToString answers from the BrIdNames table. bindingIds, LayoutIds and BrIdNames
 * are static tables, filled once in static initializers and shared by every instance; the methods
 * here only read them.
 */
package com.norledex.chatbot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method reads the static tables below, so all instances behave
 * the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout id; a value above 0 marks a layout whose root view must carry a tag. It is
   * created empty, and SparseIntArray.get returns its default 0 for a key with no entry.
   */
  public static final SparseIntArray bindingIds;

  static {
     bindingIds = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new empty list on each call, so this mapper names no other mappers for the library to
    // consult.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Single-view form, for a layout inflated to one root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With bindingIds empty, get(layoutId) is 0 for any id; for example, layoutId 42 gives 0, the
    // test fails and the method falls through to return null. The tag check runs only for a layout
    // listed with a positive value, and then a view without a tag throws RuntimeException instead
    // of returning.
    if(bindingIds.get(layoutId) > 0) {
      final Object observed = view.getTag();
      if(observed == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Array form, for a layout whose binding spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] read below: a null or empty array returns null before any index is
    // touched.
    if(views == null || views.length == 0) {
      return null;
    }
    if(bindingIds.get(layoutId) > 0) {
      // Only the first view's tag is checked; the rest of the array is not read.
      final Object observed = views[0].getTag();
      if(observed == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly rather than being passed to the map lookup.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is null for a tag absent from the map; with the map as created here, every
    // tag takes that path.
    final Integer localizedLayoutId = LayoutIds.layoutIdsByName.get(tag);
    // 0 serves as the not-found value, the same as in the null-tag case above, so callers cannot
    // tell the two apart.
    if (localizedLayoutId == null) {
      return 0;
    }
    return localizedLayoutId.intValue();
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key with no entry. A gap such as 1 or 3 therefore gives
    // null, while 165 gives "hint" and 0 gives "_all".
    String localizedId = BrIdNames.brIdStrings.get(localId);
    return localizedId;
  }

  /**
   * Table from binding id to property name. The ids are sparse and ascending, which suits
   * SparseArray's sorted-key binary search.
   */
  public static class BrIdNames {
    public static final SparseArray<String> brIdStrings;
    static {
      // 205 is only the starting capacity; SparseArray grows if more entries are put.
      brIdStrings = new SparseArray<>(205);
      // Id 0 is "_all", the data binding entry that stands for every property at once.
      brIdStrings.put(0, "_all");
      brIdStrings.put(2, "account");
      brIdStrings.put(6, "accountMessage");
      brIdStrings.put(12, "actionButtonLink");
      brIdStrings.put(13, "actionIconContentDescription");
      brIdStrings.put(14, "actionIconResource");
      brIdStrings.put(15, "actionIconVisibility");
      brIdStrings.put(16, "actionLink");
      brIdStrings.put(17, "actionText");
      brIdStrings.put(18, "actionTheme");
      brIdStrings.put(20, "activeChat");
      brIdStrings.put(25, "adapter");
      brIdStrings.put(26, "address");
      brIdStrings.put(30, "amount");
      brIdStrings.put(33, "backNavigationContentDescription");
      brIdStrings.put(34, "backNavigationIcon");
      brIdStrings.put(35, "backgroundDrawable");
      brIdStrings.put(36, "badgeDescription");
      brIdStrings.put(37, "badgeIcon");
      brIdStrings.put(38, "badgeText");
      brIdStrings.put(39, "bindableFrequencyType");
      brIdStrings.put(40, "bindableStopCondition");
      brIdStrings.put(41, "bindableTransferCount");
      brIdStrings.put(42, "bothNavigationVisible");
      brIdStrings.put(43, "bottomBarColor");
      brIdStrings.put(44, "bottomBarVisible");
      brIdStrings.put(47, "buttonBarVisibility");
      brIdStrings.put(48, "buttonbar");
      brIdStrings.put(49, "cardContainerSidebarType");
      brIdStrings.put(56, "checked");
      brIdStrings.put(60, "componentState");
      brIdStrings.put(63, "contentDescription");
      brIdStrings.put(64, "contentDescriptionAccount");
      brIdStrings.put(65, "contentDescriptionAccountNumber");
      brIdStrings.put(66, "contentDescriptionCustomerDisplayLegalName");
      brIdStrings.put(67, "contentDescriptionName");
      brIdStrings.put(68, "context");
      brIdStrings.put(69, "convertedDataText");
      brIdStrings.put(70, "convertedDataTextContentDescription");
      brIdStrings.put(74, "customerDisplayLegalName");
      brIdStrings.put(75, "customerDisplayName");
      brIdStrings.put(76, "dataModel");
      brIdStrings.put(77, "dateMode");
      brIdStrings.put(78, "defaultBalanceContentDescription");
      brIdStrings.put(80, "descriptionBarVisibility");
      brIdStrings.put(81, "descriptionIconContentDescription");
      brIdStrings.put(82, "descriptionIconVisibility");
      brIdStrings.put(85, "displayAccount");
      brIdStrings.put(86, "displayAccountNumber");
      brIdStrings.put(87, "displayName");
      brIdStrings.put(89, "dividerColorResource");
      brIdStrings.put(90, "dob");
      brIdStrings.put(93, "drawable");
      brIdStrings.put(94, "drawableContentDescription");
      brIdStrings.put(95, "drawableLeft");
      brIdStrings.put(96, "drawableRight");
      brIdStrings.put(97, "drawerNavigationIcon");
      brIdStrings.put(98, "editTextTheme");
      brIdStrings.put(99, "email");
      brIdStrings.put(100, "emailAddress");
      brIdStrings.put(101, "emtFromAccounts");
      brIdStrings.put(102, "emtToAccounts");
      brIdStrings.put(103, "enabled");
      brIdStrings.put(105, "errorText");
      brIdStrings.put(109, "expandCollapseIndicatorVisibility");
      brIdStrings.put(116, "firstName");
      brIdStrings.put(117, "footerActionIcon");
      brIdStrings.put(118, "footerActionIconContentDescription");
      brIdStrings.put(119, "footerActionIconTint");
      brIdStrings.put(120, "footerActionIconVisibility");
      brIdStrings.put(121, "footerContainerVisibility");
      brIdStrings.put(122, "footerLeftButtonContentDescription");
      brIdStrings.put(123, "footerLeftButtonLabel");
      brIdStrings.put(124, "footerLeftButtonVisibility");
      brIdStrings.put(125, "footerLeftLabel");
      brIdStrings.put(126, "footerLeftLabelContentDescription");
      brIdStrings.put(127, "footerRightButtonContentDescription");
      brIdStrings.put(128, "footerRightButtonLabel");
      brIdStrings.put(129, "footerRightButtonVisibility");
      brIdStrings.put(130, "footerRightLabel");
      brIdStrings.put(131, "footerRightLabelContentDescription");
      brIdStrings.put(136, "fromAccount");
      brIdStrings.put(137, "fullName");
      brIdStrings.put(142, "hasBadge");
      brIdStrings.put(143, "hasBorder");
      brIdStrings.put(144, "hasBottomBar");
      brIdStrings.put(145, "hasFocus");
      brIdStrings.put(146, "hasFooterContainer");
      brIdStrings.put(147, "hasFooterLeftButton");
      brIdStrings.put(148, "hasFooterRightButton");
      brIdStrings.put(149, "hasShadow");
      brIdStrings.put(150, "hasVerticalDivider");
      brIdStrings.put(152, "headerContainerVisibility");
      brIdStrings.put(155, "headerDescriptionIcon");
      brIdStrings.put(156, "headerDescriptionIconContentDescription");
      brIdStrings.put(157, "headerDescriptionIconFocusable");
      brIdStrings.put(158, "headerIcon");
      brIdStrings.put(159, "headerIconContentDescription");
      brIdStrings.put(160, "headerLabel");
      brIdStrings.put(161, "headerLeftColumnLabel");
      brIdStrings.put(162, "headerRightColumnLabel");
      brIdStrings.put(165, "hint");
      brIdStrings.put(166, "hintTheme");
      brIdStrings.put(167, "hintVisible");
      brIdStrings.put(170, "iconContentDescription");
      brIdStrings.put(171, "iconDrawable");
      brIdStrings.put(172, "iconRes");
      brIdStrings.put(173, "iconUrl");
      brIdStrings.put(174, "id");
      brIdStrings.put(175, "imageContentDescription");
      brIdStrings.put(176, "imageDrawable");
      brIdStrings.put(177, "imageUrl");
      brIdStrings.put(178, "infoButtonContentDescription");
      brIdStrings.put(179, "infoButtonDrawable");
      brIdStrings.put(180, "infoButtonVisibility");
      brIdStrings.put(183, "inputType");
      brIdStrings.put(189, "isAccountData");
      brIdStrings.put(190, "isActionIconClickable");
      brIdStrings.put(191, "isActionIconFocusable");
      brIdStrings.put(192, "isDeclined");
      brIdStrings.put(194, "isFabShowing");
      brIdStrings.put(195, "isStarShowing");
      brIdStrings.put(196, "isVisible");
      brIdStrings.put(197, "itemMargin");
      brIdStrings.put(198, "itemsPerRow");
      brIdStrings.put(199, "label");
      brIdStrings.put(200, "labelContentDescription");
      brIdStrings.put(201, "labelTheme");
      brIdStrings.put(202, "lastName");
      brIdStrings.put(204, "latitude");
      brIdStrings.put(205, "leftColumnWeight");
      brIdStrings.put(206, "leftNavigationVisibility");
      brIdStrings.put(207, "leftSecondaryDataText");
      brIdStrings.put(208, "leftSecondaryDataTextContentDescription");
      brIdStrings.put(211, "listener");
      brIdStrings.put(213, "longitude");
      brIdStrings.put(215, "maxLength");
      brIdStrings.put(216, "memo");
      brIdStrings.put(217, "menuId");
      brIdStrings.put(218, "merchantAddress");
      brIdStrings.put(228, "messageCenter");
      brIdStrings.put(231, "mobileActiveBindable");
      brIdStrings.put(233, "model");
      brIdStrings.put(235, "navigationType");
      brIdStrings.put(236, "navigationTypeLiveData");
      brIdStrings.put(238, "negativeText");
      brIdStrings.put(239, "neverMode");
      brIdStrings.put(240, "notOnceFrequency");
      brIdStrings.put(241, "notificationBadgeContentDescription");
      brIdStrings.put(242, "notificationBadgeValue");
      brIdStrings.put(243, "number");
      brIdStrings.put(244, "numberMode");
      brIdStrings.put(257, "pageAdapterCard");
      brIdStrings.put(260, "paymentAccounts");
      brIdStrings.put(261, "phone");
      brIdStrings.put(262, "phoneNumber");
      brIdStrings.put(263, "positiveText");
      brIdStrings.put(264, "presenter");
      brIdStrings.put(265, "primaryDataStyle");
      brIdStrings.put(266, "primaryDataText");
      brIdStrings.put(267, "primaryDataTextContentDescription");
      brIdStrings.put(269, "progress");
      brIdStrings.put(270, "quaternaryDataStyle");
      brIdStrings.put(271, "quaternaryDataText");
      brIdStrings.put(272, "quaternaryDataTextContentDescription");
      brIdStrings.put(273, "rdcAccounts");
      brIdStrings.put(274, "recipient");
      brIdStrings.put(286, "rightColumnWeight");
      brIdStrings.put(287, "rightNavigationVisibility");
      brIdStrings.put(288, "rightSecondaryDataText");
      brIdStrings.put(289, "rightSecondaryDataTextContentDescription");
      brIdStrings.put(290, "rowContentDescription");
      brIdStrings.put(291, "rowIcon");
      brIdStrings.put(292, "rowIconMarginStart");
      brIdStrings.put(293, "rowIconResource");
      brIdStrings.put(294, "secondaryDataStyle");
      brIdStrings.put(295, "secondaryFooterContentDescription");
      brIdStrings.put(296, "secondaryFooterDividerVisibility");
      brIdStrings.put(297, "secondaryFooterLinkText");
      brIdStrings.put(298, "secondaryFooterText");
      brIdStrings.put(299, "secondaryFooterVisibility");
      brIdStrings.put(301, "secondayrNavigationVisibility");
      brIdStrings.put(306, "sender");
      brIdStrings.put(308, "shouldReadRowContentDescription");
      brIdStrings.put(312, "shouldShowSidebar");
      brIdStrings.put(314, "showBottomDivider");
      brIdStrings.put(320, "startDate");
      brIdStrings.put(321, "stateComponentVisible");
      brIdStrings.put(322, "stateList");
      brIdStrings.put(329, "subHeaderContainerVisibility");
      brIdStrings.put(338, "tertiaryDataStyle");
      brIdStrings.put(339, "tertiaryDataText");
      brIdStrings.put(340, "tertiaryDataTextContentDescription");
      brIdStrings.put(341, "text");
      brIdStrings.put(342, "textColor");
      brIdStrings.put(343, "textColorHint");
      brIdStrings.put(344, "textColorResource");
      brIdStrings.put(345, "textSize");
      brIdStrings.put(347, "toReceiver");
      brIdStrings.put(349, "transferDate");
      brIdStrings.put(350, "transferFromAccounts");
      brIdStrings.put(351, "transferToAccounts");
      brIdStrings.put(356, "verticalDividerColour");
      brIdStrings.put(357, "viewModel");
      brIdStrings.put(359, "visible");
    }
  }

  /**
   * Table from tag to layout id, read only by getLayoutId.
   */
  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdsByName;
    static {
      // Created with capacity 0 and no puts, so as built here it holds no tag.
      layoutIdsByName = new HashMap<String, Integer>(0);
    }
  }
}
