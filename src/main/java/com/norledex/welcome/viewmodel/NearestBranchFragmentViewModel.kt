package com.norledex.welcome.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.ebanking.models.BranchLocation

/**
 * State of the nearest-branch card on the sign-on screen: the nearest open branch (null when
 * none is known), whether the search is running, and what tapping the card does.
 */
class NearestBranchFragmentViewModel : ViewModel() {

    val nearestBranchLocationLiveData = MutableLiveData<BranchLocation?>()

    private val loadingNearestBranch = MutableLiveData(false)

    val nearestBranchOnClickListenerLiveData = MutableLiveData<View.OnClickListener?>()

    fun isLoadingNearestBranchLiveData(): MutableLiveData<Boolean> = loadingNearestBranch
}
