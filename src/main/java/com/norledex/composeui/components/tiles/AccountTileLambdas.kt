/*
 * Holds three internal composable lambdas; each takes no arguments and calls one
 * AccountTileSampleSet function when run during composition.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable

internal val accountTileLambda1: @Composable (() -> Unit) = { AccountTileSampleSet.DiretoCadDefault() }
internal val accountTileLambda2: @Composable (() -> Unit) = { AccountTileSampleSet.DiretoUsdDefault() }
internal val accountTileLambda3: @Composable (() -> Unit) = { AccountTileSampleSet.DiretoCadMissingSecondaryName() }
