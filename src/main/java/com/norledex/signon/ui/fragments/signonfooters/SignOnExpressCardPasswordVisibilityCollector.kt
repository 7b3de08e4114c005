/*
 * Applies password visibility to the express card form: each emitted Boolean switches the field
 * between plain single-line text and masked text, and swaps the leading icon to match.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import androidx.core.content.res.ResourcesCompat
import com.norledex.signon.AppResources
import kotlinx.coroutines.flow.FlowCollector

class SignOnExpressCardPasswordVisibilityCollector(val fragment: SignOnExpressCardFormFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = (value as Boolean).let {isVisible ->
        with(fragment.binding.passwordField.editText) {
            // The selection is saved before the transformation method is replaced and restored
            // afterwards, so the caret stays where the user left it.
            val selectionStart = selectionStart
            val selectionEnd = selectionEnd
            transformationMethod = if(isVisible) SingleLineTransformationMethod() else PasswordTransformationMethod()
            setSelection(selectionStart, selectionEnd)
        }
        fragment.binding.passwordField.leftDrawable.setImageDrawable(ResourcesCompat.getDrawable(fragment.resources, if (isVisible) AppResources.drawable.ic_show_password else AppResources.drawable.ic_hide_password, null))
    }
}
