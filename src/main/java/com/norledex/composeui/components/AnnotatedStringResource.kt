package com.norledex.composeui.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/** A string holding HTML markup (as string resources do) turned into styled text. */
fun annotatedStringResource(text: String): AnnotatedString = AnnotatedString.fromHtml(text)
