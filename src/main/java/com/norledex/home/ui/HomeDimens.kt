package com.norledex.home.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import com.norledex.composeui.utils.getDeviceHorizontalPadding
import com.norledex.theme.spacing

/** Side padding of the Home screen's content: the device's (wider on tablets). */
@Composable
fun getScreenHorizontalPadding(): Dp = getDeviceHorizontalPadding()

/** Gap above the Home screen's rows. */
@Composable
@ReadOnlyComposable
fun getScreenVerticalPadding(): Dp = MaterialTheme.spacing.standard.topPadding

/** The widest a Home screen component grows (tablets), so rows stay readable. */
@Composable
@ReadOnlyComposable
fun getComponentMaxWidth(): Dp = MaterialTheme.spacing.layout.normalLayoutWidth

/** The theme's 32dp gap. */
@Composable
@ReadOnlyComposable
fun getGenericSpacing32(): Dp = MaterialTheme.spacing.generic.sizeRef32
