package com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.modules.web.ignite.data.IgniteRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The money-management (Ignite) web screen's data: the app screens its insights pages may open,
 * and the record of the client's use of the registered external insights site.
 */
@HiltViewModel
class IgniteViewModel @Inject constructor(
    private val repository: IgniteRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : ViewModel() {

    private val microMobileInsightsDeeplinks = MutableLiveData<Map<String, String>?>()

    /** The insights deep links, once read; a failed read leaves them unset. */
    fun getMicroMobileInsightsDeeplinks(): LiveData<Map<String, String>?> = microMobileInsightsDeeplinks

    /** Reads the insights deep links. */
    fun fetchInsightsDeeplinks() {
        viewModelScope.launch {
            val result = withContext(dispatcherProvider.io) { repository.fetchInsightsDeeplinks() }
            if (result is Either.Right) {
                microMobileInsightsDeeplinks.value = result.value
            }
        }
    }

    /** Records that the client used the registered external insights site; a failure is ignored. */
    fun captureMxUsage() {
        viewModelScope.launch {
            withContext(dispatcherProvider.io) { repository.captureMxUsage() }
        }
    }
}
