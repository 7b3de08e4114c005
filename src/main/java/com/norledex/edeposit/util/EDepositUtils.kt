package com.norledex.edeposit.util

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.annotation.ColorInt

object EDepositUtils {

    /**
     * Shows the "deposit to" information: the note label in bold, the text, then the hold policy
     * link in the colour given and underlined (the text view opens the hold policy when tapped).
     * For example "Note: Funds are available in 5 days. Hold policy".
     */
    @JvmStatic
    fun setTextDepositToInfo(
        holdPolicy: String,
        text: String,
        @ColorInt color: Int,
        textView: TextView,
        note: String
    ) {
        val builder = SpannableStringBuilder()
        if (note.isNotEmpty()) {
            builder.append(note, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(' ')
        }
        builder.append(text.trim())
        if (holdPolicy.isNotEmpty()) {
            builder.append(' ')
            val start = builder.length
            builder.append(holdPolicy)
            builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(UnderlineSpan(), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = builder
    }
}
