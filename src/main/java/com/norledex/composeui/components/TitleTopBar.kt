package com.norledex.composeui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The title of a top bar: [title] on one line with the optional [subtitle] under it, placed by
 * [titleAlignment]; the same title block the masthead shows.
 */
@Composable
fun TitleTopBar(
    title: String,
    subtitle: (@Composable () -> Unit)?,
    titleAlignment: TitleAlignment,
    modifier: Modifier = Modifier,
) {
    TitleTopBarHome(title, subtitle, titleAlignment, modifier)
}
