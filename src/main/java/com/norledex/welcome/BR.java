/*
 * Maps property names to int values, each a public static final int and so a compile-time constant
 * that Java copies into every class that reads it; a changed value reaches those classes only when
 * they are compiled again. _all holds 0 and every other constant holds a positive value. The
 * values rise in declaration order with no value repeated, and many numbers in between are not
 * declared here at all.
 */
package com.norledex.welcome;

/**
 * Public, not final and with no declared constructor, so Java gives it a public no-argument one;
 * every member is static, so no instance is needed to read a value.
 */
public class BR {
  /**
   * The only zero in the class: every named property below holds 1 or more, so a value of 0 can be
   * told apart from all of them.
   */
  public static final int _all = 0;

  public static final int accessCardReplaced = 1;

  public static final int account = 2;

  /**
   * Jumps from 2 to 6: no constant here holds 3, 4 or 5, so code that walks every number from 0 up
   * to the highest value meets numbers that have no name in this class.
   */
  public static final int accountMessage = 6;

  /**
   * The widest gap in the class: the five numbers 7 through 11 are skipped between
   * accountMessage's 6 and this 12.
   */
  public static final int actionButtonLink = 12;

  public static final int actionIconContentDescription = 13;

  public static final int actionIconResource = 14;

  public static final int actionIconVisibility = 15;

  public static final int actionLink = 16;

  public static final int actionText = 17;

  public static final int actionTheme = 18;

  /**
   * 19 is skipped: actionTheme holds 18 and this constant 20.
   */
  public static final int activeChat = 20;

  public static final int activeModel = 21;

  /**
   * 22 and 23 are not declared; the values resume at 24 after activeModel's 21.
   */
  public static final int activeTransfer = 24;

  public static final int adapter = 25;

  public static final int address = 26;

  public static final int advertCarouselAdapter = 27;

  /**
   * After advertCarouselAdapter's 27, both 28 and 29 go unused.
   */
  public static final int amount = 30;

  public static final int amountConvertedContentDescription = 31;

  public static final int amountSelectedContentDescription = 32;

  public static final int backNavigationContentDescription = 33;

  public static final int backNavigationIcon = 34;

  public static final int backgroundDrawable = 35;

  public static final int badgeDescription = 36;

  public static final int badgeIcon = 37;

  public static final int badgeText = 38;

  public static final int bindableFrequencyType = 39;

  public static final int bindableStopCondition = 40;

  public static final int bindableTransferCount = 41;

  public static final int bothNavigationVisible = 42;

  public static final int bottomBarColor = 43;

  public static final int bottomBarVisible = 44;

  public static final int buttonBarModel = 45;

  public static final int buttonModel = 46;

  /**
   * buttonBarVisibility sorts before buttonModel by name yet has the higher value, 47 against 46,
   * so the numbers follow declaration order, not the alphabetical order of the names.
   */
  public static final int buttonBarVisibility = 47;

  public static final int buttonbar = 48;

  public static final int cardContainerSidebarType = 49;

  public static final int cardOnFileMerchantLastTransactionDate = 50;

  public static final int cardOnFileMerchantName = 51;

  public static final int cardOnFileMerchantPhoneNumber = 52;

  public static final int cardOnFileMerchantWebsite = 53;

  public static final int carouselModel = 54;

  /**
   * 55 is unused, between carouselModel's 54 and this 56.
   */
  public static final int checked = 56;

  public static final int cleansedMerchantInfoAvailable = 57;

  public static final int clientDataIntegrityFields = 58;

  public static final int componentState = 60;

  /**
   * 59 and then 61 and 62 are not declared, so componentState at 60 and contentDescription at 63
   * are neighbours in value order.
   */
  public static final int contentDescription = 63;

  public static final int contentDescriptionAccount = 64;

  public static final int contentDescriptionAccountNumber = 65;

  public static final int contentDescriptionCustomerDisplayLegalName = 66;

  public static final int contentDescriptionName = 67;

  public static final int context = 68;

  public static final int convertedDataText = 69;

  public static final int convertedDataTextContentDescription = 70;

  public static final int countDownDataModel = 71;

  public static final int currencyRate = 72;

  public static final int customer = 73;

  public static final int customerDisplayLegalName = 74;

  public static final int customerDisplayName = 75;

  public static final int dataModel = 76;

  public static final int dateMode = 77;

  public static final int defaultBalanceContentDescription = 78;

  public static final int deliveryChannelBlockVisible = 79;

  public static final int descriptionBarVisibility = 80;

  public static final int descriptionIconContentDescription = 81;

  public static final int descriptionIconVisibility = 82;

  /**
   * 83 and 84 are absent between descriptionIconVisibility's 82 and this 85.
   */
  public static final int displayAccount = 85;

  public static final int displayAccountNumber = 86;

  public static final int displayName = 87;

  public static final int displayTimerText = 88;

  public static final int dividerColorResource = 89;

  public static final int dob = 90;

  public static final int dragBarContentDescription = 91;

  /**
   * 92 goes unused, after dragBarContentDescription's 91.
   */
  public static final int drawable = 93;

  public static final int drawableContentDescription = 94;

  public static final int drawableLeft = 95;

  public static final int drawableRight = 96;

  public static final int drawerNavigationIcon = 97;

  public static final int editTextTheme = 98;

  public static final int email = 99;

  public static final int emailAddress = 100;

  public static final int emtFromAccounts = 101;

  public static final int emtToAccounts = 102;

  public static final int enabled = 103;

  public static final int errorMessageVisible = 104;

  public static final int errorText = 105;

  public static final int exchangeRateTextLine = 106;

  public static final int exchangeRateTitle = 107;

  /**
   * 108 is skipped between exchangeRateTitle's 107 and this 109.
   */
  public static final int expandCollapseIndicatorVisibility = 109;

  public static final int extraDescriptionRedeemWithPointsSection = 110;

  public static final int extraDescriptionSection = 111;

  public static final int extraDescriptionSectionContentDescription = 112;

  public static final int extraDescriptionSectionIcon = 113;

  public static final int extraDescriptionSectionText = 114;

  public static final int extraDescriptionSectionTitle = 115;

  public static final int firstName = 116;

  public static final int footerActionIcon = 117;

  public static final int footerActionIconContentDescription = 118;

  public static final int footerActionIconTint = 119;

  public static final int footerActionIconVisibility = 120;

  public static final int footerContainerVisibility = 121;

  public static final int footerLeftButtonContentDescription = 122;

  public static final int footerLeftButtonLabel = 123;

  public static final int footerLeftButtonVisibility = 124;

  public static final int footerLeftLabel = 125;

  public static final int footerLeftLabelContentDescription = 126;

  public static final int footerRightButtonContentDescription = 127;

  public static final int footerRightButtonLabel = 128;

  public static final int footerRightButtonVisibility = 129;

  public static final int footerRightLabel = 130;

  public static final int footerRightLabelContentDescription = 131;

  public static final int forgotPasswordContactMethodBlockVisible = 132;

  public static final int formattedConfirmationDate = 133;

  public static final int formattedExchangeRate = 134;

  public static final int freeTransactionsHeaderVisibility = 135;

  public static final int fromAccount = 136;

  public static final int fullName = 137;

  public static final int googlePayDeepLinkVisibility = 138;

  public static final int graphOnClickListener = 139;

  public static final int graphOnLayoutChangeListener = 140;

  public static final int groupDividerBackgroundColor = 141;

  /**
   * hasBadge through hasVerticalDivider run from 142 to 150 without a gap, nine names on nine
   * consecutive values.
   */
  public static final int hasBadge = 142;

  public static final int hasBorder = 143;

  public static final int hasBottomBar = 144;

  public static final int hasFocus = 145;

  public static final int hasFooterContainer = 146;

  public static final int hasFooterLeftButton = 147;

  public static final int hasFooterRightButton = 148;

  public static final int hasShadow = 149;

  public static final int hasVerticalDivider = 150;

  public static final int header = 151;

  public static final int headerContainerVisibility = 152;

  /**
   * 153 and 154 have no constant; headerContainerVisibility holds 152 and this one 155.
   */
  public static final int headerDescriptionIcon = 155;

  public static final int headerDescriptionIconContentDescription = 156;

  public static final int headerDescriptionIconFocusable = 157;

  public static final int headerIcon = 158;

  public static final int headerIconContentDescription = 159;

  public static final int headerLabel = 160;

  public static final int headerLeftColumnLabel = 161;

  public static final int headerRightColumnLabel = 162;

  public static final int hideTitle = 163;

  /**
   * 164 is skipped after hideTitle's 163.
   */
  public static final int hint = 165;

  public static final int hintTheme = 166;

  public static final int hintVisible = 167;

  public static final int homeAddress = 168;

  public static final int homePhoneNumber = 169;

  public static final int iconContentDescription = 170;

  public static final int iconDrawable = 171;

  public static final int iconRes = 172;

  public static final int iconUrl = 173;

  public static final int id = 174;

  public static final int imageContentDescription = 175;

  public static final int imageDrawable = 176;

  public static final int imageUrl = 177;

  public static final int infoButtonContentDescription = 178;

  public static final int infoButtonDrawable = 179;

  public static final int infoButtonVisibility = 180;

  /**
   * 181 and 182 are unused, the two numbers after infoButtonVisibility's 180.
   */
  public static final int inputType = 183;

  public static final int installmentMonths = 184;

  public static final int installmentPaymentOptionsTileAdapter = 185;

  public static final int installmentPercentage = 186;

  public static final int installmentTermCode = 187;

  public static final int interestRate = 188;

  public static final int isAccountData = 189;

  public static final int isActionIconClickable = 190;

  public static final int isActionIconFocusable = 191;

  public static final int isDeclined = 192;

  /**
   * 193 has no name here; isDeclined holds 192.
   */
  public static final int isFabShowing = 194;

  public static final int isStarShowing = 195;

  public static final int isVisible = 196;

  public static final int itemMargin = 197;

  public static final int itemsPerRow = 198;

  public static final int label = 199;

  public static final int labelContentDescription = 200;

  public static final int labelTheme = 201;

  public static final int lastName = 202;

  public static final int lastUpdatedTextLine = 203;

  public static final int latitude = 204;

  public static final int leftColumnWeight = 205;

  public static final int leftNavigationVisibility = 206;

  public static final int leftSecondaryDataText = 207;

  public static final int leftSecondaryDataTextContentDescription = 208;

  /**
   * 209 and 210 are skipped after leftSecondaryDataTextContentDescription's 208.
   */
  public static final int listener = 211;

  public static final int loading = 212;

  public static final int longitude = 213;

  /**
   * 214 is unused between longitude's 213 and this 215.
   */
  public static final int maxLength = 215;

  public static final int memo = 216;

  public static final int menuId = 217;

  public static final int merchantAddress = 218;

  public static final int merchantAmountDescription = 219;

  public static final int merchantDescription = 220;

  public static final int merchantLocationAvailable = 221;

  public static final int merchantName = 222;

  public static final int merchantPhoneNumber = 223;

  public static final int merchantTransactionAmount = 224;

  /**
   * Three numbers, 225 to 227, lie unused after merchantTransactionAmount's 224.
   */
  public static final int messageCenter = 228;

  public static final int messageText = 229;

  /**
   * 230 goes unused after messageText's 229.
   */
  public static final int mobileActiveBindable = 231;

  public static final int mobilePhoneNumber = 232;

  public static final int model = 233;

  public static final int monthlyPayment = 234;

  public static final int navigationType = 235;

  public static final int navigationTypeLiveData = 236;

  public static final int nearestBranchTextHeadingVisible = 237;

  public static final int negativeText = 238;

  public static final int neverMode = 239;

  public static final int notOnceFrequency = 240;

  public static final int notificationBadgeContentDescription = 241;

  public static final int notificationBadgeValue = 242;

  public static final int number = 243;

  public static final int numberMode = 244;

  public static final int numberOfPaymentRemaining = 245;

  public static final int occupationCategory = 246;

  public static final int occupationDescription = 247;

  public static final int occupationDetailedDescription = 248;

  public static final int oneTimeInstallmentFee = 249;

  public static final int originalTransactionAmount = 250;

  public static final int otvcCode = 251;

  public static final int otvcCodeTextChangedListener = 252;

  /**
   * Four numbers, 253 to 256, are skipped after otvcCodeTextChangedListener's 252.
   */
  public static final int pageAdapterCard = 257;

  public static final int passwordVisibilityButtonContentDescription = 258;

  public static final int passwordVisibilityButtonDrawable = 259;

  public static final int paymentAccounts = 260;

  public static final int phone = 261;

  public static final int phoneNumber = 262;

  public static final int positiveText = 263;

  public static final int presenter = 264;

  public static final int primaryDataStyle = 265;

  public static final int primaryDataText = 266;

  public static final int primaryDataTextContentDescription = 267;

  /**
   * 268 is absent, after primaryDataTextContentDescription's 267.
   */
  public static final int progress = 269;

  public static final int quaternaryDataStyle = 270;

  public static final int quaternaryDataText = 271;

  public static final int quaternaryDataTextContentDescription = 272;

  public static final int rdcAccounts = 273;

  public static final int recipient = 274;

  /**
   * 275 through 277 have no constant here; recipient holds 274.
   */
  public static final int referenceNumberPresenter = 278;

  public static final int remainingBalance = 279;

  public static final int replaceCardConfirmationAddress = 280;

  public static final int replaceCardConfirmationMessage = 281;

  /**
   * 282 through 285, four numbers, are skipped after replaceCardConfirmationMessage's 281.
   */
  public static final int rightColumnWeight = 286;

  public static final int rightNavigationVisibility = 287;

  public static final int rightSecondaryDataText = 288;

  public static final int rightSecondaryDataTextContentDescription = 289;

  public static final int rowContentDescription = 290;

  public static final int rowIcon = 291;

  public static final int rowIconMarginStart = 292;

  public static final int rowIconResource = 293;

  public static final int secondaryDataStyle = 294;

  public static final int secondaryFooterContentDescription = 295;

  public static final int secondaryFooterDividerVisibility = 296;

  public static final int secondaryFooterLinkText = 297;

  public static final int secondaryFooterText = 298;

  public static final int secondaryFooterVisibility = 299;

  /**
   * 300 is unused before this 301, and the next constant, sender, skips 302 through 305.
   */
  public static final int secondayrNavigationVisibility = 301;

  public static final int sender = 306;

  /**
   * Between sender's 306 and showBottomDivider's 314 only 308 and 312 are used, leaving 307, 309,
   * 310, 311 and 313 without a name here.
   */
  public static final int shouldReadRowContentDescription = 308;

  public static final int shouldShowSidebar = 312;

  public static final int showBottomDivider = 314;

  public static final int showDetailsSection = 315;

  public static final int showMasterSection = 316;

  public static final int showVerticalDivider = 317;

  public static final int smsWarningBlockVisible = 318;

  /**
   * 319 is unused after smsWarningBlockVisible's 318.
   */
  public static final int startDate = 320;

  public static final int stateComponentVisible = 321;

  public static final int stateList = 322;

  public static final int statusIconVisibility = 323;

  public static final int statusMessageVisible = 324;

  /**
   * 325 through 328 are skipped after statusMessageVisible's 324.
   */
  public static final int subHeaderContainerVisibility = 329;

  public static final int subtitleText = 330;

  public static final int switchCardButtonContentDescription = 331;

  public static final int switchCardButtonDrawable = 332;

  public static final int temporaryPassword = 333;

  public static final int temporaryPasswordBlockVisible = 334;

  public static final int temporaryPasswordSubmitBlockVisible = 335;

  public static final int temporaryPasswordTextChangedListener = 336;

  /**
   * 337 has no constant; temporaryPasswordTextChangedListener holds 336.
   */
  public static final int tertiaryDataStyle = 338;

  public static final int tertiaryDataText = 339;

  public static final int tertiaryDataTextContentDescription = 340;

  public static final int text = 341;

  public static final int textColor = 342;

  public static final int textColorHint = 343;

  public static final int textColorResource = 344;

  public static final int textSize = 345;

  public static final int title = 346;

  public static final int toReceiver = 347;

  public static final int transfer = 348;

  public static final int transferDate = 349;

  public static final int transferFromAccounts = 350;

  public static final int transferToAccounts = 351;

  /**
   * 352 and 353 are unused after transferToAccounts' 351.
   */
  public static final int validationModel = 354;

  public static final int verifyBlockVisible = 355;

  public static final int verticalDividerColour = 356;

  public static final int viewModel = 357;

  /**
   * 358 is skipped between viewModel's 357 and this 359.
   */
  public static final int visible = 359;

  public static final int welcomeMessageVisibility = 360;

  public static final int workPhoneNumber = 361;

  /**
   * These last seven break the mostly alphabetical name order of the constants above. Their values
   * still continue the sequence without a gap, 362 through 368, after workPhoneNumber's 361.
   */
  public static final int customerLegalNameFromFirstAndLastName = 362;

  public static final int findNearestBranchText = 363;

  public static final int headerDividerVisibility = 364;

  public static final int quickActionTextStyle = 365;

  public static final int errorState = 366;

  public static final int remittanceViewModel = 367;

  /**
   * user holds 368, the highest value in the class, on the last constant declared.
   */
  public static final int user = 368;
}
