/*
 * Keeps a loader on screen while launch data is gathered, then hands the launch link on. onCreate
 * starts a coroutine that fetches universal deep links and, on each emission of their content,
 * asks the configuration view model for the app configuration. The view model's state observer
 * then opens the link's target and finishes the activity. The view model is built from the
 * fetch-config helper that onSetupServiceLayer registers.
 */
package com.norledex.android.mobi.banking

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModel
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModelFactory
import com.norledex.android.mobi.banking.main.helpers.VersionProviderImpl
import com.norledex.android.mobi.banking.universaldeeplink.UniversalDeeplinkRepository
import com.norledex.ebanking.requests.config.FetchConfigHelper
import com.norledex.extensions.loopAnimation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows a loader while the universal deep links and the app configuration are fetched.
 */
@AndroidEntryPoint
class DeepLinkActivity: Hilt_DeepLinkActivity() {

    @Inject
    lateinit var deeplinkManager : DeeplinkManager

    @Inject
    internal lateinit var universalDeeplinkRepository: UniversalDeeplinkRepository

    val versionProvider = VersionProviderImpl()

    private val configViewModel:
            ConfigurationViewModel by viewModels {
                // Built lazily on first access to configViewModel, which happens in onCreate when
                // its state is observed.
                ConfigurationViewModelFactory(
                    AppUpgradeHelpers.createRepo(requestHelpers.getHelper(FetchConfigHelper::class.java)),
                    AppUpgradeHelpers.getAppVersion(this)
                )
            }

    /**
     * Opens the screen the link of the launch leads to (through the launcher, see
     * [DeeplinkManager.processDeeplink]) and closes this loader; once only.
     */
    private fun DeeplinkManager.executeUniversalDeepLink() {
        // The observer can fire for each later config state; once finish has run, isFinishing is
        // true and those calls return here.
        if (isFinishing) return
        startActivity(processDeeplink(this@DeepLinkActivity, intent?.data))
        finish()
    }

    override fun hasDeepLinking() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_loader)

        findViewById<ImageView>(R.id.loader)
            .also { it.loopAnimation(true) }

        // The emitted value is not read, so any config state ends the loader.
        configViewModel.appConfigState
            .observe(this) {
                deeplinkManager.executeUniversalDeepLink()
            }

        lifecycleScope.launch {
            // Runs before collection starts, so the config request follows the deep-link fetch.
            universalDeeplinkRepository.fetchUniversalDeeplinks()
            // Each emission requests the config again; collection lasts until lifecycleScope is
            // cancelled.
            universalDeeplinkRepository.universalDeeplinkContent.collect {
                fetchAppConfig()
            }
        }
    }

    // Requests the app configuration for the device's primary locale, if there is one
    private fun fetchAppConfig() {
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0]
        if (locale != null) {
            configViewModel.fetchData(locale, false, false)
        }
    }

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        // Registers the helper type that the view model factory fetches through
        // requestHelpers.getHelper.
        requestHelpers.registerHelper(FetchConfigHelper::class.java)
    }
}
