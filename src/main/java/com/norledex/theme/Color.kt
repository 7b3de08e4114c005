package com.norledex.theme

import androidx.compose.ui.graphics.Color

// Reference colours of the design system. The CIBC tokens carry the cibcSecureRef prefix, the
// semantic surface and text tokens the secureSysLight prefix; the rest are the older app colours
// that screens still use directly.

// CIBC reference palette
val cibcSecureRefColorCibcRed = Color(0xFFC41F3E)
val cibcSecureRefColorCibcBurgundy = Color(0xFF8B1D41)
val cibcSecureRefColorCibcCharcoal = Color(0xFF383B3E)
val cibcSecureRefColorCibcLightGrey = Color(0xFFF3F3F3)
val cibcSecureRefColorWhite = Color(0xFFFFFFFF)
val cibcSecureRefColorTextGrey = Color(0xFF606366)
val cibcSecureRefColorGrey = Color(0xFFD3D3D3)
val cibcSecureRefColorMidGrey = Color(0xFFA7A9AC)
val cibcSecureRefColorDarkGrey = Color(0xFF6E7175)
val cibcSecureRefNeutralPressedGrey = Color(0xFFE6E6E6)
val cibcSecureRefColorRipple = Color(0x1FC41F3E)
val cibcSecureRefColorRippleVariant = Color(0x1F383B3E)

val cibcSecureRefColorLightBlue = Color(0xFFE5F1F8)
val cibcSecureRefColorBlue = Color(0xFF0F6CA8)
val cibcSecureRefColorBlueRipple = Color(0x1F0F6CA8)
val cibcSecureRefColorLightPink = Color(0xFFFBE9EC)
val cibcSecureRefColorPink = Color(0xFFD9536D)
val cibcSecureRefColorPinkRipple = Color(0x1FD9536D)
val cibcSecureRefColorLightTeal = Color(0xFFE3F4F1)
val cibcSecureRefColorTeal = Color(0xFF1F8A78)
val cibcSecureRefColorTealRipple = Color(0x1F1F8A78)
val cibcSecureRefColorGreyRipple = Color(0x1F6E7175)

// CIBC status colours: a pale background, a strong foreground and a border for each state
val cibcSecureRefStatusBackgroundRed = Color(0xFFFCEBEE)
val cibcSecureRefErrorBorder = Color(0xFFC41F3E)
val cibcSecureRefStatusBackgroundGold = Color(0xFFFFF6E0)
val cibcSecureRefStatusGold = Color(0xFF8A5A00)
val cibcSecureRefWarningBorder = Color(0xFFE0A526)
val cibcSecureRefStatusBlue = Color(0xFF0F5E93)
val cibcSecureRefInfoBorder = Color(0xFF3D8CC4)
val cibcSecureRefStatusBackgroundGreen = Color(0xFFE8F5EC)
val cibcSecureRefStatusGreen = Color(0xFF1E7B3C)
val cibcSecureRefSuccessBorder = Color(0xFF3DA35D)

// Brand primaries
val colorCoreBanking = cibcSecureRefColorCibcRed
val colorPrimaryIS = Color(0xFF2D2926)
val colorPrimaryPW = Color(0xFF5B2333)
val primarySimpliiBlue = Color(0xFF1C1C1C)
val simpliiAccent = Color(0xFFE4006D)
val simpliiPink = Color(0xFFE4006D)
val simpliiLimeGreen = Color(0xFFC7D300)
val simpliiAlertsDividerColor = Color(0xFFDADADA)

// Semantic light-theme tokens
val secureSysLightColorSurfaceDefault = Color(0xFFFFFFFF)
val secureSysLightColorSurfaceTextDefault = cibcSecureRefColorCibcCharcoal
val secureSysLightColorSurfaceTextSecondary = cibcSecureRefColorTextGrey
val secureSysLightColorMidGrey = cibcSecureRefColorMidGrey

// App colours
val coolBlack = Color(0xFF2B2B2B)
val text = Color(0xFF383B3E)
val textDark = Color(0xFF1F1F1F)
val textMedium = Color(0xFF5C5F62)
val textLight = Color(0xFF9B9EA1)
val inputColor = Color(0xFFF7F7F7)
val neutralWhite = Color(0xFFFFFFFF)
val backgroundGray = Color(0xFFF3F3F3)
val backgroundLightBlue = Color(0xFFE5F1F8)
val backgroundLightRed = Color(0xFFFCEBEE)
val divider = Color(0xFFE0E0E0)
val dividerDarkGray = Color(0xFFB5B5B5)
val brand = cibcSecureRefColorCibcRed
