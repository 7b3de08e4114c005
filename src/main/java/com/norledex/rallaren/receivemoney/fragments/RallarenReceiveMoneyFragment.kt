/*
 * Builds the details page of an incoming transfer on top of a shared button-bar frame. The content
 * layout is inflated into the frame's container, and the activity-scoped view model and a
 * presenter are bound to it. Observers keep the account, the decline reason, the title and the
 * field errors in step with the model. The host activity is picked up in onAttach, when it
 * implements the listener interfaces, and dropped in onDetach. The answer the client types is
 * copied into both the transfer being shown and the transfer data being gathered.
 */
package com.norledex.rallaren.receivemoney.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import androidx.fragment.app.activityViewModels
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.component.textfield.TextFieldComponent
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarBinding
import com.norledex.accountstiers.ui.landing.buildButtonBar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentRallarenReceiveMoneyBinding
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel
import com.norledex.rallaren.receivemoney.interfaces.RallarenReceiveMoneyInteractionListener
import com.norledex.rallaren.tools.RallarenViewProvider
import bindingframes.FrameModelHelpers

/**
 * The details page of an incoming e-Transfer: the client answers the security question and picks
 * the account to deposit to (or a reason to decline), then goes on to the verification page.
 * Clicks run through [ReceiveMoneyFragmentClickHandler]; the eye icon of the answer field through
 * the shared view click handler, which calls [onSecurityAnswerChanged].
 */
class RallarenReceiveMoneyFragment : BaseFragment() {

    /** Told when the client switches between accepting and declining the transfer. */
    interface MoneyDecisionListener {
        fun onMoneyAccept()
        fun onMoneyDecline()
    }

    /**
     * The two bindings are set in onCreateView, and the model, presenter and provider in
     * onViewCreated. Reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var frameBinding: LayoutBindingButtonbarBinding
    lateinit var contentBinding: FragmentRallarenReceiveMoneyBinding
    lateinit var activeModel: RallarenReceiveMoneyViewModel
    lateinit var presenter: RallarenReceiveMoneyPresenter
    lateinit var viewProvider: RallarenViewProvider

    /**
     * Null while detached, or when the host activity does not implement the interface, so callers
     * must use safe calls.
     */
    var interactionListener: RallarenReceiveMoneyInteractionListener? = null
    var listener: MoneyDecisionListener? = null

    /**
     * Scoped to the activity, so each fragment of the same activity that asks for it gets this
     * instance.
     */
    private val remittanceInfoViewModel: RallarenRemittanceInfoViewModel by activityViewModels()

    /**
     * Read once, when the fragment object is created, from the global BANKING utilities.
     */
    val errorsAnalyticsTracking: ErrorsAnalyticsTracking =
        BANKING.utilities.analyticsTrackingManager.errorsPackage

    /** Analytics keys of the two fields that can be in error. */
    val securityAnswerErrorAnalytics = "rallaren-receive-money:security-answer"
    val accountErrorAnalytics = "rallaren-receive-money:account"

    /**
     * Looked up through getString on each access, so it needs the fragment to be attached to a
     * context.
     */
    val securityAnswerError: String
        get() = getString(R.string.rallaren_receive_money_security_answer_error)

    val chooseAccountError: String
        get() = getString(R.string.rallaren_receive_money_choose_account_error)

    /**
     * These getters go through contentBinding, so they work only after onCreateView has run.
     */
    val containerScrollView: ScrollView
        get() = contentBinding.rallarenReceiveMoneyContainer

    val securityAnswerStateContainerComponent: StateContainerComponent
        get() = contentBinding.rallarenReceiveMoneySecurityAnswerContainer

    val securityAnswerTextFieldComponent: TextFieldComponent
        get() = contentBinding.rallarenReceiveMoneySecurityAnswer

    val accountStateContainerComponent: StateContainerComponent
        get() = contentBinding.rallarenReceiveMoneyAccountContainer

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves the listener null instead of throwing when the activity does not implement
        // the interface.
        interactionListener = context as? RallarenReceiveMoneyInteractionListener
        listener = context as? MoneyDecisionListener
    }

    override fun onDetach() {
        super.onDetach()
        // The fragment no longer refers to the activity once it is detached.
        interactionListener = null
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The frame is not attached to the container, since the fragment's root is added by the
        // fragment manager. The content, by contrast, goes straight into the frame's container, so
        // frameBinding.root holds both.
        frameBinding = LayoutBindingButtonbarBinding.inflate(inflater, container, false)
        contentBinding = FragmentRallarenReceiveMoneyBinding.inflate(inflater, frameBinding.container, true)
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        viewProvider = RallarenViewProvider(activity)
        // Uses the activity as the owner, so any page that asks the activity's ViewModelProvider
        // for this class gets the same model. The transfer and the gathered data are therefore
        // kept across the pages.
        activeModel = androidx.lifecycle.ViewModelProvider(activity)[RallarenReceiveMoneyViewModel::class.java]
        // Must follow the model lookup, because the presenter's constructor already observes the
        // model's accountState with viewLifecycleOwner.
        presenter = RallarenReceiveMoneyPresenter(viewLifecycleOwner, context, activeModel)

        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.viewModel = activeModel
        contentBinding.presenter = presenter
        // Built once, from the model as it is now; a later change of isDeclined does not reach the
        // bar unless buttonBarModel is called again.
        frameBinding.model = buttonBarModel()

        // A null transfer returns from the lambda before anything is bound, so the fields keep
        // what they last showed.
        activeModel.activeTransfer.observe(viewLifecycleOwner) { transfer ->
            // The transfer is bound and its remittance information handed to the shared model.
            ReceiveMoneyFragmentClickHandler(this, 0).invoke(transfer ?: return@observe)
            contentBinding.rallarenReceiveMoneyAccount.setSecondaryDataText(transfer.account?.displayName)
            contentBinding.rallarenReceiveMoneyDeclineReason.setSecondaryDataText(transfer.reason)
            // The account is chosen for a deposit, the reason for a decline.
            contentBinding.rallarenReceiveMoneyAccount.visibility = if (transfer.isDeclined) View.GONE else View.VISIBLE
            contentBinding.rallarenReceiveMoneyDeclineReason.visibility = if (transfer.isDeclined) View.VISIBLE else View.GONE
            // Example: isDeclined true gives the decline header title and false the accept title,
            // the same choice buttonBarModel makes for the frame's header.
            contentBinding.rallarenReceiveMoneyTitle.setText(
                if (transfer.isDeclined) R.string.rallaren_receive_money_decline_header_title
                else R.string.rallaren_receive_money_accept_title
            )
        }
        // orEmpty turns a null list into no states, which clears the container's messages.
        activeModel.accountState.observe(viewLifecycleOwner) { states ->
            accountStateContainerComponent.state.stateList = states.orEmpty()
        }
        activeModel.securityAnswerState.observe(viewLifecycleOwner) { states ->
            securityAnswerStateContainerComponent.state.stateList = states.orEmpty()
        }

        contentBinding.rallarenReceiveMoneyAccount.setPrimaryDataText(getString(R.string.rallaren_request_money_verification_label_deposit_to))
        contentBinding.rallarenReceiveMoneyDeclineReason.setPrimaryDataText(getString(R.string.rallaren_receive_money_verification_label_decline_reason))
        // Starts hidden; once a transfer is delivered, the transfer observer sets the visibility.
        contentBinding.rallarenReceiveMoneyDeclineReason.visibility = View.GONE
        contentBinding.rallarenReceiveMoneyAccount.setOnClickListener(
            DebouncedOnClickListener(ReceiveMoneyFragmentClickHandler(this, 2))
        )
        // Deposit or decline the transfer (ReceiveMoneyFragmentClickHandler 5 and 4).
        contentBinding.root.findViewById<View>(R.id.rallaren_receive_money_decision_accept).setOnClickListener(
            DebouncedOnClickListener(ReceiveMoneyFragmentClickHandler(this, 5))
        )
        contentBinding.root.findViewById<View>(R.id.rallaren_receive_money_decision_decline).setOnClickListener(
            DebouncedOnClickListener(ReceiveMoneyFragmentClickHandler(this, 4))
        )
        contentBinding.rallarenReceiveMoneyDeclineReason.setOnClickListener(
            DebouncedOnClickListener(ReceiveMoneyFragmentClickHandler(this, 3))
        )
        val answerField = securityAnswerTextFieldComponent.editText
        // Every edit writes the answer into both the shown transfer and the gathered data. When
        // either of them is null, its copy is skipped.
        answerField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // An emptied field stores an empty string rather than null, because s is the
                // field's non-null Editable.
                activeModel.activeTransfer.value?.securityAnswer = s?.toString()
                activeModel.emtReceiveTransferData?.securityAnswer = s?.toString()
            }
        })
        // Applies the masking once at the start. The answer is hidden unless the model's flag is
        // already on, for example when the page is shown again within the same activity.
        onSecurityAnswerChanged(answerField)
    }

    /**
     * Shows the answer in clear or masked, as the model's visibility flag says. Swapping the
     * transformation resets the cursor; the caller puts the selection back.
     */
    fun onSecurityAnswerChanged(editText: EditText) {
        // SingleLineTransformationMethod shows the text on one line; PasswordTransformationMethod
        // shows each character as a dot.
        editText.transformationMethod =
            if (activeModel.securityAnswerVisible) SingleLineTransformationMethod()
            else PasswordTransformationMethod()
    }

    /** The remittance information shared with the activity's other pages. */
    fun remittanceViewModel(): RallarenRemittanceInfoViewModel = remittanceInfoViewModel

    /** Leaves the details page without depositing or declining. */
    fun navigateOnNextShowMoreLinkClick() {
        // Finishing the activity closes every page it hosts, not only this fragment.
        activity?.finish()
    }

    /**
     * Cancel on the left; Deposit, or Decline for a transfer being declined, on the right.
     */
    fun buttonBarModel(): BindingDialogHeaderIconModel {
        // Example: with no gathered data and a transfer whose isDeclined is true, the result is
        // true. Gathered data that is present wins even when the transfer says otherwise, and with
        // neither present the result is false, which picks the accept texts.
        val declined = activeModel.emtReceiveTransferData?.isDeclined
            ?: activeModel.activeTransfer.value?.isDeclined
            ?: false
        val headerModelBuilder = BindingHeaderModelBuilder()
            .setHeaderTitle(
                if (declined) R.string.rallaren_receive_money_decline_header_title
                else R.string.rallaren_receive_money_accept_title
            )
            .setNavigationType(MastheadNavigationType.BACK.id)
        val leftButtonBuilder = buildButtonBar(
            BindingButtonModelBuilder(),
            R.string.rallaren_button_cancel,
            DebouncedOnClickListener(ReceiveMoneyFragmentClickHandler(this, 6)),
            BindingButtonbarModelBuilder(),
            4
        )
        return FrameModelHelpers.buildHeaderWithButton(
            BindingButtonModelBuilder(),
            if (declined) R.string.rallaren_receive_money_button_decline else R.string.rallaren_receive_money_button_accept,
            DebouncedOnClickListener(ReceiveMoneyFragmentClickHandler(this, 7)),
            leftButtonBuilder,
            headerModelBuilder
        )
    }
}
