/*
 * JavaScript bridge contract whose setupSessionStorage can be called from WebView pages.
 */
package com.norledex.android.mobi.banking.modules.base

import android.webkit.JavascriptInterface

interface SessionJsInterface {
    @JavascriptInterface
    fun setupSessionStorage()
}
