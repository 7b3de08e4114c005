/*
 * Collects a name plus an email address or phone number and checks them again on each
 * recomposition. On Save it builds an EmtRecipient, hands it to the activity's shared move-money
 * view model, to the saved contacts or to both, and then closes the screen. The text of each field
 * lives in remembered state, and errors stay hidden until the first Save tap.
 */
package com.norledex.rallaren

import android.content.Context
import android.content.ContextWrapper
import android.util.Patterns
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel

/**
 * The add contact screen shown over the e-Transfer screens: a name and an email address or mobile
 * number. A saved contact is added to the client's contacts (and, opened from the recipients
 * sheet, becomes the recipient); a one-time recipient is only used for the transfer being sent.
 */
@Composable
fun RallarenAddContactScreen(isBottomSheet: Boolean, isOneTimeRecipient: Boolean) {
    // Null when the composition is not hosted by a RallarenActivity; Save then only reveals
    // errors, and Cancel does nothing.
    val activity = LocalContext.current.findRallarenActivity()
    var name by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    // False until the first Save tap, so an untouched form shows no red fields or message; once
    // true it stays true, and errors follow each later edit.
    var showErrors by remember { mutableStateOf(false) }

    val nameValid = name.isNotBlank()
    // The address is trimmed before matching, so surrounding spaces still pass the pattern; it is
    // trimmed again when stored.
    val emailValid = email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
    // Only digits count, so punctuation is ignored: "(416) 555-0199" gives ten digits and is
    // valid, and "1 416 555 0199" gives eleven starting with 1 and is valid. Eleven digits
    // starting with 2, or nine digits, are not valid.
    val phoneDigits = phone.filter { it.isDigit() }
    val phoneValid = phoneDigits.length == 10 || (phoneDigits.length == 11 && phoneDigits.startsWith("1"))

    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = stringResource(
                if (isOneTimeRecipient) R.string.rallaren_send_money_details_one_time_recipient else R.string.rallaren_add_contact
            ),
            style = MaterialTheme.typography.h6
        )
        OutlinedTextField(
            value = name,
            onValueChange = { name = it },
            label = { Text(stringResource(R.string.rallaren_add_contact_screen_name)) },
            isError = showErrors && !nameValid,
            modifier = Modifier.fillMaxWidth()
        )
        // Email and phone are marked together, since either one being valid is enough.
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text(stringResource(R.string.rallaren_add_contact_screen_email)) },
            isError = showErrors && !emailValid && !phoneValid,
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = phone,
            onValueChange = { phone = it },
            label = { Text(stringResource(R.string.rallaren_add_contact_screen_phone)) },
            isError = showErrors && !emailValid && !phoneValid,
            modifier = Modifier.fillMaxWidth()
        )
        if (showErrors && (!nameValid || (!emailValid && !phoneValid))) {
            Text(
                text = stringResource(R.string.rallaren_add_contact_screen_error),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.body2
            )
        }
        Button(
            onClick = {
                showErrors = true
                if (nameValid && (emailValid || phoneValid) && activity != null) {
                    // When both are valid, both are stored and email is the transfer method; the
                    // phone is stored as bare digits, keeping a leading 1 if one was typed.
                    val recipient = EmtRecipient().apply {
                        this.name = name.trim()
                        if (emailValid) emailAddress = email.trim()
                        if (phoneValid) phoneNumber = phoneDigits
                        transferMethod = if (emailValid) EmtRecipientTransferMethod.EMAIL else EmtRecipientTransferMethod.SMS
                        this.isOneTimeRecipient = isOneTimeRecipient
                    }
                    // With the activity as owner, this is the same view model the transfer screens
                    // of this activity use, so the recipient is picked up there; a contact added
                    // from anywhere else is only saved.
                    if (isOneTimeRecipient || isBottomSheet) {
                        ViewModelProvider(activity)[RallarenMoveMoneyViewModel::class.java].setRecipient(recipient)
                    }
                    if (!isOneTimeRecipient) {
                        activity.saveRallarenContact(recipient)
                    }
                    // Closes this screen once the recipient is handed on; on invalid input the
                    // screen stays open with its errors shown.
                    activity.onBackPressed()
                }
            },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
        ) {
            Text(stringResource(R.string.rallaren_button_save))
        }
        TextButton(onClick = { activity?.onBackPressed() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.rallaren_button_cancel))
        }
    }
}

private fun Context.findRallarenActivity(): RallarenActivity? {
    var context: Context? = this
    // LocalContext can be a wrapper around the activity, so the chain of base contexts is walked
    // until it reaches the activity or a context that wraps nothing.
    while (context is ContextWrapper) {
        if (context is RallarenActivity) return context
        context = context.baseContext
    }
    return null
}
