/*
 * Builds the password form for secure token sign-on and wires it to a sign-on view model and a
 * configuration view model. Each edit to the password field goes to the view model, and the login
 * button is shown only while the field has text. The login button and the field's left icon hand
 * their clicks to listener objects that take this fragment and a case number. Coroutines started
 * at construction collect the view model's flows while the fragment is resumed, and they update
 * the layout or pass values to collector objects.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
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

    /**
     * Bound to the fragment's view, so it is read only from onViewCreated, listeners and the
     * resumed collectors.
     */
    internal val binding by viewBinding(FragmentSignonVciFormBinding::bind)

    /**
     * Made by the form's factory (case 0 of [SignOnSecureTokenFormFunction]) on first access, so
     * only once the fragment is attached.
     */
    val viewModelLazy = viewModels<SignOnSecureTokenViewModel>(
        factoryProducer = { SignOnSecureTokenFormFunction(this, 0).invoke() as ViewModelProvider.Factory }
    )
    /**
     * Delegates to viewModelLazy, so both give the same instance.
     */
    val viewModel by viewModelLazy

    val configViewModelLazy = viewModels<ConfigurationViewModel>(
        factoryProducer = { SignOnSecureTokenFormFunction(this, 1).invoke() as ViewModelProvider.Factory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the fetch is repeated when the view is rebuilt.
        viewModel.fetchInlineErrors()

        binding.passwordField.label.text = getString(AppResources.string.signon_password_label)
        binding.passwordField.editText.hint = getString(AppResources.string.signon_password_hint)
        binding.passwordField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Masks the typed characters in the field.
        binding.passwordField.editText.transformationMethod = PasswordTransformationMethod()
        binding.passwordField.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Receives the full text after each change, so the view model always holds the current
            // field contents. An empty field, for example "", hides the login button.
            override fun afterTextChanged(editable: Editable?) {
                viewModel.updatePassword(editable.toString())
                binding.login.isVisible = !editable.isNullOrEmpty()
            }
        })

        // The configuration is read again first; the sign-on starts once it is loaded.
        binding.login.setOnClickListener(SignOnSecureTokenClickListener(this, 0))

        binding.passwordField.clearTextButton.setOnClickListener {
            // setText fires the watcher, so the view model gets "" and the login button hides.
            binding.passwordField.editText.setText("")
        }
        binding.passwordField.leftDrawable.setOnClickListener(SignOnSecureTokenClickListener(this, 1))

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, which
        // avoids duplicate observers after the view is recreated.
        configViewModelLazy.value.appConfigState.observe(viewLifecycleOwner) { state ->
            AppUpgradeHelpers.processMessage(requireActivity(), state, false, SignOnSecureTokenFormFunction(this, 2))
        }
    }

    init {
        // launchWhenResumed suspends each block until RESUMED, which comes after onViewCreated, so
        // binding is ready. Collection also pauses while the fragment is below RESUMED.
        lifecycleScope.launchWhenResumed {
            viewModel.password.collect(SignOnSecureTokenFlowCollector(this@SignOnSecureTokenFormFragment, 0))
        }
        lifecycleScope.launchWhenResumed {
            viewModel.expiredSecureToken.collect { expired ->
                binding.fallAudibleContainer.isVisible = expired
            }
        }
        // A second collector on the same flow, which runs alongside the container toggle above.
        lifecycleScope.launchWhenResumed {
            viewModel.expiredSecureToken.collect(SignOnSecureTokenFlowCollector(this@SignOnSecureTokenFormFragment, 1))
        }
        lifecycleScope.launchWhenResumed {
            viewModel.passwordVisible.collect(SignOnSecureTokenPasswordVisibilityCollector(this@SignOnSecureTokenFormFragment))
        }
        lifecycleScope.launchWhenResumed {
            viewModel.authenticated.collect(SignOnSecureTokenFlowCollector(this@SignOnSecureTokenFormFragment, 2))
        }
        lifecycleScope.launchWhenResumed {
            viewModel.uiState.collect { uiState ->
                // The loading bar shows while the inline messages load.
                if (uiState.loading) binding.loadingBar.show() else binding.loadingBar.hide()
            }
        }
        // Also collects uiState, separately from the loading bar collector.
        lifecycleScope.launchWhenResumed {
            viewModel.uiState.collect(SignOnSecureTokenUiStateCollector(this@SignOnSecureTokenFormFragment))
        }
    }
}
