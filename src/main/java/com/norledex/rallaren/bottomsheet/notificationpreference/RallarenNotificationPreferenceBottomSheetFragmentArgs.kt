/*
 * Carries this sheet's navigation arguments: a header string resource id and a display mode. They
 * are converted to and from a Bundle or a SavedStateHandle under the keys "header" and "mode", and
 * a missing key falls back to its default. Whether the mode is stored as Parcelable or as
 * Serializable is decided at runtime by checking which interface BaseFragment.Mode implements.
 */
package com.norledex.rallaren.bottomsheet.notificationpreference

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

/**
 * The defaults are the sheet's title string and BOTTOM_SHEET mode, and they match the fallbacks
 * used in fromBundle and fromSavedStateHandle.
 */
data class RallarenNotificationPreferenceBottomSheetFragmentArgs(
    val header: Int = R.string.rallaren_notify_by_bottom_sheet_title,
    val mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
) : NavArgs {
    /**
     * The casts below run only in the branch where the runtime check shows Mode implements the
     * target interface. If it implements neither, no "mode" entry is written.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("header", this.header)
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        }
        return result
    }

    /**
     * Same branching as toBundle, but the values go into a SavedStateHandle under the same keys.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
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
        fun fromBundle(bundle: Bundle): RallarenNotificationPreferenceBottomSheetFragmentArgs {
            // Sets this class's loader on the bundle so Parcelable values of app types can be read
            // back.
            bundle.classLoader = RallarenNotificationPreferenceBottomSheetFragmentArgs::class.java.classLoader
            // A missing "header" key yields the default title resource.
            return RallarenNotificationPreferenceBottomSheetFragmentArgs(
                header = if (bundle.containsKey("header")) bundle.getInt("header") else R.string.rallaren_notify_by_bottom_sheet_title,
                mode = if (bundle.containsKey("mode")) {
                    // Throws only when a "mode" key is present and Mode implements neither
                    // Parcelable nor Serializable.
                    if (!Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java) &&
                        !Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            BaseFragment.Mode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    // An entry that is present but holds null raises IllegalArgumentException
                    // rather than falling back to the default.
                    val mode = bundle.get("mode") as BaseFragment.Mode?
                        ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                    mode
                } else {
                    // An absent "mode" key yields BOTTOM_SHEET.
                    BaseFragment.Mode.BOTTOM_SHEET
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RallarenNotificationPreferenceBottomSheetFragmentArgs {
            // Unlike fromBundle, a "header" key that is present but null throws
            // IllegalArgumentException.
            return RallarenNotificationPreferenceBottomSheetFragmentArgs(
                header = if (savedStateHandle.contains("header")) savedStateHandle.get<Int>("header")
                    ?: throw IllegalArgumentException("Argument \"header\" of type reference does not support null values") else R.string.rallaren_notify_by_bottom_sheet_title,
                mode = if (savedStateHandle.contains("mode")) {
                    if (!Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java) &&
                        !Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            BaseFragment.Mode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    // A "mode" entry that is present but null also throws; only an absent key
                    // falls back to BOTTOM_SHEET.
                    val mode = savedStateHandle.get<BaseFragment.Mode>("mode")
                        ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                    mode
                } else {
                    BaseFragment.Mode.BOTTOM_SHEET
                }
            )
        }
    }
}
