/*
 * Runs a change-password screen in which a frame with a title and a button bar wraps a content
 * layout holding current, new and confirm password fields. onCreateView inflates both bindings.
 * onViewCreated builds the presenters, fills the frame's dialog model, binds the content to the
 * view models, registers observers, and then signals readiness through callback. Edits in the
 * three fields come back through afterTextChanged, which clears the error state once the view
 * model reports the input valid.
 */
package com.norledex.password.fragments

import presenters.PasswordPresenter
import presenters.ValidationPresenter
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dialogmodel.ButtonBarModel
import dialogmodel.ButtonModel
import dialogmodel.DefaultDialogModel
import passwordviewmodels.PasswordValidationModel
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.component.textfield.TextFieldPasswordComponent
import com.norledex.framework.ui.binding.InfoText
import com.norledex.framework.ui.databinding.LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding
import com.norledex.password.PasswordActivity.Companion.LaunchMode
import com.norledex.password.databinding.FragmentPasswordChangeBinding
import com.pcfinancial.mobile.R
import delegates.ViewModelProperty
import passwordactions.ClickAction
import passwordactions.ObserverAction
import focus.FocusChangeListener
import passwordlisteners.PasswordListener

class PasswordChangeFragment : PasswordBaseFragment(), TextWatcher {

    private lateinit var contentBinding: FragmentPasswordChangeBinding

    private lateinit var validationPresenter: ValidationPresenter
    private lateinit var passwordChangePresenter: PasswordPresenter

    private lateinit var currentPasswordView: TextFieldPasswordComponent
    private lateinit var newPasswordView: TextFieldPasswordComponent
    private lateinit var confirmPasswordView: TextFieldPasswordComponent

    private val currentPasswordKey = "current-password"
    private val newPasswordKey = "new-password"
    private val confirmPasswordKey = "re-enter-new-password"

    /**
     * The validation view model bound to the content layout
     * and handed to the validation presenter.
     */
    private val validationModel by ViewModelProperty(PasswordValidationModel::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With a safe cast, a host that does not implement PasswordListener leaves listener null
        // instead of throwing.
        listener = context as? PasswordListener
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference at detach stops the fragment from holding the host after it is
        // gone.
        listener = null
    }

    /**
     * Left empty, like onTextChanged, because edits are handled only in afterTextChanged.
     */
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    /**
     * Runs for edits in any of the three password fields, since each registers this fragment as
     * its text change listener. Nothing happens while passwordViewModel.isValid is false.
     */
    override fun afterTextChanged(s: Editable?) {
        if (passwordViewModel.isValid) {
            // If validation has been successful, dismiss any errors on the UI
            passwordViewModel.error.value = false
            // The hint and validation panels are refreshed, both with the tool tip hidden, only
            // while the new-password field has focus. With focus elsewhere, a valid state only
            // clears the error.
            when (contentBinding.changePasswordNewPassword.hasFocus()) {
                true -> {
                    passwordChangePresenter.also {
                        it.updatePasswordHint(
                            hasFocus = true,
                            hideToolTip = true
                        )
                        it.updatePasswordValidation(
                            hasFocus = true,
                            hideToolTip = true
                        )
                    }
                }
                false -> {
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both presenters must exist before the bindings below, because the title and the content
        // binding read passwordChangePresenter.
        validationPresenter = ValidationPresenter(validationModel)

        passwordChangePresenter = PasswordPresenter(passwordViewModel)

        frameBinding.apply {
            model = DefaultDialogModel().apply {
                overflowMenusMarginBottom = false
                titleInfoText = InfoText(
                    when (passwordChangePresenter.launchModel.launchMode) {
                        LaunchMode.RESET_PASSWORD -> {
                            R.string.password_changepassword_pre_signon_title
                        }
                        else -> {
                            R.string.password_changepassword_post_signon_title
                        }
                    }
                )
                mastheadNavigationType = MastheadNavigationType.BACK.id
                buttonBarSettings = ButtonBarModel().apply {
                    mainButtonFill = 3
                    secondaryButton = ButtonModel().apply {
                        text =
                            InfoText(R.string.password_changepassword_cancel_button)
                        clickAction = ClickAction(this@PasswordChangeFragment, 0)
                    }

                    mainButtonFill = 10
                    mainButton = ButtonModel().apply {
                        text = InfoText(
                            when (passwordViewModel.launchMode) {
                                LaunchMode.RESET_PASSWORD -> {
                                    R.string.password_changepassword_next_button
                                }
                                else -> {
                                    R.string.password_changepassword_save_button
                                }
                            }
                        )
                        clickAction = ClickAction(this@PasswordChangeFragment, 1)
                    }
                }
            }
        }

        contentBinding.apply {

            lifecycleOwner = viewLifecycleOwner
            model = passwordViewModel
            // The name is qualified with the fragment because, inside this apply block, a bare
            // validationModel would refer to the binding's own property.
            validationModel = this@PasswordChangeFragment.validationModel
            presenter = passwordChangePresenter
            changePasswordValidationContainer.apply {

                passwordStrengthInfo.setOnClickListener(
                    ClickAction(this@PasswordChangeFragment, 2)
                )
            }
            currentPasswordView = changePasswordCurrentPassword
            newPasswordView = changePasswordNewPassword
            confirmPasswordView = changePasswordConfirmPassword

            // Only the new-password field gets a focus listener, which is the same field whose
            // focus afterTextChanged checks.
            newPasswordView.editText.onFocusChangeListener =
                FocusChangeListener(this@PasswordChangeFragment)
            // These observers are tied to viewLifecycleOwner, so they stop when the view is
            // destroyed and are not duplicated when it is recreated. Each one gets this fragment
            // and its own index.
            passwordViewModel.run {
                errorCode.observe(
                    viewLifecycleOwner,
                    ObserverAction(this@PasswordChangeFragment, 0)
                )

                errorText.observe(
                    viewLifecycleOwner,
                    ObserverAction(this@PasswordChangeFragment, 1)
                )
                loading.observe(
                    viewLifecycleOwner,
                    ObserverAction(this@PasswordChangeFragment, 2)
                )
                changePasswordServiceResponse.observe(
                    viewLifecycleOwner,
                    ObserverAction(this@PasswordChangeFragment, 3)
                )
            }

            // Set text change listeners
            currentPasswordView.textChangeListener = this@PasswordChangeFragment
            newPasswordView.textChangeListener = this@PasswordChangeFragment
            confirmPasswordView.textChangeListener = this@PasswordChangeFragment
        }

        // Called last so the receiver sees fully wired bindings; it is skipped when callback is
        // null.
        callback?.onReady()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base result is ignored; this method returns its own frame root instead.
        super.onCreateView(inflater, container, savedInstanceState)

        frameBinding = LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding.inflate(
            inflater,
            container,
            false
        )

        // attachToParent is true so the content sits inside the frame's scroll view. The frame
        // itself was inflated unattached because the fragment manager adds the returned root to
        // the container.
        contentBinding = FragmentPasswordChangeBinding.inflate(
            inflater,
            frameBinding.scrollview,
            true
        )

        return frameBinding.root
    }
}
