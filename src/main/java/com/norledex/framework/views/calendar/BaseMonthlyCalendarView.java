package com.norledex.framework.views.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.DeferredAction;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * One month of a calendar, drawn as a bar of day names over a grid of six weeks of seven days.
 * The month shown is the one of {@link #calendar}; the host (a flipper of two such views) moves
 * it and calls {@link #rebuildDays()}. The cell a client taps is found through {@link #layoutInfo}
 * and marked with {@link #selectCell(int, int)}.
 */
public class BaseMonthlyCalendarView extends View {

    /**
     * The first day of the week of every month view (a Calendar day constant), shared so the two
     * views of a flipper always line up.
     */
    public static int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();

    /** What the view may show: the range of selectable dates (null for no limit) and the title bar. */
    public static class Options {
        public Date minDate;
        public Date maxDate;
        /** True when the host shows no title bar above the grid. */
        public boolean noTitleBar;
    }

    /** The names the view and its host show. */
    public static class Labels {
        public final String[] monthNames;
        public final String[] dayNames;

        public Labels(Locale locale) {
            DateFormatSymbols symbols = DateFormatSymbols.getInstance(locale);
            monthNames = symbols.getMonths();
            dayNames = symbols.getShortWeekdays();
        }
    }

    /** One day of the grid. */
    public static class Cell {
        public Date date;
        public int day;
        /** False for the days of the previous and next months that fill the first and last weeks. */
        public boolean inMonth;
    }

    /** Where the grid lies in the view; the host reads it to find the tapped cell. */
    public static class LayoutInfo {
        public float dayWidth;
        public float lineHeight;
        public float nameBarHeight;
        public float topOffset;
        public float cellPadding;
        public final Cell[][] cells = new Cell[ROWS][COLUMNS];

        public LayoutInfo() {
            for (int row = 0; row < ROWS; row++) {
                for (int col = 0; col < COLUMNS; col++) {
                    cells[row][col] = new Cell();
                }
            }
        }
    }

    /** Told by the view about the days it builds. */
    public interface Callback {
        /** Whether a day carries a mark (a dot under its number). No day does unless overridden. */
        default boolean hasMark(Date day) {
            return false;
        }
    }

    /** A callback that also hears of the selected date. */
    public interface DateListener extends Callback {
        default void onSelectedDateChanged(Date date) {
        }
    }

    public static final int ROWS = 6;
    public static final int COLUMNS = 7;

    /** The month shown (any day of it). */
    public final Calendar calendar = Calendar.getInstance();

    public final Labels labels = new Labels(Locale.getDefault());

    public final LayoutInfo layoutInfo = new LayoutInfo();

    public final Options options = new Options();

    public Callback callback;

    public int selectedRow = -1;
    public int selectedCol = -1;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseMonthlyCalendarView(Context context) {
        this(context, null);
    }

    public BaseMonthlyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectionPaint.setColor(Color.rgb(0xC4, 0x1F, 0x3E));
        layoutInfo.cellPadding = 8 * density;
        rebuildDays();
    }

    public Options getOptions() {
        return options;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    /** The date of the month shown. */
    public Date getDate() {
        return calendar.getTime();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
        invalidate();
    }

    public int getSelectedRow() {
        return selectedRow;
    }

    public int getSelectedCol() {
        return selectedCol;
    }

    /** Marks the cell at the column and row given; the date listener hears of its date. */
    public void selectCell(int col, int row) {
        selectedCol = col;
        selectedRow = row;
        if (callback instanceof DateListener && row >= 0 && row < ROWS && col >= 0 && col < COLUMNS) {
            ((DateListener) callback).onSelectedDateChanged(layoutInfo.cells[row][col].date);
        }
        invalidate();
    }

    /** Clears the selection. */
    public void reset() {
        selectedRow = -1;
        selectedCol = -1;
        invalidate();
    }

    /** Recomputes the days of the grid for the month of {@link #calendar}. */
    public void rebuildDays() {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        int month = day.get(Calendar.MONTH);
        int lead = (day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + COLUMNS) % COLUMNS;
        day.add(Calendar.DAY_OF_MONTH, -lead);
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLUMNS; col++) {
                Cell cell = layoutInfo.cells[row][col];
                cell.date = day.getTime();
                cell.day = day.get(Calendar.DAY_OF_MONTH);
                cell.inMonth = day.get(Calendar.MONTH) == month;
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    /** Lays the grid out again for the current size and month, then redraws. */
    public void refresh() {
        computeLayout(getWidth(), getHeight());
        rebuildDays();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The layout is recomputed after this layout pass, once the size is final.
        post(new DeferredAction(this, 10));
    }

    private void computeLayout(int width, int height) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        layoutInfo.lineHeight = metrics.descent - metrics.ascent;
        layoutInfo.nameBarHeight = layoutInfo.lineHeight + layoutInfo.cellPadding;
        layoutInfo.topOffset = 0f;
        layoutInfo.dayWidth = (width - getPaddingLeft() - getPaddingRight()) / (float) COLUMNS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layoutInfo.dayWidth <= 0f) {
            computeLayout(getWidth(), getHeight());
        }
        float dayWidth = layoutInfo.dayWidth;
        float dayHeight = layoutInfo.cellPadding * 2f + layoutInfo.lineHeight;
        float baseline = -textPaint.getFontMetrics().ascent;
        float top = getPaddingTop() + layoutInfo.topOffset;
        // The bar of day names, starting with the shared first day of the week.
        textPaint.setColor(Color.GRAY);
        for (int col = 0; col < COLUMNS; col++) {
            int dayOfWeek = (firstDayOfWeek - 1 + col) % COLUMNS + 1;
            canvas.drawText(labels.dayNames[dayOfWeek], getPaddingLeft() + dayWidth * (col + 0.5f), top + baseline, textPaint);
        }
        float gridTop = top + layoutInfo.nameBarHeight;
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLUMNS; col++) {
                Cell cell = layoutInfo.cells[row][col];
                float cx = getPaddingLeft() + dayWidth * (col + 0.5f);
                float cellTop = gridTop + row * dayHeight;
                boolean selected = row == selectedRow && col == selectedCol;
                if (selected) {
                    canvas.drawCircle(cx, cellTop + dayHeight / 2f, Math.min(dayWidth, dayHeight) / 2f, selectionPaint);
                }
                textPaint.setColor(selected ? Color.WHITE : (cell.inMonth && inRange(cell.date) ? Color.BLACK : Color.LTGRAY));
                canvas.drawText(String.valueOf(cell.day), cx, cellTop + layoutInfo.cellPadding + baseline, textPaint);
                if (callback != null && cell.inMonth && callback.hasMark(cell.date)) {
                    canvas.drawCircle(cx, cellTop + dayHeight - layoutInfo.cellPadding / 2f, layoutInfo.cellPadding / 4f, selectionPaint);
                }
            }
        }
    }

    private boolean inRange(Date date) {
        return (options.minDate == null || date.compareTo(options.minDate) > 0)
                && (options.maxDate == null || date.compareTo(options.maxDate) < 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        computeLayout(width, 0);
        float dayHeight = layoutInfo.cellPadding * 2f + layoutInfo.lineHeight;
        int height = (int) (getPaddingTop() + getPaddingBottom() + layoutInfo.nameBarHeight + ROWS * dayHeight);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }
}
