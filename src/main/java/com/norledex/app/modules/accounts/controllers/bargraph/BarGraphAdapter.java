/*
 * Feeds the horizontal bar graph one BarData per day of a month, reusing 31 day slots and showing
 * as many as the month has. setTransactions resets every slot, adds each day's credits to the bar
 * top and debits to the bottom, then derives the extremes and from them the pixels-per-amount
 * scale. Before binding, onBindViewHolder pushes that scale, the zero-line position, the month
 * length and the highlighted day into the view holder. It also sets an accessibility description
 * for days that have transactions. Each row gets a BarTouchListener built from this adapter, the
 * bar and its position.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.core.view.ViewCompat;

import com.norledex.ebanking.models.Transaction;
import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.adapters.BaseRecyclerAdapter;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;

public class BarGraphAdapter extends BaseRecyclerAdapter<BarContainerViewHolder.BarData , BarContainerViewHolder> {
    public interface Listener {
        @UiThread
        void barClicked(BarContainerViewHolder.BarData data, int position, float offset);
    }

    public Listener listener;
    public BigDecimal minValue;
    public BigDecimal maxValue;
    public Calendar calendar;
    public double zeroPosition;
    public double approximateScale;
    public double scale;
    public int highlightedDay;

    /**
     * One slot per possible day of the month, indexed by day minus 1; slots past the month's end
     * stay allocated but are not shown.
     */
    public final BarContainerViewHolder.BarData[] bars = new BarContainerViewHolder.BarData[31];

    public BarContainerViewHolder.BarData getItem(int i) {
        return bars[i];
    }

    public double getApproximateScale() {
        return approximateScale;
    }

    @Override
    public int getItemCount() {
        // Counts the days in the calendar's month, so a February calendar shows 28 or 29 of the 31
        // slots.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public BarContainerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BarContainerViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(BarContainerViewHolder holder, int position) {
        BarContainerViewHolder.BarData data = getItem(position);
        holder.setZeroPosition(zeroPosition);
        holder.setScale(scale);
        holder.setMaxDays(getItemCount());
        // Positions are 0-based and days 1-based, so position 4 is highlighted when highlightedDay
        // is 5.
        holder.setIsHighlighted((position + 1) == highlightedDay);
        holder.bind(getItemToBind(position));
        holder.itemView.setOnTouchListener(new BarTouchListener(this, data, position));

        // The description joins the short date, the bar's own description or a plural count
        // string, and the net amount (top minus bottom) as CAD with 2 decimals; a top of 120 and a
        // bottom of 45 give 75. Empty days are removed from accessibility.
        if (data.getTransactionCount() > 0) {
            holder.itemView.setContentDescription(String.format("%s, %s, %s",
                    DateUtils.formatDate(data.getDate(),DateUtils.getShortFormat()),
                    TextUtils.isEmpty(data.getDescription()) ? FRAMEWORK.getApplicationContext().getResources().getQuantityString(2131886101, data.getTransactionCount(), data.getTransactionCount()) : data.getDescription(),
                    CurrencyUtils.formatCurrency(data.getTopValue().subtract(data.getBottomValue()),"CAD", 2)));
            ViewCompat.setImportantForAccessibility(holder.itemView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        else {
            holder.itemView.setContentDescription("");
            ViewCompat.setImportantForAccessibility(holder.itemView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    @Override
    public BarContainerViewHolder.BarData getItemToBind(int position) {
        return getItem(position);
    }

    public BigDecimal getMax() {
        return maxValue;
    }

    public BigDecimal getMin() {
        // Negates the stored bottom extreme, e.g. 80 becomes -80, so it lies below zero for the
        // fragment's ratio.
        return minValue.multiply(new BigDecimal(-1));
    }

    public void setHighlightedDate(int highlightedDay){
        this.highlightedDay = highlightedDay;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setTransactions(SparseArray<ArrayList<Transaction>> transactionSparse, Calendar calendar, float columnHeight) {
        this.calendar = calendar;

        // Resets all 31 bars, including days past this month's end. The days are set on a copy,
        // so the caller's calendar, whose month getItemCount reads, does not roll over.
        Calendar dayCalendar = (Calendar) calendar.clone();
        for (int i = 0; i < bars.length; i++) {
            dayCalendar.set(Calendar.DAY_OF_MONTH, bars[i].getDay());

            bars[i].setPending(0, BigDecimal.ZERO, BigDecimal.ZERO);
            bars[i].setPosted(0, BigDecimal.ZERO, BigDecimal.ZERO);
            bars[i].setDescription(null);
            bars[i].setDate(dayCalendar.getTime());
        }

        for (int i = 0; i < transactionSparse.size(); i++) {
            ArrayList<Transaction> transactions = transactionSparse.valueAt(i);
            // Sparse keys are days of the month, 1 to 31; a key outside that range would index
            // past the array.
            BarContainerViewHolder.BarData barData = bars[transactionSparse.keyAt(i) - 1];

            for (Transaction transaction : transactions) {
                calendar.setTime(transaction.getStartDate());

                // Credits raise the bar's top and debits its bottom, booked as pending or posted
                // by the transaction's flag; a null credit or debit is skipped.
                if (transaction.isPendingIndicator()) {
                    if (transaction.getCredit() != null) {
                        barData.addPendingTop(transaction.getCredit());
                    }
                    if (transaction.getDebit() != null) {
                        barData.addPendingBottom(transaction.getDebit());
                    }
                }
                else {
                    if (transaction.getCredit() != null) {
                        barData.addPostedTop(transaction.getCredit());
                    }
                    if (transaction.getDebit() != null) {
                        barData.addPostedBottom(transaction.getDebit());
                    }
                }

            }

            // A day with a count of exactly one takes its transaction's text as its description;
            // other days keep null, and the bound row then falls back to the plural count.
            if (barData.getTransactionCount() == 1) {
                barData.setDescription(transactions.get(0).getDescription());
            }
        }

        maxValue = null;
        minValue = null;
        // All 31 slots are folded with CurrencyUtils.max, including the zeroed days past the
        // month's end.
        for (BarContainerViewHolder.BarData data : bars) {
            maxValue = CurrencyUtils.max(data.getTopValue(), maxValue);
            minValue = CurrencyUtils.max(data.getBottomValue(), minValue);
        }

        // The span of top plus bottom is split into 10 steps, and scale is pixels per amount. With
        // columnHeight 300 and a step of 50, scale is 300 / 10 / 50 = 0.6, so a top of 100 draws
        // 60 pixels.
        double graphScale = maxValue.doubleValue() + minValue.doubleValue();
        approximateScale = CurrencyUtils.calculateNiceEnoughScale(graphScale / 10);
        scale = columnHeight / 10 / approximateScale;

        notifyDataSetChanged();
    }

    public void setZeroPosition(double zeroPosition) {
        this.zeroPosition = zeroPosition;
    }

    /**
     * Creates all 31 slots up front with days 1 to 31 and the bar colour, plus a current calendar
     * so getItemCount works before any data arrives.
     */
    public BarGraphAdapter(int barColour) {
        for (int i = 0; i < bars.length; i++) {
            BarContainerViewHolder.BarData data = new BarContainerViewHolder.BarData();
            data.init(i + 1, barColour);
            this.bars[i] = data;
        }

        calendar = Calendar.getInstance();
    }
}
