package com.norledex.rallaren.autodepositsettings

import androidx.appcompat.app.AppCompatActivity

/** Host of the Interac e-Transfer autodeposit settings (register, edit, manage autodeposits). */
class RallarenAutodepositSettingsActivity : AppCompatActivity() {

    /** Back as the system does it, for callers that first confirmed leaving unsaved changes. */
    @Suppress("DEPRECATION")
    fun superOnBackPressed() {
        super.onBackPressed()
    }
}
