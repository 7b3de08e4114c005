package com.norledex.welcome.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.forex.visafx.models.FxCountry

/**
 * State of the foreign exchange card on the sign-on screen: the country the device is in (set
 * once location finds it outside Canada) and what tapping the card does.
 */
class ForexRatesFragmentViewModel : ViewModel() {

    val fxCountryLiveData = MutableLiveData<FxCountry?>()

    val fxConversionClickListenerLiveData = MutableLiveData<View.OnClickListener?>()
}
