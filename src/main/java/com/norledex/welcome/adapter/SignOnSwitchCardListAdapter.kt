package com.norledex.welcome.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.welcome.databinding.RowSavedCardBinding

/**
 * The saved cards of the switch-card sheet: each row shows the card's nickname and masked number.
 * A tap hands the card to onCardClicked, with true while the list is in edit (remove) mode.
 */
class SignOnSwitchCardListAdapter(
    private var cardProfiles: List<CardProfile>,
    private val onCardClicked: (CardProfile, Boolean) -> Any?
) : RecyclerView.Adapter<SignOnSwitchCardListAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowSavedCardBinding) : RecyclerView.ViewHolder(binding.root)

    /** In edit mode every row shows its remove mark and a tap removes the card. */
    var editMode: Boolean = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("NotifyDataSetChanged")
    fun submitCards(profiles: List<CardProfile>) {
        cardProfiles = profiles
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowSavedCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = cardProfiles.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val profile = cardProfiles[position]
        val nickname = profile.nickname
        holder.binding.nicknameText.text = nickname
        holder.binding.nicknameText.visibility = if (nickname.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.cardNumberText.text = profile.maskedCard
        holder.binding.removeCardIndicator.visibility = if (editMode) View.VISIBLE else View.GONE
        holder.binding.cardNumberContainer.setOnClickListener { onCardClicked(profile, editMode) }
    }
}
