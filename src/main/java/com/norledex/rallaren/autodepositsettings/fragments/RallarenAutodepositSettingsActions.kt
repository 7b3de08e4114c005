package com.norledex.rallaren.autodepositsettings.fragments

/** The register page's actions, as its form presenter hands them to the page. */
const val SEE_TERMS_AND_CONDITIONS_ACTION = 1
const val SELECT_ACCOUNT_ACTION = 2
const val SELECT_CONTACT_METHOD_ACTION = 3
const val SEND_ACTION = 4
const val BACK_ACTION = 5
