/*
 * Builds a fixed row of three quick action buttons whose visibility comes from feature rules, and,
 * for the middle button, whose icon and label also come from the cached financial advisor data.
 * All of the work happens in setupView, which looks up the buttons, applies the rules and gives
 * each button its own QuickLinksItemClickListener carrying this holder and a fixed index. onBind
 * does nothing because the row has no item. The caller supplies quickLinksClickListener through
 * setQuickLinksClickListener.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.modules.accounts.tools.QuickLinksClickListener
import com.norledex.component.quickaction.QuickActionComponent
import com.norledex.ebanking.managers.FinancialAdvisorManager
import com.norledex.framework.viewholders.BaseViewHolder
import com.norledex.tools.basic.StringUtils

/**
 * UI holder for the quick links row: upcoming transactions, book a meeting and credit score.
 */
class QuickLinksViewHolder(
    parent: ViewGroup?,
    layoutId: Int
) : BaseViewHolder<Void>(
    parent,
    layoutId
) {
    private lateinit var upcomingTransactionButton : QuickActionComponent
    private lateinit var bookAMeetingButton : QuickActionComponent
    private lateinit var creditScoreButton : QuickActionComponent

    /**
     * Lateinit, so reading it before setQuickLinksClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var quickLinksClickListener: QuickLinksClickListener

    override fun setupView(view: View) {
        upcomingTransactionButton = view.findViewById(R.id.upcomingTransactionButton)
        bookAMeetingButton = view.findViewById(R.id.book_a_meeting)
        creditScoreButton = view.findViewById(R.id.credit_score)

        // The button is only ever switched to VISIBLE here; when the feature is off it keeps the
        // visibility it already had.
        if(BANKING.rules.drawerItemRules.hasUpcomingTransactionsFeature()) {
            upcomingTransactionButton.visibility = View.VISIBLE
        }

        if(BANKING.rules.consolidatedViewBusinessRules.hasOSABBooking()) {
            val cacheManager = FinancialAdvisorManager.getCache()
            val personalInfo = cacheManager.getPersonalInfo()
            val phoneDto = cacheManager.getPhoneDto()

            // A valid cached advisor with name and phone allows booking a meeting; otherwise offer advice
            val shouldUseBookMeeting = FinancialAdvisorManager.isCacheValid()
                    && StringUtils.isNotEmpty(personalInfo.firstName)
                    && StringUtils.isNotEmpty(personalInfo.lastName)
                    && StringUtils.isNotEmpty(phoneDto.getNumber())

            // Example: a valid cache with a first and last name but an empty phone number makes
            // shouldUseBookMeeting false, so the button shows the information icon and the get
            // advice text instead of the calendar.
            if(shouldUseBookMeeting) {
                bookAMeetingButton.icon = AppCompatResources.getDrawable(context, R.drawable.calendar_date)
                bookAMeetingButton.buttonText = context.getString(R.string.book_meeting)
                bookAMeetingButton.setupContentDescription(context.getString(R.string.book_meeting))
            } else {
                bookAMeetingButton.icon = AppCompatResources.getDrawable(context, R.drawable.more_information_circle)
                bookAMeetingButton.buttonText = context.getString(R.string.get_advice)
                bookAMeetingButton.setupContentDescription(context.getString(R.string.get_advice))
            }

            bookAMeetingButton.visibility = View.VISIBLE
        }

        if(BANKING.rules.drawerItemRules.hasCreditScore()) {
            creditScoreButton.visibility = View.VISIBLE
        }

        // Each button gets its own listener instance, told apart only by the index 0, 1 or 2
        // passed along with this holder.
        upcomingTransactionButton.setOnClickListener(QuickLinksItemClickListener(this, 0))
        bookAMeetingButton.setOnClickListener(QuickLinksItemClickListener(this, 1))
        creditScoreButton.setOnClickListener(QuickLinksItemClickListener(this, 2))
    }

    override fun onBind(item: Void?) {

    }

    fun setQuickLinksClickListener(listener: QuickLinksClickListener) {
        this.quickLinksClickListener = listener
    }
}
