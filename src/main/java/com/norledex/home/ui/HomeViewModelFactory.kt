package com.norledex.home.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Makes the landing screen's [HomeViewModel] from its injected dependencies, for the view model
 * stores of the landing activity and its compose screens.
 */
class HomeViewModelFactory @Inject constructor(
    private val homeViewModelProvider: Provider<HomeViewModel>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            "HomeViewModelFactory makes HomeViewModel only, not ${modelClass.name}"
        }
        return homeViewModelProvider.get() as T
    }
}
