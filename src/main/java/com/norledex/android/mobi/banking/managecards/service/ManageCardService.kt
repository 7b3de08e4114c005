package com.norledex.android.mobi.banking.managecards.service

/**
 * The card management endpoints of the eBanking server (debit and credit cards of the signed-on
 * client), relative to the eBanking base URL. Created by ManageCardModule on the eBanking client
 * with the authentication, eBanking, session and one-time verification interceptors.
 */
interface ManageCardService
