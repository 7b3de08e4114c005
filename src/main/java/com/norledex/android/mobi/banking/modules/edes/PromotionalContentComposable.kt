/*
 * Adapts a PromotionalContentProvider into a callable object, so invoking it with a modifier
 * renders the provider's content with that same modifier.
 */
package com.norledex.android.mobi.banking.modules.edes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Renders an [EdesFragment.PromotionalContentProvider]'s content.
 */
class PromotionalContentComposable(private val contentProvider: EdesFragment.PromotionalContentProvider) {
    @Composable
    operator fun invoke(modifier: Modifier) = contentProvider.Content(modifier)
}
