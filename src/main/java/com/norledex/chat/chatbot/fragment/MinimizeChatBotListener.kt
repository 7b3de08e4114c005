/*
 * Hides the given WebView, keeping its space in the layout as INVISIBLE, once the animation it
 * listens to ends.
 */
package com.norledex.chat.chatbot.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.webkit.WebView

class MinimizeChatBotListener(
    private val webView: WebView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        webView.visibility = View.INVISIBLE
    }
}
