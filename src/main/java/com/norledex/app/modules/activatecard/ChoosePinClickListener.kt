package com.norledex.app.modules.activatecard

import android.view.View
import com.norledex.framework.fragments.alert.SimpleAlertFragment

/**
 * One button of the activation dialog with the choose-PIN option: closes [alertFragment] and
 * tells [callBack] which button ([index]) was pressed.
 */
class ChoosePinClickListener(
    private val alertFragment: SimpleAlertFragment,
    private val callBack: ActivateCardChoosePinCallBack,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        alertFragment.dismissAllowingStateLoss()
        callBack.onChoosePinDialogButtonClicked(index)
    }
}
