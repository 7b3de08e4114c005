package com.norledex.app.modules.accounts.data

/**
 * The investment account rules of the investment details screen.
 */
class AccountInvestmentUseCase
