/*
 * Turns an EDepositConfirmationModel into the navigation action that moves from the e-deposit
 * landing screen to the confirmation screen. Reading arguments builds a fresh Bundle on each
 * access and stores the model under the "edepositConfirmationModel" key. It is stored as
 * Parcelable or Serializable, depending on which interface the model's class implements, and the
 * getter throws if it implements neither.
 */
package com.norledex.edeposit.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.edeposit.ResourceIds
import com.norledex.edeposit.ui.viewmodel.EDepositConfirmationModel
import java.io.Serializable

class ActionEDepositLandingToEDepositConfirmation(
  val confirmationModel: EDepositConfirmationModel
) : NavDirections {
  override val actionId: Int = ResourceIds.id.action_eDepositLanding_to_eDepositConfirmation

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tested first, so a model implementing both interfaces is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(EDepositConfirmationModel::class.java)) {
        result.putParcelable("edepositConfirmationModel", confirmationModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EDepositConfirmationModel::class.java)) {
        result.putSerializable("edepositConfirmationModel", confirmationModel as Serializable)
      } else {
        throw UnsupportedOperationException("${EDepositConfirmationModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionEDepositLandingToEDepositConfirmation) return false
    if (confirmationModel != other.confirmationModel) return false
    return true
  }

  /**
   * This hashes only the model, matching equals, so two actions carrying equal models are
   * interchangeable.
   */
  override fun hashCode(): Int {
    return confirmationModel.hashCode()
  }

  override fun toString(): String = "ActionEDepositLandingToEDepositConfirmation(edepositConfirmationModel=$confirmationModel)"
}
