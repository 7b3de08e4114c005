/*
 * Gives bindings a LiveData list of State rows to observe.
 */
package com.norledex.framework.ui.views.state

import androidx.lifecycle.LiveData

interface StateComponentBindingModelInterface {
    fun getStateList(): LiveData<List<State>>
}
