// Stand-in for the chat vendor SDK's image decoding (the SDK's obfuscated core package is not
// served anywhere).
package core

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Decodes a downloaded image. */
interface BitmapParser {
    /** The image the bytes hold; null when they hold no image this parser can read. */
    fun decodeBitmap(content: ByteArray): Bitmap?
}

/** Decodes with the platform's BitmapFactory. */
class DefaultBitmapParser : BitmapParser {
    override fun decodeBitmap(content: ByteArray): Bitmap? =
        BitmapFactory.decodeByteArray(content, 0, content.size)
}
