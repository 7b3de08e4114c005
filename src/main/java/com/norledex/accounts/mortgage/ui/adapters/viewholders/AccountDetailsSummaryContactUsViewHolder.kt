/*
 * Holds the contact section of the summary list. It has no bind, so its content comes entirely
 * from the layout.
 */
package com.norledex.accounts.mortgage.ui.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.databinding.LayoutAccountDetailsSummaryContactUsBinding

class AccountDetailsSummaryContactUsViewHolder(val binding: LayoutAccountDetailsSummaryContactUsBinding) :
    RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup, contactUsClicked: () -> Unit): AccountDetailsSummaryContactUsViewHolder {
                return AccountDetailsSummaryContactUsViewHolder(
                    LayoutAccountDetailsSummaryContactUsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false,
                    ).apply {
                        // The listener is attached once, at creation. Every holder made by from
                        // calls the callback passed in here, whatever position it is later bound
                        // to.
                        contactUsPhone.setOnClickListener { contactUsClicked() }
                    }
                )
            }
        }
    }
