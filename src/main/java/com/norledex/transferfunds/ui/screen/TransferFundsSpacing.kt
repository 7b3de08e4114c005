package com.norledex.transferfunds.ui.screen

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing

/** The transfer screens' gaps, read from the current theme's Spacing. */

/** The default gap around a block of content (16 dp in the phone theme). */
@Composable
@ReadOnlyComposable
fun MaterialTheme.spacingDefault(): Dp = spacing.generic.sizeRef16

/** A small gap, between buttons or under a row (8 dp). */
@Composable
@ReadOnlyComposable
fun MaterialTheme.spacingSmall(): Dp = spacing.generic.sizeRef8

/** The smallest gap, between a heading and its text (4 dp). */
@Composable
@ReadOnlyComposable
fun MaterialTheme.spacingExtraSmall(): Dp = spacing.generic.sizeRef4
