package actions

import androidx.navigation.NavController
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel

/**
 * Click actions that capture three values, chosen by [index]. Index 1 is a certificate row of the
 * GIC certificate selector: the view model selects [second] (the certificate) and the selector,
 * shown on [third]'s back stack, closes. Any other index does nothing.
 */
class CapturedActionLambda(
    @JvmField val first: Any?,
    @JvmField val index: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            1 -> {
                (first as AccountDetailsGicViewModel).setSelectedCert(second as GicCertificate)
                (third as NavController).popBackStack()
            }
            else -> Unit
        }
    }
}
