/*
 * Collects a security question, an answer and a repeated answer for a one-time recipient, inside a
 * fixed button-bar frame. onCreateView nests the content layout in the frame, and onViewCreated
 * binds the activity-scoped view model and a presenter to it. onViewCreated also fills the public
 * component fields and gives `this` to outside handlers for the two bar buttons, the close event
 * and the field icons. An icon click toggles a flag through the presenter and then masks or
 * unmasks that field from the flag.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.component.textfield.TextFieldComponent
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.databinding.FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.sendmoney.RallarenSendMoneyFrameGenerator
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding

@StabilityInferred(parameters = 0)
class RallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsFragment : BaseFragment() {

    /**
     * The outer frame binding, whose root is what onCreateView returns.
     */
    private lateinit var frameBinding: LayoutBindingButtonbarFixedBinding
    /**
     * Inflated straight into the frame's container with attach set to true, so the frame root
     * already holds these views.
     */
    private lateinit var contentBinding: FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding

    /**
     * Scoped to the activity, so its visibility flags and close event are shared with other
     * fragments of that activity and outlive this view.
     */
    val viewModel: RallarenMoveMoneyViewModel by activityViewModels()
    val errorsAnalyticsTracking: ErrorsAnalyticsTracking = BANKING.getUtilities().analyticsTrackingManager.errorsPackage

    // The keys the handler reports a field's error under (SecurityQuestionsActionHandler)
    val securityQuestionErrorAction = "security-question"
    val securityAnswerErrorAction = "security-answer"
    val securityAnswerConfirmationErrorAction = "re-enter-security-answer"

    // Read by the handlers (SecurityQuestionsActionHandler, SecurityAnswerFocusClickListener)
    lateinit var containerScrollView: ScrollView
    /**
     * These lateinit fields are only set in onViewCreated, so any handler that reads them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var securityQuestionStateContainerComponent: StateContainerComponent
    lateinit var securityAnswerStateContainerComponent: StateContainerComponent
    lateinit var securityAnswerTextFieldComponent: TextFieldComponent
    lateinit var securityAnswerConfirmationStateContainerComponent: StateContainerComponent
    lateinit var securityAnswerConfirmationTextFieldComponent: TextFieldComponent

    private lateinit var presenter: RallarenMoveMoneyPresenter

    companion object {
        /**
         * A visible field shows its text as plain single-line text; a hidden one shows password
         * dots.
         */
        private fun setMaskedText(editText: EditText, isVisible: Boolean) {
            editText.transformationMethod = if (isVisible) SingleLineTransformationMethod() else PasswordTransformationMethod()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(AppResources.menu.menu_masthead_actionbar, menu, inflater)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        frameBinding = LayoutBindingButtonbarFixedBinding.inflate(
                inflater,
                container,
                false
        )
        contentBinding = FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding.inflate(
                inflater,
                frameBinding.container,
                true
        )
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu is never called and the masthead menu does not appear.
        setHasOptionsMenu(true)

        // The same handler class serves both bar buttons, told apart by index 0 or 1. Each is
        // wrapped in a debounced listener.
        frameBinding.model = RallarenSendMoneyFrameGenerator().prepareSendMoneyOneTimeRecipientSecurityQuestionsFrame(
                DebouncedOnClickListener(SecurityQuestionsActionHandler(this, 0)),
                DebouncedOnClickListener(SecurityQuestionsActionHandler(this, 1))
        )

        // Created before the binding block below because that block hands it to the layout.
        presenter = RallarenMoveMoneyPresenter(viewLifecycleOwner, viewModel)

        contentBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
            // The qualified `this` is needed because inside apply a bare `presenter` means the
            // binding's own property.
            this.presenter = this@RallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsFragment.presenter
        }

        containerScrollView = contentBinding.rallarenSendMoneyDetailsContainer

        securityQuestionStateContainerComponent = contentBinding.rallarenSendMoneyDetailsSecurityQuestionContainer
        val securityQuestionInput = contentBinding.rallarenSendMoneyDetailsSecurityQuestion

        securityAnswerStateContainerComponent = contentBinding.rallarenSendMoneyDetailsSecurityAnswerContainer
        securityAnswerTextFieldComponent = contentBinding.rallarenSendMoneyDetailsSecurityAnswer
        securityAnswerTextFieldComponent.setIconOnClickListener(SecurityAnswerFocusClickListener(this, 0))
        // The starting mask comes from the view model, so a recreated view keeps the visibility
        // chosen before.
        setMaskedText(securityAnswerTextFieldComponent.editText, viewModel.securityAnswerVisible)

        securityAnswerConfirmationStateContainerComponent = contentBinding.rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer
        securityAnswerConfirmationTextFieldComponent = contentBinding.rallarenSendMoneyDetailsSecurityAnswerConfirmation
        securityAnswerConfirmationTextFieldComponent.setIconOnClickListener(SecurityAnswerFocusClickListener(this, 1))
        setMaskedText(securityAnswerConfirmationTextFieldComponent.editText, viewModel.securityAnswerConfirmationVisible)

        requireBankingActivity().setupUpdatedSupportActionBar(
            viewModel.shouldShowUpdatedNavigation,
            getString(AppResources.string.rallaren_send_money),
            navigationType = MastheadNavigationType.BACK
        )

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed. The
        // handler gets index 2 here.
        viewModel.closeSecurityQuestionScreen.observe(viewLifecycleOwner, Observer(SecurityQuestionsActionHandler(this, 2)))
    }

    /**
     * Fields are matched by view id, and any component whose id is not the answer field's is
     * treated as the confirmation field.
     */
    fun onIconClicked(component: TextFieldComponent) {
        val isVisible: Boolean
        if (component.id == securityAnswerTextFieldComponent.id) {
            // The toggle runs before the flag is read, so isVisible holds the new state: a flag of
            // false becomes true and the text is unmasked.
            presenter.toggleSecurityAnswerVisibility()
            isVisible = viewModel.securityAnswerVisible
        } else {
            presenter.toggleSecurityAnswerConfirmationVisibility()
            isVisible = viewModel.securityAnswerConfirmationVisible
        }
        // Swapping the transformation method moves the cursor, so the selection is restored afterwards
        val editText = component.editText
        val selectionStart = editText.selectionStart
        val selectionEnd = editText.selectionEnd
        setMaskedText(editText, isVisible)
        // A negative selection index means there is no selection, and passing it to setSelection
        // would throw, so the restore is skipped.
        if (selectionStart >= 0 && selectionEnd >= 0) {
            editText.setSelection(selectionStart, selectionEnd)
        }
    }

}
