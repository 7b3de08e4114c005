/*
 * Turns an HTML string into an AnnotatedString and shows it as one Text with the caller's style
 * and colour.
 */
package com.norledex.edesauthmobile.ui.views.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml

/** HTML [text] (paragraphs, bold, links) drawn as styled text. */
@Composable
fun SimpleHtmlText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    color: Color,
) {
    // The HTML is parsed again only when text changes, not on every recomposition.
    val annotated = remember(text) { AnnotatedString.fromHtml(text) }
    Text(text = annotated, modifier = modifier, style = style, color = color)
}
