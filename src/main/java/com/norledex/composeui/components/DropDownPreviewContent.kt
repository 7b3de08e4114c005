/*
 * Shows DropDownComponent with four fixed options, a label and no error state, for preview use.
 */
package com.norledex.composeui.components

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.toImmutableList

@Composable
fun DropDownPreviewContent() {
    // Plain captured local: selecting an option does not recompose the preview
    var selectedOption: String? = null
    val options = listOf("Test", "Test 1", "Test 2", "Test 3").toImmutableList()

    // selectedOption is passed as null, so the component shows no chosen option.
    DropDownComponent(
        selectedOption = null,
        options = options,
        label = "Label",
        isError = false,
        onSelectionItem = {
            selectedOption = it
        },
        trailingIcon = {}
    )
}
