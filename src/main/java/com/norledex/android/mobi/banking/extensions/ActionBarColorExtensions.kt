package com.norledex.android.mobi.banking.extensions

import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.norledex.android.mobi.banking.R

/**
 * Gives the support action bar the colour [actionBarColor] and the status bar the colour
 * [statusBarColor]: the brand colours unless told otherwise, as after a full-screen page that
 * changed them.
 */
fun AppCompatActivity.setupSupportActonBarColor(
    @ColorRes actionBarColor: Int = R.color.brand,
    @ColorRes statusBarColor: Int = R.color.brand_dark,
) {
    supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, actionBarColor)))
    window?.statusBarColor = ContextCompat.getColor(this, statusBarColor)
}
