/*
 * Base for a scrollable monthly bar graph screen: a horizontal RecyclerView of day bars with a
 * y-axis, a zero line and a popup describing the selected bar, whose content subclasses fill in.
 * populate sets the month, hands the transactions to the adapter, places the zero line from the
 * adapter's extremes and syncs the y-axis. It then selects the requested day or today, or scrolls
 * to the month's end. Selecting a bar reports its date to the host activity and places the popup
 * beside the bar. positionInfoView flips the popup sideways or vertically when it would leave the
 * graph, tracking the sides in isPlacedLeft and isPlacedAbove.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks2.ClickDispatcher;

import com.norledex.ebanking.models.MonthlyTransactions;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.DrawingUtils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

public abstract class BarGraphFragment extends Fragment implements BarGraphAdapter.Listener {

    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public BarGraphAdapter adapter;
    public final BarScrollListener scrollListener = new BarScrollListener(this);
    public BarGraphFragmentCallback callback;

    /**
     * Height of the bar area in pixels, read in onCreate; all bar scaling and the zero line derive
     * from it.
     */
    public float columnHeight;
    /**
     * Gap in pixels, from 10dp, between a bar's left edge and the popup.
     */
    public float horizontalOffset;
    /**
     * Pixels, from 6dp, added to the zero position when placing the zero line and the y-axis.
     */
    public float verticalOffset;
    public int colour;

    public BarGraphYAxis yAxis;
    public View zeroLine;
    public ViewGroup barInfoView;
    /** The popup over the graph (the bar info view); a click on it hides it again. */
    public View overlay;
    /** Set while the graph animates back to the previous screen; a click on the popup clears it. */
    public boolean returningToPreviousScreenAnimation;

    /**
     * Current popup sides, kept between calls so that positionInfoView swaps the background only
     * when a side changes.
     */
    public boolean isPlacedLeft;
    public boolean isPlacedAbove;
    public boolean hasSelection;
    public Calendar calendar;

    protected static final String ARG_COLOR = "colour";
    public int selectedPosition;

    public int getYAxisWidth() {
        return yAxis.getMeasuredWidth();
    }

    public int getMaxDays() {
        return adapter.getItemCount();
    }

    @Override
    public void barClicked(BarContainerViewHolder.BarData data, int position, float offset) {
        // The host is told of every tap, even on an empty day, before the popup is hidden for days
        // without transactions.
        callback.onDaySelected(data.getDate());
        selectedPosition = position;
 
        if (data.getTransactionCount() == 0) {
            barInfoView.setVisibility(View.GONE);
            return;
        }

        populateBarInfoView(data, position);

        // Resets a left-placed popup to one of the two non-left backgrounds positionInfoView uses.
        // This is needed because the flag is cleared next, and positionInfoView changes the
        // background only when a flag flips.
        if (isPlacedLeft) {
            barInfoView.setBackgroundResource(isPlacedAbove ? 2131230995 : 2131230994);
        }
        isPlacedLeft = false;
        hasSelection = true;
        // findViewByPosition returns null for a bar that is not laid out; with centre 0,
        // positionInfoView then leaves the popup where it was.
        View viewHolder = layoutManager.findViewByPosition(position);
        positionInfoView(viewHolder, 0, offset);
        barInfoView.setVisibility(View.VISIBLE);
    }

    public abstract void populateBarInfoView(BarContainerViewHolder.BarData data, int position);

    public final void scrollToDay(int dayToCenter) {
        // Targets the position after the day, so day 10 targets position 11. A target past the
        // item count is capped at the count, so day 30 of 30 targets 30.
        int inc = dayToCenter + 1;
        if (inc > adapter.getItemCount()) {
            layoutManager.smoothScrollToPosition(recyclerView, null, adapter.getItemCount());
        }
        else {
            layoutManager.smoothScrollToPosition(recyclerView, null, inc);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement BarGraphFragmentCallback, or this cast throws
        // ClassCastException.
        callback = (BarGraphFragmentCallback) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            colour = (getArguments().getInt(ARG_COLOR));
        }

        horizontalOffset = DrawingUtils.getPxFromDp(getActivity(), 10);
        verticalOffset = DrawingUtils.getPxFromDp(getActivity(), 6);
        columnHeight = getResources().getDimension(2131165727);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Returns no view; onViewCreated runs only when a subclass overrides this to return the
        // graph layout.
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        zeroLine = view.findViewById(R.id.zero_line);
        yAxis = (BarGraphYAxis) view.findViewById(R.id.view_bar_graph_scale_view);
        barInfoView = (ViewGroup) view.findViewById(R.id.graph_bar_info);
        overlay = barInfoView;
        setupBarInfoView(barInfoView);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter = new BarGraphAdapter(colour);
        recyclerView = (RecyclerView) view.findViewById(android.R.id.list);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        barInfoView.setOnClickListener(new ClickDispatcher(BarGraphFragment.this, 8));
        // Replaced on every populate call; only its year and month are used.
        calendar = Calendar.getInstance();
    }

    public abstract void setupBarInfoView(ViewGroup view);

    public final void positionInfoView(View viewHolder, float centre, Float y) {
        boolean updatedStyle = false;

        if (viewHolder != null) {
            // Starts just right of the bar. If the popup would then pass the graph's right edge,
            // it moves left by its width minus a third of the bar width. Example: bar x 400,
            // offset 10, popup 200 wide, bar 30 wide, graph 500 wide; 610 exceeds 500, so x
            // becomes 410 - (200 - 10) = 220.
            float setX = viewHolder.getX() + horizontalOffset;
            // A popup already on the left returns to the right as soon as it fits there again.
            if (isPlacedLeft) {
                final float measuredWidth = barInfoView.getMeasuredWidth() + setX;

                if (measuredWidth > recyclerView.getMeasuredWidth()) {
                    setX -= (barInfoView.getMeasuredWidth() - viewHolder.getMeasuredWidth() / 3);
                }
                else {
                    updatedStyle = true;
                    isPlacedLeft = false;
                }
            }
            else {
                final float measuredWidth = barInfoView.getMeasuredWidth() + setX;

                if (measuredWidth > recyclerView.getMeasuredWidth()) {
                    updatedStyle = true;
                    isPlacedLeft = true;
                    setX -= (barInfoView.getMeasuredWidth() - viewHolder.getMeasuredWidth() / 3);
                }
            }

            barInfoView.setX(setX);

            if (y != null) {
                // First tries the popup ending at y; if that goes above the top, it starts at y
                // instead. For example, y 50 and height 80 give -30, so the popup is drawn at 50
                // and isPlacedAbove is set. The flag is cleared once y minus height is
                // non-negative again.
                float setY = y - barInfoView.getMeasuredHeight();
                if (isPlacedAbove) {
                    if (setY < 0) {
                        setY += barInfoView.getMeasuredHeight();
                    }
                    else {
                        updatedStyle = true;
                        isPlacedAbove = false;
                    }
                }
                else if (setY < 0) {
                    updatedStyle = true;
                    isPlacedAbove = true;
                    setY += barInfoView.getMeasuredHeight();
                }
                barInfoView.setY(setY);
            }

            // The four backgrounds match the four combinations of isPlacedLeft and isPlacedAbove,
            // and are set only when a flag changed in this call.
            if (updatedStyle) {
                if (isPlacedAbove && isPlacedLeft) {
                    barInfoView.setBackgroundResource(2131230997);
                }
                else if (isPlacedLeft) {
                    barInfoView.setBackgroundResource(2131230996);
                }
                else if (isPlacedAbove) {
                    barInfoView.setBackgroundResource(2131230995);
                }
                else {
                    barInfoView.setBackgroundResource(2131230994);
                }
            }
        }
        else if (centre != 0) {
            barInfoView.setX(barInfoView.getX() + centre);
        }
    }

    public void populate(MonthlyTransactions monthlyTransactions) {
        // The month is passed straight to Calendar.set, so getMonth must be zero-based like
        // Calendar months.
        calendar.set(
                monthlyTransactions.getYear(),
                monthlyTransactions.getMonth(),
                1);
        adapter.setListener(this);
        adapter.setHighlightedDate(monthlyTransactions.getSelectedDay());
        adapter.setTransactions(monthlyTransactions.getTransactionsPerDay(), calendar, columnHeight);
        double zeroPosition;

        if (adapter.getMin() != BigDecimal.ZERO) {
            float scale = columnHeight / 10;
            // maxScale is the share of the span above zero, since getMin is negative; origin
            // counts tenth-of-column steps. With columnHeight 300, max 300 and min -100: maxScale
            // 0.75, origin floor(7.5) = 7, raised to 8 below, so zeroPosition is 240.
            float maxScale = (float) (adapter.getMax().doubleValue() / (adapter.getMax().doubleValue() - adapter.getMin().doubleValue()));
            int origin = (int) Math.floor(columnHeight * maxScale / scale);

            // shift the origin up by one or two steps
            if (origin <= 3) {
                origin++;
            }
            if (origin < 9) {
                origin++;
            }

            zeroPosition = Math.floor(origin * scale);
        }
        else {
            // Puts the zero line at the bottom of the column, lifted by its own height.
            zeroPosition = Math.floor(columnHeight - zeroLine.getMeasuredHeight());
        }

        // The zero line, the bars and the y-axis share one zeroPosition; the line and the axis add
        // verticalOffset, while the bars get it unchanged.
        zeroLine.setY((float) zeroPosition + verticalOffset);
        adapter.setZeroPosition(zeroPosition);
        yAxis.setZeroOffset(zeroPosition + verticalOffset);
        yAxis.setScale(adapter.getApproximateScale());
        yAxis.setColumnHeight(columnHeight);
        yAxis.setup();
        final Calendar now = Calendar.getInstance();
        now.setTime(new Date());

        // -1 means no requested day. Today is then selected when the month is the current one;
        // otherwise the graph only scrolls to its last day and nothing is selected.
        if(monthlyTransactions.getSelectedDay() != -1){
            scrollToDay(monthlyTransactions.getSelectedDay());
            selectDay(monthlyTransactions.getSelectedDay());
        }else if (DateUtils.isSameMonthYear(calendar, now)) {
            int day = now.get(Calendar.DAY_OF_MONTH);
            scrollToDay(day);
            selectDay(day);
        }
        else {
            scrollToDay(adapter.getItemCount());
        }
    }

    public void selectDay(final int day){
        // Days are 1-based and bar indexes 0-based; the popup's y is 80dp converted to pixels.
        barClicked(adapter.getItem(day-1),day-1,DrawingUtils.getPxFromDp(getActivity(), 80));
    }

    public interface BarGraphFragmentCallback {
        @UiThread
        void onDaySelected(Date date);
    }
}
