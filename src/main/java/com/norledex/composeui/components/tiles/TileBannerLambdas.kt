/*
 * Keeps twelve internal composable lambdas, numbered one to twelve, each of which calls exactly
 * one no-argument composable declared in this package.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.runtime.Composable

internal val tileBannerLambda1: @Composable (() -> Unit) = { TopLead() }
internal val tileBannerLambda2: @Composable (() -> Unit) = { Leads() }
internal val tileBannerLambda3: @Composable (() -> Unit) = { ActionSlot() }
internal val tileBannerLambda4: @Composable (() -> Unit) = { ActionSlotPrimaryChevronLarge() }
internal val tileBannerLambda5: @Composable (() -> Unit) = { ActionSlotSecondarySlot() }
internal val tileBannerLambda6: @Composable (() -> Unit) = { BannerSurface() }
internal val tileBannerLambda7: @Composable (() -> Unit) = { RowLikeInsights() }
internal val tileBannerLambda8: @Composable (() -> Unit) = { BannerSurfaceVariantSurfaceField() }
internal val tileBannerLambda9: @Composable (() -> Unit) = { GhostSingleTitle() }
internal val tileBannerLambda10: @Composable (() -> Unit) = { BasicDefaultSurface() }
internal val tileBannerLambda11: @Composable (() -> Unit) = { GhostTitlePlusBody() }
internal val tileBannerLambda12: @Composable (() -> Unit) = { GhostTitleBodyWideAdaptive() }
