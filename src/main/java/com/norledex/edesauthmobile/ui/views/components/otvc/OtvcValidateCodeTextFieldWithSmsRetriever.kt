/*
 * Same field as OtvcValidateCodeTextField, but it first asks the Play services SMS Retriever to
 * start its user-consent flow. The text and edits still pass straight through to the inner field.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.auth.api.phone.SmsRetriever

@Composable
fun OtvcValidateCodeTextFieldWithSmsRetriever(
    modifier: Modifier = Modifier,
    inputString: String,
    onValueChange: (String) -> Unit
) {
    val context = LocalContext.current
    // With a Unit key, this runs once when the composable enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // A null sender means no particular sender number is required.
        SmsRetriever.getClient(context).startSmsUserConsent(null)
    }

    OtvcValidateCodeTextField(
        modifier = modifier,
        inputString = inputString,
        onValueChange = onValueChange
    )
}
