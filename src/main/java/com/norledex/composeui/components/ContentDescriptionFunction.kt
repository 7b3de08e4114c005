/*
 * Acts as a one-argument callback whose behaviour is fixed by the case index given at
 * construction, and every case reads the same captured text. Cases 0 and 17 treat the argument as
 * a TextView and set its text parsed from HTML. Every other case treats the argument as a Compose
 * SemanticsPropertyReceiver and writes the text as its content description, and cases 19, 20, 21
 * and 24 also mark the node as a heading. The cases differ in null handling: most force the text
 * non-null, case 2 skips the write when the text is null, and case 18 substitutes an empty string.
 */
package com.norledex.composeui.components

import android.widget.TextView

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.core.text.HtmlCompat

import kotlin.jvm.functions.Function1

/**
 * Holds several one-argument lambda bodies sharing the captured [text]; [caseIndex] selects which one runs.
 */
class ContentDescriptionFunction(@JvmField val text: String?, @JvmField val caseIndex: Int) : Function1<Any?, Unit> {
    /**
     * The argument is cast per case, so passing a TextView to a semantics case, or a receiver to
     * case 0 or 17, throws ClassCastException.
     */
    override fun invoke(semPropRecon: Any?) {
        when (caseIndex) {
            0 -> {
                val textView = semPropRecon as TextView
                // HtmlCompat.fromHtml turns the markup into styled text, and text!! throws
                // NullPointerException if no text was captured.
                textView.text = HtmlCompat.fromHtml(text!!, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
            1 -> {
                (semPropRecon as SemanticsPropertyReceiver).contentDescription = text!!
            }
            2 -> {
                val semPropRecon = semPropRecon as SemanticsPropertyReceiver
                // This is the only case that leaves the receiver's content description untouched
                // when the text is null.
                if (text != null) {
                    semPropRecon.contentDescription = text
                }
            }
            3 -> {
                semPropRecon as SemanticsPropertyReceiver
                // Cases 3 through 16 and most later cases share this body, and a null text ends in
                // NullPointerException before any description is set.
                semPropRecon.contentDescription = text!!
            }
            4 -> {
                semPropRecon as SemanticsPropertyReceiver
                semPropRecon.contentDescription = text!!
            }
            5 -> {
                semPropRecon as SemanticsPropertyReceiver
                semPropRecon.contentDescription = text!!
            }
            6 -> {
                semPropRecon as SemanticsPropertyReceiver
                semPropRecon.contentDescription = text!!
            }
            7 -> {
                semPropRecon as SemanticsPropertyReceiver
                semPropRecon.contentDescription = text!!
            }
            8 -> {
                semPropRecon as SemanticsPropertyReceiver
                semPropRecon.contentDescription = text!!
            }
            9 -> {
                semPropRecon as SemanticsPropertyReceiver
                semPropRecon.contentDescription = text!!
            }
            10 -> {
                semPropRecon as SemanticsPropertyReceiver
                semPropRecon.contentDescription = text!!
            }
            11 -> {
                semPropRecon as SemanticsPropertyReceiver
                semPropRecon.contentDescription = text!!
            }
            12 -> {
                // Unwrapping the text before the cast means a null text fails with
                // NullPointerException even when the argument has the wrong type.
                val nonNullText = text!!
                semPropRecon as SemanticsPropertyReceiver
                semPropRecon.contentDescription = nonNullText
            }
            13 -> {
                val text: String? = text
                val semanticsPropertyReceiver: SemanticsPropertyReceiver = semPropRecon as SemanticsPropertyReceiver
                semanticsPropertyReceiver.contentDescription = text!!
            }
            14 -> {
                semPropRecon as SemanticsPropertyReceiver
                semPropRecon.contentDescription = text!!
            }
            15 -> {
                (semPropRecon as SemanticsPropertyReceiver).contentDescription = text!!
            }
            16 -> {
                semPropRecon as SemanticsPropertyReceiver
                semPropRecon.contentDescription = text!!
            }
            17 -> {
                val text: String? = text
                val textView = semPropRecon as TextView
                // Same HTML rendering as case 0; compact mode separates block-level elements with
                // single line breaks.
                textView.text = HtmlCompat.fromHtml(text!!, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
            18 -> {
                semPropRecon as SemanticsPropertyReceiver
                // A null text becomes an empty description instead of failing, so this case
                // tolerates a missing label.
                semPropRecon.contentDescription = text ?: ""
            }
            19 -> {
                semPropRecon as SemanticsPropertyReceiver
                semPropRecon.contentDescription = text!!
                // heading() flags the node so accessibility services can navigate to it by
                // heading. The description is set first, so a null text fails before the flag is
                // applied.
                semPropRecon.heading()
            }
            20 -> {
                semPropRecon as SemanticsPropertyReceiver
                semPropRecon.contentDescription = text!!
                semPropRecon.heading()
            }
            21 -> {
                semPropRecon as SemanticsPropertyReceiver
                semPropRecon.contentDescription = text!!
                semPropRecon.heading()
            }
            22 -> {
                // The non-null local type forces the null check before the cast, as in case 12.
                val text: String = text!!
                semPropRecon as SemanticsPropertyReceiver
                semPropRecon.contentDescription = text
            }
            23 -> {
                (semPropRecon as SemanticsPropertyReceiver).contentDescription = text!!
            }
            24 -> {
                semPropRecon as SemanticsPropertyReceiver
                semPropRecon.contentDescription = text!!
                semPropRecon.heading()
            }
            25 -> {
                (semPropRecon as SemanticsPropertyReceiver).contentDescription = text!!
            }
            26 -> {
                val desc = text!!
                semPropRecon as SemanticsPropertyReceiver
                semPropRecon.contentDescription = desc
            }
            27 -> {
                semPropRecon as SemanticsPropertyReceiver
                semPropRecon.contentDescription =
                    text!!
            }
            28 -> {
                semPropRecon as SemanticsPropertyReceiver
                semPropRecon.contentDescription = text!!
            }
            else -> {
                val text: String? = text
                val semanticsPropertyReceiver: SemanticsPropertyReceiver = semPropRecon as SemanticsPropertyReceiver
                // Any index not matched above, including negative values and values above 28,
                // lands here and sets the description from the text, failing on null.
                semanticsPropertyReceiver.contentDescription = text!!
            }
        }
    }
}
