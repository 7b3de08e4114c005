/*
 * Sets the app font family to the platform default family.
 */
package com.norledex.theme

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.SystemFontFamily

val appFontFamily: SystemFontFamily = FontFamily.Default
