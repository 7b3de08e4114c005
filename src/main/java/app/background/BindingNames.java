/*
 * Builds one shared lookup table from small integer ids to property-name strings, filled once in a
 * static initializer when the class is first initialized. Ids run densely from 0 to 194, and the
 * names are stored in ascending character-code order, so each id is the name's rank in that order.
 * Readers call names.get(id), and an id outside 0..194 finds no entry, so SparseArray returns
 * null. The class is abstract and has no instance members, so it is used only through the static
 * field.
 */
package app.background;

import android.util.SparseArray;

public abstract class BindingNames {
    /**
     * The SparseArray is raw, so get returns Object and callers must cast to String. The initial
     * capacity of 195 equals the number of entries put below, so filling the table never grows its
     * arrays.
     */
    public static final SparseArray names = new SparseArray(195);

    static {
        // Id 0 is "_all", which sorts first because the underscore (code 95) comes before every
        // lowercase letter (97 and up). Keys are put in rising order, so each put lands after the
        // last stored key and SparseArray appends instead of shifting its arrays.
        names.put(0, "_all");
        names.put(1, "account");
        names.put(2, "accountMessage");
        names.put(3, "actionButtonLink");
        names.put(4, "actionIconContentDescription");
        names.put(5, "actionIconResource");
        names.put(6, "actionIconVisibility");
        names.put(7, "actionLink");
        names.put(8, "actionText");
        names.put(9, "actionTheme");
        names.put(10, "activeChat");
        names.put(11, "adapter");
        names.put(12, "amount");
        names.put(13, "backNavigationContentDescription");
        names.put(14, "backNavigationIcon");
        names.put(15, "backgroundDrawable");
        // The order is by character code and is not case-insensitive: "buttonBarVisibility" (id
        // 25) comes before "buttonbar" (id 26) because uppercase B (66) is below lowercase b (98).
        names.put(16, "badgeDescription");
        names.put(17, "badgeIcon");
        names.put(18, "badgeText");
        names.put(19, "bindableFrequencyType");
        names.put(20, "bindableStopCondition");
        names.put(21, "bindableTransferCount");
        names.put(22, "bothNavigationVisible");
        names.put(23, "bottomBarColor");
        names.put(24, "bottomBarVisible");
        names.put(25, "buttonBarVisibility");
        names.put(26, "buttonbar");
        names.put(27, "cardContainerSidebarType");
        names.put(28, "checked");
        names.put(29, "componentState");
        names.put(30, "contentDescription");
        names.put(31, "contentDescriptionAccount");
        names.put(32, "contentDescriptionAccountNumber");
        names.put(33, "contentDescriptionCustomerDisplayLegalName");
        names.put(34, "contentDescriptionName");
        names.put(35, "context");
        names.put(36, "convertedDataText");
        names.put(37, "convertedDataTextContentDescription");
        names.put(38, "customerDisplayLegalName");
        names.put(39, "customerDisplayName");
        names.put(40, "customerLegalNameFromFirstAndLastName");
        names.put(41, "dataModel");
        names.put(42, "dateMode");
        names.put(43, "defaultBalanceContentDescription");
        names.put(44, "descriptionBarVisibility");
        names.put(45, "descriptionIconContentDescription");
        names.put(46, "descriptionIconVisibility");
        names.put(47, "displayAccount");
        names.put(48, "displayAccountNumber");
        names.put(49, "displayName");
        names.put(50, "dividerColorResource");
        names.put(51, "drawable");
        names.put(52, "drawableContentDescription");
        names.put(53, "drawableLeft");
        names.put(54, "drawableRight");
        names.put(55, "drawerNavigationIcon");
        names.put(56, "editTextTheme");
        names.put(57, "emailAddress");
        names.put(58, "enabled");
        names.put(59, "errorText");
        names.put(60, "expandCollapseIndicatorVisibility");
        names.put(61, "footerActionIcon");
        names.put(62, "footerActionIconContentDescription");
        names.put(63, "footerActionIconTint");
        names.put(64, "footerActionIconVisibility");
        names.put(65, "footerContainerVisibility");
        names.put(66, "footerLeftButtonContentDescription");
        names.put(67, "footerLeftButtonLabel");
        names.put(68, "footerLeftButtonVisibility");
        names.put(69, "footerLeftLabel");
        names.put(70, "footerLeftLabelContentDescription");
        names.put(71, "footerRightButtonContentDescription");
        names.put(72, "footerRightButtonLabel");
        names.put(73, "footerRightButtonVisibility");
        names.put(74, "footerRightLabel");
        names.put(75, "footerRightLabelContentDescription");
        names.put(76, "fromAccount");
        names.put(77, "hasBadge");
        names.put(78, "hasBorder");
        names.put(79, "hasBottomBar");
        names.put(80, "hasFocus");
        names.put(81, "hasFooterContainer");
        names.put(82, "hasFooterLeftButton");
        names.put(83, "hasFooterRightButton");
        names.put(84, "hasShadow");
        names.put(85, "hasVerticalDivider");
        names.put(86, "headerContainerVisibility");
        names.put(87, "headerDescriptionIcon");
        names.put(88, "headerDescriptionIconContentDescription");
        names.put(89, "headerDescriptionIconFocusable");
        names.put(90, "headerDividerVisibility");
        names.put(91, "headerIcon");
        names.put(92, "headerIconContentDescription");
        // "iconUrl" (102) comes before "id" (103) because the second letters c (99) and d (100)
        // decide the order before length matters.
        names.put(93, "headerLabel");
        names.put(94, "headerLeftColumnLabel");
        names.put(95, "headerRightColumnLabel");
        names.put(96, "hint");
        names.put(97, "hintTheme");
        names.put(98, "hintVisible");
        names.put(99, "iconContentDescription");
        names.put(100, "iconDrawable");
        names.put(101, "iconRes");
        names.put(102, "iconUrl");
        names.put(103, "id");
        names.put(104, "imageContentDescription");
        names.put(105, "imageDrawable");
        names.put(106, "imageUrl");
        names.put(107, "infoButtonContentDescription");
        names.put(108, "infoButtonDrawable");
        // The same rule puts "itemMargin" (118) before "itemsPerRow" (119), since M (77) is below
        // s (115).
        names.put(109, "infoButtonVisibility");
        names.put(110, "inputType");
        // A name that is a prefix of another sorts before it, so "label" (120) comes before
        // "labelContentDescription" (121).
        names.put(111, "isAccountData");
        names.put(112, "isActionIconClickable");
        names.put(113, "isActionIconFocusable");
        names.put(114, "isDeclined");
        names.put(115, "isFabShowing");
        names.put(116, "isStarShowing");
        names.put(117, "isVisible");
        names.put(118, "itemMargin");
        names.put(119, "itemsPerRow");
        names.put(120, "label");
        names.put(121, "labelContentDescription");
        names.put(122, "labelTheme");
        names.put(123, "latitude");
        names.put(124, "leftColumnWeight");
        names.put(125, "leftNavigationVisibility");
        names.put(126, "leftSecondaryDataText");
        names.put(127, "leftSecondaryDataTextContentDescription");
        names.put(128, "listener");
        names.put(129, "longitude");
        names.put(130, "maxLength");
        // "notOnceFrequency" (141) comes before "notificationBadgeContentDescription" (142)
        // because O (79) is below i (105). Keeping this order while adding a name would shift the
        // id of every name after it.
        names.put(131, "memo");
        names.put(132, "menuId");
        names.put(133, "merchantAddress");
        names.put(134, "messageCenter");
        names.put(135, "mobileActiveBindable");
        names.put(136, "model");
        names.put(137, "navigationType");
        names.put(138, "navigationTypeLiveData");
        names.put(139, "negativeText");
        names.put(140, "neverMode");
        names.put(141, "notOnceFrequency");
        names.put(142, "notificationBadgeContentDescription");
        names.put(143, "notificationBadgeValue");
        names.put(144, "number");
        names.put(145, "numberMode");
        names.put(146, "pageAdapterCard");
        names.put(147, "phoneNumber");
        names.put(148, "positiveText");
        names.put(149, "presenter");
        names.put(150, "primaryDataStyle");
        names.put(151, "primaryDataText");
        names.put(152, "primaryDataTextContentDescription");
        names.put(153, "progress");
        names.put(154, "quaternaryDataStyle");
        names.put(155, "quaternaryDataText");
        names.put(156, "quaternaryDataTextContentDescription");
        names.put(157, "quickActionTextStyle");
        names.put(158, "recipient");
        names.put(159, "rightColumnWeight");
        names.put(160, "rightNavigationVisibility");
        names.put(161, "rightSecondaryDataText");
        names.put(162, "rightSecondaryDataTextContentDescription");
        // This name follows "secondaryFooterVisibility" (172) because, after the shared "seconda",
        // r (114) is below y (121).
        names.put(163, "rowContentDescription");
        names.put(164, "rowIcon");
        names.put(165, "rowIconMarginStart");
        names.put(166, "rowIconResource");
        names.put(167, "secondaryDataStyle");
        names.put(168, "secondaryFooterContentDescription");
        names.put(169, "secondaryFooterDividerVisibility");
        names.put(170, "secondaryFooterLinkText");
        names.put(171, "secondaryFooterText");
        names.put(172, "secondaryFooterVisibility");
        names.put(173, "secondayrNavigationVisibility");
        names.put(174, "sender");
        // "tertiaryDataTextContentDescription" (184) comes before "text" (185) because after "te"
        // the letter r (114) is below x (120).
        names.put(175, "shouldReadRowContentDescription");
        names.put(176, "shouldShowSidebar");
        names.put(177, "showBottomDivider");
        names.put(178, "startDate");
        names.put(179, "stateComponentVisible");
        names.put(180, "stateList");
        names.put(181, "subHeaderContainerVisibility");
        names.put(182, "tertiaryDataStyle");
        names.put(183, "tertiaryDataText");
        names.put(184, "tertiaryDataTextContentDescription");
        names.put(185, "text");
        names.put(186, "textColor");
        names.put(187, "textColorHint");
        names.put(188, "textColorResource");
        names.put(189, "textSize");
        names.put(190, "toReceiver");
        names.put(191, "transferDate");
        names.put(192, "verticalDividerColour");
        names.put(193, "viewModel");
        // The last entry, id 194, makes 195 entries in all, which matches the capacity given
        // above. Any code that looks names up by a fixed id depends on these exact numbers.
        names.put(194, "visible");
    }
}
