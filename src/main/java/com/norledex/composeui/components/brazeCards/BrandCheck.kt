package com.norledex.composeui.components.brazeCards

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.booleanResource
import com.norledex.composeui.R

/** True in the CIBC build, false in the Simplii build. */
@Composable
fun isCibc(): Boolean = booleanResource(R.bool.build_variant_cibc)
