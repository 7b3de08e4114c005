/*
 * Shows a row of calendar month pages taken from the children of the calendar container, and keeps
 * the back, next and today buttons in step with the months those pages show. onViewCreated must
 * run before any navigation, because it builds the pages list and sets pageCount and columnCount.
 * Navigation goes through the shared click listener, goToDate and the date picker. Each of them
 * sets every page's month and then reads back and next from the first and last pages. Global
 * layout listeners keep the window bounds of the container and both scroll views up to date.
 */
package com.norledex.app.modules.movemoney.upcomingtransactions.fragments;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.norledex.app.modules.movemoney.upcomingtransactions.CalendarView;
import com.norledex.framework.fragments.BaseDatePickerFragment;
import com.norledex.framework.fragments.DatePickerViewModel;
import com.norledex.framework.fragments.TabSwitcher;
import com.pcfinancial.mobile.R;

import helpers.AccessibilityUtils;
import helpers.HtmlFormatter;

import dateutils.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Shows the upcoming transactions calendar pages and their month navigation.
 */
public class CalendarFragment extends Fragment
{

    public Date minDate;
    public Date maxDate;
    public CalendarView.CalendarTapListener listener;
    /**
     * These three rects are in window coordinates and are replaced by new rects on every global
     * layout pass of their views; they stay empty until the first pass.
     */
    public Rect contentBounds = new Rect();
    public Rect scrollViewBounds = new Rect();
    public Rect containerBounds = new Rect();
    /**
     * Set to the number of children in the calendar container; the last page is at pageCount - 1.
     */
    public int pageCount;
    /**
     * 1 on a tablet in portrait and 0 otherwise; it is passed to every flip and setDate call.
     */
    public int columnCount;

    /**
     * Built on the first showDatePicker call and reused after that.
     */
    public TabSwitcher datePickerDialog;
    public ScrollView contentScrollView;
    public HorizontalScrollView calendarScrollView;
    public ViewGroup calendarContainer;
    public Button nextButton;
    public View todayButton;
    public View.OnClickListener clickListener = new View.OnClickListener()
    {
        @Override
        public void onClick( View v )
        {
            // One listener serves the today, go_to, back and next buttons, and the view id picks
            // the branch.
            int id = v.getId();
            if ( id == R.id.today )
            {
                // Pages are cleared first, and goToDate with true then lays them out again
                // starting at the current month. The tap listener gets a null view with the date.
                clearPages();

                Date today = new Date();
                goToDate( today, true );
                listener.onDateSelected( null, today );
            }
            else if ( id == R.id.go_to )
            {
                showDatePicker();
            }
            else if ( id == R.id.back )
            {
                // Back is checked on the first page because it shows the earliest month.
                final CalendarView calendarView = pages.get( 0 ).view;
                boolean todayEnabled = true;
                if ( calendarView.canNavigateBack() )
                {
                    // Every page flips back together. If a flipped page now shows the current
                    // month, today is disabled; for example, pages at months M and M+1 become M-1
                    // and M, so a current month of M disables today.
                    for ( final CalendarPage anEdge : pages )
                    {
                        anEdge.view.flipBackward( columnCount, pageCount );

                        if ( todayButton != null && todayEnabled )
                        {
                            Date today = new Date();
                            Date month = anEdge.view.getCalandar();
                            if ( CalendarUtils.isSameMonth( today, month ) )
                            {
                                todayEnabled = false;
                            }
                        }
                    }
                }
                // When the first page cannot go back, no page flips and todayEnabled stays true,
                // so today is enabled.
                setTodayEnabled( todayEnabled );
                // After a backward flip there is always a later month to return to, so next is
                // enabled outright.
                backButton.setEnabled( calendarView.canNavigateBack() );
                nextButton.setEnabled( true );
            }
            else if ( id == R.id.next )
            {
                // Next is checked on the last page because it shows the latest month.
                final CalendarView calendarView = pages.get( pageCount - 1 ).view;
                boolean todayEnabled = true;
                if ( calendarView.canNavigateForward() )
                {
                    for ( final CalendarPage anEdge : pages )
                    {
                        // Every page flips forward together and today is worked out as in the back
                        // branch.
                        anEdge.view.flipForward( columnCount, pageCount );

                        if ( todayButton != null && todayEnabled )
                        {
                            Date today = new Date();
                            Date month = anEdge.view.getCalandar();
                            if ( CalendarUtils.isSameMonth( today, month ) )
                            {
                                todayEnabled = false;
                            }
                        }
                    }
                }
                setTodayEnabled( todayEnabled );
                backButton.setEnabled( true );
                nextButton.setEnabled( calendarView.canNavigateForward() );
            }
        }
    };
    public Button backButton;
    public ArrayList<CalendarPage> pages;

    @Override
    public View onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState )
    {
        return inflater.inflate( R.layout.fragment_upcomingtransactions_calendar, container, false );
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // The instance is kept across configuration changes, so minDate, maxDate, listener and the
        // date picker survive, while onViewCreated rebuilds the pages for the new view.
        setRetainInstance( true );
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );

        // A fresh list on each view creation, so pages from an earlier view are dropped.
        pages = new ArrayList<>();

        calendarContainer = view.findViewById( R.id.calendar_container );
        if ( calendarContainer != null )
        {
            // This listener is never removed, so it refreshes containerBounds on every layout of
            // the container.
            calendarContainer.getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener()
            {

                @Override
                public void onGlobalLayout()
                {
                    containerBounds = getRectInWindow( calendarContainer );
                }
            } );
        }

        contentScrollView = view.findViewById( R.id.content );
        if ( contentScrollView != null )
        {
            contentScrollView.getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener()
            {

                @Override
                public void onGlobalLayout()
                {
                    contentBounds = getRectInWindow( contentScrollView );
                }
            } );
        }

        calendarScrollView = view.findViewById( R.id.calendar_horizontal_scroll );
        if ( calendarScrollView != null )
        {
            calendarScrollView.getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener()
            {

                @Override
                public void onGlobalLayout()
                {
                    scrollViewBounds = getRectInWindow( calendarScrollView );
                }
            } );
        }

        // Each child is cast to CalendarView, so every child of the container must be one. Its
        // index becomes the month offset that goToDate adds to the chosen date.
        int length = calendarContainer.getChildCount();
        for ( int i = 0; i < length; i++ )
        {
            View child = calendarContainer.getChildAt( i );
            String tag = CalendarView.TAG + i;
            // The tag is CalendarView.TAG followed by the child's position, stored under the
            // container's id key.
            child.setTag( R.id.calendar_container, tag );
            ViewCompat.setImportantForAccessibility( child, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO );
            pages.add( new CalendarPage( ( CalendarView ) child, i ) );
        }
        pageCount = pages.size();
        final boolean isPortrait = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // Tablet landscape and all phones give 0.
        columnCount = isPortrait && HtmlFormatter.isTablet( getContext() ) ? 1 : 0;

        // The navigation buttons are only looked up on tablets; on phones todayButton stays null
        // and setTodayEnabled does nothing.
        if ( HtmlFormatter.isTablet( getContext() ) )
        {
            // Setup today button.
            todayButton = view.findViewById( R.id.today );
            todayButton.setOnClickListener( clickListener );

            nextButton = view.findViewById( R.id.next );
            nextButton.setOnClickListener( clickListener );

            backButton = view.findViewById( R.id.back );
            backButton.setOnClickListener( clickListener );

            // Setup go buttoon.
            final View go = view.findViewById( R.id.go_to );
            go.setOnClickListener( clickListener );

            // Today starts disabled until navigation decides otherwise.
            setTodayEnabled( false );
        }
    }

    /**
     * Enables or disables the today button, if it is shown.
     */
    public final void setTodayEnabled( boolean enabled )
    {
        if ( todayButton != null )
        {
            todayButton.setEnabled( enabled );
        }
    }

    /**
     * Returns the view's drawing bounds in window coordinates, or an empty rect for no view.
     */
    public Rect getRectInWindow( @Nullable final View view )
    {
        final Rect rect;
        if ( view == null )
        {
            rect = new Rect();
        }
        else
        {
            final int[] location = new int[2];
            view.getLocationInWindow( location );
            int x = location[0];
            int y = location[1];
            rect = new Rect();
            // The drawing rect is in the view's own coordinates, starting at its scroll offset.
            // Removing the scroll offset and shifting it by the window location gives window
            // coordinates, for example a 300x200 rect at (40,120) becomes (40,120,340,320).
            view.getDrawingRect( rect );
            rect.offset( x - view.getScrollX(), y - view.getScrollY() );
        }
        return rect;
    }

    /**
     * Clears all the state for each calendar month view.
     */
    public void clearPages()
    {
        // Pages or views that are null are skipped; refresh is left to each CalendarView.
        for ( final CalendarPage anEdge : pages )
        {
            if ( anEdge != null && anEdge.view != null )
            {
                anEdge.view.refresh();
            }
        }
    }

    /**
     * Invalidates all the calendar views.
     */
    public void invalidatePages()
    {
        for ( final CalendarPage anEdge : pages )
        {
            // Only the child currently shown by each page's flipper is redrawn.
            View currentView = anEdge.view.getViewFlipper().getCurrentView();
            currentView.invalidate();
        }
    }

    /**
     * Navigates the calendar to the given date.
     *
     * @param date               The date to go to.
     * @param performAnimaiton   Set to false to smoothly scroll to the month if a page already shows it;
     *                           true always lays the pages out again starting at the date.
     */
    public void goToDate( Date date, boolean performAnimaiton )
    {
        // Without animation, a page that already shows the date's month is scrolled into view
        // instead of resetting all pages. The first match returns early, so the back, next and
        // today states are left as they were.
        if ( !performAnimaiton )
        {
            for ( final CalendarPage anEdge : pages )
            {
                Date month = anEdge.view.getCalandar();
                if ( CalendarUtils.isSameMonth( date, month ) )
                {
                    // The scroll axis follows the container's parent: a horizontal parent scrolls
                    // to the page's left edge and a vertical one to its top.
                    ViewParent parent = calendarContainer.getParent();
                    if ( parent instanceof HorizontalScrollView )
                    {
                        final HorizontalScrollView calendarScrollView = ( ( HorizontalScrollView ) parent );
                        calendarScrollView.smoothScrollTo( anEdge.view.getLeft(), 0 );
                    }
                    else if ( parent instanceof ScrollView )
                    {
                        final ScrollView calendarScrollView = ( ( ScrollView ) parent );
                        calendarScrollView.smoothScrollTo( 0, anEdge.view.getTop() );
                    }

                    anEdge.view.invalidate();
                    return;
                }
            }
        }

        // Set up the current month.
        Date today = new Date();
        boolean todayEnabled = true;
        // Page i gets the first day of the month i months after the date; for example, a date on
        // day 17 of month M gives page 0 the first of M and page 2 the first of M+2.
        for ( final CalendarPage anEdge : pages )
        {
            int expectedIndex = anEdge.index;
            Calendar cal = Calendar.getInstance();
            cal.setTime( date );
            if ( expectedIndex != 0 )
            {
                cal.add( Calendar.MONTH, expectedIndex );
            }
            // The day is set after adding months, so a start date on day 31 still lands on the
            // first of the right month, because DAY_OF_MONTH's minimum is 1 in a Gregorian
            // calendar.
            cal.set( Calendar.DAY_OF_MONTH, cal.getMinimum( Calendar.DAY_OF_MONTH ) );
            Date month = cal.getTime();
            anEdge.view.setDate( month, columnCount );
            // Once any page matches the current month, later pages are not checked.
            if ( todayEnabled )
            {
                if ( CalendarUtils.isSameMonth( today, month ) )
                {
                    todayEnabled = false;
                }
            }
        }

        setTodayEnabled( todayEnabled );

        // Back is read from the first page, which shows the earliest month, and next from the
        // last page, which shows the latest month.
        final CalendarView calendarView = pages.get( 0 ).view;
        boolean backEnabled = calendarView.canNavigateBack();
        boolean nextEnabled = pages.get( pageCount - 1 ).view.canNavigateForward();

        // The button states are only changed while the activity is active.
        if ( AccessibilityUtils.isActivityActive( getActivity() ) )
        {
            nextButton.setEnabled( nextEnabled );
            backButton.setEnabled( backEnabled );
        }
    }

    /**
     * This will show a minimalist date picker, with enabled dates set restricted.
     */
    public void showDatePicker()
    {
        // The minimum, maximum and initially selected dates are captured only when the dialog is
        // first built. The selection is the month of the first page at that time.
        if ( datePickerDialog == null )
        {
            final Date selectedDate = pages.get( 0 ).view.getCalandar();
            datePickerDialog = TabSwitcher.newInstance(
                    new DatePickerViewModel().builder()
                            .setMinDate( minDate )
                            .setMaxDate( maxDate )
                            .setNegativeButtonText( R.string.cancel )
                            .setPositiveButtonText( R.string.transferfunds_button_next )
                            .setSelectedDate( selectedDate )
            );
            datePickerDialog.listener = new BaseDatePickerFragment.DateSelectionListener()
            {
                @Override
                public void onDateSet( Date selectedDate )
                {
                    // A picked date clears the pages and then calls goToDate without animation,
                    // which scrolls to a page already showing that month or else lays all pages
                    // out from it.
                    clearPages();
                    goToDate( selectedDate, false );
                    listener.onDateSelected( null, selectedDate );

                    // Back and next are read again from the first and last pages after the move.
                    final CalendarView calendarView = pages.get( pageCount - 1 ).view;
                    boolean backEnabled = pages.get( 0 ).view.canNavigateBack();
                    boolean nextEnabled = calendarView.canNavigateForward();
                    if ( AccessibilityUtils.isActivityActive( getActivity() ) )
                    {
                        nextButton.setEnabled( nextEnabled );
                        backButton.setEnabled( backEnabled );
                    }
                }

                @Override
                public void onCancel()
                {
                    // no-op
                }
            };
        }
        // The dialog is shown through the activity's support fragment manager on every call,
        // whether it is new or reused.
        datePickerDialog.showDialog( getActivity().getSupportFragmentManager() );
    }

    /**
     * Pairs a calendar view with its position among the container's children.
     */
    public class CalendarPage
    {
        public CalendarView view;
        public int index;

        private CalendarPage( final CalendarView view, final int index )
        {
            this.view = view;

            this.index = index;
        }
    }

}
