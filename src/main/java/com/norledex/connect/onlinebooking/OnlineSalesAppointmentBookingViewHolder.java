package com.norledex.connect.onlinebooking;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The online sales appointment booking block outside a branch's details (contact us's financial
 * advisor sheet): the same book and review buttons, offered where the rules allow it when
 * {@code offered} is true, hidden otherwise.
 */
public class OnlineSalesAppointmentBookingViewHolder extends FindUsBranchDetailsOnlineBookingViewHolder {

    public OnlineSalesAppointmentBookingViewHolder(@NonNull View container, boolean offered) {
        super(container, () -> offered ? "Branch" : "ABM");
    }
}
