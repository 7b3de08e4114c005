/*
 * Carries one navigation argument, header, which holds a string resource id, and moves it to and
 * from a Bundle or a SavedStateHandle under the key "header". The constructor default, the
 * rallaren_header_content_description string id, is also used when either source lacks the key.
 * Converting to a Bundle and back yields an equal instance, since the data class compares by
 * header.
 */
package com.norledex.rallaren.receivemoney.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.rallaren.R

data class RallarenReceiveMoneyConfirmationFragmentArgs(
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
        fun fromBundle(bundle: Bundle): RallarenReceiveMoneyConfirmationFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = RallarenReceiveMoneyConfirmationFragmentArgs::class.java.classLoader
            val __header : Int
            // A missing key falls back to the same default as the constructor, so an empty bundle
            // still yields valid args.
            if (bundle.containsKey("header")) {
                __header = bundle.getInt("header")
            } else {
                __header = R.string.rallaren_header_content_description
            }
            return RallarenReceiveMoneyConfirmationFragmentArgs(__header)
        }

        @Suppress("CyclomaticComplexMethod") @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RallarenReceiveMoneyConfirmationFragmentArgs {
            val __header : Int?
            if (savedStateHandle.contains("header")) {
                __header = savedStateHandle["header"]
                // A key that is present but holds null is rejected, while an absent key gets the
                // default; this keeps header non-null.
                if (__header == null) {
                    throw IllegalArgumentException(
                        "Argument \"header\" of type reference does not support null values"
                    )
                }
            } else {
                __header = R.string.rallaren_header_content_description
            }
            return RallarenReceiveMoneyConfirmationFragmentArgs(__header)
        }
    }
}
