/*
 * Builds the sign-on form and switches it between four layouts (typed card with or without saved
 * cards, saved card, biometric) from a form type held in an activity-scoped view model. Changing
 * that type through the LiveData re-runs configureFormType, which rebinds listeners and sets
 * presenter flags for visibility, editability and biometrics. Button taps copy the typed values
 * into the view model, then hand control to the host through Callback. onResume can fill the form
 * from the auto-login manager and start sign-on with no user input.
 */
package com.norledex.welcome.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.METRIX
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.BankingAlertManager
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.biometric.BiometricHelper
import com.norledex.component.textfield.TextFieldBindingModel
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.system.ViewModelProviders
import com.norledex.welcome.databinding.FragmentSignOnFrameBinding
import com.norledex.welcome.databinding.LayoutSignOnContentBaseBinding
import com.norledex.welcome.presenter.SignOnFormFragmentPresenter
import com.norledex.welcome.viewmodel.SignOnScreenFragmentViewModel

class SignOnFormFragment : Fragment() {

	enum class FormType {
		NO_SAVED_CARDS, SAVED_CARDS, BIOMETRIC, NEW_CARD
	}

	val alertFactory: BankingAlertManager
		get() = BANKING.getUtilities().getAlertFactory()

	var callback: Callback? = null

	lateinit var viewModel: SignOnScreenFragmentViewModel

	private lateinit var cardProfilesManager: CardProfilesManager

	private val signOnCode = "5340"
	private lateinit var signOnBinding: FragmentSignOnFrameBinding
	internal lateinit var contentBinding: LayoutSignOnContentBaseBinding
	var presenter: SignOnFormFragmentPresenter = SignOnFormFragmentPresenter()

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The host must implement Callback; any other host makes this cast throw
		// ClassCastException.
		callback = context as Callback

		// Obtained with the activity as owner, so the form type and selected card outlive this
		// fragment's view.
		viewModel = ViewModelProviders.of(requireActivity())[SignOnScreenFragmentViewModel::class.java]
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		cardProfilesManager = CardProfilesManager.getInstance()

	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

		//Binding Setup
		signOnBinding = FragmentSignOnFrameBinding.inflate(layoutInflater, container, false)
		// For SAVED_CARDS or BIOMETRIC, typedCard is false, so the credentials are marked hashed
		// and rememberCard stays false whatever the checkbox shows. For NEW_CARD with the box
		// ticked, the typed number is sent unhashed and rememberCard is true.
		signOnBinding.signOnButton.setOnClickListener {
			// The typed card (a saved card sends its hash) and password go to the view model first.
			val typedCard = viewModel.signOnFormTypeLiveData.value.let { it == FormType.NEW_CARD || it == FormType.NO_SAVED_CARDS }
			viewModel.setupCredentials(contentBinding.cardNumberTextField.model.text, contentBinding.passwordTextField.model.text, !typedCard)
			viewModel.rememberCard = typedCard && contentBinding.rememberCard.model.isChecked
			viewModel.credentials.isHashed = !typedCard
			callback?.onRequestLogin()
		}
		signOnBinding.switchSignonBiometricsButton.setOnClickListener { callback?.onUsePassword() }
		signOnBinding.signOnWithBiometricsButton.setOnClickListener { showBiometricPrompt() }
		// The container is emptied so that the content layout inflated and attached below is its
		// only child.
		signOnBinding.container.removeAllViews()

		//Center USE PASSWORD for VerifyMe sign on in the French locale
		val signOnUsePassword = signOnBinding.usePasswordInstead
		// The rule value -1 is RelativeLayout.TRUE. The else branch keeps the link at the start
		// edge.
		val params = signOnUsePassword.layoutParams as RelativeLayout.LayoutParams
		if (presenter.isVerifyMeSignOn && LocaleUtils.isFrenchLocale()) {
			params.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
		} else {
			params.addRule(RelativeLayout.ALIGN_PARENT_START, -1)
		}
		signOnUsePassword.layoutParams = params

		signOnBinding.usePasswordInstead.setOnClickListener { callback?.onUsePassword() }


		contentBinding = LayoutSignOnContentBaseBinding.inflate(layoutInflater, signOnBinding.container, true)
		// Each new form type rebuilds the form, and only while the view lifecycle is active.
		viewModel.signOnFormTypeLiveData.observe(viewLifecycleOwner) { configureFormType() }

		StringUtils.setupCardNumberWatcher(contentBinding.cardNumberTextField.editText)

		contentBinding.cardNumberTextField.labelTextView.isFocusable = false

		return signOnBinding.root
	}

	override fun onDetach() {
		super.onDetach()
		callback = null
		viewModel.signOnFormTypeLiveData.removeObservers(this)
	}

	override fun onResume() {
		super.onResume()
		// Field profiling is only turned on before a session exists and covers only the card and
		// password inputs.
		if (!BANKING.getSessionInfo().isUserLoggedIn()) {
			METRIX.profile(
				true,
				mutableSetOf(
					METRIX.getSafeResourceEntryName(resources, contentBinding.cardNumberTextField.editText.id),
					METRIX.getSafeResourceEntryName(resources, contentBinding.passwordTextField.editText.id)
				)
			)
		}

		val autoLoginManager = BANKING.getUtilities().getAutoLoginManager()
		if (autoLoginManager.isShouldTryAutoLogin()) {
			val cardNumber = autoLoginManager.getCardNumber().toString()
			val password = autoLoginManager.getImportantInfo().toString()
			// setValue notifies active observers at once, so configureFormType may run here and
			// clear the card field in the NEW_CARD branch. The text is therefore set after this
			// call. The field shows the masked number, while the credentials keep the full one.
			viewModel.signOnFormTypeLiveData.setValue(FormType.NEW_CARD)
			viewModel.credentials.setCardNumber(cardNumber)
			viewModel.credentials.setPassword(password)
			contentBinding.cardNumberTextField.model.setText(StringUtils.maskCardNumber(cardNumber))
			contentBinding.passwordTextField.model.setText(password)

			if (callback != null) {
				callback!!.onRequestLogin()
			}
		} else if (viewModel.signOnFormTypeLiveData.getValue() != null) {
			configureFormType()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		//init biometric helper
		BiometricHelper.newInstance(activity)

		if (callback != null) {
			callback!!.logSignOnCustomAppBoyEvent()
		}
	}

	/**
	 * Runs on every form-type change. Listeners and presenters are rebound each time, and the
	 * remember-card box is reset to unchecked before the per-type flags are set.
	 */
	fun configureFormType() {
		contentBinding.passwordTextField.setIconOnClickListener {
			// A null transformation method means the password is shown as plain text, so true
			// reports that it is visible.
			callback?.onPasswordStateChanged(contentBinding.passwordTextField.editText.transformationMethod == null)
		}
		signOnBinding.forgotPassword.setOnClickListener { callback?.onResetPasswordPressed() }
		contentBinding.cardNumberTextField.setIconOnClickListener { clearCardNumber() }
		contentBinding.switchCardButton.setOnClickListener { callback?.onSwitchCardPressed() }
		signOnBinding.registerButton.setOnClickListener { callback?.onRegisterPressed() }
		signOnBinding.verifyMeSignOnCancel.setOnClickListener { callback?.onVerifyMeSignOnCancel() }
		signOnBinding.setPresenter(presenter)
		contentBinding.setPresenter(presenter)

		contentBinding.rememberCard.setCheckedChangeListener { _, isChecked -> callback?.onRememberPassword(isChecked) }

		// In debug builds, a long press starts login without first copying the fields into the
		// view model.
		if (BANKING.getFunStuff().isDebug()) {
			signOnBinding.signOnButton.buttonView.setOnLongClickListener {
				callback?.onRequestLogin()
				true
			}
		}

		contentBinding.rememberCard.getModel().setChecked(false)

		if (callback != null) {
			// With no selected profile id, an empty string is passed.
			callback!!.checkCardSwap(viewModel.selectedSavedCardProfile.getId() ?: "")
		}
		when (viewModel.signOnFormTypeLiveData.getValue()) {
			FormType.SAVED_CARDS -> {
				contentBinding.presenter?.isSwitchCardVisible = true
				contentBinding.presenter?.isRememberCardVisible = false
				contentBinding.presenter?.isCardNumberEditable = false
				contentBinding.cardNumberTextField.clear()
				val cardProfile: CardProfile = viewModel.selectedSavedCardProfile
				updateMaskedCard(cardProfile.getMaskedCard())
				(contentBinding.cardNumberTextField.model as TextFieldBindingModel).text = cardProfile.getMaskedCard()
				updateNickname(cardProfile.getNickname())
				presenter.setUseBiometric(false)
				presenter.setHasBiometrics(false)
			}

			FormType.BIOMETRIC -> {
				contentBinding.presenter?.isSwitchCardVisible = true
				contentBinding.presenter?.isRememberCardVisible = false
				contentBinding.presenter?.isCardNumberEditable = false
				contentBinding.cardNumberTextField.clear()
				val cardProfile: CardProfile = viewModel.selectedSavedCardProfile
				updateMaskedCard(cardProfile.getMaskedCard())
				(contentBinding.cardNumberTextField.model as TextFieldBindingModel).text = cardProfile.getMaskedCard()
				updateNickname(cardProfile.getNickname())
				presenter.setUseBiometric(true)
			}

			FormType.NO_SAVED_CARDS -> {
				viewModel.selectedSavedCardProfile = CardProfile()
				contentBinding.presenter?.isSwitchCardVisible = false
				contentBinding.presenter?.isRememberCardVisible = true
				contentBinding.presenter?.isCardNumberEditable = true
				contentBinding.presenter?.setNickname("")
				contentBinding.presenter?.setMaskedCard("")
				presenter.setUseBiometric(false)
			}

			FormType.NEW_CARD -> {
				viewModel.selectedSavedCardProfile = CardProfile()
				contentBinding.presenter?.isSwitchCardVisible = true
				contentBinding.presenter?.isRememberCardVisible = true
				contentBinding.presenter?.isCardNumberEditable = true
				contentBinding.presenter?.setNickname("")
				contentBinding.presenter?.setMaskedCard("")
				contentBinding.cardNumberTextField.clear()
				// The focus request is posted so it runs after the field has been cleared and
				// rebound.
				contentBinding.cardNumberTextField.post { contentBinding.cardNumberTextField.editText.requestFocus() }
				presenter.setUseBiometric(false)
			}
			else -> {}
		}
		//Show View For Biometric
		if (BANKING.getRules().hasFeature("Biometrics") && viewModel.isFingerPrintSavedForSelectedCard) {
			presenter.setHasBiometrics(true)
		} else {
			presenter.setHasBiometrics(false)
			presenter.setUseBiometric(false)
		}
	}

	/**
	 * Returns the form to the saved-card layout. The observer then reruns configureFormType.
	 */
	fun hideBiometricView() {
		// Reset SignOn View between biometric and non biometric
		viewModel.signOnFormTypeLiveData.setValue(FormType.SAVED_CARDS)
	}

	/**
	 * The form switches to the biometric layout first. The host is asked to show the system prompt
	 * only when a fingerprint is saved for the selected card.
	 */
	fun showBiometricPrompt() {
		viewModel.signOnFormTypeLiveData.setValue(FormType.BIOMETRIC)

		if (viewModel.isFingerPrintSavedForSelectedCard) {
			if (callback != null) {
				callback!!.onShowBiometrics(viewModel.selectedSavedCardProfile)
			}
		}
	}

	/**
	 * This may be called off the main thread, and LiveData.setValue must run on it, so the reset
	 * is posted to the UI thread.
	 */
	fun keyInvalidatedException() {
		activity?.runOnUiThread { hideBiometricView() }
	}

	/**
	 * Clears the prompt flag and drops back to the saved-card layout.
	 */
	fun handleBiometricCancel() {
		viewModel.isBiometricPromptOn = (false)
		hideBiometricView()
		if (viewModel.isBiometricPromptOn) {
			showBiometricPrompt()
		}
	}

	fun clearCardNumber() {
		contentBinding.cardNumberTextField.clear()
	}

	fun clearPassword() {
		contentBinding.passwordTextField.clear()
	}

	/**
	 * A null or empty card is shown as an empty string, so the presenter never receives null.
	 */
	fun updateMaskedCard(maskedCard: String?) {
		if (StringUtils.isEmpty(maskedCard)) {
			contentBinding.presenter?.setMaskedCard("")
		} else {
			contentBinding.presenter?.setMaskedCard(maskedCard!!)
		}
	}

	/**
	 * Same null-or-empty rule as updateMaskedCard, applied to the card nickname.
	 */
	fun updateNickname(nickname: String?) {
		if (StringUtils.isEmpty(nickname)) {
			contentBinding.presenter?.setNickname("")
		} else {
			contentBinding.presenter?.setNickname(nickname!!)
		}
	}

	/**
	 * Implemented by the host activity. Every button and state change on the form is passed out
	 * through these methods; the fragment itself never performs sign-on.
	 */
	interface Callback {
		fun onPasswordStateChanged(isShowing: Boolean)

		fun onRememberPassword(isChecked: Boolean)

		fun onShowBiometrics(selectedSavedCardProfile: CardProfile)

		fun onRequestLogin()

		fun onRegisterPressed()

		fun onVerifyMeSignOnCancel()

		fun onSwitchCardPressed()

		fun onUsePassword()
		fun onResetPasswordPressed()

		fun logSignOnCustomAppBoyEvent()

		fun checkCardSwap(cardProfileId: String)
	}
}
