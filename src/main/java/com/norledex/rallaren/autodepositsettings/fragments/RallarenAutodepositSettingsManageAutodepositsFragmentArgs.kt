/*
 * Carries one string-resource id, header, into the screen for managing autodeposits, and converts
 * it to and from a Bundle or a SavedStateHandle under the key "header". The constructor and both
 * readers use the same settings-title resource as the default, so a missing key gives the same
 * value as building the object with no arguments.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.AppResources

/**
 * header is a resource id to be resolved with getString, not display text.
 */
data class RallarenAutodepositSettingsManageAutodepositsFragmentArgs(
    val header: Int = AppResources.string.rallaren_autodeposit_settings_title
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    fun toBundle(): Bundle {
        var __result = Bundle()
        __result.putInt("header", this.header)
        return __result
    }

    @Suppress("CanBeVal", "LocalVariableName")
    fun toSavedStateHandle(): SavedStateHandle {
        var __result = SavedStateHandle()
        __result.set("header", this.header)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):
            RallarenAutodepositSettingsManageAutodepositsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(RallarenAutodepositSettingsManageAutodepositsFragmentArgs::
                class.java.classLoader)
            val __header : Int
            // The key is checked first because getInt returns 0 for a missing key, and 0 would
            // replace the title default.
            if (bundle.containsKey("header")) {
                __header = bundle.getInt("header")
            } else {
                __header = AppResources.string.rallaren_autodeposit_settings_title
            }
            return RallarenAutodepositSettingsManageAutodepositsFragmentArgs(__header)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            RallarenAutodepositSettingsManageAutodepositsFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                __header = savedStateHandle["header"]
                // A key that is present but holds null is rejected with IllegalArgumentException
                // instead of taking the default. Only an absent key leads to the default.
                if (__header == null) {
                    throw IllegalArgumentException("Argument " + "\"header\" of type reference does not support null values")
                }
            } else {
                __header = AppResources.string.rallaren_autodeposit_settings_title
            }
            return RallarenAutodepositSettingsManageAutodepositsFragmentArgs(__header)
        }
    }
}
