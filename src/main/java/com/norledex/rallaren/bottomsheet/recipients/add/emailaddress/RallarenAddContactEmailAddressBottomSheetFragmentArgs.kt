/*
 * Holds the header string resource id and display Mode for the add-contact email bottom sheet, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "header" and "mode".
 * Writers store mode as Parcelable when Mode implements it, otherwise as Serializable, and store
 * nothing if it implements neither. Readers use the defaults for any key that is absent. A present
 * but null mode is rejected, so a round trip either gives back equal values or throws.
 */
package com.norledex.rallaren.bottomsheet.recipients.add.emailaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.AppResources
import com.norledex.framework.controllers.multiuse.BaseFragment.Mode
import com.norledex.framework.controllers.multiuse.BaseFragment.Mode.BOTTOM_SHEET
import java.io.Serializable

/**
 * Both properties have defaults, so a caller with no arguments gets the email title header and
 * BOTTOM_SHEET mode.
 */
@Suppress("unused")
data class RallarenAddContactEmailAddressBottomSheetFragmentArgs(
    val header: Int = AppResources.string.rallaren_add_contact_email_address_bottom_sheet_title,
    val mode: Mode = BOTTOM_SHEET,
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    @SuppressWarnings("all")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("header", header)
        // The check is on the class, not the value, so every call takes the same branch; if
        // neither branch matches, "mode" is left out and fromBundle later falls back to
        // BOTTOM_SHEET.
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    @SuppressWarnings("all")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["header"] = header
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
            result["mode"] = this.mode as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
            result["mode"] = this.mode as Serializable
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): RallarenAddContactEmailAddressBottomSheetFragmentArgs {
            // Bundle unmarshals Parcelable and Serializable values lazily, and this class's loader
            // lets it find the Mode class when "mode" is read below.
            bundle.setClassLoader(RallarenAddContactEmailAddressBottomSheetFragmentArgs::class.java.classLoader)
            val __header : Int
            if (bundle.containsKey("header")) {
                // getInt returns 0 if the stored value under "header" is not an Int, rather than
                // throwing.
                __header = bundle.getInt("header")
            } else {
                __header = AppResources.string.rallaren_add_contact_email_address_bottom_sheet_title
            }
            val __mode : Mode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(Mode::class.java)
                ) {
                    // The cast throws ClassCastException if "mode" holds a value of another type.
                    __mode = bundle.get("mode") as Mode?
                } else {
                    throw UnsupportedOperationException(Mode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key stored with a null value counts as present, so it reaches here instead of
                // taking the default.
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mode = BOTTOM_SHEET
            }
            return RallarenAddContactEmailAddressBottomSheetFragmentArgs(__header, __mode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RallarenAddContactEmailAddressBottomSheetFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                // The Int? local lets a stored null be detected before it is passed to the
                // non-null header property.
                __header = savedStateHandle["header"]
                if (__header == null) {
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
                }
            } else {
                __header = AppResources.string.rallaren_add_contact_email_address_bottom_sheet_title
            }
            val __mode : Mode?
            if (savedStateHandle.contains("mode")) {
                if (Parcelable::class.java.isAssignableFrom(Mode::class.java) ||
                        Serializable::class.java.isAssignableFrom(Mode::class.java)
                ) {
                    // The value is read back as whatever toSavedStateHandle stored, the Parcelable
                    // or Serializable Mode itself.
                    __mode = savedStateHandle["mode"]
                } else {
                    throw UnsupportedOperationException(Mode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                }
            } else {
                __mode = BOTTOM_SHEET
            }
            return RallarenAddContactEmailAddressBottomSheetFragmentArgs(__header, __mode)
        }
    }
}
