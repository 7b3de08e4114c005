/*
 * Holds the single required boolean, front, for the review screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "front". Both readers throw IllegalArgumentException
 * when the key is absent, so every navigation to the screen must supply it.
 */
package com.norledex.edeposit.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EDepositReviewFragmentArgs(
    val front: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("front", this.front)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["front"] = this.front
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EDepositReviewFragmentArgs {
            // Sets the class loader so that values unparceled from the bundle resolve against this
            // class's loader.
            bundle.setClassLoader(EDepositReviewFragmentArgs::class.java.classLoader)
            val __front : Boolean
            // The key is checked first because getBoolean returns false for a missing key, which
            // would quietly select the back side.
            if (bundle.containsKey("front")) {
                __front = bundle.getBoolean("front")
            } else {
                throw IllegalArgumentException("Required argument \"front\" is missing and does not have an android:defaultValue")
            }
            return EDepositReviewFragmentArgs(__front)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EDepositReviewFragmentArgs {
            val __front : Boolean?
            if (savedStateHandle.contains("front")) {
                // A handle can hold an explicit null under a key that contains() still reports as
                // present, so null is rejected on its own.
                __front = savedStateHandle["front"]
                if (__front == null) {
                    throw IllegalArgumentException("Argument \"front\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"front\" is missing and does not have an android:defaultValue")
            }
            return EDepositReviewFragmentArgs(__front)
        }
    }
}
