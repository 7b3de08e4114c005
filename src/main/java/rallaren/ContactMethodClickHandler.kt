/*
 * Applies the chosen contact method as the fragment's default registration, then triggers the
 * hosting activity's back press.
 */
package rallaren

import android.view.View
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.rallaren.bottomsheet.RallarenRegisterContactMethodBottomSheetFragment

/**
 * Contact method selection button click handler
 */
class ContactMethodClickHandler (private val fragment: RallarenRegisterContactMethodBottomSheetFragment,
                                 private val action: Int) : (View) -> Unit  {
    override fun invoke(view: View) {
        // Action 0 selects email, any other value mobile; with no activity attached the
        // registration still applies but no back press occurs.
        if (action == 0) {
            fragment.applyDefaultRegistration(
                EmtAutodepositRegistration.EmtDirectDepositRegistrationType.EMAIL)
            fragment.activity?.onBackPressed()
        } else {
            fragment.applyDefaultRegistration(EmtAutodepositRegistration.EmtDirectDepositRegistrationType.MOBILE)
            fragment.activity?.onBackPressed()
        }
    }
}
