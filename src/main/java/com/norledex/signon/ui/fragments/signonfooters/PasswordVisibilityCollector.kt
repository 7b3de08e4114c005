/*
 * Applies the password-visible flag to the card-and-password form. True shows the password as
 * plain text with the show icon, and false masks it with the hide icon.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import androidx.core.content.res.ResourcesCompat
import com.norledex.signon.AppResources
import kotlinx.coroutines.flow.FlowCollector

class PasswordVisibilityCollector(private val fragment: SignOnCardAndPasswordFormFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.passwordField.editText.apply {
            // The selection is captured before the transformation is swapped and set again
            // afterwards, so the cursor stays where the user left it.
            val selectionStart = selectionStart
            val selectionEnd = selectionEnd
            transformationMethod = if (value) {
                SingleLineTransformationMethod()
            } else {
                PasswordTransformationMethod()
            }
            setSelection(selectionStart, selectionEnd)
        }
        fragment.binding.passwordField.leftDrawable.setImageDrawable(
            ResourcesCompat.getDrawable(
                fragment.resources,
                if (value) AppResources.drawable.ic_show_password else AppResources.drawable.ic_hide_password,
                null
            )
        )
    }

}
