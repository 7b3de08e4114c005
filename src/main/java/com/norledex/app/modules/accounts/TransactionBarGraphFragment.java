/*
 * Shows an account's transactions as a pager of monthly bar graphs, floating next to an anchor
 * view supplied by the host. The host activity must implement Listener: onAttach casts the context
 * to it, and the fragment pulls transactions, colour, account type and anchor from it.
 * onViewCreated runs init, which looks up views and wires the click and layout listeners, then
 * fades the view in. setTransactions builds the adapter and picks the starting month, and
 * updateGraphLocation positions the graph and its tooltip against the anchor. A selected
 * transaction chooses the month page, and selectionPending lets a selection be applied later by
 * displaySelectedTransaction.
 */
package com.norledex.app.modules.accounts;

import app.listeners3.GraphLayoutChangeListener;
import app.listeners3.TransactionBarGraphAnimatorListener;
import app.listeners3.TransactionBarGraphMonthClickListener;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.norledex.app.modules.accounts.adapters.MonthlyBarGraphAdapter;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.MonthlyTransactions;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.types.AccountType;
import com.norledex.framework.fragments.TransparentFragment;
import com.norledex.tools.basic.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class TransactionBarGraphFragment extends TransparentFragment
        implements ViewPager.OnPageChangeListener
{

    public static final String TAG = TransactionBarGraphFragment.class.getCanonicalName();

    /**
     * Host callbacks; set in onAttach and null again after onDetach, so every method that reads it
     * must run while attached.
     */
    public Listener listener;

    public MonthlyBarGraphAdapter adapter;
    public ViewPager pager;
    public View graphView;
    public View tooltipAbove;
    public View tooltipBelow;
    public View backwardButton;
    public View forwardButton;
    public TextView monthTitle;
    public View navigationBarView;
    public View contentView;

    /**
     * One instance is registered on both the content view and the navigation bar background, so
     * layout changes in either reach the same handler.
     */
    public GraphLayoutChangeListener layoutChangeListener;

    /**
     * selectionPending is true only when a non-null selection was set and has not yet been
     * scrolled to by displaySelectedTransaction.
     */
    public Transaction selectedTransaction;
    public boolean selectionPending;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.transaction_bar_graph, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        init(v);
        ObjectAnimator anim = ObjectAnimator.ofFloat(v, "alpha", 0.0f, 1.0f);
        anim.setDuration(300);
        anim.setInterpolator(new DecelerateInterpolator(2));
        anim.addListener(new TransactionBarGraphAnimatorListener(this));
        anim.start();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement Listener.
        listener = (Listener)context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        // The navigation bar view belongs to the activity's decor view, which outlives this
        // fragment's views, so the shared layout listener is removed from it here.
        if (navigationBarView != null && layoutChangeListener != null) {
            navigationBarView.removeOnLayoutChangeListener(layoutChangeListener);
            navigationBarView = null;
        }
    }

    public void init(View v) {
        tooltipAbove = v.findViewById(R.id.tooltipAbove);
        tooltipBelow = v.findViewById(R.id.tooltipBelow);
        pager = (ViewPager) v.findViewById(R.id.pager);
        graphView = v.findViewById(R.id.graphView);
        contentView = v.findViewById(R.id.content);
        // The blocker view covering the content closes the graph when tapped.
        v.findViewById(R.id.contentClickBlocker).setOnClickListener(new HideGraphClickListener(this));

        backwardButton = v.findViewById(R.id.backwardButton);
        backwardButton.setOnClickListener(new TransactionBarGraphMonthClickListener(this, 0));
        forwardButton = v.findViewById(R.id.forwardButton);
        forwardButton.setOnClickListener(new TransactionBarGraphMonthClickListener(this, 1));
        monthTitle = (TextView) v.findViewById(R.id.monthTitle);

        layoutChangeListener = new GraphLayoutChangeListener(this, 0);
        contentView.addOnLayoutChangeListener(layoutChangeListener);

        // The navigation bar background exists only on some windows, so the lookup can return null
        // and is checked before use.
        navigationBarView = getActivity().getWindow().getDecorView().findViewById(android.R.id.navigationBarBackground);
        if (navigationBarView != null) {
            navigationBarView.addOnLayoutChangeListener(layoutChangeListener);
        }
    }

    public void setSelectedTransaction(Transaction selectedTransaction) {
        this.selectedTransaction = selectedTransaction;
        selectionPending = selectedTransaction != null;
        // The adapter exists only after setTransactions; before that, only the stored selection
        // and the pending flag are kept.
        if (adapter != null && selectedTransaction != null) {
            adapter.showSelected(selectedTransaction.getStartDate());
        }
    }

    public Transaction getSelectedTransaction() {
        return selectedTransaction;
    }

    public void displaySelectedTransaction() {
        if (selectionPending) {
            // Needs setTransactions to have created the adapter and init to have found the pager.
            // A -1 from the adapter means the date has no month page, and the last page is used
            // instead.
            int newPos = selectedTransaction == null ? -1 : adapter.getPositionForDate(selectedTransaction.getStartDate());
            if (newPos == -1) newPos = adapter.getCount() - 1;
            pager.setCurrentItem(newPos);
            // Asks the pager's pages to refresh after the jump so the selection can show.
            adapter.notifyDataSetChanged();
            selectionPending = false;
        }
    }

    public void setTransactions() {
        Transactions transactions = listener.getTransactions();
        int colour = listener.getColour();
        AccountType acctType = listener.getAccount().getType();
        ArrayList<MonthlyTransactions> monthlyTransactionsArrayList = transactions.getTransactionsSortedByMonth();
        adapter = new MonthlyBarGraphAdapter(getChildFragmentManager(), acctType, colour);
        // With no months, the adapter is built but never given to the pager, and no page listener
        // is added, so the graph stays empty.
        if (monthlyTransactionsArrayList.size() > 0) {
            adapter.loadItems(monthlyTransactionsArrayList);
            pager.setAdapter(adapter);
            int newPos = selectedTransaction == null ? -1 : adapter.getPositionForDate(selectedTransaction.getStartDate());
            if (newPos == -1) newPos = adapter.getCount() - 1;
            // Called directly because setCurrentItem gives no callback when the target equals the
            // page the pager is already on (page 0 right after setAdapter), so the title and
            // buttons would otherwise stay unset. The listener is added only afterwards.
            onPageSelected(newPos);
            if (selectedTransaction != null) adapter.showSelected(selectedTransaction.getStartDate());
            pager.addOnPageChangeListener(this);
            pager.setCurrentItem(newPos, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        boolean canGoBackward = (position != 0);
        // With a single month both tests fail, so both buttons are disabled; for 5 months, page 4
        // disables only forward.
        boolean canGoForward = (position != adapter.getCount() - 1);

        setForwardsEnabled(canGoForward);
        setBackwardsEnabled(canGoBackward);

        MonthlyTransactions monthlyTransactions = adapter.getItemData(position);
        // Only month and year are formatted, so the time of day kept by Calendar.set does not
        // matter.
        Calendar cal = Calendar.getInstance();
        cal.set(monthlyTransactions.getYear(), monthlyTransactions.getMonth(), 1);

        String formatted = DateUtils.formatDate(cal.getTime(), "MMMM yyyy");
        setMonthTitle(formatted);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setForwardsEnabled(boolean forwardsEnabled) {
        forwardButton.setEnabled(forwardsEnabled);
    }

    public void setBackwardsEnabled(boolean backwardsEnabled) {
        backwardButton.setEnabled(backwardsEnabled);
    }

    public void setMonthTitle(String title) {
        monthTitle.setText(title);
    }

    public void monthBackward() {
        // No bounds check here; the disabled buttons at the first and last pages are what stop
        // navigation past the ends.
        pager.setCurrentItem(pager.getCurrentItem() - 1, true);
    }

    public void monthForward() {
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    public void updateGraphLocation() {
        View anchorView = listener.getAnchor();
        // Without an anchor the graph keeps its current position.
        if (anchorView == null) return;
        int[] anchorLocation = new int[2];
        anchorView.getLocationInWindow(anchorLocation);

        ViewGroup rootView = (ViewGroup) getActivity().getWindow().getDecorView();

        Point windowSize = new Point();
        windowSize.x = rootView.getWidth();
        windowSize.y = rootView.getHeight();

        View navBack = rootView.findViewById(android.R.id.navigationBarBackground);
        int navBackHeight = 0;
        int navBackWidth = 0;
        if (navBack != null) {
            // A navigation bar with positive y sits at the bottom and reduces the room below the
            // anchor; one with positive x sits on the right and is counted in the horizontal
            // margin.
            if (navBack.getY() > 0) {
                navBackHeight = navBack.getHeight();
            }
            if (navBack.getX() > 0) {
                navBackWidth = navBack.getWidth();
            }
        }

        View statusBack = rootView.findViewById(android.R.id.statusBarBackground);
        int statusBackHeight = 0;
        if (statusBack != null) {
            statusBackHeight = statusBack.getHeight();
        }

        // Uses the height set in the layout params, not the measured height, so the layout must
        // give the graph a fixed height.
        int graphHeight = graphView.getLayoutParams().height;

        int topPadding = getResources().getDimensionPixelSize(R.dimen.list_module_divider_padding);
        int leftMargin;
        int topMargin;

        int anchorHeight = anchorView.getMeasuredHeight();
        int anchorWidth = anchorView.getMeasuredWidth();
        int anchorBottom = anchorLocation[1] + anchorHeight; // bottom of the anchorView
        // Example: window height 1920, anchor top 400, height 100, no bottom bar gives 1920 - 500
        // = 1420 free pixels below.
        int availableSpaceBelow = windowSize.y - (anchorBottom + navBackHeight);

        //position graph below anchor
        if (availableSpaceBelow > graphHeight) {
            // The graph is anchored from the right edge. Example: window width 1080, anchor x 100,
            // width 200, tooltip right margin 10, width 40 gives 100 + 100 + 10 + 20 = 230, so the
            // right margin is 850.
            int aboveHorizontalRightMargin =
                    (anchorLocation[0] + (anchorWidth / 2)) + ((ViewGroup.MarginLayoutParams)tooltipAbove.getLayoutParams()).rightMargin +
                            + (tooltipAbove.getMeasuredWidth() / 2) + navBackWidth;
            leftMargin = windowSize.x - aboveHorizontalRightMargin;

            // Simplifies to anchor bottom minus tooltip top margin minus half the tooltip height.
            // Example: 500 - 5 - 10 = 485, which places the graph so the upward tooltip starts at
            // the anchor's bottom edge.
            int bottomMarginAbove = (windowSize.y - (anchorLocation[1] + anchorView.getMeasuredHeight()))
                    + ((ViewGroup.MarginLayoutParams)tooltipAbove.getLayoutParams()).topMargin
                    + (tooltipAbove.getMeasuredHeight() / 2);
            topMargin = windowSize.y - bottomMarginAbove;


            tooltipBelow.setVisibility(View.GONE);
            tooltipAbove.setVisibility(View.VISIBLE);
            //center graph vertically
        } else {
            // Right margin measured from the anchor's left edge, less the tooltip's right margin
            // and half its width, less any right-side navigation bar.
            int horizontalMargin = (windowSize.x - (anchorLocation[0]))
                    - ((ViewGroup.MarginLayoutParams)tooltipBelow.getLayoutParams()).rightMargin
                    - (tooltipBelow.getMeasuredWidth() / 2) - navBackWidth;
            leftMargin = horizontalMargin;

            int verticalAnchorPadding = topPadding;
            // Centres the graph in the height left after the status bar and padding. Example: 1920
            // - 16 - 60 = 1844, centre 922, minus half of a 600 graph is 622, plus 16 padding
            // gives a top margin of 638.
            int contentCenterY = (windowSize.y - verticalAnchorPadding - statusBackHeight) / 2;
            int graphCenterHalf = graphHeight / 2;
            int graphStartLocation = contentCenterY - graphCenterHalf;
            topMargin = graphStartLocation + verticalAnchorPadding;

            //set tooltip position
            tooltipAbove.setVisibility(View.GONE);
            tooltipBelow.setVisibility(View.VISIBLE);
            // Anchor top relative to the graph's top. Adding half the anchor's height and
            // subtracting half the tooltip's height lines the tooltip's middle up with the
            // anchor's middle.
            int tooltipY = (anchorLocation[1] - topMargin);
            ((ViewGroup.MarginLayoutParams)tooltipBelow.getLayoutParams()).topMargin =
                    tooltipY + (anchorHeight / 2) - (tooltipBelow.getMeasuredHeight() / 2);
            tooltipBelow.requestLayout();

        }
        ((ViewGroup.MarginLayoutParams)graphView.getLayoutParams()).topMargin = topMargin;
        ((ViewGroup.MarginLayoutParams)graphView.getLayoutParams()).rightMargin = leftMargin;
        // leftMargin is written to the right margin, so it is a distance from the window's right
        // edge. requestLayout applies both margins.
        graphView.requestLayout();

    }


    /**
     * Interface used to connect listener to the parent
     */
    public interface Listener
    {

        /**
         * @return the transactions to show on the graph
         */
        Transactions getTransactions();

        /**
         * @return the account associated with the graph
         */
        Account getAccount();

        /**
         * @return the view the graph is positioned against
         */
        View getAnchor();

        /**
         * @return the colour used for drawing bars
         */
        @ColorRes
        int getColour();

        /**
         * Called when the click blocker outside the graph is tapped.
         */
        void hideGraph();
    }
}
