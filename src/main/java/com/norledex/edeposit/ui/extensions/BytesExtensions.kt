package com.norledex.edeposit.ui.extensions

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.widget.ImageView
import java.io.ByteArrayOutputStream
import timber.log.Timber

/**
 * A null array gives an empty string rather than throwing. Base64.DEFAULT wraps lines at 76
 * characters and ends with a newline.
 */
fun ByteArray?.asBase64StringOrEmpty(): String = if (this != null) {
    Base64.encodeToString(this, Base64.DEFAULT)
} else ""

/**
 * Extension method that will convert any image drawn in an ImageView into a
 * JPEG byte array, or an empty array if that fails.
 */
fun ImageView.drawableAsByteArray(): ByteArray {
    try {
        // A drawable that is null or not a BitmapDrawable fails this cast; it is logged below and
        // an empty array returned.
        val bitmap = (drawable as BitmapDrawable).bitmap
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        return baos.toByteArray()
    } catch (e: java.lang.Exception) {
        Timber.e(e)
    }
    return ByteArray(0)
}
