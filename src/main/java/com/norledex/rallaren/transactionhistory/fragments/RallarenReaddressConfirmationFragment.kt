package com.norledex.rallaren.transactionhistory.fragments

import androidx.fragment.app.Fragment

/**
 * Confirmation that a transfer was re-addressed to a new recipient; its host (a
 * RallarenStatusCallback) refreshes the status list when the user goes back.
 */
class RallarenReaddressConfirmationFragment : Fragment()
