package com.norledex.app.modules.micromobileinsights.tools

import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.app.R
import com.norledex.app.modules.micromobileinsights.fragments.MicroMobileInsightsGettingReadyFragment
import com.norledex.app.modules.micromobileinsights.fragments.MicroMobileInsightsHubFragment
import com.norledex.app.modules.micromobileinsights.fragments.MicroMobileInsightsRegistrationFragment
import com.norledex.app.modules.micromobileinsights.listeners.MicroMobileInsightsViewProviderListener
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.tools.BasePanelStateManipulator

/**
 * Shows the insights panels (registration, getting things ready, the insights hub) through a panel manipulator,
 * and the insights settings options of [activity].
 */
class MicroMobileInsightsViewProvider(private val activity: BankingActivity) {

    fun launchMicroMobileInsightsRegistration(manipulator: BasePanelStateManipulator) {
        manipulator.showPanel(manipulator.findOrCreateFragment(MicroMobileInsightsRegistrationFragment::class.java))
    }

    fun launchMicroMobileInsightsGettingReady(manipulator: BasePanelStateManipulator) {
        manipulator.showPanel(manipulator.findOrCreateFragment(MicroMobileInsightsGettingReadyFragment::class.java))
    }

    /** Shows the insights themselves: the hub panel that loads the fetched widget pages. */
    fun launchMicroMobileInsights(manipulator: BasePanelStateManipulator) {
        manipulator.showPanel(manipulator.findOrCreateFragment(MicroMobileInsightsHubFragment::class.java))
    }

    /**
     * The settings options: about insights, the insights settings, and (once opted in) the
     * insight alerts. Each choice closes the options and goes to [listener].
     */
    fun showSettingsOptions(manipulator: BasePanelStateManipulator, listener: MicroMobileInsightsViewProviderListener, optInStatus: Boolean) {
        val builder = AlertFragmentFactory.Builder()
            .addTitle(R.string.micro_mobile_insights_settings_options_title)
            .setLayoutId(R.layout.fragment_micro_mobile_insights_settings_options)
            .addButton(R.id.left_button, R.string.micro_mobile_insights_settings_about, 0)
            .addButton(R.id.right_button, R.string.micro_mobile_insights_settings_insights, 0)
        if (optInStatus) {
            builder.addButton(R.id.third_button, R.string.micro_mobile_insights_settings_manage_alerts, 0)
        }
        val options = builder.create()
        options.setClickListener(R.id.left_button) {
            options.dismissAllowingStateLoss()
            listener.onOptionsAboutInsights()
        }
        options.setClickListener(R.id.right_button) {
            options.dismissAllowingStateLoss()
            listener.onOptionsMicroMobileInsightsSettings()
        }
        options.setClickListener(R.id.third_button) {
            options.dismissAllowingStateLoss()
            listener.onOptionsManageMyAlerts()
        }
        options.show(manipulator.fragmentManager, TAG_SETTINGS_OPTIONS)
    }

    private companion object {
        const val TAG_SETTINGS_OPTIONS = "TAG_MICRO_MOBILE_INSIGHTS_SETTINGS_OPTIONS"
    }
}
