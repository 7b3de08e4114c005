package com.norledex.app.modules.systemaccess.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.norledex.app.R
import com.norledex.app.modules.accounts.holders.ViewClickHandler
import dagger.hilt.android.AndroidEntryPoint

/**
 * The app settings: clearing the data the app keeps on the device. The clear action asks first
 * (the dialog of ViewClickHandler 11); confirming clears the data and starts over on the welcome
 * screen.
 */
@AndroidEntryPoint
class AppSettingsActivity : Hilt_AppSettingsActivity() {

    /** The view model factory of the screen (Hilt's, for the @HiltViewModel view models). */
    val appSettingsViewModelFactory: ViewModelProvider.Factory
        get() = defaultViewModelProviderFactory

    /** Created on first use, with [appSettingsViewModelFactory]. */
    val viewModel: Lazy<AppSettingsViewModel> = viewModels { appSettingsViewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_settings)
        findViewById<android.view.View>(R.id.appSettings_clearData).setOnClickListener(ViewClickHandler(this, 11))
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, AppSettingsActivity::class.java)
    }
}
