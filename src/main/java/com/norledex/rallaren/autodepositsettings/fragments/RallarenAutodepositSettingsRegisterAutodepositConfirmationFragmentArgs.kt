/*
 * Holds the header string-resource id for the registration confirmation screen. It writes the id
 * out to a Bundle or a SavedStateHandle under "header", and rebuilds the object from either
 * source. When the key is missing, the readers fall back to the settings-title resource, which
 * matches the constructor default.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.AppResources

/**
 * header is an Int resource id, and its default is the general settings title.
 */
data class RallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentArgs(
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
            RallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentArgs {
            bundle.setClassLoader(RallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentArgs::
                class.java.classLoader)
            val __header : Int
            // containsKey comes before getInt because getInt would give 0 for an absent key, not
            // the title default.
            if (bundle.containsKey("header")) {
                __header = bundle.getInt("header")
            } else {
                __header = AppResources.string.rallaren_autodeposit_settings_title
            }
            return RallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentArgs(__header)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            RallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                __header = savedStateHandle["header"]
                // A "header" entry that exists but is null throws IllegalArgumentException. Only a
                // missing entry uses the default.
                if (__header == null) {
                    throw IllegalArgumentException("Argument " + "\"header\" of type reference does not support null values")
                }
            } else {
                __header = AppResources.string.rallaren_autodeposit_settings_title
            }
            return RallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentArgs(__header)
        }
    }
}
