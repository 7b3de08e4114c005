package com.norledex.composeui.components

import androidx.compose.ui.text.AnnotatedString

/** This HTML string as styled text. */
fun String.annotatedStringResource(): AnnotatedString = annotatedStringResource(text = this)
