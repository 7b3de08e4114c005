package com.norledex.rallaren.emtfaq.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

/**
 * Shows the "need more info" link under an e-Transfer page: [text] as an underlined link whose tap
 * runs [onClick]. The action is either a plain one (no argument) or one that takes the index of the
 * FAQ topic to open; the link opens the first topic, 0.
 */
fun setUpNeedMoreInfo(view: TextView?, text: String, onClick: Function<Any?>) {
    if (view == null) {
        return
    }
    val spannable = SpannableString(text)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            runNeedMoreInfoAction(onClick)
        }
    }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    view.text = spannable
    view.movementMethod = LinkMovementMethod.getInstance()
    view.contentDescription = text
}

@Suppress("UNCHECKED_CAST")
private fun runNeedMoreInfoAction(onClick: Function<Any?>) {
    when (onClick) {
        is Function0<*> -> onClick.invoke()
        is Function1<*, *> -> (onClick as (Int) -> Any?).invoke(0)
    }
}
