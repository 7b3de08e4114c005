package com.norledex.connect.contactus.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.connect.contactus.tools.ContactUsRepository

/**
 * Factory class for creating ContactUs ViewModel
 */
class ContactUsViewModelFactory(
    private val repository: ContactUsRepository
) : ViewModelProvider.Factory {

    /**
     * This method is used for create ContactUs View model
     *
     * @param modelClass modelClass variable
     * @return instance of ContactUsViewModel
     * @throws IllegalArgumentException
     */

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This accepts ContactUsViewModel or any supertype of it, and every other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(ContactUsViewModel::class.java))
            // The unchecked cast holds because of the assignability check above.
            return ContactUsViewModel(repository) as T
        throw IllegalArgumentException("ContactUsViewModel Not Found")
    }
}
