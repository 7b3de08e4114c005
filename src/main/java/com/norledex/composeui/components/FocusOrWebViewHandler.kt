package com.norledex.composeui.components

import android.webkit.WebView

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Extracted lambda: kind 0 updates the icon visibility on focus change,
 * any other kind loads the url into the web view when it changed
 */
internal class FocusOrWebViewHandler(
    private val text: String,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * When kind is 0, obj must be a FocusState; for any other kind it must be a WebView. Any other
     * type throws ClassCastException.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                state.value = shouldShowIcon(
                    text,
                    (obj as FocusState).isFocused,
                )
            }

            else -> {
                val webView = obj as WebView
                // The last loaded url is kept in state, so recompositions with the same text do
                // not reload the page.
                if (text != state.value) {
                    state.value = text
                    webView.loadUrl(text)
                    webView.clearCache(false)
                }
            }
        }
    }
}
