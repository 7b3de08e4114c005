package com.norledex.otvc.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.otvc.presenter.OtvcRegisterPushModel
import com.norledex.otvc.viewmodel.OtvcRegisterPushViewModel

/** Offer to register this device for push verification codes. */
class OtvcRegisterPushFragment : Fragment() {

    val viewModel: OtvcRegisterPushViewModel by viewModels()

    /** Whether the offer was seen, kept in the app's preferences. */
    fun registerPushModel(): OtvcRegisterPushModel = OtvcRegisterPushModel(BANKING.getUtilities().preferenceManager)
}
