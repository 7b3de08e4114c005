package com.norledex.android.mobi.banking.extensions

import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.main.activities.BankingActivity

/**
 * The fragment's host as a banking screen, or null when it is detached or hosted elsewhere.
 */
fun Fragment.getBankingActivity(): BankingActivity? = activity as? BankingActivity
