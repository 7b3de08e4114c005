package com.norledex.edesauthmobile.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] in [viewModel]'s scope, started at once on the calling thread up to its first
 * suspension (so a state update inside it is visible when this returns).
 */
fun launchCoroutinesImmediate(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
    viewModel.viewModelScope.launch(start = CoroutineStart.UNDISPATCHED, block = block)
