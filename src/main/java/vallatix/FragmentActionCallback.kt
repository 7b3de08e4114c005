package vallatix

import com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationFragment

/**
 * One action of the mobile wallet prompt, by [index]: 0 set up Google Pay, 1 not now, 2 close.
 */
class FragmentActionCallback(
    @JvmField val fragment: MobileWalletRegistrationFragment,
    @JvmField val index: Int,
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> fragment.onSetupMobileWalletClicked()
            1 -> fragment.onNotNowClicked()
            else -> fragment.onCloseClicked()
        }
    }
}
