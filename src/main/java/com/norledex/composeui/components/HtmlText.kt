/*
 * Turns an HTML string into an AnnotatedString with Compose's fromHtml and shows it in a Text. The
 * other two overloads only rename parameters and call the main one. The conversion is remembered,
 * so it is redone only when the text, link handler or link colour changes.
 */
package com.norledex.composeui.components

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.norledex.theme.BankingTheme

/**
 * Text given as HTML (bold, italics, line breaks, links). Links are drawn underlined in the brand
 * colour; a tap on one hands its URL to textLinkEvent, or opens it when there is none.
 */
@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    contentDescription: String? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    textLinkEvent: ((String) -> Unit)? = null,
    maxLines: Int = Int.MAX_VALUE,
    typography: TextStyle? = null,
) {
    // A non-null typography overrides style.
    val shownStyle = typography ?: style
    // Read outside remember so that a theme change gives a new key and the links are restyled.
    val linkColor = BankingTheme.colors.primary
    // A new textLinkEvent lambda instance counts as a changed key, so passing a fresh lambda on
    // each recomposition rebuilds the string each time.
    val annotated = remember(text, textLinkEvent, linkColor) {
        // With a handler, only Url links reach it and other link annotations are ignored. A null
        // listener leaves links to Compose's default link handling.
        val listener = textLinkEvent?.let { onLink ->
            LinkInteractionListener { link -> if (link is LinkAnnotation.Url) onLink(link.url) }
        }
        AnnotatedString.fromHtml(
            htmlString = text,
            linkStyles = TextLinkStyles(style = SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)),
            linkInteractionListener = listener,
        )
    }
    Text(
        text = annotated,
        modifier = if (contentDescription != null) {
            // Gives screen readers the plain description while the styled HTML is still drawn.
            modifier.semantics { this.contentDescription = contentDescription }
        } else {
            // Without a description, the semantics come from the text itself.
            modifier
        },
        color = color,
        style = shownStyle,
        overflow = overflow,
        maxLines = maxLines,
    )
}

/** HtmlText for callers that name the HTML htmlText. */
@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    htmlText: String,
    style: TextStyle = LocalTextStyle.current,
    contentDescription: String? = null,
) {
    // Colour, overflow, link handler and maxLines keep their defaults, so links here use the
    // default handling.
    HtmlText(modifier = modifier, text = htmlText, style = style, contentDescription = contentDescription)
}

/** HtmlText for text read from a resource, with its own colour, style and link handler. */
@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    textFromResource: String,
    textColor: Color = Color.Unspecified,
    textStyle: TextStyle = LocalTextStyle.current,
    urlClick: ((String) -> Unit)? = null,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // urlClick becomes textLinkEvent; maxLines and typography keep their defaults.
    HtmlText(
        modifier = modifier,
        text = textFromResource,
        color = textColor,
        style = textStyle,
        overflow = overflow,
        textLinkEvent = urlClick,
    )
}
