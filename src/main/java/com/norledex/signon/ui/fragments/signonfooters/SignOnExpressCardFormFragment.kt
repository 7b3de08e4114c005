/*
 * Shows the express sign-on form for a known card, where the user types only the password. The
 * init block starts three collectors that run only while the fragment is resumed: password,
 * password visibility and the authenticated flag. Each collector receives this fragment.
 * onViewCreated fills in the card number, masks the password field, forwards every edit to the
 * view model and wires the login, clear and visibility buttons. Configuration state is observed
 * and handed to AppUpgradeHelpers.processMessage together with a function object for action 2.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.METRIX
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModel
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModelFactory
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.ebanking.requests.config.FetchConfigHelper
import com.norledex.ebanking.requests.config.FetchConfigService
import com.norledex.signon.AppResources
import com.norledex.signon.databinding.FragmentSignonExpressCardFormBinding
import com.norledex.signon.services.SignOnAuthenticationRequestHelper
import com.norledex.signon.services.SignOnAuthenticationService
import com.norledex.signon.ui.viewmodels.SignOnCardAndPasswordViewModelFactory
import com.norledex.signon.ui.viewmodels.SignOnExpressCardViewModel
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.ui.viewBinding

class SignOnExpressCardFormFragment : Fragment(AppResources.layout.fragment_signon_express_card_form) {
    internal val binding by viewBinding(FragmentSignonExpressCardFormBinding::bind)

    @Keep
    companion object {
        const val ARG_CARD_NUMBER = "ARG_CARD_NUMBER"
    }

    /**
     * Exposed as a Lazy so that other classes can reach the view model. The factory comes from
     * SignOnExpressCardFormFunction with action 0, and the cast throws ClassCastException if that
     * function returns anything else.
     */
    val cardViewModel = viewModels<SignOnExpressCardViewModel>(
        factoryProducer = { SignOnExpressCardFormFunction(this, 0).invoke() as ViewModelProvider.Factory }
    )
    private val viewModel by cardViewModel

    /**
     * The factory lambda runs only on the first access of value, so requireBankingActivity is
     * called then and not at construction, when no activity is attached yet.
     */
    val configViewModel = viewModels<ConfigurationViewModel> {
        val configService = AppUpgradeHelpers.createRepo(
            requireBankingActivity().requestHelpers.getHelper(
                FetchConfigHelper::class.java
            ) as FetchConfigService
        )
        ConfigurationViewModelFactory(
            configService,
            AppUpgradeHelpers.getAppVersion(requireActivity())
        )
    }

    init {
        // lifecycleScope exists from construction, so the collectors can be started in init.
        // launchWhenResumed suspends collection while the fragment is not resumed, and the
        // coroutines are cancelled when the lifecycle is destroyed.
        lifecycleScope.launchWhenResumed {
            viewModel.password.collect(SignOnExpressCardFlowCollector(this@SignOnExpressCardFormFragment, 0))
        }
        lifecycleScope.launchWhenResumed {
            viewModel.passwordVisible.collect(SignOnExpressCardPasswordVisibilityCollector(this@SignOnExpressCardFormFragment))
        }
        lifecycleScope.launchWhenResumed {
            // The same collector class as the password collector, with action 1 instead of 0
            // selecting its behaviour.
            viewModel.authenticated.collect(
                SignOnExpressCardFlowCollector(
                    this@SignOnExpressCardFormFragment, 1
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Read once when the view is created and not updated later.
            cardNumber.text = viewModel.formattedCardNumber
            passwordField.label.text = getString(AppResources.string.signon_password_label)
            passwordField.editText.hint = getString(AppResources.string.signon_password_hint)
            // The field starts masked. The visibility collector swaps the transformation later
            // when the flag changes.
            passwordField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            passwordField.editText.transformationMethod = PasswordTransformationMethod()

            passwordField.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    //NOOP
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    //NOOP
                }

                // Each change sends the whole current text, so the view model always holds the
                // full password and never a delta.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.updatePassword(s.toString())
                }
            })

            //Click Listeners
            // The configuration is read again first; the sign-on starts once it is loaded.
            login.setOnClickListener(SignOnExpressCardClickListener(this@SignOnExpressCardFormFragment, 0))
            // Setting empty text fires afterTextChanged, so updatePassword("") reaches the view
            // model through the watcher above.
            passwordField.clearTextButton.setOnClickListener {
                passwordField.editText.setText("")
            }
            passwordField.leftDrawable.setOnClickListener {
                // Only the view model flag changes here, and the field and icon update through the
                // visibility collector started in init, only while the fragment is resumed.
                viewModel.togglePasswordVisible()
            }

            // Reading value here creates the configuration view model on first use. Observing with
            // viewLifecycleOwner removes the observer when the view is destroyed.
            configViewModel.value.appConfigState.observe(viewLifecycleOwner) { state ->
                AppUpgradeHelpers.processMessage(
                    requireActivity(), state, false,
                    SignOnExpressCardFormFunction(this@SignOnExpressCardFormFragment, 2)
                )
            }

        }

    }
}
