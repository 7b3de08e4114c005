package com.norledex.faq.ui.components

import androidx.compose.runtime.DisposableEffectResult

/**
 * The dispose result of an effect whose setup already did all its work (it toggled its state);
 * leaving the composition has nothing left to undo.
 */
class LoadingShieldOnDispose : DisposableEffectResult {
    override fun dispose() = Unit
}
