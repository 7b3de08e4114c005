package com.norledex.app.modules.managedebitcard

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Debit card product content, read from the remote content repository on the dispatchers given.
 * One instance for the app.
 */
@Singleton
class DebitCardProductUseCase @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
)
