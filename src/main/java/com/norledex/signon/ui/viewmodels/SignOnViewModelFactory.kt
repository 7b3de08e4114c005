/*
 * Builds the SignOnViewModel for a ViewModelProvider, passing the dispatcher provider, both
 * services, the base URL and the screen's navigation arguments to it in that order. Each call to
 * create makes a new view model, and a request for an unrelated class throws.
 */
package com.norledex.signon.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.signon.services.SignOnCarouselService
import com.norledex.signon.services.SignOnService
import com.norledex.signon.ui.fragments.SignOnFragmentArgs
import com.norledex.tools.core.CoroutineDispatcherProvider

/** Creates the [SignOnViewModel] of one sign-on screen, for its navigation arguments. */
class SignOnViewModelFactory(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val carouselService: SignOnCarouselService,
    private val signOnService: SignOnService,
    private val aemBaseUrl: String,
    private val args: SignOnFragmentArgs,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself still gets a
        // SignOnViewModel; the unchecked cast below runs only after this test.
        if (modelClass.isAssignableFrom(SignOnViewModel::class.java)) {
            return SignOnViewModel(dispatcherProvider, carouselService, signOnService, aemBaseUrl, args) as T
        }
        throw IllegalArgumentException("SignOnViewModel Not Found")
    }
}
