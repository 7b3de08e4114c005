/*
 * Handles the live chat exit button: it can record an analytics action, and it tells the web
 * content through injected JavaScript that exit was pressed. Every input is fixed at construction,
 * so each invocation repeats the same exit behaviour.
 */
package screens

import android.webkit.WebView

import com.norledex.android.mobi.banking.modules.ember.EmberWebViewUtils
import com.norledex.chat.livechat.analytics.LiveChatAnalyticsTracking
import com.norledex.chat.livechat.ui.LiveChatJSInjection

class LiveChatExitAction : Function0<Unit> {
	operator override fun invoke() {
		// The analytics action is sent only when trackExit is true, and always before the script
		// runs.
		if (this.trackExit) { liveChatAnalyticsTracking.trackLiveChatAction(userActionValue = "chat:chat-cross") }
		// The script is built anew on each call from chatActive and trackExit and is evaluated in
		// the stored WebView.
		this.emberWebViewUtils.evaluateJavaScript(LiveChatJSInjection(chatActive, trackExit).notifyOnExitButtonClick(), webView)
	}

	constructor(
		trackExit: Boolean,
		liveChatAnalyticsTracking: LiveChatAnalyticsTracking,
		emberWebViewUtils: EmberWebViewUtils,
		chatActive: Boolean,
		webView: WebView) {
		this.trackExit = trackExit
		this.liveChatAnalyticsTracking = liveChatAnalyticsTracking
		this.emberWebViewUtils = emberWebViewUtils
		this.chatActive = chatActive
		this.webView = webView
	}

	val liveChatAnalyticsTracking: LiveChatAnalyticsTracking

	val webView: WebView

	val chatActive: Boolean

	val trackExit: Boolean

	val emberWebViewUtils: EmberWebViewUtils

}
