/*
 * The form starts from args.email on first creation. The save click compares, checks and only then
 * calls viewModel.updateEmail. uiState drives the loading overlay and events go to
 * ProfileEmailEventCollector, both only while the view is started. The binding is held in a
 * nullable field set in onViewCreated and cleared in onDestroyView, so requireBinding works only
 * in between.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norledex.extensions.loopAnimation
import com.norledex.profile.R
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.databinding.FragmentProfileEmailBinding
import com.norledex.profile.ui.viewmodel.ProfileEmailViewModel
import com.norledex.profile.ui.viewmodel.ProfileEmailViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The customer's main e-mail address. An address that is not one is refused on the form; an
 * unchanged one closes the screen without saving. The saved result goes through
 * [ProfileEmailEventCollector].
 */
@AndroidEntryPoint
class ProfileEmailFragment : Hilt_ProfileEmailFragment(R.layout.fragment_profile_email) {

    /**
     * Read only by the view model factory below; reading viewModel before injection throws for an
     * uninitialized lateinit property.
     */
    @Inject
    lateinit var repository: ProfileRepository

    val args: ProfileEmailFragmentArgs by navArgs()

    /**
     * The factory runs only on first creation, and later reads return the stored instance.
     */
    val viewModel: ProfileEmailViewModel by viewModels {
        ProfileEmailViewModelFactory(repository, args.customerId)
    }

    private var binding: FragmentProfileEmailBinding? = null

    /** The binding while the view exists; it throws outside that time. */
    fun requireBinding(): FragmentProfileEmailBinding =
        checkNotNull(binding) { "ProfileEmailFragment has no view" }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local is what the listeners and collectors below capture; the field serves
        // requireBinding.
        val binding = FragmentProfileEmailBinding.bind(view).also { binding = it }
        binding.title?.setText(R.string.profile_title_email_address)
        binding.toolbar?.setNavigationOnClickListener { findNavController().popBackStack() }
        val emailInput = binding.content.emailInput
        // Only on first creation, so text restored after recreation is not overwritten.
        if (savedInstanceState == null) emailInput.editText?.setText(args.email)
        binding.buttons.negativeAction.setOnClickListener { findNavController().popBackStack() }
        binding.buttons.positiveAction.setOnClickListener {
            val typed = emailInput.editText?.text?.toString().orEmpty().trim()
            when {
                typed.equals(args.email.orEmpty().trim(), ignoreCase = true) -> findNavController().popBackStack()
                // Reached only when the address changed; an empty field with a previous e-mail
                // fails this pattern and shows the error.
                !Patterns.EMAIL_ADDRESS.matcher(typed).matches() ->
                    emailInput.error = getString(R.string.profile_email_invalid)
                else -> {
                    // Clears an error left from an earlier attempt before saving.
                    emailInput.error = null
                    viewModel.updateEmail(typed)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        binding.loadingView.loader.loopAnimation(state.loading)
                        binding.loadingView.loaderContainer.visibility = if (state.loading) View.VISIBLE else View.GONE
                    }
                }
                // Inside the repeatOnLifecycle block, so events are collected only while the view
                // is at least STARTED.
                viewModel.event.collect(ProfileEmailEventCollector(this@ProfileEmailFragment))
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so requireBinding throws from here on instead of holding the
        // destroyed view tree.
        binding = null
        super.onDestroyView()
    }
}
