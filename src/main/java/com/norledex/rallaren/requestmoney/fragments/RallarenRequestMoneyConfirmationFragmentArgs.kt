/*
 * Carries one navigation argument, header, a string resource id that defaults to
 * rallaren_request_money. It converts that argument to and from a Bundle or a SavedStateHandle
 * under the key "header". Both readers fall back to the default when the key is absent, so writers
 * and readers must use the same key.
 */
package com.norledex.rallaren.requestmoney.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.AppResources

data class  RallarenRequestMoneyConfirmationFragmentArgs(
    val header: Int = AppResources.string.rallaren_request_money
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("header", this.header)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("header", this.header)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RallarenRequestMoneyConfirmationFragmentArgs {
            bundle.setClassLoader(RallarenRequestMoneyConfirmationFragmentArgs::class.java.classLoader)
            val __header : Int
            // The key is checked first because getInt returns 0 for a missing key, not the default
            // resource id.
            if (bundle.containsKey("header")) {
                __header = bundle.getInt("header")
            } else {
                __header = AppResources.string.rallaren_request_money
            }
            return RallarenRequestMoneyConfirmationFragmentArgs(__header)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RallarenRequestMoneyConfirmationFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                __header = savedStateHandle["header"]
                // A key that is present but holds null is rejected rather than defaulted; only a
                // missing key gets the default.
                if (__header == null) {
                    throw IllegalArgumentException("Argument \"header\" of type reference does not support null values")
                }
            } else {
                __header = AppResources.string.rallaren_request_money
            }
            return RallarenRequestMoneyConfirmationFragmentArgs(__header)
        }
    }
}
