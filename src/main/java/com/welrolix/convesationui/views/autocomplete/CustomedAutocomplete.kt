/*
 * Uses reflection to obtain the PopupWindow behind an AutoCompleteTextView's dropdown. It first
 * reads the view's ListPopupWindow field, then that object's own PopupWindow field.
 */
package com.welrolix.convesationui.views.autocomplete

import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.PopupWindow
import java.lang.reflect.Field

private fun <T> getProperty(view: AutoCompleteTextView, propertyName: String): T? {

    // searches the class hierarchy for the declared field
    fun findField(clazz: Class<*>): Field? = try {
        clazz.getDeclaredField(propertyName)
    } catch (e: NoSuchFieldException) {
        // Walks up the superclass chain so subclasses still find the inherited field; returns null
        // once the hierarchy is exhausted.
        clazz.superclass?.let { findField(it) }
    }

    return findField(view::class.java)?.let { field ->
        field.isAccessible = true
        field.get(view) as? T
    }
}


// reads the PopupWindow held by the view's internal ListPopupWindow via reflection
internal fun AutoCompleteTextView.internalPopup(): PopupWindow? {

    return try {

        val value = getProperty<ListPopupWindow>(this, "mPopup")

        value?.let {

            (it::class.java.getDeclaredField("mPopup")).run {
                isAccessible = true
                get(it) as? PopupWindow
            }

        }
    } catch (e: java.lang.Exception) {
        null
    }
}
