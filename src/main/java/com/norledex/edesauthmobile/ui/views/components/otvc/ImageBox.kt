/*
 * Draws one drawable resource at its natural size, centred across the full width of the caller's
 * modifier; the image has no content description, so accessibility services pass over it.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A decorative header image, centred. */
@Composable
fun ImageBox(
    modifier: Modifier = Modifier,
    imageRes: Int,
) {
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Image(painter = painterResource(imageRes), contentDescription = null)
    }
}
