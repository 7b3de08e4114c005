/*
 * Hosts the sign-on screen in a ComposeView and wires it to EdesViewModel, the host activity,
 * fingerprint decryption and METRIX profiling setup. onViewCreated reads the fragment arguments
 * (flow, client ID, fresh-install flag, forced error) and then sets the Compose content. The
 * screen calls back into this fragment for error messages, the access agreement, profiling setup,
 * privacy navigation and biometric sign-on. View-model events are collected only while the
 * fragment is started. OTVC push broadcasts reach a LiveData that is observed with the view
 * lifecycle, and the host activity must implement Callback.
 */
package com.norledex.android.mobi.banking.modules.edes

import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norledex.android.mobi.banking.METRIX
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.sessions.data.SessionsV3Response
import com.norledex.android.mobi.banking.receivers.OtvcPushNotificationReceiver
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.biometric.BiometricHelper
import com.norledex.biometric.BiometricResult
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.data.SignOnType
import com.norledex.edesauthmobile.screens.login.BiometricResults
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EdesFragment : Hilt_EdesFragment() {

    /**
     * Scoped to this fragment, so the screen and the receivers share one view-model instance
     * across configuration changes.
     */
    internal val viewModel by viewModels<EdesViewModel>()
    /**
     * Typed as Any, so EdesFragmentActionHandler decides how to treat whatever the receiver posts.
     */
    private val uiEventData = MutableLiveData<Any>()
    /**
     * Built once with uiEventData, so the same instance can be unregistered and registered again
     * on every resume.
     */
    private val pushReceiver = OtvcPushNotificationReceiver(uiEventData)

    @Inject
    lateinit var localeProvider: () -> Locale

    init {
        // lifecycleScope already exists at construction, so collection can be set up here.
        // repeatOnLifecycle cancels the collector on stop and starts a new one on each start, so
        // events are not handled while the fragment is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvents.collect(EdesUiEventCollector(this@EdesFragment))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Phones are locked to portrait; tablets and larger keep the activity's orientation.
        if (!DisplayUtils(requireContext()).isTabletOrLarger) {
            this.activity?.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
        // The view must be a ComposeView because onViewCreated casts it back to one to set the
        // content.
        return ComposeView(inflater.context)
    }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, and the cast throws if the host activity does not
        // implement Callback.
        if (BANKING.utilities.autoLoginManager.isShouldTryAutoLogin) {
            (activity as Callback).onRequestAutoLogin()
        }
        // Unregistering first keeps resumes without a stop in between from registering the
        // receiver twice; LocalBroadcastManager ignores the call when the receiver is not
        // registered.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(pushReceiver)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            pushReceiver,
            OtvcPushNotificationReceiver.intentFilter
        )
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onResume, so pushes are not delivered while the fragment
        // is stopped.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(pushReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null when there are no arguments or no flow, and getAuthenticationType then
        // falls back to normal login.
        val signedOnType = arguments?.getString("EDES_FLOW")

        // Created before the content is set, because signOnWithBiometric reads this lateinit
        // field.
        biometricHelper = BiometricHelper.newInstance(activity, false)
        val clientId = arguments?.getString(ARG_CLIENT_ID)

        // Stays null without arguments and is passed to the screen as it is.
        val fresh = arguments?.getBoolean("KEY_FRESH_INSTALL")

        // Applied before setContent, so the view model holds the forced error before the screen is
        // first composed.
        arguments?.getParcelable<ClientErrorData>(ARG_CLIENT_ERROR_DATA)?.apply {
            viewModel.updateForcedFullScreenError(this)
        }

        // Events delivered by the OTVC push receiver
        uiEventData.observe(viewLifecycleOwner) { EdesFragmentActionHandler(this, 0).invoke(it) }

        (view as ComposeView).setContent {
            val scope = rememberCoroutineScope()
            // remember keeps the message across recompositions, and the coroutine in onErrorCode
            // replaces it.
            var errorMessage by remember { mutableStateOf("") }
            EdesAuthScreenContent(
                edesFragment = this,
                clientId = clientId,
                fresh = fresh,
                displaySignOnType = signedOnType,
                authenticationType = getAuthenticationType(signedOnType),
                deviceType = getDeviceType(DisplayUtils(requireContext()).isTabletOrLarger),
                errorMessage = errorMessage,
                knowsErrorCode = viewModel::knowsErrorCode,
                onErrorCode = {
                    scope.launch {
                        // The lookup key is the prefix plus the code, so code "42" looks up
                        // "MSG_ECA42". Assigning the state recomposes the screen with the new
                        // message.
                        errorMessage = viewModel.getErrorMessage(PRE_FIX_MSG_ECA + it)
                    }
                },
                onLoadElectronicAccessAgreement = { viewModel.getElectronicAccessAgreement() },
                onInitThreatMetrix = { orgId, profilingDomain, signOnPageId ->
                    initTMXSDK(requireContext(), orgId, profilingDomain, signOnPageId)
                },
                onPrivacyAndLegalClick = { showPrivacyAndLegal() },
                onBiometricSignOn = { card -> signOnWithBiometric(card) }
            )
        }
    }

    /**
     * Must be set in onViewCreated before any biometric sign-on, or access throws.
     */
    private lateinit var biometricHelper: BiometricHelper

    // Turns off fingerprint sign-on for a saved card whose biometric key can no longer be used
    private fun disableProfileBiometrics(savedCardInfo: SavedCardInfo) {
        // The card is only saved when the flag actually changes.
        if (savedCardInfo.cardPreference.usesFingerprint) {
            savedCardInfo.cardPreference.usesFingerprint = false
            viewModel.updateSavedCard(savedCardInfo)
        }
    }

    /**
     * The flow argument is matched against the companion codes: "3312" gives Gic, "1312" gives
     * FastApp, and null or any other value gives NormalLogin.
     */
    private fun getAuthenticationType(flow: String?): AuthenticationType = when (flow) {
        GIC -> AuthenticationType.Gic
        FASTAPP -> AuthenticationType.FastApp
        else -> AuthenticationType.NormalLogin
    }

    /**
     * Produces the device-type string the screen receives.
     */
    private fun getDeviceType(isTablet: Boolean): String =
        if (isTablet) MOBILE_ANDROID_TABLET else MOBILE_ANDROID

    internal fun initTMXSDK(context: Context, orgId: String, profilingDomain: String, signOnPageId: String) {
        // Arguments are positional. Only the org ID, profiling domain and sign-on page ID come
        // from the screen; the other page IDs and the key come from string resources.
        METRIX.init(
            context,
            orgId,
            profilingDomain,
            getString(R.string.threat_metrix_open_account_page_id),
            signOnPageId,
            getString(R.string.threat_metrix_reset_password_page_id),
            getString(R.string.threat_metrix_public_key),
            getString(R.string.threat_metrix_verify_me_sign_on_page_id)
        )
    }

    internal fun showPrivacyAndLegal() {
        val bundle = Bundle()
        // The flag travels in the bundle to the screen launched by the action below.
        bundle.putBoolean("EXTRA_BACK_NAVIGATION", true)
        requireActivity().navigateLauncherAction("com.norledex.mobi.android.PRIVACY_AND_LEGAL", bundle)
    }

    internal fun signOnWithBiometric(savedCardInfo: SavedCardInfo) {
        // Prompt text comes from resources; the third field is passed as an empty string.
        val content = BiometricHelper.BiometricPromptContent(
            getString(R.string.biometric_authentication_signon_title),
            getString(R.string.biometric_authentication_signon_confirm_text),
            "",
            getString(R.string.biometric_authentication_signon_cancel_button)
        )
        // Null hashed fields are replaced with empty strings so DecryptObject always gets non-null
        // values.
        val decryptObject = BiometricHelper.DecryptObject(
            savedCardInfo.hashedAlias ?: "",
            savedCardInfo.hashedIV ?: "",
            savedCardInfo.hashedValue ?: ""
        )
        biometricHelper.decrypt(this, content, decryptObject, object : BiometricResult.BiometricDecryptResult<String> {
            override fun onDecrypt(value: String) {
                // The card's hashedCard is paired with the decrypted value; a null hashedCard
                // becomes empty.
                viewModel.updateBiometricResult(BiometricResults.Success(savedCardInfo.hashedCard.orEmpty(), value))
            }

            override fun onBiometricAuthenticationCancel() {
                // A user cancel is reported as a failure with no code.
                viewModel.updateBiometricResult(BiometricResults.Failed())
            }

            override fun onBiometricGeneralError() {
                viewModel.updateBiometricResult(BiometricResults.Failed(FINGERPRINT_GENERAL_ERROR))
            }

            override fun onBiometricLockout() {
                viewModel.updateBiometricResult(BiometricResults.Failed(FINGERPRINT_TEMPORARILY_LOCKED))
            }

            override fun onBiometricLockoutPermanent() {
                viewModel.updateBiometricResult(BiometricResults.Failed(FINGERPRINT_PERMANENTLY_LOCKED))
            }

            override fun onBiometricNotSupported() {
                // The card's fingerprint flag is cleared before the failure is reported;
                // onInvalidKey does the same.
                disableProfileBiometrics(savedCardInfo)
                viewModel.updateBiometricResult(BiometricResults.Failed(FINGERPRINT_NOT_SUPPORTED_CODE))
            }

            override fun onInvalidKey() {
                disableProfileBiometrics(savedCardInfo)
                viewModel.updateBiometricResult(BiometricResults.Failed(FINGERPRINT_KEY_INVALID_CODE))
            }
        })
    }

    /**
     * Contract the host activity must fulfil; onResume casts the activity to it without checking
     * first.
     */
    interface Callback {
        fun onEdesLoginSuccess(
            response: SessionsV3Response,
            xAuthToken: String,
            signOnType: SignOnType
        )

        fun onRequestAutoLogin()
        fun hamburgerMenu(enabled: Boolean)
        fun onHamBurgerClick()
        fun onContactUsClick()
        fun updateNavigationDrawerSelectedItem(id: Int)
        fun launchWebView(url: String)
        fun onBackButton()
        fun fetchAppConfig()
        /**
         * Nullable, so a host may provide no promotional content.
         */
        val carouselProvider: PromotionalContentProvider?
        fun onBackButtonForFreshInstall()
    }

    /**
     * Lets the host supply composable promotional content, which is laid out with the given
     * modifier.
     */
    interface PromotionalContentProvider {
        @Composable
        fun Content(modifier: Modifier)
    }

    /**
     * The flow codes are compared with the EDES_FLOW argument, the device strings go to the
     * screen, and the fingerprint codes are passed to BiometricResults.Failed.
     */
    companion object {
        const val MOBILE_ANDROID = "mobile-android"
        const val MOBILE_ANDROID_TABLET = "mobile-android-tablet"
        const val ARG_CLIENT_ID = "ARG_CLIENT_ID"
        const val ARG_CLIENT_ERROR_DATA = "clientErrorData"
        const val FASTAPP = "1312"
        const val GIC = "3312"
        const val NORMAL_LOGIN = "2412"
        const val FINGERPRINT_NOT_SUPPORTED_CODE = "5333"
        const val FINGERPRINT_KEY_INVALID_CODE = "5340"
        const val FINGERPRINT_GENERAL_ERROR = "6054"
        const val FINGERPRINT_TEMPORARILY_LOCKED = "6053"
        const val FINGERPRINT_PERMANENTLY_LOCKED = "6052"
        const val PRE_FIX_MSG_ECA = "MSG_ECA"

    }
}
