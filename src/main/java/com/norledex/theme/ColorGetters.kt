package com.norledex.theme

import androidx.compose.ui.graphics.Color

/* The app colours of Color.kt in the getter form some callers use. */

fun getColorCoreBanking(): Color = colorCoreBanking

fun getText(): Color = text

fun getTextDark(): Color = textDark

fun getTextLight(): Color = textLight

fun getInputColor(): Color = inputColor

fun getSecureSysLightColorSurfaceDefault(): Color = secureSysLightColorSurfaceDefault

fun getSecureSysLightColorSurfaceTextSecondary(): Color = secureSysLightColorSurfaceTextSecondary
