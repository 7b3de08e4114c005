/*
 * Drives a sign-on form with card number and password fields. Each edit goes into
 * SignOnCardAndPasswordViewModel, and that view model's flows come back to show or hide the clear
 * buttons, mask or unmask the password, and close the host activity once authentication is
 * reported. The flow collectors start in the constructor but run only while the fragment is
 * resumed, which is after onViewCreated has set up the fields. The login button and the
 * configuration state are handed to objects built from this fragment and an index.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModel
import com.norledex.signon.R
import com.norledex.signon.databinding.FragmentSignonCardAndPasswordFormBinding
import com.norledex.signon.ui.viewmodels.SignOnCardAndPasswordViewModel
import com.norledex.tools.ui.viewBinding

class SignOnCardAndPasswordFormFragment : Fragment(R.layout.fragment_signon_card_and_password_form) {

    val binding: FragmentSignonCardAndPasswordFormBinding by viewBinding(FragmentSignonCardAndPasswordFormBinding::bind)
    /**
     * Both view models get their factory from SignOnFormSupplier, each with a different index. The
     * result is cast, so a value that is not a ViewModelProvider.Factory fails with
     * ClassCastException on first access.
     */
    val viewModel by viewModels<SignOnCardAndPasswordViewModel>(
        factoryProducer = { SignOnFormSupplier(this, 0).invoke() as ViewModelProvider.Factory }
    )
    /**
     * This keeps the Lazy itself so it can be referenced directly. configViewModel below reads
     * through it, which creates the view model on first use.
     */
    val configViewModelDelegate = viewModels<ConfigurationViewModel>(
        factoryProducer = { SignOnFormSupplier(this, 1).invoke() as ViewModelProvider.Factory }
    )
    private val configViewModel by configViewModelDelegate

    /**
     * launchWhenResumed suspends each collector while the fragment is below RESUMED, so binding is
     * read only after the view exists. These coroutines follow the fragment's lifecycle, not the
     * view's.
     */
    init {
        lifecycleScope.launchWhenResumed {
            viewModel.password.collect { password ->
                binding.passwordField.clearTextButton.isVisible = password.isNotEmpty()
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.cardNumber.collect { cardNumber ->
                binding.cardField.clearTextButton.isVisible = cardNumber.isNotEmpty()
            }
        }

        lifecycleScope.launchWhenResumed {
            // A null transformation shows the password as typed, while a
            // PasswordTransformationMethod masks it.
            viewModel.passwordVisible.collect { visible ->
                binding.passwordField.editText.transformationMethod =
                    if (visible) null else PasswordTransformationMethod()
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.authenticatedEvent.collect {
                // activity is null once the fragment is detached, and in that case the event does
                // nothing.
                activity?.finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cardFieldView = binding.cardField

        cardFieldView.label.text = getString(R.string.signon_card_number_label)
        cardFieldView.editText.hint = getString(R.string.signon_card_number_hint)
        cardFieldView.editText.inputType = InputType.TYPE_CLASS_NUMBER

        cardFieldView.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Every edit is pushed to the view model, including clearing the field to empty text,
            // and this is what feeds the cardNumber flow and its clear button.
            override fun afterTextChanged(s: Editable?) {
                viewModel.updateCardNumber(s.toString())
            }
        })
        cardFieldView.leftDrawable.isGone = true

        binding.passwordField.run {
            label.text = getString(R.string.signon_password_label)
            editText.hint = getString(R.string.signon_password_hint)

            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // The field starts masked because the passwordVisible collector does not run until the
            // fragment is resumed.
            editText.transformationMethod = PasswordTransformationMethod()

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    viewModel.updatePassword(s.toString())
                }
            })
        }

        // The configuration is read again first; the sign-on starts once it is loaded.
        binding.login.setOnClickListener(SignOnFooterClickListener(this, 0))

        binding.passwordField.clearTextButton.setOnClickListener {
            // Setting null empties the field. The text watcher then sends an empty string, so the
            // password flow hides this button again.
            binding.passwordField.editText.text = null
        }

        binding.cardField.clearTextButton.setOnClickListener {
            binding.cardField.editText.text = null
        }

        // The password field's left icon acts as the show-password control. The mask itself
        // changes only through the passwordVisible collector.
        binding.passwordField.leftDrawable.setOnClickListener {
            viewModel.handleShowPassword(requireContext())
        }

        binding.rememberMeSwitch.setOnClickListener {
            // The switch has already flipped by the time the click fires, so isChecked holds the
            // new state.
            viewModel.toggleRememberCardSwitch(binding.rememberMeSwitch.isChecked)
        }

        // This is observed with the view lifecycle owner, so the observer is dropped when the view
        // is destroyed. Each state is passed on with false and a supplier built with index 2.
        configViewModel.appConfigState.observe(viewLifecycleOwner) { state ->
            AppUpgradeHelpers.processMessage(requireActivity(), state, false, SignOnFormSupplier(this, 2))
        }
    }
}
