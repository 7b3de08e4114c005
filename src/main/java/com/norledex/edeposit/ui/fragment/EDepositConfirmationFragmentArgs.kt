/*
 * Converts the confirmation screen's single required argument, an EDepositConfirmationModel,
 * between its typed form and a Bundle or SavedStateHandle. All four conversions use the key
 * "edepositConfirmationModel", so it must stay the same in each of them. The writers store the
 * model as Parcelable when its class allows it, and otherwise as Serializable. The readers throw
 * IllegalArgumentException when the key is missing or holds null, so a built args object always
 * carries a model.
 */
package com.norledex.edeposit.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.edeposit.ui.viewmodel.EDepositConfirmationModel
import java.io.Serializable

data class EDepositConfirmationFragmentArgs(
    val edepositConfirmationModel: EDepositConfirmationModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made by reflection on the declared class, not on the instance. When the
        // class is both Parcelable and Serializable, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(EDepositConfirmationModel::class.java)) {
            result.putParcelable("edepositConfirmationModel", this.edepositConfirmationModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EDepositConfirmationModel::class.java)) {
            result.putSerializable("edepositConfirmationModel", this.edepositConfirmationModel as Serializable)
        } else {
            // Reached only if the model class is neither Parcelable nor Serializable. The bundle
            // is never partly filled.
            throw UnsupportedOperationException(EDepositConfirmationModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EDepositConfirmationModel::class.java)) {
            // Follows the same Parcelable-then-Serializable order as toBundle, so both forms store
            // the model the same way.
            result.set("edepositConfirmationModel", this.edepositConfirmationModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EDepositConfirmationModel::class.java)) {
            result.set("edepositConfirmationModel", this.edepositConfirmationModel as Serializable)
        } else {
            throw UnsupportedOperationException(EDepositConfirmationModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String = "EDepositConfirmationFragmentArgs(edepositConfirmationModel=" + edepositConfirmationModel +
            ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EDepositConfirmationFragmentArgs {
            // The class loader is set before any value is read, so the bundle can unmarshal the
            // app's own Parcelable model class.
            bundle.setClassLoader(EDepositConfirmationFragmentArgs::class.java.classLoader)
            val __edepositConfirmationModel : EDepositConfirmationModel?
            if (bundle.containsKey("edepositConfirmationModel")) {
                if (Parcelable::class.java.isAssignableFrom(EDepositConfirmationModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(EDepositConfirmationModel::class.java)) {
                    // Uses the untyped get and casts to a nullable model, so a stored null gets
                    // past this cast and is caught just below.
                    __edepositConfirmationModel =
                            bundle.get("edepositConfirmationModel") as EDepositConfirmationModel?
                } else {
                    throw UnsupportedOperationException(EDepositConfirmationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, separately from a key
                // that is absent.
                if (__edepositConfirmationModel == null) {
                    throw IllegalArgumentException("Argument \"edepositConfirmationModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so an absent key always fails.
                throw IllegalArgumentException("Required argument \"edepositConfirmationModel\" is missing and does not have an android:defaultValue")
            }
            return EDepositConfirmationFragmentArgs(__edepositConfirmationModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EDepositConfirmationFragmentArgs {
            val __edepositConfirmationModel : EDepositConfirmationModel?
            if (savedStateHandle.contains("edepositConfirmationModel")) {
                if (Parcelable::class.java.isAssignableFrom(EDepositConfirmationModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(EDepositConfirmationModel::class.java)) {
                    // The stored value is read with the model as the expected type. A null value
                    // is rejected below, just as in fromBundle.
                    __edepositConfirmationModel = savedStateHandle["edepositConfirmationModel"]
                } else {
                    throw UnsupportedOperationException(EDepositConfirmationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__edepositConfirmationModel == null) {
                    throw IllegalArgumentException("Argument \"edepositConfirmationModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"edepositConfirmationModel\" is missing and does not have an android:defaultValue")
            }
            return EDepositConfirmationFragmentArgs(__edepositConfirmationModel)
        }
    }
}
