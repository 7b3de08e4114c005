package com.norledex.edesauthmobile.theme.spacing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The CIBC spacing scale, readable outside composition. */
object CibcSpacing {
    val padding5Xs: Dp = 2.dp
    val padding4Xs: Dp = 4.dp
    val padding3Xs: Dp = 8.dp
    val padding2Xs: Dp = 12.dp
    val paddingXs: Dp = 16.dp
    val paddingSm: Dp = 20.dp
    val paddingMd: Dp = 24.dp
    val paddingLg: Dp = 32.dp
    val paddingXl: Dp = 40.dp
    val padding2Xl: Dp = 48.dp
    val padding3Xl: Dp = 56.dp
    val padding4Xl: Dp = 64.dp
    val borderSm: Dp = 1.dp
    val borderMd: Dp = 2.dp
}

/** Thickness of a one-pixel-wide divider line. */
val divider1: Dp = 1.dp
