/*
 * Binds one carousel model to each row. The accessibility text is both the visible title and the
 * row's content description, Glide loads the image, and a non-empty action link makes the whole
 * row clickable. The item list is fixed at construction, and the fragment's state consumer builds
 * a new adapter whenever it has tiles.
 */
package com.norledex.signon.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norledex.signon.R
import com.norledex.signon.ui.models.SignOnCarouselModel

/**
 * The tiles of the sign-on carousel, one page each. A tap on a tile with a link hands the link to
 * [onActionLinkClicked].
 */
class SignOnCarouselAdapter(
    private val items: List<SignOnCarouselModel>,
    val onActionLinkClicked: (String) -> Unit,
) : RecyclerView.Adapter<SignOnCarouselAdapter.ViewHolder>() {

    /**
     * The image and title views are looked up once, when the holder is created, so binding does
     * not search the layout again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.signon_carousel_image)
        val title: TextView = view.findViewById(R.id.signon_carousel_title)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_signon_carousel, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.accessibilityText
        holder.itemView.contentDescription = item.accessibilityText
        // Rows are recycled, so the else branch clears the previous tile's image. A null URL
        // clears the image, but an empty non-null URL still goes to Glide.
        if (item.imageUrl != null) {
            Glide.with(holder.image).load(item.imageUrl).into(holder.image)
        } else {
            holder.image.setImageDrawable(null)
        }
        // The listener is removed when the link is empty; otherwise a recycled row would still
        // open the link of the tile it showed before.
        if (item.actionLink.isNotEmpty()) {
            holder.itemView.setOnClickListener { onActionLinkClicked.invoke(item.actionLink) }
        } else {
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int = items.size
}
