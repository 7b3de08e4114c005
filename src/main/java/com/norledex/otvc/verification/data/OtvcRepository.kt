package com.norledex.otvc.verification.data

import javax.inject.Inject

/**
 * The one-time verification (OTVC) data of the identity verification screens.
 */
class OtvcRepository @Inject constructor()
