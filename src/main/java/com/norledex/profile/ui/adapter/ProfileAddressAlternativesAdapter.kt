package com.norledex.profile.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.norledex.profile.data.models.CustomerAddress

/**
 * The addresses the validation proposes, one radio row each. A tap selects the row
 * ([selectedPos]) and tells [onSelected] its position, which refreshes the rows so that only one
 * stays checked.
 */
class ProfileAddressAlternativesAdapter(
    private val addresses: List<CustomerAddress>,
    private val onSelected: (Int) -> Any?,
) : RecyclerView.Adapter<ProfileAddressAlternativesAdapter.AddressHolder>() {

    /** The selected row; the first one until the customer picks another. */
    var selectedPos: Int = 0
        private set

    class AddressHolder(val radio: RadioButton) : RecyclerView.ViewHolder(radio)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressHolder {
        val radio = RadioButton(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return AddressHolder(radio)
    }

    override fun onBindViewHolder(holder: AddressHolder, position: Int) {
        holder.radio.text = format(addresses[position])
        holder.radio.isChecked = position == selectedPos
        holder.radio.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                selectedPos = pos
                onSelected(pos)
            }
        }
    }

    override fun getItemCount(): Int = addresses.size

    companion object {
        /** The address on two lines: street, then city, province and postal code. */
        fun format(address: CustomerAddress): String =
            address.street.orEmpty() + "\n" +
                listOfNotNull(address.city, address.province, address.postalCode)
                    .filter { it.isNotBlank() }.joinToString(" ")
    }
}
