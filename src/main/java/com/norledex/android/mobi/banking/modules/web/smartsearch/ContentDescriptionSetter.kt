package com.norledex.android.mobi.banking.modules.web.smartsearch

import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * One small remembered block, picked by [mode], that applies [value]:
 * - 0: the web view's update block, which loads [value] as its url;
 * - 3: a semantics block, which makes [value] the node's content description.
 */
class ContentDescriptionSetter(private val value: String, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (mode) {
            // AndroidView runs the update block after creation and again for each new block, so
            // the url is loaded once per remembered value.
            0 -> (target as WebView).loadUrl(value)
            3 -> (target as SemanticsPropertyReceiver).contentDescription = value
            else -> throw IllegalArgumentException("Unknown mode $mode")
        }
    }
}
