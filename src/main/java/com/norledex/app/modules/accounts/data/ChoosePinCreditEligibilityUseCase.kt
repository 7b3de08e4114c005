package com.norledex.app.modules.accounts.data

/**
 * Decides whether the client may choose a new PIN for a credit card.
 */
class ChoosePinCreditEligibilityUseCase
