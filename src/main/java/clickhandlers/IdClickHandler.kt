package clickhandlers

import android.util.Log

/**
 * The click handler of the tile previews, one class for all, told apart by [id]. A preview has
 * no screen to open, so a click is only logged with the id of the preview that received it.
 */
class IdClickHandler(@JvmField val id: Int) : () -> Unit {
    override fun invoke() {
        Log.d("TilePreview", "tile preview $id clicked")
    }
}
