/*
 * Builds one annotated string with a tagged, underlined span around the link text and shows it
 * with ClickableText. Touch taps are checked against that span, while accessibility sees the whole
 * text as a single button with its own description and click action.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.norledex.edesauthmobile.theme.EdesTheme

/**
 * Text ending in a link: [readOnlyPartOfTheString], a space, the underlined
 * [clickablePartOfTheString] (annotated with [tag]) and [optionalString]. Only a tap on the link
 * calls [onClickCallBack]; accessibility reads [contentDescription] for the link.
 */
@Suppress("DEPRECATION")
@Composable
fun ClickableAnnotatedString(
    modifier: Modifier = Modifier,
    readOnlyPartOfTheString: String,
    clickablePartOfTheString: String,
    contentDescription: String,
    textAlign: TextAlign = TextAlign.Start,
    optionalString: String = "",
    onClickCallBack: () -> Unit,
    tag: String,
) {
    // The string is rebuilt only when one of its four inputs changes.
    val text = remember(readOnlyPartOfTheString, clickablePartOfTheString, optionalString, tag) {
        buildAnnotatedString {
            append(readOnlyPartOfTheString)
            // Without this space the plain text and the link would run together.
            append(' ')
            // The annotation range opens here and closes at pop(), so it covers exactly the link
            // text.
            pushStringAnnotation(tag = tag, annotation = clickablePartOfTheString)
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append(clickablePartOfTheString) }
            pop()
            // optionalString is appended after pop(), so a tap on it doesn't trigger the link.
            append(optionalString)
        }
    }
    // A touch tap calls the callback only if the tapped character lies inside the tag's range. For
    // "Code not received?" plus "Resend", offsets 0 to 18 (the text and the space) do nothing, and
    // offsets 19 to 24 call onClickCallBack.
    ClickableText(
        text = text,
        modifier = modifier.semantics {
            // The spoken text is the plain part followed by the link's description. optionalString
            // is not read.
            this.contentDescription = "$readOnlyPartOfTheString $contentDescription"
            role = Role.Button
            // Accessibility activation calls the callback on the whole node, with no offset check,
            // and returns true to report it handled.
            onClick { onClickCallBack(); true }
        },
        style = EdesTheme.typography.body.copy(color = EdesTheme.colors.textPrimary, textAlign = textAlign),
        onClick = { offset ->
            if (text.getStringAnnotations(tag, offset, offset).isNotEmpty()) onClickCallBack()
        },
    )
}
