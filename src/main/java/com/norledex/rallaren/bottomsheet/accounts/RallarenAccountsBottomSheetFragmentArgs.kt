/*
 * Holds navigation arguments for the accounts bottom sheet: a header string resource and a display
 * mode, each with a default. Converts them to and from a Bundle and a SavedStateHandle under the
 * keys "header" and "mode". Whether mode is stored as Parcelable or Serializable is decided by
 * checking at runtime which of the two BaseFragment.Mode implements. A missing key falls back to
 * its default. A mode key that is present but holds null throws IllegalArgumentException.
 */
package com.norledex.rallaren.bottomsheet.accounts

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.AppResources
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

/**
 * Defaults match the ones used by the readers below when a key is absent.
 */
data class RallarenAccountsBottomSheetFragmentArgs(
    val header: Int = AppResources.string.rallaren_accounts_bottom_sheet_title,
    val mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Stored as a plain int resource id.
        result.putInt("header", this.header)
        // The mode is stored either as Parcelable or as Serializable, whichever it supports
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same keys as toBundle, so fromSavedStateHandle reads back what is written here.
        result.set("header", this.header)
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.set("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.set("mode", this.mode as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RallarenAccountsBottomSheetFragmentArgs {
            // Sets this class's loader so that a Parcelable mode can be unmarshalled from the
            // bundle.
            bundle.setClassLoader(RallarenAccountsBottomSheetFragmentArgs::class.java.classLoader)
            // An absent header becomes the default title resource.
            val header: Int = if (bundle.containsKey("header")) {
                bundle.getInt("header")
            } else {
                AppResources.string.rallaren_accounts_bottom_sheet_title
            }
            val mode: BaseFragment.Mode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java) ||
                    Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)
                ) {
                    // A stored value of some other type makes this cast throw ClassCastException.
                    mode = bundle.get("mode") as BaseFragment.Mode?
                } else {
                    // Reached only when Mode implements neither Parcelable nor Serializable.
                    throw UnsupportedOperationException(
                        BaseFragment.Mode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected, unlike an absent key, which
                // gets the default.
                if (mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                mode = BaseFragment.Mode.BOTTOM_SHEET
            }
            return RallarenAccountsBottomSheetFragmentArgs(header, mode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RallarenAccountsBottomSheetFragmentArgs {
            val header: Int?
            if (savedStateHandle.contains("header")) {
                // Unlike fromBundle, a header key stored with a null value throws here instead of
                // being read as an int.
                header = savedStateHandle.get<Int>("header")
                if (header == null) {
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
                }
            } else {
                header = AppResources.string.rallaren_accounts_bottom_sheet_title
            }
            val mode: BaseFragment.Mode?
            if (savedStateHandle.contains("mode")) {
                if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java) ||
                    Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)
                ) {
                    // The generic get does not check the type, so a wrong type fails only when the
                    // value is used as a Mode.
                    mode = savedStateHandle.get<BaseFragment.Mode?>("mode")
                } else {
                    throw UnsupportedOperationException(
                        BaseFragment.Mode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                }
            } else {
                mode = BaseFragment.Mode.BOTTOM_SHEET
            }
            // Reaching here means both values are non-null, either read from the handle or
            // defaulted.
            return RallarenAccountsBottomSheetFragmentArgs(header, mode)
        }
    }
}
