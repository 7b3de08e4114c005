/*
 * Preview that keeps the code in remembered state, starting at "123456", and writes each edit back
 * so the field responds to typing.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun OtvcCodeTextFieldPreview() {
    var otvcCode by remember {
        mutableStateOf("123456")
    }
    OtvcValidateCodeTextField(
        inputString = otvcCode,
        onValueChange = { otvcCode = it }
    )
}
