/*
 * Attaches one of the time frame holder's listeners when run. Step 0 sets the radio group's
 * checked change listener, and any other step sets the custom button's click listener.
 * TimeFrameViewHolder posts one of each from setupView.
 */
package com.norledex.app.modules.accounts.holders;

public final class TimeFrameSetupRunnable implements Runnable {

    public final int step;
    public final TimeFrameViewHolder holder;

    public TimeFrameSetupRunnable(TimeFrameViewHolder holder, int step) {
        this.step = step;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0:
                this.holder.radioGroup.setOnCheckedChangeListener(new TimeFrameCheckedChangeListener(holder));
                break;
            default:
                this.holder.customButton.setOnClickListener(new TimeFrameCustomClickListener(holder));
                break;
        }
    }
}
