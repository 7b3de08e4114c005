/*
 * Holds the first redemption screen, binding the amount, e-mail and terms views to the shared view
 * model. Preset buttons store their amount in the view tag and write it into the amount field.
 * That field's text watcher is then the only thing that sets redeemAmount. Inline errors come back
 * from the view model's error LiveData, and a non-null value shows the field's error message. The
 * host activity is reached through the listener between attach and detach.
 */
package com.norledex.app.modules.onDemandRedemption

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ScrollView
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.app.R
import com.norledex.app.databinding.FragmentOnDemandRedemptionDetailsBinding
import com.norledex.component.ComponentState
import com.norledex.framework.ui.views.state.State
import com.norledex.framework.ui.views.state.StateComponent
import com.norledex.tools.delegates.ViewModelDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * First step of the cash back redemption: the amount (a preset button or typed), the e-mail the
 * confirmation goes to, and the terms to accept. Next checks all three at once (see
 * DetailsFragmentCallback) before the verification step.
 */
@AndroidEntryPoint
class OnDemandRedemptionDetailsFragment : Hilt_OnDemandRedemptionDetailsFragment() {

    val model: OnDemandRedemptionViewModel by ViewModelDelegate(OnDemandRedemptionViewModel::class.java)

    lateinit var contentBinding: FragmentOnDemandRedemptionDetailsBinding
    /**
     * Created in onCreateView, so it is reachable only once the view exists.
     */
    lateinit var presenter: OnDemandRedemptionPresenter

    /**
     * The host only when it implements the listener; cleared on detach so no finished activity is
     * held.
     */
    var listener: OnDemandRedemptionListener? = null

    /**
     * Looked up on every read rather than stored.
     */
    val errorsAnalyticsTracking: ErrorsAnalyticsTracking
        get() = BANKING.getUtilities().analyticsTrackingManager.errorsPackage

    /** The field keys of the inline errors, as the error analytics reports them. */
    val emailErrorCode = OnDemandRedemptionViewModel.EMAIL_ERROR_CODE
    val redeemAmountErrorCode = OnDemandRedemptionViewModel.REDEEM_AMOUNT_ERROR_CODE

    /** The smallest amount, and the amounts of the first three preset buttons. */
    val minimumRedeemAmount: Int = OnDemandRedemptionViewModel.DEFAULT_MINIMUM_REDEEM_AMOUNT
    val amountOne: Int = 25
    val amountTwo: Int = 50
    /**
     * Button four shows twice this amount, 200, using the third button's texts.
     */
    val amountThree: Float = 100f

    val termsAndConditionsCheckBox: CheckBox
        get() = contentBinding.onDemandRedemptionTermsCheckbox

    val containerScrollView: ScrollView
        get() = contentBinding.onDemandRedemptionScrollView

    val emailStateContainerComponent: View
        get() = contentBinding.onDemandRedemptionEmailContainer

    val redeemAmountStateContainerComponent: View
        get() = contentBinding.onDemandRedemptionRedeemAmountContainer

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // super.onAttach runs the Hilt injection before the listener is taken from the context.
        listener = context as? OnDemandRedemptionListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentBinding = FragmentOnDemandRedemptionDetailsBinding.inflate(inflater, container, false)
        presenter = OnDemandRedemptionPresenter(model)
        // The layout binds to model LiveData, and it updates only with a lifecycle owner set.
        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.model = model
        contentBinding.presenter = presenter
        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once so the lambdas below use the same instance.
        val model = this.model
        with(contentBinding) {
            updateAmountButton(onDemandRedemptionAmountButton1, R.string.on_demand_redemption_amount_one_text, R.string.on_demand_redemption_amount_one_content_description, amountOne.toFloat())
            updateAmountButton(onDemandRedemptionAmountButton2, R.string.on_demand_redemption_amount_two_text, R.string.on_demand_redemption_amount_two_content_description, amountTwo.toFloat())
            updateAmountButton(onDemandRedemptionAmountButton3, R.string.on_demand_redemption_amount_three_text, R.string.on_demand_redemption_amount_three_content_description, amountThree)
            updateAmountButton(onDemandRedemptionAmountButton4, R.string.on_demand_redemption_amount_three_text, R.string.on_demand_redemption_amount_three_content_description, amountThree * 2)
            // Each click reads the amount back from the tag. Button two, tagged 50f, writes "50",
            // and the text watcher turns that into redeemAmount 50.
            listOf(onDemandRedemptionAmountButton1, onDemandRedemptionAmountButton2, onDemandRedemptionAmountButton3, onDemandRedemptionAmountButton4).forEach { button ->
                button.setOnClickListener {
                    val amount = button.tag as? Float ?: return@setOnClickListener
                    onDemandRedemptionRedeemAmount.setText(plain(amount))
                }
            }
            // Text that is not a number, including an empty field, sets the amount to null.
            onDemandRedemptionRedeemAmount.addTextChangedListener(AfterTextChanged {
                model.redeemAmount.value = it.toBigDecimalOrNull()
            })
            // Filled before the watcher is added, so restoring the address does not write it back
            // to the model.
            onDemandRedemptionEmail.setText(model.emailAddress)
            onDemandRedemptionEmail.addTextChangedListener(AfterTextChanged { model.emailAddress = it })
            // Likewise set before its listener, so the initial check state does not echo into the
            // model.
            onDemandRedemptionTermsCheckbox.isChecked = model.termsAndConditionsFlag
            onDemandRedemptionTermsCheckbox.setOnCheckedChangeListener { _, checked -> model.termsAndConditionsFlag = checked }
            // Returning true consumes the long click so it does not also toggle the box.
            onDemandRedemptionTermsCheckbox.setOnLongClickListener {
                listener?.launchRedeemCashBackTermsAndConditions()
                true
            }
            // Next and the amount observer share DetailsFragmentCallback; they are told apart by 0
            // and 1.
            onDemandRedemptionNextButton.setOnClickListener { DetailsFragmentCallback(this@OnDemandRedemptionDetailsFragment, 0).invoke(it) }
        }

        // LiveData delivers its current value on observe, so an amount kept across recreation
        // passes through here again; null amounts are skipped.
        model.redeemAmount.observe(viewLifecycleOwner) { amount ->
            if (amount != null) {
                DetailsFragmentCallback(this, 1).invoke(amount)
            }
        }
        // Only whether the error is null matters; the text shown always comes from the resource,
        // not from the error code.
        model.redeemAmountError.observe(viewLifecycleOwner) { error ->
            showError(contentBinding.onDemandRedemptionRedeemAmountState, error, R.string.on_demand_redemption_amount_error)
        }
        model.confirmationEmailError.observe(viewLifecycleOwner) { error ->
            showError(contentBinding.onDemandRedemptionEmailState, error, R.string.on_demand_redemption_email_error)
        }
    }

    /**
     * Shows [amount] on [button] with the text and description formats given; the button keeps
     * the amount it stands for.
     */
    fun updateAmountButton(button: Button, textRes: Int, contentDescriptionRes: Int, amount: Float) {
        button.tag = amount
        button.text = getString(textRes, plain(amount))
        button.contentDescription = getString(contentDescriptionRes, plain(amount))
    }

    private fun showError(stateComponent: StateComponent, error: String?, messageRes: Int) {
        // A null error empties the state list, which removes the shown error.
        stateComponent.stateList = if (error == null) emptyList() else listOf(State(getString(messageRes), ComponentState.ERROR))
    }

    /**
     * The Float goes through its decimal text so no binary noise shows. 100f gives "100.0", then
     * BigDecimal 100.0, then "100"; at most two fraction digits are kept, with the locale's
     * format.
     */
    private fun plain(amount: Float): String =
        NumberFormat.getNumberInstance().apply { maximumFractionDigits = 2 }.format(BigDecimal(amount.toString()))

    /** Calls [onChanged] with the text after every change. */
    private class AfterTextChanged(private val onChanged: (String) -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // A null Editable is passed on as an empty string.
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
    }
}
