/*
 * Carries the header navigation argument, a string resource id, and converts it to and from a
 * Bundle or SavedStateHandle under the key "header". Reading from either source falls back to
 * rallaren_header_content_description when the key is absent, which matches the constructor
 * default. Both directions use the same key, so a round trip keeps the value.
 */
package com.norledex.rallaren.receivemoney.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R

data class RallarenReceiveMoneyFragmentArgs(
    val header: Int = R.string.rallaren_header_content_description
) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("header", this.header)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("header", this.header)
        return result
    }

    companion object {
        @Suppress("CyclomaticComplexMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): RallarenReceiveMoneyFragmentArgs {
            // The bundle's class loader is set to this class's loader before reading.
            bundle.classLoader = RallarenReceiveMoneyFragmentArgs::class.java.classLoader
            val __header : Int
            // When the key is absent the default string id is used rather than failing.
            if (bundle.containsKey("header")) {
                __header = bundle.getInt("header")
            } else {
                __header = R.string.rallaren_header_content_description
            }
            return RallarenReceiveMoneyFragmentArgs(__header)
        }

        @Suppress("CyclomaticComplexMethod") @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RallarenReceiveMoneyFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                __header = savedStateHandle["header"]
                // A stored null is treated as an error instead of falling back to the default, so
                // header can never be null.
                if (__header == null) {
                    throw IllegalArgumentException(
                        "Argument \"header\" of type reference does not support null values"
                    )
                }
            } else {
                __header = R.string.rallaren_header_content_description
            }
            return RallarenReceiveMoneyFragmentArgs(__header)
        }
    }
}
