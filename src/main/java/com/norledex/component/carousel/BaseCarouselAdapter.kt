package com.norledex.component.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.norledex.component.BaseComponentBindingModel
import com.norledex.app.BR

/**
 * The tiles of a carousel: one tile a model, each inflated by the subclass and bound to its
 * model (the binding's "model" variable). With fullWidthTiles each tile takes the carousel's
 * whole width, so one tile shows at a time.
 */
abstract class BaseCarouselAdapter<M : BaseComponentBindingModel, B : ViewDataBinding>(
    val models: Array<M>,
    val fullWidthTiles: Boolean,
) : RecyclerView.Adapter<BaseCarouselAdapter.TileHolder<B>>() {

    /** The holder of one tile's binding. */
    class TileHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    /** Inflates one tile, not attached to the parent (the parent only gives layout parameters). */
    abstract fun inflateView(inflater: LayoutInflater, parent: ViewGroup): B

    override fun getItemCount(): Int = models.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileHolder<B> {
        val binding = inflateView(LayoutInflater.from(parent.context), parent)
        if (fullWidthTiles) {
            binding.root.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return TileHolder(binding)
    }

    override fun onBindViewHolder(holder: TileHolder<B>, position: Int) {
        holder.binding.setVariable(BR.model, models[position])
        holder.binding.executePendingBindings()
    }
}
