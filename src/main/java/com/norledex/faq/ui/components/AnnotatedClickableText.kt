package com.norledex.faq.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import com.norledex.faq.analytics.FaqScreenElement
import com.norledex.theme.BankingTheme

/** `<a href="target">label</a>` inside an answer; any other markup is shown as it stands. */
private val ANCHOR = Regex("<a\\s+href\\s*=\\s*\"([^\"]*)\"\\s*>(.*?)</a>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

/** The elements of [text] in order: plain runs as null targets, links with their element. */
internal fun parseAnswer(text: String): List<Pair<String, FaqScreenElement?>> {
    val parts = mutableListOf<Pair<String, FaqScreenElement?>>()
    var start = 0
    for (match in ANCHOR.findAll(text)) {
        if (match.range.first > start) parts += text.substring(start, match.range.first) to null
        val label = match.groupValues[2]
        parts += label to FaqScreenElement(label = label, target = match.groupValues[1])
        start = match.range.last + 1
    }
    if (start < text.length) parts += text.substring(start) to null
    return parts
}

/**
 * An answer of the FAQ with its links clickable: a `tel:` link goes to [onPhoneClick], any other
 * link to [onLinkClick], each with the clicked element.
 */
@Composable
fun AnnotatedClickableText(
    text: String,
    onLinkClick: (FaqScreenElement) -> Unit,
    onPhoneClick: (FaqScreenElement) -> Unit,
    modifier: Modifier = Modifier,
) {
    val linkColor = BankingTheme.colors.primary
    val annotated: AnnotatedString = remember(text, onLinkClick, onPhoneClick, linkColor) {
        buildAnnotatedString {
            for ((part, element) in parseAnswer(text)) {
                if (element == null) {
                    append(part)
                } else {
                    val link = LinkAnnotation.Clickable(
                        tag = element.target,
                        styles = TextLinkStyles(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)),
                    ) {
                        if (element.isPhoneNumber) onPhoneClick(element) else onLinkClick(element)
                    }
                    withLink(link) { append(part) }
                }
            }
        }
    }
    Text(text = annotated, modifier = modifier, style = BankingTheme.typography.body)
}
