/*
 * Holds the bottom sheet's navigation arguments: a header string resource id and a display Mode,
 * each with a default for when it is missing. toBundle and toSavedStateHandle write them under the
 * keys "header" and "mode", and the companion's fromBundle and fromSavedStateHandle read the same
 * keys back. Mode is stored as Parcelable if its class implements that, else as Serializable, and
 * is skipped if it implements neither.
 */
package com.norledex.rallaren.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment.Mode
import java.io.Serializable

data class RallarenRegisterContactMethodBottomSheetFragmentArgs(
    val header: Int = R.string.rallaren_autodeposit_settings_registration_contact_method_bottomsheet_title,
    val mode: Mode = Mode.BOTTOM_SHEET
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("header", this.header)
        // If Mode implements neither interface, no mode key is written, so a round trip through
        // fromBundle yields Mode.BOTTOM_SHEET whatever mode held.
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["header"] = this.header
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
            result["mode"] = this.mode as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
            result["mode"] = this.mode as Serializable
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RallarenRegisterContactMethodBottomSheetFragmentArgs {
            val header: Int
            // Setting the class loader first lets a Parcelable mode be unmarshalled with the
            // loader that knows these classes.
            bundle.classLoader =
                RallarenRegisterContactMethodBottomSheetFragmentArgs::class.java.classLoader
            // An absent key falls back to the title resource; getInt returns 0 if the key holds a
            // non-Int value.
            header =
                if (bundle.containsKey("header")) {
                    bundle.getInt("header")
                } else {
                    R.string.rallaren_autodeposit_settings_registration_contact_method_bottomsheet_title
                }
            val mode: Mode
            if (bundle.containsKey("mode")) {
                // This check runs only when a mode key is present, so a bundle without one never
                // throws here.
                if (!Parcelable::class.java.isAssignableFrom(Mode::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Mode::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Mode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A stored null throws IllegalArgumentException, and a value of another type makes
                // the cast throw ClassCastException.
                mode = bundle.get("mode") as Mode?
                    ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
            } else {
                mode = Mode.BOTTOM_SHEET
            }
            return RallarenRegisterContactMethodBottomSheetFragmentArgs(header, mode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RallarenRegisterContactMethodBottomSheetFragmentArgs {
            val header: Int
            header =
                if (savedStateHandle.contains("header")) {
                    // A stored null header throws here, while a missing key gets the default
                    // title.
                    savedStateHandle["header"] ?: throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
                } else {
                    R.string.rallaren_autodeposit_settings_registration_contact_method_bottomsheet_title
                }
            val mode: Mode
            if (savedStateHandle.contains("mode")) {
                if (!Parcelable::class.java.isAssignableFrom(Mode::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Mode::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Mode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A null value throws IllegalArgumentException, and a missing key gives
                // Mode.BOTTOM_SHEET.
                mode = savedStateHandle.get<Mode>("mode")
                    ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
            } else {
                mode = Mode.BOTTOM_SHEET
            }
            return RallarenRegisterContactMethodBottomSheetFragmentArgs(header, mode)
        }
    }
}
