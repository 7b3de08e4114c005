/*
 * A month calendar widget that keeps two BaseMonthlyCalendarView children in a ViewFlipper, one
 * shown and one hidden. To change month, it loads the new month into the hidden child, animates it
 * in and toggles the displayed child, so the two children swap roles on every flip. An optional
 * title bar, chosen by a styled attribute, shows the month name and arrows that are enabled from
 * the shown calendar's min and max dates. Touches are watched in onInterceptTouchEvent:
 * ACTION_DOWN stores position and time, and ACTION_UP turns a short-distance release into a grid
 * cell and reports it through CalendarTapListener.
 */
package com.norledex.app.modules.movemoney.upcomingtransactions;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import b7.StyleableAttrs;

import com.norledex.framework.views.calendar.BaseMonthlyCalendarView;
import com.pcfinancial.mobile.R;

import g5.CalendarUtils;

import java.util.Calendar;
import java.util.Date;

import n9.DeferredInitRunnable;
import n9.ForwardClickListener;
import n9.InitialLayoutRunnable;
import n9.PreviousClickListener;

/**
 * The Class CalendarView.
 *
 */
public class CalendarView extends LinearLayout implements GestureDetector.OnGestureListener {

    public static final String TAG = CalendarView.class.getName();

    /**
     * Holds the two calendars; whichever child it displays is the "current" one for every method
     * here, and the other is the hidden one.
     */
    public ViewFlipper viewFlipper;

    /** The first calendar. */
    public BaseMonthlyCalendarView firstCalendar;

    /** The second calendar. */
    public BaseMonthlyCalendarView secondCalendar;

    /** The title bar. */
    public View titleBar;

    /** The title text. */
    public TextView titleText;

    /** The previous button. */
    public ImageView previousButton;

    /** The forward button. */
    public ImageView forwardButton;

    /**
     * Set on ACTION_DOWN and read on ACTION_UP to measure how far the finger moved.
     */
    public float downX;

    public float downY;

    /**
     * May be null; every call site checks it before notifying.
     */
    public CalendarTapListener tapListener;

    /**
     * Milliseconds truncated to int; subtracting two truncated values in int arithmetic still
     * gives the right elapsed time for short presses, because the wraparound cancels.
     */
    public int downTime = 0;

    /**
     * Checks if navigating to the next month is allowed.
     *
     * @return true, if the next month starts before the maximum date
     */
    public boolean canNavigateForward() {
        // Builds the first day of the next month and allows forward only if it is strictly before
        // maxDate. For example, shown 31 Jan: add one month clamps to 28 or 29 Feb, then day 1
        // gives 1 Feb. If maxDate equals that normalized moment, forward is refused.
        final Date maxDate = getCurrentCalendarView().getOptions().maxDate;
        final Date today = getCurrentCalendarView().getDate();

        // null = unlimited
        if (maxDate == null) {
            return true;
        }

        final Calendar nextCal = Calendar.getInstance();
        nextCal.setTime(today);
        nextCal.add(Calendar.MONTH, 1);
        nextCal.set(Calendar.DAY_OF_MONTH, nextCal.getActualMinimum(Calendar.DAY_OF_MONTH));
        CalendarUtils.setStartOfDay(nextCal);

        return (nextCal.getTime().compareTo(maxDate) < 0);
    }

    /**
     * Mirror of canNavigateForward: takes the last day of the previous month, normalized by
     * setEndOfDay, and requires it to be strictly after minDate. For example, shown 10 Mar 2024
     * gives 29 Feb 2024.
     */
    public boolean canNavigateBack() {
        final Date minDate = getCurrentCalendarView().getOptions().minDate;
        final Date today = getCurrentCalendarView().getDate();

        // null = unlimited
        if (minDate == null) {
            return true;
        }

        final Calendar previousCal = Calendar.getInstance();

        previousCal.setTime(today);
        previousCal.add(Calendar.MONTH, -1);
        previousCal.set(Calendar.DAY_OF_MONTH, previousCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        CalendarUtils.setEndOfDay(previousCal);

        return (previousCal.getTime().compareTo(minDate) > 0);
    }

    /**
     * Update arrow states.
     */
    public final void updateArrowStates() {
        // Uses the title bar buttons, which exist only when titleBarVisible, so callers check that
        // flag first.
        previousButton.setEnabled(canNavigateBack());
        forwardButton.setEnabled(canNavigateForward());
    }

    /**
     * Update title.
     *
     * @param year the year
     * @param month the month
     */
    public final void updateTitle(final int year, final int month) {
        // month is the zero-based Calendar.MONTH value used as an index into monthNames; the
        // labels come from the view displayed at call time.
        final String monthText = getCurrentCalendarView().labels.monthNames[month];
        titleText.setText(monthText + " " + year); //$NON-NLS-1$
    }

    /**
     * Flip forward.
     *
     * @param direction the direction
     * @param monthOffset the number of months to move forward
     */
    public final void flipForward(final int direction, int monthOffset) {
        // Resets the shown calendar, sets the hidden one to the shown date plus monthOffset,
        // rebuilds and redraws it, then flips to it. setDate passes 0 because it has already moved
        // the shown calendar to the target date.
        getCurrentCalendarView().reset();
        final BaseMonthlyCalendarView hiddenView = getHiddenCalendarView();

        if (hiddenView != null) {
            final Date currentDate = getCurrentCalendarView().getDate();

            // The hidden view's own calendar is overwritten, so its previous month is discarded.
            hiddenView.calendar.setTime(currentDate);
            hiddenView.calendar.add(Calendar.MONTH, monthOffset);

            hiddenView.rebuildDays();

            hiddenView.invalidate();

            // The title is set from the hidden view before the flip, because that view is about to
            // become the shown one.
            if (titleBarVisible) {
                updateTitle(hiddenView.getCalendar().get(Calendar.YEAR), hiddenView.getCalendar().get(Calendar.MONTH));
            }

            Animation inAnim = null;
            Animation outAnim = null;
            // Direction -1 uses zero-duration alpha animations, so the swap happens with no
            // visible motion.
            if (direction == -1) {
                inAnim = new AlphaAnimation(1.0f, 0.0f);
                inAnim.setDuration(0);
                inAnim.setInterpolator(new AccelerateInterpolator());

                outAnim = new AlphaAnimation(0.0f, 1.0f);
                outAnim.setDuration(0);
                outAnim.setInterpolator(new AccelerateInterpolator());
            }
            else if (direction == 1) {
                // Direction 1 slides vertically; the arguments are fromX, toX, fromY, toY as
                // fractions of the view's own size. The incoming view starts one height below and
                // rises into place, while the outgoing view moves up by its height over 350 ms.
                inAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                inAnim.setDuration(350);
                inAnim.setInterpolator(new AccelerateInterpolator());

                outAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                outAnim.setDuration(350);
                outAnim.setInterpolator(new AccelerateInterpolator());
            }
            else {
                // Any other direction, including 0, slides horizontally: the incoming view enters
                // from one width to the right and the outgoing view leaves to the left.
                inAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                inAnim.setDuration(350);
                inAnim.setInterpolator(new AccelerateInterpolator());

                outAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                outAnim.setDuration(350);
                outAnim.setInterpolator(new AccelerateInterpolator());
            }

            // Only the incoming animation carries the listener, so onAnimationEnd fires once per
            // flip.
            inAnim.setAnimationListener(animationListener);

        viewFlipper.setInAnimation(inAnim);
            viewFlipper.setOutAnimation(outAnim);

            // Toggles between children 0 and 1. After this, getCurrentCalendarView returns the
            // view that was just rebuilt.
            viewFlipper.setDisplayedChild((viewFlipper.getDisplayedChild() == 0 ? 1 : 0));
        }
    }

    /**
     * Flip backward.
     *
     * @param direction the direction
     * @param monthOffset the number of months to move back
     */
    public final void flipBackward(final int direction, int monthOffset) {
        // Same steps as flipForward, but it subtracts monthOffset and reverses the slide
        // directions.
        getCurrentCalendarView().reset();
        final BaseMonthlyCalendarView hiddenView = getHiddenCalendarView();

        if (hiddenView != null) {
            final Date currentDate = getCurrentCalendarView().getDate();

            hiddenView.calendar.setTime(currentDate);
            hiddenView.calendar.add(Calendar.MONTH, -monthOffset);

            hiddenView.rebuildDays();

            hiddenView.invalidate();

            if (titleBarVisible) {
                updateTitle(hiddenView.getCalendar().get(Calendar.YEAR), hiddenView.getCalendar().get(Calendar.MONTH));
            }

            Animation inAnim = null;
            Animation outAnim = null;
            if (direction == -1) {
                inAnim = new AlphaAnimation(1.0f, 0.0f);
                inAnim.setDuration(0);
                inAnim.setInterpolator(new AccelerateInterpolator());

                outAnim = new AlphaAnimation(0.0f, 1.0f);
                outAnim.setDuration(0);
                outAnim.setInterpolator(new AccelerateInterpolator());
            }
            else if (direction == 1) {
                // Direction 1 here brings the incoming view down from one height above and pushes
                // the outgoing view downward.
                inAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                inAnim.setDuration(350);
                inAnim.setInterpolator(new AccelerateInterpolator());

                outAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                outAnim.setDuration(350);
                outAnim.setInterpolator(new AccelerateInterpolator());
            }
            else {
                // The horizontal case enters from the left and exits to the right, the reverse of
                // flipForward.
                inAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                inAnim.setDuration(350);
                inAnim.setInterpolator(new AccelerateInterpolator());

                outAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                outAnim.setDuration(350);
                outAnim.setInterpolator(new AccelerateInterpolator());
            }

            inAnim.setAnimationListener(animationListener);

        viewFlipper.setInAnimation(inAnim);
            viewFlipper.setOutAnimation(outAnim);

            viewFlipper.setDisplayedChild((viewFlipper.getDisplayedChild() == 0 ? 1 : 0));
        }
    }

    /**
     * Instantiates a new calendar view.
     *
     * @param context the context
     * @param attrs the attrs
     */
    public CalendarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Index 0 of the CALENDAR_VIEW attributes selects the title bar and defaults to true when
        // unset; the TypedArray must be recycled after reading.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.CALENDAR_VIEW, 0, 0);
        final boolean tba = a.getBoolean(0, true);
        a.recycle();
        titleBarVisible = tba;

        // Setup base view
        setOrientation(VERTICAL);
        setClickable(true);

        // Inflate title bar, if it is visible
        if (titleBarVisible) {
            // Inflating with attachToRoot true adds the bar as a child of this layout, so the
            // findViewById calls below can locate its views.
            LayoutInflater.from(getContext()).inflate(R.layout.stub_upcomingtransactions_calendar_titlebar, this, true);
            titleBar = findViewById(R.id.navbar);
            titleText = (TextView) titleBar.findViewById(R.id.title);
            previousButton = (ImageView) titleBar.findViewById(R.id.previous_button);
            // Both arrows start disabled; updateArrowStates later sets them from the date limits.
            previousButton.setEnabled(false);
            previousButton.setOnClickListener(new PreviousClickListener(this));
            forwardButton = (ImageView) titleBar.findViewById(R.id.forward_button);
            forwardButton.setEnabled(false);   // disabled by default
            forwardButton.setOnClickListener(new ForwardClickListener(this));
        }

        // Inflate and setup ViewFlipper
        LayoutInflater.from(getContext()).inflate(R.layout.stub_upcomingtransactions_calendar_view, this, true);
        viewFlipper = (ViewFlipper) findViewById(R.id.view_flipper);
        // Child index 1 is displayed first, so the first flip makes child 0 visible.
        viewFlipper.setDisplayedChild(1);
        // Posted runnables run later on the UI thread, after the constructor has returned and the
        // views are attached.
        viewFlipper.post(new InitialLayoutRunnable(this));

        firstCalendar = (BaseMonthlyCalendarView) findViewById(R.id.first_calendar);
        secondCalendar = (BaseMonthlyCalendarView) findViewById(R.id.second_calendar);

        if (titleBarVisible) {
            post(new DeferredInitRunnable(this));
        }
        else {
            // With no title bar, both calendars are told through their options, since either can
            // become the shown one.
            secondCalendar.getOptions().noTitleBar = true;
            firstCalendar.getOptions().noTitleBar = true;
        }
    }

    /**
     * Returns the calendar currently shown by the given view.
     */
    public static BaseMonthlyCalendarView currentCalendarViewOf(final CalendarView view) {
        // Static accessor that exposes the private current-view lookup to code outside this class.
        return view.getCurrentCalendarView();
    }

    private BaseMonthlyCalendarView getCurrentCalendarView() {
        // The cast requires every flipper child to be a BaseMonthlyCalendarView.
        return (BaseMonthlyCalendarView) viewFlipper.getCurrentView();
    }

    private BaseMonthlyCalendarView getHiddenCalendarView() {
        // Returns whichever of the two calendars the flipper is not displaying.
        return (getCurrentCalendarView() == firstCalendar) ? secondCalendar : firstCalendar;
    }

    /**
     * Refresh.
     */
    public void refresh() {
        final BaseMonthlyCalendarView cal = getCurrentCalendarView();

        // Guards against a flipper with no displayed child.
        if (cal != null) {
            cal.reset();
        }
    }

    /**
     * Does nothing when the date falls in the shown month. Otherwise it copies the date into the
     * shown calendar and flips with offset 0 so the hidden view takes the same date. The direction
     * of travel comes from comparing the old calendar with the target before the copy: shown 10
     * Mar, target 3 May gives a negative result and flips forward.
     */
    public void setDate(final Date date, int direction) {
        final Calendar currentCalendar = getCurrentCalendarView().getCalendar();
        final Calendar calendarToSet = Calendar.getInstance();
        calendarToSet.setTime(date);
        final int calendarDeltaIndex = currentCalendar.compareTo(calendarToSet);
        final boolean sameMonth = CalendarUtils.isSameMonth(currentCalendar, calendarToSet);
        if (!sameMonth) {
            getCurrentCalendarView().getCalendar().setTime(date);

            if (calendarDeltaIndex > 0) {
                flipBackward(direction, 0);
            }
            else if (calendarDeltaIndex < 0) {
                flipForward(direction, 0);
            }
            if (titleBarVisible) {
                updateArrowStates();
            }
        }
    }

    /**
     * Returns the date of the shown calendar.
     */
    public Date getCalandar() {
        return getCurrentCalendarView().getDate();
    }

    public ViewFlipper getViewFlipper() {
        return viewFlipper;
    }

    /**
     * The gesture callbacks do nothing and return false, so they consume no events.
     */
    @Override
    public boolean onDown(final MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(final MotionEvent e) {
    }

    @Override
    public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(final MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(final MotionEvent e) {
        return false;
    }

    /**
     * When false, ACTION_UP skips all tap handling, but ACTION_DOWN still records position and
     * time.
     */
    public boolean tapEnabled = true;

    /**
     * Set once in the constructor from the styled attribute; it decides whether the title and
     * arrows are updated.
     */
    public boolean titleBarVisible;

    /**
     * Attached to each incoming flip animation.
     */
    public Animation.AnimationListener animationListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationEnd(final Animation animation) {

            // Notifies only when a listener is set and the device is in portrait orientation.
            if ((tapListener != null)
                    && (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)) {
                tapListener.onCalendarAnimationEnd(CalendarView.this);
            }
        }

        @Override
        public void onAnimationRepeat(final Animation animation) {

        }

        @Override
        public void onAnimationStart(final Animation animation) {

        }
    };

    /**
     * Both calendars get the same callback so it keeps working after any number of flips.
     */
    public void setCalendarViewCallback(final BaseMonthlyCalendarView.Callback callback) {
        secondCalendar.setCallback(callback);
        firstCalendar.setCallback(callback);
    }

    public void setOnTapListener(final CalendarTapListener l) {
        tapListener = l;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        final int eventAction = ev.getActionMasked();

        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downTime = (int) System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                // A press held longer than 1000 ms counts as a long click.
                final boolean long_click = ((int) System.currentTimeMillis() - downTime) > 1000;

                if (tapEnabled) {
                    final float upX = ev.getX();
                    final float upY = ev.getY();

                    final float deltaX = upX - downX;
                    final float deltaY = upY - downY;

                    // The scaled minimum fling velocity value serves as the pixel threshold; the
                    // release is a tap only if it moved less than this on both axes.
                    final int MIN_DISTANCE = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();

                    if ((Math.abs(deltaX) < MIN_DISTANCE) && (Math.abs(deltaY) < MIN_DISTANCE)) {
                        // User has tapped
                        final BaseMonthlyCalendarView cv = getCurrentCalendarView();
                        final float x = ev.getX();
                        // Subtracts the title bar height so y is measured from the top of the
                        // calendar area.
                        final float y = titleBarVisible ? (ev.getY() - titleBar.getMeasuredHeight()) : ev.getY();

                        final int oldRow = cv.getSelectedRow();
                        final int oldCol = cv.getSelectedCol();

                        final BaseMonthlyCalendarView.LayoutInfo layoutInfo = cv.layoutInfo;
                        final float dayWidth = layoutInfo.dayWidth;
                        final float lineHeight = layoutInfo.lineHeight;
                        final float nameBarHeight = layoutInfo.nameBarHeight;
                        final float contentY = y - layoutInfo.topOffset;

                        // Each grid row is one line plus padding on both sides; for example,
                        // cellPadding 4 and lineHeight 40 give a dayHeight of 48.
                        final float dayHeight = ((layoutInfo.cellPadding * 2.0f) + lineHeight);
                        final float effectiveY = contentY - nameBarHeight - cv.getPaddingTop();

                        // Casting to int truncates toward zero. With dayWidth 100, x 250 and left
                        // padding 0 the column is 2, and effectiveY 100 with dayHeight 48 gives
                        // row 2. A point slightly above the grid, such as effectiveY -20, still
                        // truncates to row 0.
                        final Pair<Integer, Integer> indexes = new Pair<Integer, Integer>(
                                (int) ((x - cv.getPaddingLeft()) / dayWidth), (int) (effectiveY / dayHeight));

                        final int col = (indexes.first);
                        final int row = (indexes.second);

                        // Limits the lookup to the 6 by 7 grid; taps outside it give null and are
                        // ignored.
                        final Date value = (row >= 0) && (col >= 0) && (row < 6) && (col < 7)
                                ? cv.layoutInfo.cells[row][col].date
                                : null;

                        // Pair.first is the column and Pair.second is the row; both are compared
                        // with the previously selected cell.
                        final boolean colChanged = oldCol != indexes.first;
                        final boolean rowChanged = oldRow != indexes.second;
                        final boolean sameDate = !colChanged && !rowChanged;

                        final Date minDate = getCurrentCalendarView().getOptions().minDate;
                        final Date maxDate = getCurrentCalendarView().getOptions().maxDate;

                        // Both limits are exclusive, so a cell whose date equals minDate or
                        // maxDate is not accepted.
                        final boolean inDateRange = (value != null) && ((minDate == null) || (value.compareTo(minDate) > 0))
                                && ((maxDate == null) || (value.compareTo(maxDate) < 0));

                        // Handle click on date
                        if (inDateRange) {
                            // A tap on a new cell selects it and fires onDateSelected, and a tap
                            // on the selected cell fires onDateReselected. A long click fires
                            // both, selection first.
                            if (!sameDate || long_click) {
                                cv.selectCell(indexes.first, indexes.second);

                                if (tapListener != null) {
                                    tapListener.onDateSelected(this, value);
                                }
                            }

                            if (sameDate || long_click) {
                                if (tapListener != null) {
                                    tapListener.onDateReselected(this, value);
                                }
                            }
                        }
                    }
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The listener interface for receiving calendarTap events.
     * The class that is interested in processing a calendarTap
     * event implements this interface, and the object created
     * with that class is registered with a component using the
     * component's setOnTapListener method. When
     * the calendarTap event occurs, that object's appropriate
     * method is invoked.
     *
     */
    public static interface CalendarTapListener {

        /**
         * Called when a flip's incoming animation ends, only in portrait orientation.
         */
        public void onCalendarAnimationEnd(final CalendarView cv);

        /**
         * Called after a tap selects a different in-range cell, or on a long click.
         */
        public void onDateSelected(final CalendarView cv, final Date date);

        /**
         * Called when the already selected cell is tapped again, or on a long click.
         */
        public void onDateReselected(final CalendarView cv, final Date date);
    }
}
