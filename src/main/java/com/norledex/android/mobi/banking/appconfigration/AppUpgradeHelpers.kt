package com.norledex.android.mobi.banking.appconfigration

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.AemConfigModelHelper
import com.norledex.ebanking.models.AppConfig
import com.norledex.ebanking.requests.config.FetchConfigService
import com.norledex.framework.services.models.Problems

/**
 * Acting on the configuration downloads: continuing the screen's flow, stopping a disabled app
 * version, and sending the user to the store to upgrade.
 */
object AppUpgradeHelpers {

    /**
     * The installed version name without build suffixes ("5.2.0-debug" gives "5.2.0"); empty when
     * unknown.
     */
    @JvmStatic
    fun getAppVersion(context: Context): String = try {
        val name = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        name.split("-").first()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    @JvmStatic
    fun createRepo(service: FetchConfigService): AppConfigRepository = AppConfigRepository(service)

    /**
     * Continues the flow once the e-banking configuration is known. A failed download stops a
     * flow that needs the configuration (isMainFlow false) with the error shown; the start-up flow
     * carries on without it.
     */
    @JvmStatic
    fun processMessage(activity: Activity, state: AppConfigState, isMainFlow: Boolean, doOnContinue: () -> Any?) {
        when (state) {
            is AppConfigState.Loading -> Unit
            is AppConfigState.ConfigLoaded -> doOnContinue()
            is AppConfigState.ConfigError -> if (isMainFlow) {
                doOnContinue()
            } else {
                showError(activity, state.error)
            }
        }
    }

    /**
     * Continues the flow once the e-banking configuration is known, or runs doOnError when the
     * download failed.
     */
    @JvmStatic
    fun processMessage(activity: Activity, state: AppConfigState, doOnContinue: () -> Any?, doOnError: () -> Any?) {
        when (state) {
            is AppConfigState.Loading -> Unit
            is AppConfigState.ConfigLoaded -> doOnContinue()
            is AppConfigState.ConfigError -> doOnError()
        }
    }

    /**
     * Continues the flow once the content-managed configuration is known. Without it the start-up
     * flow carries on; another flow shows the error.
     */
    @JvmStatic
    fun processMessage(activity: Activity, state: AemConfigModelState, isMainFlow: Boolean, doOnContinue: () -> Any?) {
        when (state) {
            is AemConfigModelState.Loading -> Unit
            is AemConfigModelState.Success -> doOnContinue()
            is AemConfigModelState.Error -> if (isMainFlow) {
                doOnContinue()
            } else {
                showError(activity, state.error)
            }
        }
    }

    @JvmStatic
    fun processMessage(state: AemConfigModelState, doOnSuccess: () -> Any?, doOnError: () -> Any?) {
        when (state) {
            is AemConfigModelState.Loading -> Unit
            is AemConfigModelState.Success -> doOnSuccess()
            is AemConfigModelState.Error -> doOnError()
        }
    }

    /**
     * A sign-on by a disabled app version is stopped with the disabled-app message; returns true
     * in that case.
     */
    @JvmStatic
    fun checkIfLoginUpgradeNeeded(activity: Activity, problems: Problems?, upgradeConfig: AppConfig?): Boolean {
        val version = getAppVersion(activity)
        val disabled = upgradeConfig?.getDisabledAppVersions()?.any { it.version == version } == true ||
                AemConfigModelHelper.isAppBlockedVersion(version)
        if (!disabled) return false
        val title = upgradeConfig?.getDisabledAppMessageTitle() ?: activity.getString(R.string.app_disabled_title)
        val message = upgradeConfig?.getDisabledAppMessage() ?: activity.getString(R.string.app_disabled_message)
        showAppDisabledDialogue(activity, title, message)
        return true
    }

    /**
     * Tells the user this version can no longer be used. The only way on is the store; the dialog
     * cannot be dismissed.
     */
    @JvmStatic
    fun showAppDisabledDialogue(activity: Activity, title: String?, message: String?) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.app_disabled_update_button) { _, _ ->
                openAppStore(activity)
                activity.finishAffinity()
            }
            .show()
    }

    /**
     * Opens this app's page in the store app, or on the store's web site when no store app is
     * installed.
     */
    @JvmStatic
    fun openAppStore(activity: Activity) {
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    private fun showError(activity: Activity, problems: Problems) {
        if (activity is FragmentActivity && BANKING.isInitialized()) {
            BANKING.utilities.alertFactory.handleDefaultError(activity, problems)
        }
    }
}
