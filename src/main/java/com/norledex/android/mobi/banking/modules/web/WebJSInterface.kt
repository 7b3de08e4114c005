package com.norledex.android.mobi.banking.modules.web

/**
 * What the bank's web pages shown in the app call on it, through the JavaScript interface
 * "NativeWebviewInterface" (see [BaseWebView]). The calls arrive on the web view's JavaScript
 * thread.
 */
interface WebJSInterface {

    /** Opens the app screen of an app link ("scheme://type?..." or only "type?..."). */
    fun navigateTo(availableDeeplink: String)

    /** As [navigateTo], with the parameters of the screen given as a JSON object. */
    fun navigateTo(availableDeeplink: String, jsonData: String?)

    /** Opens the address in the browser. */
    fun openInExternalBrowser(url: String)

    /** Opens the address in a custom tab; options are the page's display options. */
    fun openInExternalBrowser(url: String?, options: String?)

    /** Opens an address of the online banking site in a custom tab, signed on when asked. */
    fun openExternalLink(url: String, isSsoRequired: Boolean)

    /** Downloads and shows the document at the address. */
    fun viewDocument(url: String?)

    fun viewDocument(url: String?, options: String?)

    /** Shows a document the page holds as base64 data. */
    fun viewData(data: String?, fileFormat: String?, encodingFormat: String?)

    /** Downloads and shows the high-interest savings account document. */
    fun viewHISADocument(documentId: String?)

    /** The page is done: the screen closes. */
    fun close()

    fun closeView()

    fun notifyFinished()

    /** The page finished loading its content. */
    fun notifyLoaded()

    /** The page failed with the error code; the app shows its message. */
    fun notifyError(errorCode: String)

    /** The page asks for the session values in its session storage. */
    fun setupSessionStorage()

    /** Opens the share sheet with the text. */
    fun triggerShareSheet(data: String?)

    /** Holds phones in portrait while the page needs it. */
    fun lockOrientation()

    fun unlockOrientation()
}
