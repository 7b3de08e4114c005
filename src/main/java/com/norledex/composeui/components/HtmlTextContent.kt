package com.norledex.composeui.components

import androidx.annotation.StringRes
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

/**
 * Shows an HTML string resource: the resource is read in the current locale and its markup is
 * rendered by [HtmlText].
 */
@Composable
fun HtmlTextContent(
    modifier: Modifier = Modifier,
    @StringRes stringResource: Int,
    textStyle: TextStyle = LocalTextStyle.current,
) {
    HtmlText(
        modifier = modifier,
        textFromResource = stringResource(stringResource),
        textStyle = textStyle
    )
}
