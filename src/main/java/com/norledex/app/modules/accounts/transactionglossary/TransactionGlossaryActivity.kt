package com.norledex.app.modules.accounts.transactionglossary

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.app.R
import com.norledex.app.modules.accounts.transactionglossary.helpers.TransactionGlossaryRequestHelper
import com.norledex.app.modules.accounts.transactionglossary.models.TransactionGlossaryViewModel
import com.norledex.app.modules.accounts.transactionglossary.tools.TransactionGlossaryRepositoryImpl
import com.norledex.tools.core.CoroutineDispatcherProvider

/**
 * The transaction glossary opened from an account's transactions (the account type comes as the
 * KEY_ACCOUNT_TYPE extra, for analytics): the list of terms, and a term's meaning over it.
 */
class TransactionGlossaryActivity : ParityActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction_glossary)

        // The glossary is read through this activity's request helper; the bundled glossary is
        // the fallback.
        val helper = requestHelpers.registerHelper(TransactionGlossaryRequestHelper::class.java)
        ViewModelProvider(this)[TransactionGlossaryViewModel::class.java].repository =
            TransactionGlossaryRepositoryImpl(helper, ResourceFactory(resources, CoroutineDispatcherProvider(), ObjectMapper()))

        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.setGraph(R.navigation.navigation_transaction_glossary)
    }
}
