package com.norledex.connect.contactus.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norledex.ebanking.models.external.ContactUsCategory

/**
 * The contact us categories of the bottom sheet, one row each with the category's localized name.
 * A tap reports the row's index to [listener].
 */
class ContactUsBottomSheetCategoryAdapter(
    private val listener: ViewHolderItemClickListener
) : RecyclerView.Adapter<ContactUsBottomSheetCategoryAdapter.CategoryViewHolder>() {

    private val categories = mutableListOf<ContactUsCategory>()

    /**
     * Receives the index of the tapped category.
     */
    interface ViewHolderItemClickListener {
        fun onViewHolderItemClicked(index: Int)
    }

    /**
     * Replaces the rows with [list].
     */
    fun setBottomSheetCategories(list: List<ContactUsCategory>) {
        categories.clear()
        categories.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        )

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.title.text = categories[position].category?.getLocalizedValue().orEmpty()
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                listener.onViewHolderItemClicked(index)
            }
        }
    }

    override fun getItemCount(): Int = categories.size

    /**
     * One category row.
     */
    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
    }
}
