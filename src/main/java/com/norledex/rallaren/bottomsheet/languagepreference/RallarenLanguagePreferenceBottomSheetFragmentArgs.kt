/*
 * Carries the sheet's two navigation arguments, a header string resource and a display mode, and
 * converts them to and from a Bundle or a SavedStateHandle. Each missing key falls back to the
 * same default the constructor uses. Mode is stored as Parcelable or as Serializable, depending on
 * which interface BaseFragment.Mode implements, and reading a stored mode fails if it implements
 * neither.
 */
package com.norledex.rallaren.bottomsheet.languagepreference

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.AppResources
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class RallarenLanguagePreferenceBottomSheetFragmentArgs(
    val header: Int = AppResources.string.rallaren_add_contact_language_preference_bottom_sheet_title,
    val mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("header", this@RallarenLanguagePreferenceBottomSheetFragmentArgs.header)
        // The Parcelable check comes first. If Mode implements neither interface, the mode key is
        // left out, and fromBundle later falls back to BOTTOM_SHEET.
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            putParcelable("mode", this@RallarenLanguagePreferenceBottomSheetFragmentArgs.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            putSerializable("mode", this@RallarenLanguagePreferenceBottomSheetFragmentArgs.mode as Serializable)
        }
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle reads back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["header"] = this.header
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            it["mode"] = this.mode as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            it["mode"] = this.mode as Serializable
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RallarenLanguagePreferenceBottomSheetFragmentArgs {
            // Set before any read so that a Parcelable or Serializable mode can be rebuilt with
            // this app's classes.
            bundle.classLoader = RallarenLanguagePreferenceBottomSheetFragmentArgs::class.java.classLoader
            return RallarenLanguagePreferenceBottomSheetFragmentArgs(
                header = if (bundle.containsKey("header")) {
                    bundle.getInt("header")
                } else {
                    AppResources.string.rallaren_add_contact_language_preference_bottom_sheet_title
                },
                mode = if (!bundle.containsKey("mode")) {
                    BaseFragment.Mode.BOTTOM_SHEET
                } else {
                    if (!Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)
                        && !Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            "${BaseFragment.Mode::class.java.name}" + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    } else {
                            // The cast yields null for a stored null, and the elvis turns that
                            // into an error rather than a default.
                            bundle["mode"] as BaseFragment.Mode?
                                ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                        }
                }
            )
        }

        /**
         * Uses the same defaults and checks as fromBundle, but reads values with typed get calls
         * on the handle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RallarenLanguagePreferenceBottomSheetFragmentArgs =
            RallarenLanguagePreferenceBottomSheetFragmentArgs(
                header = if (savedStateHandle.contains("header")) {
                        // Unlike fromBundle, a header key that holds null is rejected instead of
                        // defaulted.
                        savedStateHandle.get<Int>("header")
                            ?: throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
                    } else {
                        AppResources.string.rallaren_add_contact_language_preference_bottom_sheet_title
                    },
                mode = if (!savedStateHandle.contains("mode")) {
                    BaseFragment.Mode.BOTTOM_SHEET
                } else {
                    if (!Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)
                        && !Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            "${BaseFragment.Mode::class.java.name}" + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    } else {
                            savedStateHandle.get<BaseFragment.Mode>("mode")
                                ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                        }
                }
            )
    }
}
