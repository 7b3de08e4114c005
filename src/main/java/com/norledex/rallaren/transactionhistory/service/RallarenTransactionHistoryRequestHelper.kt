package com.norledex.rallaren.transactionhistory.service

import com.norledex.framework.services.RequestHelper

/**
 * The e-Transfer history screens' own request helper, registered by the e-Transfer activity
 * beside the shared Emt helpers. The history lists themselves are fetched through
 * EmtFetchStatusListRequestHelper; this helper carries the activity's service registration for
 * the history pages and sends no request of its own.
 */
class RallarenTransactionHistoryRequestHelper : RequestHelper()
