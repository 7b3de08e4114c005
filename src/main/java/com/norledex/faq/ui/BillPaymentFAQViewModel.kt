package com.norledex.faq.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.ResourceResult
import com.norledex.faq.data.repository.FaqRepository
import com.norledex.faq.ui.data.FaqType
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The frequently asked questions of the bill payments.
 */
@HiltViewModel
class BillPaymentFAQViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcherProvider,
    private val faqRepository: FaqRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(FAQUiState())

    /** The loading state and the loaded categories of the FAQ screens. */
    val uiState: StateFlow<FAQUiState> = _uiState.asStateFlow()

    /**
     * Loads the questions of [type], unless they are loaded or loading already ([force] loads them
     * again, as after an error).
     */
    fun loadFaq(type: FaqType, force: Boolean = false) {
        val current = _uiState.value
        if (current.isLoading || (!force && current.categories.isNotEmpty())) return
        _uiState.update { it.copy(isLoading = true, isError = false) }
        viewModelScope.launch {
            val result = withContext(dispatcher.io) { faqRepository.getFaqCategories(type) }
            _uiState.update {
                when (result) {
                    is ResourceResult.Success -> FAQUiState(isLoading = false, categories = result.result)
                    is ResourceResult.Error -> it.copy(isLoading = false, isError = true)
                }
            }
        }
    }
}
