package com.norledex.data

import com.norledex.network.retrofit.PayProService
import javax.inject.Inject

/**
 * [PayProRepository] over the PayPro service.
 */
class PayProRepositoryImp @Inject constructor(
    val payProService: PayProService,
) : PayProRepository
