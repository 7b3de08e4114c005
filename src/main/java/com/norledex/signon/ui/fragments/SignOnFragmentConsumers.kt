package com.norledex.signon.ui.fragments

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.norledex.signon.databinding.FragmentSignonBinding
import com.norledex.signon.ui.adapters.SignOnCarouselAdapter
import com.norledex.signon.ui.fragments.signonfooters.SignOnCardAndPasswordFormFragment
import com.norledex.signon.ui.models.LoginType
import com.norledex.signon.ui.viewmodels.SignOnEvent
import com.norledex.signon.ui.viewmodels.SignOnUiState

/** Handles one event of the sign-on view model (see [SignOnEventCollector]). */
suspend fun SignOnFragment.consume(event: SignOnEvent) {
    SignOnEventCollector(this).emit(event)
}

/**
 * Shows the state of the sign-on view model: the carousel tiles (hidden when there are none) and
 * the form of its login type, replaced only when the type changes.
 */
fun SignOnFragment.consume(state: SignOnUiState) {
    val view = view ?: return
    val binding = FragmentSignonBinding.bind(view)
    binding.carousel.isVisible = state.carouselItems.isNotEmpty()
    if (state.carouselItems.isNotEmpty()) {
        binding.carousel.adapter = SignOnCarouselAdapter(state.carouselItems) { url -> handleCarouselItemOnClick(url) }
    }
    val tag = state.loginType.name
    if (childFragmentManager.findFragmentByTag(tag) != null) return
    childFragmentManager.beginTransaction()
        .replace(binding.formContainer.id, formFragmentFor(state.loginType), tag)
        .commit()
}

private fun SignOnFragment.formFragmentFor(loginType: LoginType): Fragment {
    val args = viewModel.launchInfo
    // The express and secure-token forms are named by class, as a navigation graph names them.
    fun instantiate(className: String) =
        childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, className)
    return when (loginType) {
        LoginType.CARD_AND_PASSWORD -> SignOnCardAndPasswordFormFragment()
        LoginType.EXPRESS_CARD -> instantiate(EXPRESS_CARD_FORM).apply {
            arguments = bundleOf("ARG_CARD_NUMBER" to args.cardNumber)
        }
        LoginType.SECURE_TOKEN -> instantiate(SECURE_TOKEN_FORM).apply {
            arguments = bundleOf("ARG_SECURE_TOKEN" to args.secureToken)
        }
    }
}

private const val EXPRESS_CARD_FORM = "com.norledex.signon.ui.fragments.signonfooters.SignOnExpressCardFormFragment"
private const val SECURE_TOKEN_FORM = "com.norledex.signon.ui.fragments.signonfooters.SignOnSecureTokenFormFragment"
