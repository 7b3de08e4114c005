/*
 * Turns carousel and options elements into plain text: the element's limited text on the first
 * line, then one numbered line per item or persistent option, starting at 1.
 */
package com.welrolix.convesationui.bot

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.welrolix.convesationui.structure.elements.CarouselChatElement
import com.welrolix.convesationui.structure.elements.OptionsChatElement

object ElementParsingTool {

    fun parseCarousel(carousel: CarouselChatElement, chatHistory: Int = -1): Spanned {

        val builder = SpannableStringBuilder(
                "${ElementParsersKt.getLimitedText(carousel, chatHistory)}\n")

        // Each item becomes "index. title-body", e.g. "1. Hours-Open daily".
        carousel.getItems().forEachIndexed { index, item ->

            builder.appendLine("${index + 1}. " +"${item.title}-${item.body}")
        }

        return SpannableString.valueOf(builder)
    }

    fun parseIncoming(element: OptionsChatElement, chatHistory: Int = -1): Spanned {

        val builder = SpannableStringBuilder(
            "${ElementParsersKt.getLimitedText(element, chatHistory)}\n")

        // Only persistent options are listed; without them just the limited text and its newline
        // remain.
        if (element.hasPersistentOptions()) {
            element.getPersistentOptions()?.forEachIndexed { index, option ->

                builder.appendLine("${index + 1}. ${option.text}")
            }
        }

        return SpannableString.valueOf(builder)
    }
}
