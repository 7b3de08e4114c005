package com.norledex.connect.onlinebooking;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.integration.rules.OnlineSalesAppointmentBookingRules;
import com.norledex.connect.R;
import com.norledex.framework.interfaces.OnlineSalesAppointmentBookingListener;

/**
 * The online sales appointment booking (OSAB) block of a branch's details: a button to book an
 * appointment and one to review booked ones, each shown when the rules allow it. Booking is
 * offered at branches only (not at ABM-only locations).
 */
public class FindUsBranchDetailsOnlineBookingViewHolder {

    /**
     * Supplies the type of the branch on screen ("Branch", "ABM", "Branch-ABM").
     */
    public interface Callback {
        @Nullable
        String getCurrentBranchLocationType();
    }

    @NonNull
    private final View container;
    @NonNull
    private final Callback callback;
    @Nullable
    private OnlineSalesAppointmentBookingListener listener;

    public FindUsBranchDetailsOnlineBookingViewHolder(@NonNull View container, @NonNull Callback callback) {
        this.container = container;
        this.callback = callback;
    }

    public void setListener(@Nullable OnlineSalesAppointmentBookingListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the buttons the rules allow; the block is hidden when neither is allowed.
     */
    public void bind(@NonNull final OnlineSalesAppointmentBookingRules rules) {
        String locationType = callback.getCurrentBranchLocationType();
        boolean isBranch = locationType != null && !"ABM".equalsIgnoreCase(locationType);
        boolean canBook = isBranch && rules.hasOSABBooking();
        boolean canReview = isBranch && rules.hasOSABReview();

        View bookButton = container.findViewById(R.id.osab_book_button);
        View reviewButton = container.findViewById(R.id.osab_review_button);
        if (bookButton != null) {
            bookButton.setVisibility(canBook ? View.VISIBLE : View.GONE);
            bookButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBookAppointment(rules.getBookingURL());
                }
            });
        }
        if (reviewButton != null) {
            reviewButton.setVisibility(canReview ? View.VISIBLE : View.GONE);
            reviewButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onReviewAppointment(rules.getReviewURL());
                }
            });
        }
        container.setVisibility(canBook || canReview ? View.VISIBLE : View.GONE);
    }
}
