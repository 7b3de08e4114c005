/*
 * Holds the four sign-on navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the same key names. A value written by toBundle or toSavedStateHandle
 * reads back unchanged through the matching from method. The three strings may be null, but their
 * keys must be present, and only firstLaunch has a default.
 */
package com.norledex.signon.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The string values are nullable but have no default, so callers must pass them explicitly, while
 * firstLaunch falls back to false.
 */
data class SignOnFragmentArgs(
    val loginType: String?,
    val secureToken: String?,
    val cardNumber: String?,
    val firstLaunch: Boolean = false
) : NavArgs {
    /**
     * Every key is written even when its value is null, which keeps the bundle acceptable to
     * fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(
            "loginType",
            this.loginType
        )
        result.putString("secureToken", this.secureToken)
        result.putString("cardNumber", this.cardNumber)
        result.putBoolean(
            "firstLaunch",
            this.firstLaunch
        )
        return result
    }

    /**
     * Uses the same keys as toBundle, and null strings are stored as present entries, so
     * fromSavedStateHandle accepts them.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["loginType"] = this.loginType
        result["secureToken"] = this.secureToken
        result["cardNumber"] = this.cardNumber
        result["firstLaunch"] = this.firstLaunch
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignOnFragmentArgs {
            bundle.setClassLoader(SignOnFragmentArgs::class.java.classLoader)
            // A present key with a null value gives a null string, but an absent key throws. For
            // example, a bundle holding only loginType fails at secureToken with
            // IllegalArgumentException.
            val __loginType : String?
            if (bundle.containsKey("loginType")) {
                __loginType = bundle.getString("loginType")
            } else {
                throw IllegalArgumentException("Required argument \"loginType\" is missing and does not have an android:defaultValue")
            }
            val __secureToken : String?
            if (bundle.containsKey("secureToken")) {
                __secureToken = bundle.getString("secureToken")
            } else {
                throw IllegalArgumentException("Required argument \"secureToken\" is missing and does not have an android:defaultValue")
            }
            val __cardNumber : String?
            if (bundle.containsKey("cardNumber")) {
                __cardNumber = bundle.getString("cardNumber")
            } else {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }
            val __firstLaunch : Boolean
            // A missing firstLaunch becomes false. A value of another type also reads as false,
            // because Bundle.getBoolean returns its default then.
            if (bundle.containsKey("firstLaunch")) {
                __firstLaunch = bundle.getBoolean("firstLaunch")
            } else {
                __firstLaunch = false
            }
            return SignOnFragmentArgs(__loginType, __secureToken, __cardNumber, __firstLaunch)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignOnFragmentArgs {
            val __loginType : String?
            if (savedStateHandle.contains("loginType")) {
                __loginType = savedStateHandle["loginType"]
            } else {
                throw IllegalArgumentException("Required argument \"loginType\" is missing and does not have an android:defaultValue")
            }
            val __secureToken : String?
            if (savedStateHandle.contains("secureToken")) {
                __secureToken = savedStateHandle["secureToken"]
            } else {
                throw IllegalArgumentException("Required argument \"secureToken\" is missing and does not have an android:defaultValue")
            }
            val __cardNumber : String?
            if (savedStateHandle.contains("cardNumber")) {
                __cardNumber = savedStateHandle["cardNumber"]
            } else {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }
            val __firstLaunch : Boolean?
            if (savedStateHandle.contains("firstLaunch")) {
                __firstLaunch = savedStateHandle["firstLaunch"]
                if (__firstLaunch == null) {
                    throw IllegalArgumentException("Argument \"firstLaunch\" of type boolean does not support null values")
                }
            } else {
                __firstLaunch = false
            }
            return SignOnFragmentArgs(__loginType, __secureToken, __cardNumber, __firstLaunch)
        }
    }
}
