/*
 * Builds the navigation action that goes to the mortgage renewal screen, carrying a renewal status
 * and an optional mortgage product. Each read of arguments builds a new Bundle. For each value it
 * picks Parcelable or Serializable storage by checking the declared type, and throws if the type
 * is neither. Two actions are equal, and hash the same, when both carried values are equal.
 */
package com.norledex.accounts.mortgage.ui.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.norledex.accounts.mortgage.R
import com.norledex.accounts.mortgage.data.models.MortgageProduct
import com.norledex.accounts.mortgage.data.models.MortgageRenewalStatus

import java.io.Serializable

class ActionAccountDetailsFragmentToMortgageRenewal(
    val mortgageStatus: MortgageRenewalStatus,
    val mortgageProduct: MortgageProduct?
) : NavDirections {
    override val actionId: Int get() = R.id.action_account_details_fragment_to_mortgage_renewal

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check uses the declared class, not the runtime object. Parcelable is tested first,
        // so a type that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MortgageRenewalStatus::class.java)) {
            result.putParcelable("mortgageStatus", this.mortgageStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MortgageRenewalStatus::class.java)) {
            result.putSerializable("mortgageStatus", this.mortgageStatus as Serializable)
        } else {
            // This is thrown when arguments is read, not when the action is built.
            throw UnsupportedOperationException(MortgageRenewalStatus::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MortgageProduct::class.java)) {
            // The cast uses a nullable type, so a null product is stored as a null entry under its
            // key instead of failing the cast.
            result.putParcelable("mortgageProduct", this.mortgageProduct as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MortgageProduct::class.java)) {
            result.putSerializable("mortgageProduct", this.mortgageProduct as Serializable?)
        } else {
            throw UnsupportedOperationException(MortgageProduct::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionAccountDetailsFragmentToMortgageRenewal) {
            return false
        }
        if (this.mortgageStatus != other.mortgageStatus) {
            return false
        }
        if (this.mortgageProduct != other.mortgageProduct) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = mortgageStatus.hashCode()
        // A null product adds 0, so the hash is 31 times the status hash. Equal actions still hash
        // alike because equals compares the same two fields.
        result = 31 * result + (mortgageProduct?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionAccountDetailsFragmentToMortgageRenewal(mortgageStatus=" +
                "$mortgageStatus" + ", mortgageProduct=" + "$mortgageProduct" + ")"
    }
}
