package com.norledex.signon.ui.fragments.signonfooters

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModel
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.signon.AppResources
import com.norledex.signon.databinding.FragmentSignonVciFormBinding
import com.norledex.signon.ui.viewmodels.SignOnSecureTokenViewModel
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Password form shown during secure token sign-on.
 */
@AndroidEntryPoint
class SignOnSecureTokenFormFragment :
    Hilt_SignOnSecureTokenFormFragment(AppResources.layout.fragment_signon_vci_form) {

    @Inject
    lateinit var localeProvider: () -> Locale

    @Inject
    lateinit var remoteContentRepository: RemoteContentRepository

    @Keep
    companion object {
        const val ARG_SECURE_TOKEN = "ARG_SECURE_TOKEN"
    }

    private val binding by viewBinding(FragmentSignonVciFormBinding::bind)
    private val viewModel: SignOnSecureTokenViewModel by viewModels(
        factoryProducer = { defaultViewModelProviderFactory }
    )
    private val configViewModel by viewModels<ConfigurationViewModel>(
        factoryProducer = { defaultViewModelProviderFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.fetchInlineErrors()

        binding.passwordField.label.text = getString(AppResources.string.signon_password_label)
        binding.passwordField.editText.hint = getString(AppResources.string.signon_password_hint)
        binding.passwordField.editText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.passwordField.editText.transformationMethod = PasswordTransformationMethod()
        binding.passwordField.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                viewModel.updatePassword(editable.toString())
            }
        })

        binding.login.setOnClickListener {
            viewModel.submitCredentialsForm()
        }

        binding.passwordField.clearTextButton.setOnClickListener {
            // Clearing goes through the text watcher, so the view model gets "" and the login
            // button is hidden.
            binding.passwordField.editText.setText("")
        }
        binding.passwordField.leftDrawable.setOnClickListener {
            // Toggles from the current flow value; the icon and masking change when
            // passwordVisible emits.
            viewModel.updatePasswordVisibility(!viewModel.passwordVisible.value)
        }

        configViewModel.appConfigState.observe(viewLifecycleOwner) { result ->
            result.getPayloadOrNull()?.let { appConfig ->
                val title = appConfig.getInlineError(
                    AppResources.string.inline_error_title,
                    AppResources.string.neston_service_error_title,
                    appConfig, localeProvider
                )
                val message = appConfig.getInlineError(
                    AppResources.string.inline_error_message,
                    AppResources.string.neston_service_error_message,
                    appConfig, localeProvider
                )
                (title + message).processAsHtml()
            }
        }
    }

    init {
        // These collectors start in init but run only while the fragment is resumed and suspend
        // otherwise, so binding is read only while the view exists.
        lifecycleScope.launchWhenResumed {
            viewModel.password.collect { value ->
                binding.passwordField.editText.setText(value)
                // The login button shows only when some password has been typed.
                binding.login.isVisible = value.isNotEmpty()
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.expiredSecureToken.collect { expired ->
                binding.fallAudibleContainer.isVisible = expired
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.passwordVisible.collect { visible ->
                val left = if (visible) {
                    binding.passwordField.editText.apply {
                        transformationMethod = null
                    }
                    AppResources.drawable.ic_icon_eye_visible_z1_b1
                } else {
                    binding.passwordField.editText.apply {
                        transformationMethod = PasswordTransformationMethod()
                    }
                    AppResources.drawable.ic_icon_eye_hidden_z1_b1
                }

                // Swapping the transformation method can move the cursor, so it is put back at the
                // end of the text.
                binding.passwordField.editText.text?.let {
                    binding.passwordField.editText.setSelection(it.length)
                }
                binding.passwordField.leftDrawable.setImageDrawable(resources.getDrawable(left, resources.newTheme()))
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.authenticated.collect { authenticated ->
                if (authenticated) {
                    // The pop acts on the parent's child fragment manager, not on this fragment's
                    // own manager.
                    val manager = requireParentFragment().childFragmentManager
                    // Uses the last fragment in the manager's list; with an empty back stack, or a
                    // fragment with no tag, null is passed to popBackStack.
                    val currentFragmentBackstackTag = if (manager.backStackEntryCount > 0) {
                        manager.fragments.last()
                    } else {
                        null
                    }

                    val backstackTag = SignOnFormWithTextAmendmentFragment::class.java.simpleName

                    // Pops only while the amendment form is added under its simple class name tag.
                    if (manager.findFragmentByTag(backstackTag)?.isAdded == true) {
                        manager.popBackStack(
                            currentFragmentBackstackTag?.tag,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.uiState.collect { uiState ->
                when (uiState) {
                    // LOADING and LOGGING_IN both show the loading bar; any other state hides it.
                    SignOnSecureTokenFormUiState.LOADING -> {
                        binding.loadingBar.show()
                    }
                    SignOnSecureTokenFormUiState.LOGGING_IN -> {
                        binding.loadingBar.show()
                    }
                    else -> {
                        binding.loadingBar.hide()
                    }
                }
            }
        }
    }
}
