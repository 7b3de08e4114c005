/*
 * Builds a fixed lookup table from consecutive integer ids to property-name strings. It is filled
 * once, in the static initializer that runs when the class is first loaded, and is then read
 * through the single static field. Ids run from 0 to 208 with no gaps, and the names are in
 * ascending character order, so a name's id is its position in that sorted list. Callers fetch a
 * name with keys.get(id); an id outside 0..208 yields null.
 */
package app.binding;

import android.util.SparseArray;

/**
 * Declared abstract with no abstract members, so it is never instantiated; the class exists only
 * to hold the static table.
 */
public abstract class BindingKeys {

    /**
     * Raw SparseArray, so get returns Object and callers must cast to String. The initial capacity
     * of 209 matches exactly the 209 entries put below (ids 0 through 208), so filling it never
     * grows the backing arrays. Lookups are a binary search over the sorted integer keys, not
     * hashing.
     */
    public static final SparseArray keys = new SparseArray(209);

    static {
        // Keys are added in ascending order, so each put lands at the end of SparseArray's sorted
        // key array without shifting earlier entries. "_all" gets id 0 because the underscore
        // sorts before every letter in the character ordering this list follows.
        keys.put(0, "_all");
        // From here the names follow alphabetical order. Adding a new name in its sorted place
        // would mean renumbering every entry after it, while appending it as id 209 keeps existing
        // ids unchanged but breaks the sorted order.
        keys.put(1, "account");
        // Worked example: keys.get(13) returns "amount", while keys.get(209) or keys.get(-1)
        // returns null because no such key was ever put.
        keys.put(2, "accountMessage");
        keys.put(3, "actionButtonLink");
        keys.put(4, "actionIconContentDescription");
        keys.put(5, "actionIconResource");
        keys.put(6, "actionIconVisibility");
        keys.put(7, "actionLink");
        keys.put(8, "actionText");
        keys.put(9, "actionTheme");
        keys.put(10, "activeChat");
        keys.put(11, "adapter");
        keys.put(12, "advertCarouselAdapter");
        keys.put(13, "amount");
        keys.put(14, "backNavigationContentDescription");
        keys.put(15, "backNavigationIcon");
        // buttonbar comes after buttonBarVisibility because the order compares raw characters:
        // uppercase 'B' sorts before lowercase 'b', so case matters when placing a new name.
        keys.put(16, "backgroundDrawable");
        keys.put(17, "badgeDescription");
        keys.put(18, "badgeIcon");
        keys.put(19, "badgeText");
        keys.put(20, "bindableFrequencyType");
        keys.put(21, "bindableStopCondition");
        keys.put(22, "bindableTransferCount");
        keys.put(23, "bothNavigationVisible");
        keys.put(24, "bottomBarColor");
        keys.put(25, "bottomBarVisible");
        keys.put(26, "buttonBarVisibility");
        keys.put(27, "buttonbar");
        keys.put(28, "cardContainerSidebarType");
        keys.put(29, "carouselModel");
        keys.put(30, "checked");
        keys.put(31, "componentState");
        keys.put(32, "contentDescription");
        keys.put(33, "contentDescriptionAccount");
        keys.put(34, "contentDescriptionAccountNumber");
        keys.put(35, "contentDescriptionCustomerDisplayLegalName");
        keys.put(36, "contentDescriptionName");
        keys.put(37, "context");
        keys.put(38, "convertedDataText");
        keys.put(39, "convertedDataTextContentDescription");
        keys.put(40, "customerDisplayLegalName");
        keys.put(41, "customerDisplayName");
        keys.put(42, "customerLegalNameFromFirstAndLastName");
        keys.put(43, "dataModel");
        keys.put(44, "dateMode");
        keys.put(45, "defaultBalanceContentDescription");
        keys.put(46, "descriptionBarVisibility");
        keys.put(47, "descriptionIconContentDescription");
        keys.put(48, "descriptionIconVisibility");
        keys.put(49, "displayAccount");
        keys.put(50, "displayAccountNumber");
        keys.put(51, "displayName");
        keys.put(52, "dividerColorResource");
        keys.put(53, "drawable");
        keys.put(54, "drawableContentDescription");
        keys.put(55, "drawableLeft");
        keys.put(56, "drawableRight");
        keys.put(57, "drawerNavigationIcon");
        keys.put(58, "editTextTheme");
        keys.put(59, "emailAddress");
        keys.put(60, "enabled");
        keys.put(61, "errorText");
        keys.put(62, "exchangeRateTextLine");
        keys.put(63, "expandCollapseIndicatorVisibility");
        keys.put(64, "findNearestBranchText");
        keys.put(65, "footerActionIcon");
        keys.put(66, "footerActionIconContentDescription");
        keys.put(67, "footerActionIconTint");
        keys.put(68, "footerActionIconVisibility");
        keys.put(69, "footerContainerVisibility");
        keys.put(70, "footerLeftButtonContentDescription");
        keys.put(71, "footerLeftButtonLabel");
        keys.put(72, "footerLeftButtonVisibility");
        keys.put(73, "footerLeftLabel");
        keys.put(74, "footerLeftLabelContentDescription");
        keys.put(75, "footerRightButtonContentDescription");
        keys.put(76, "footerRightButtonLabel");
        keys.put(77, "footerRightButtonVisibility");
        keys.put(78, "footerRightLabel");
        keys.put(79, "footerRightLabelContentDescription");
        keys.put(80, "fromAccount");
        keys.put(81, "hasBadge");
        keys.put(82, "hasBorder");
        keys.put(83, "hasBottomBar");
        keys.put(84, "hasFocus");
        keys.put(85, "hasFooterContainer");
        keys.put(86, "hasFooterLeftButton");
        keys.put(87, "hasFooterRightButton");
        keys.put(88, "hasShadow");
        keys.put(89, "hasVerticalDivider");
        keys.put(90, "headerContainerVisibility");
        keys.put(91, "headerDescriptionIcon");
        keys.put(92, "headerDescriptionIconContentDescription");
        keys.put(93, "headerDescriptionIconFocusable");
        keys.put(94, "headerDividerVisibility");
        keys.put(95, "headerIcon");
        keys.put(96, "headerIconContentDescription");
        // Every id is used exactly once. Putting an id a second time would replace the earlier
        // name rather than add a second entry, and the table would silently lose a name.
        keys.put(97, "headerLabel");
        keys.put(98, "headerLeftColumnLabel");
        keys.put(99, "headerRightColumnLabel");
        keys.put(100, "hideTitle");
        keys.put(101, "hint");
        keys.put(102, "hintTheme");
        keys.put(103, "hintVisible");
        keys.put(104, "iconContentDescription");
        keys.put(105, "iconDrawable");
        keys.put(106, "iconRes");
        keys.put(107, "iconUrl");
        keys.put(108, "id");
        keys.put(109, "imageContentDescription");
        keys.put(110, "imageDrawable");
        keys.put(111, "imageUrl");
        keys.put(112, "infoButtonContentDescription");
        keys.put(113, "infoButtonDrawable");
        keys.put(114, "infoButtonVisibility");
        keys.put(115, "inputType");
        keys.put(116, "isAccountData");
        keys.put(117, "isActionIconClickable");
        keys.put(118, "isActionIconFocusable");
        keys.put(119, "isDeclined");
        keys.put(120, "isFabShowing");
        keys.put(121, "isStarShowing");
        keys.put(122, "isVisible");
        keys.put(123, "itemMargin");
        keys.put(124, "itemsPerRow");
        keys.put(125, "label");
        keys.put(126, "labelContentDescription");
        keys.put(127, "labelTheme");
        keys.put(128, "lastUpdatedTextLine");
        keys.put(129, "latitude");
        keys.put(130, "leftColumnWeight");
        keys.put(131, "leftNavigationVisibility");
        // Going from a name back to its id needs a scan over the values, because the table is
        // indexed only by integer id.
        keys.put(132, "leftSecondaryDataText");
        keys.put(133, "leftSecondaryDataTextContentDescription");
        keys.put(134, "listener");
        keys.put(135, "loading");
        keys.put(136, "longitude");
        keys.put(137, "maxLength");
        keys.put(138, "memo");
        keys.put(139, "menuId");
        keys.put(140, "merchantAddress");
        keys.put(141, "messageCenter");
        keys.put(142, "mobileActiveBindable");
        keys.put(143, "model");
        keys.put(144, "navigationType");
        keys.put(145, "navigationTypeLiveData");
        keys.put(146, "nearestBranchTextHeadingVisible");
        keys.put(147, "negativeText");
        keys.put(148, "neverMode");
        keys.put(149, "notOnceFrequency");
        keys.put(150, "notificationBadgeContentDescription");
        keys.put(151, "notificationBadgeValue");
        keys.put(152, "number");
        keys.put(153, "numberMode");
        keys.put(154, "pageAdapterCard");
        keys.put(155, "passwordVisibilityButtonContentDescription");
        keys.put(156, "passwordVisibilityButtonDrawable");
        keys.put(157, "phoneNumber");
        keys.put(158, "positiveText");
        keys.put(159, "presenter");
        keys.put(160, "primaryDataStyle");
        keys.put(161, "primaryDataText");
        keys.put(162, "primaryDataTextContentDescription");
        keys.put(163, "progress");
        keys.put(164, "quaternaryDataStyle");
        keys.put(165, "quaternaryDataText");
        keys.put(166, "quaternaryDataTextContentDescription");
        keys.put(167, "quickActionTextStyle");
        keys.put(168, "recipient");
        keys.put(169, "rightColumnWeight");
        keys.put(170, "rightNavigationVisibility");
        keys.put(171, "rightSecondaryDataText");
        // The name is stored exactly as spelled here, so a lookup by id 183 returns this string,
        // and any text compared against it must use the same spelling.
        keys.put(172, "rightSecondaryDataTextContentDescription");
        keys.put(173, "rowContentDescription");
        keys.put(174, "rowIcon");
        keys.put(175, "rowIconMarginStart");
        keys.put(176, "rowIconResource");
        keys.put(177, "secondaryDataStyle");
        keys.put(178, "secondaryFooterContentDescription");
        keys.put(179, "secondaryFooterDividerVisibility");
        keys.put(180, "secondaryFooterLinkText");
        keys.put(181, "secondaryFooterText");
        keys.put(182, "secondaryFooterVisibility");
        keys.put(183, "secondayrNavigationVisibility");
        keys.put(184, "sender");
        keys.put(185, "shouldReadRowContentDescription");
        keys.put(186, "shouldShowSidebar");
        keys.put(187, "showBottomDivider");
        keys.put(188, "startDate");
        keys.put(189, "stateComponentVisible");
        keys.put(190, "stateList");
        // Names that are prefixes of longer ones sort first. That is why text (197) precedes
        // textColor (198), which precedes textColorHint (199) and textColorResource (200).
        keys.put(191, "subHeaderContainerVisibility");
        keys.put(192, "switchCardButtonContentDescription");
        keys.put(193, "switchCardButtonDrawable");
        keys.put(194, "tertiaryDataStyle");
        keys.put(195, "tertiaryDataText");
        keys.put(196, "tertiaryDataTextContentDescription");
        keys.put(197, "text");
        keys.put(198, "textColor");
        keys.put(199, "textColorHint");
        keys.put(200, "textColorResource");
        keys.put(201, "textSize");
        keys.put(202, "title");
        keys.put(203, "toReceiver");
        keys.put(204, "transferDate");
        keys.put(205, "verticalDividerColour");
        keys.put(206, "viewModel");
        keys.put(207, "visible");
        // The last entry, id 208, brings the count to 209, matching the capacity given to the
        // array; a further entry would make the array grow past its initial size.
        keys.put(208, "welcomeMessageVisibility");
    }
}
