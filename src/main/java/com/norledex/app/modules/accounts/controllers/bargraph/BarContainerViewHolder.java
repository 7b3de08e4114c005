/*
 * Draws one day's column of the monthly bar graph: a bar spanning the day's bottom and top
 * amounts, an optional day number, and a background marking today or the highlighted day. The
 * adapter must call setScale, setZeroPosition, setMaxDays and setIsHighlighted before each bind,
 * because onBind reads those fields rather than the data. BarData carries one day's totals,
 * keeping posted and pending amounts and counts apart and adding them together only when the bar
 * is drawn.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.tools.basic.DateUtils;

import java.math.BigDecimal;
import java.util.Date;

public class BarContainerViewHolder extends BaseViewHolder<BarContainerViewHolder.BarData> {
    public BarView barView;
    /**
     * Days in the shown month; the last day always gets a label.
     */
    public int maxDays;
    /**
     * Pixels per currency unit, applied to the bar's top and bottom amounts.
     */
    public double scale;
    public View todayMarker;
    public TextView dayLabel;
    public View barBackground;
    /**
     * Pixel position of the zero line, passed straight to the bar view.
     */
    public double zeroPosition;
    public View dayLabelContainer;
    public boolean isHighlighted;

    @Override
    public void onBind(BarData data) {
        // A day with no transactions keeps its slot but hides the bar; INVISIBLE keeps the layout
        // space, unlike GONE.
        if (data.getTransactionCount() != 0) {
            barView.setVisibility(View.VISIBLE);

            // skipAnimation is called before the new heights are set, and animateBar only after
            // them; a single bind never calls both.
            if (data.isSkipAnimations()) {
                barView.skipAnimation();
            }
            barView.setPositiveColor(data.getBarColour());
            // Amounts become pixels by multiplying with scale: a bottom of 40 at scale 0.6 gives
            // 24 pixels.
            barView.setBottomPixels((float) (data.getBottomValue().doubleValue() * scale));
            barView.setTopPixels((float) (data.getTopValue().doubleValue() * scale));
            barView.setZeroPosition(zeroPosition);

            if (!data.isSkipAnimations()) {
                barView.animateBar();
            }
        }
        else {
            barView.setVisibility(View.INVISIBLE);
        }

        // Labels day 1, every multiple of 5 and the month's last day; in a 31-day month that is 1,
        // 5, 10, 15, 20, 25, 30 and 31.
        if (data.getDay() % 5 == 0 || data.getDay() == 1 || data.getDay() == maxDays) {
            String dayLabelText = data.getDay() + "";
            dayLabelContainer.setVisibility(View.VISIBLE);
            dayLabel.setText(dayLabelText);
            dayLabel.setVisibility(View.VISIBLE);
        }
        else {
            dayLabelContainer.setVisibility(View.INVISIBLE);
            dayLabel.setVisibility(View.INVISIBLE);
        }

        // Today's background wins over the highlight, and only today shows the marker; any other
        // day gets the default background.
        final boolean isTodayCurrentDay = DateUtils.isToday(data.getDate());
        int barBackgroundResId = 2131099733;
        int todayViewVisibility = View.INVISIBLE;

        if (isTodayCurrentDay) {
            barBackgroundResId = 2131099735;
            todayViewVisibility = View.VISIBLE;
        }
        else if (isHighlighted) {
            barBackgroundResId = 2131099734;
        }

        todayMarker.setVisibility(todayViewVisibility);
        barBackground.setBackgroundResource(barBackgroundResId);
    }

    public BarContainerViewHolder(ViewGroup parent) {
        super(parent, 2131559321);
    }

    @Override
    public void setupView(View itemView) {
        dayLabelContainer = itemView.findViewById(R.id.view_bar_graph_day_label_container);
        barBackground = itemView.findViewById(R.id.bar_graph_background);
        todayMarker = itemView.findViewById(R.id.bar_graph_today_marker);
        dayLabel = (TextView) itemView.findViewById(R.id.view_bar_graph_day_label);
        barView = (BarView) itemView.findViewById(R.id.view_bar_graph_view);
    }

    public void setIsHighlighted(boolean highlighted) {
        this.isHighlighted = highlighted;
    }

    public void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setZeroPosition(double zeroPosition) {
        this.zeroPosition = zeroPosition;
    }

    /**
     * Totals for one day. The four amount fields start as null, so setPending and setPosted must
     * run before any add or any get of an amount; otherwise BigDecimal.add throws
     * NullPointerException.
     */
    public static class BarData {

        public int day;
        public String description;
        public Date date;
        public boolean skipAnimations;

        public int postedTransactionCount = 0;
        public int pendingTransactionCount = 0;

        public int barColour;
        public BigDecimal postedTopValue;
        public BigDecimal postedBottomValue;

        public BigDecimal pendingTopValue;
        public BigDecimal pendingBottomValue;

        /**
         * Each add also counts one transaction, so one transaction carrying both a credit and a
         * debit raises the count by two.
         */
        public void addPendingBottom(BigDecimal pendingBottomValue) {
            this.pendingBottomValue = this.pendingBottomValue.add(pendingBottomValue);
            pendingTransactionCount++;
        }

        public void addPendingTop(BigDecimal pendingTopValue) {
            this.pendingTopValue = this.pendingTopValue.add(pendingTopValue);
            pendingTransactionCount++;
        }

        public void addPostedBottom(BigDecimal postedBottomValue) {
            this.postedBottomValue = this.postedBottomValue.add(postedBottomValue);
            postedTransactionCount++;
        }

        public void addPostedTop(BigDecimal postedTopValue) {
            this.postedTopValue = this.postedTopValue.add(postedTopValue);
            postedTransactionCount++;
        }

        public int getBarColour() {
            return barColour;
        }

        /**
         * Bottom and top each sum their posted and pending parts; for example, a posted bottom of
         * 30 plus a pending bottom of 15 gives 45.
         */
        public BigDecimal getBottomValue() {
            return postedBottomValue.add(pendingBottomValue);
        }

        public Date getDate() {
            return date;
        }

        public int getDay() {
            return day;
        }

        public String getDescription() {
            return description;
        }

        public BigDecimal getPendingBottomValue() {
            return pendingBottomValue;
        }

        public BigDecimal getPendingTopValue() {
            return pendingTopValue;
        }

        public int getPendingTransactionCount() {
            return pendingTransactionCount;
        }

        public BigDecimal getPostedBottomValue() {
            return postedBottomValue;
        }

        public BigDecimal getPostedTopValue() {
            return postedTopValue;
        }

        public int getPostedTransactionCount() {
            return postedTransactionCount;
        }

        public BigDecimal getTopValue() {
            return postedTopValue.add(pendingTopValue);
        }

        public int getTransactionCount() {
            return postedTransactionCount + pendingTransactionCount;
        }

        /**
         * The day is 1-based; the adapter passes index + 1.
         */
        public void init(int forDay, int setBarColour) {
            barColour = setBarColour;
            day = forDay;
        }

        public boolean isSkipAnimations() {
            return skipAnimations;
        }

        public void setDate(Date date) {
            this.date = date;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Replaces the pending amounts and count outright, unlike the add methods; the adapter
         * calls this with zeros to reset a day.
         */
        public void setPending(int pendingTransactionCount,
                               BigDecimal pendingTopValue,
                               BigDecimal pendingBottomValue) {
            this.pendingTopValue = pendingTopValue;
            this.pendingBottomValue = pendingBottomValue;
            this.pendingTransactionCount = pendingTransactionCount;
        }

        public void setPosted(int postedTransactionCount,
                              BigDecimal postedTopValue,
                              BigDecimal postedBottomValue) {
            this.postedTopValue = postedTopValue;
            this.postedBottomValue = postedBottomValue;
            this.postedTransactionCount = postedTransactionCount;
        }

        public void setSkipAnimations(boolean skipAnimations) {
            this.skipAnimations = skipAnimations;
        }
    }
}
