/*
 * Draws the vertical money axis beside the bar graph: a zero line at a given offset from the top,
 * tick marks with currency labels going up and down from it, and a longer line on the last tick in
 * each direction. Callers set the column height, the scale and the zero offset, then call setup,
 * which works out the section size and label strings, sets ready and requests a new layout.
 * onMeasure then sizes the width from the widest label, and onDraw paints nothing until ready is
 * true. In edit mode onMeasure supplies sample values and runs setup itself, so the view shows in
 * a layout preview.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DrawingUtils;
import com.norledex.tools.basic.LocaleUtils;

public class BarGraphYAxis extends View {

    /**
     * The column height is split into this many equal sections, one label each, shared between the
     * positive and negative sides.
     */
    public static final int NUMBER_SECTIONS = 10;

    public float textSize;
    public float axisLength;
    public float mainStrokeWidth;
    public float tickLength;
    public float tickStrokeWidth;
    public float tickInset;
    /**
     * Left edge of the label text, placed just right of the axis line, the tick and the inset.
     */
    public float labelX;

    public Paint mainPaint;
    public Paint tickPaint;
    public TextPaint labelPaint;

    public double scale;

    /**
     * Positive labels from the first section above zero outward, filled by setup; their count
     * decides how many ticks onDraw draws upward.
     */
    public String[] upperLabels;
    public String[] lowerLabels;

    /**
     * Stays false until setup has filled the label arrays, so onDraw never reads them while they
     * are null.
     */
    public boolean ready;
    public float columnHeight;
    public float sectionSize;
    public float zeroOffset;
    /**
     * Only grows across setup calls, because each call compares against the value it already
     * holds.
     */
    public float labelWidth;

    public BarGraphYAxis(Context context) {
        super(context);
        initialize();
    }

    public BarGraphYAxis(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public BarGraphYAxis(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public final void initialize() {
        textSize = DrawingUtils.getPxFromDp(getContext(), 12);
        axisLength = DrawingUtils.getPxFromDp(getContext(), 20);
        mainStrokeWidth = DrawingUtils.getPxFromDp(getContext(), 2);
        tickLength = DrawingUtils.getPxFromDp(getContext(), 10);
        tickStrokeWidth = DrawingUtils.getPxFromDp(getContext(), 1);
        tickInset = DrawingUtils.getPxFromDp(getContext(), 5);
        labelX = axisLength + tickLength + tickInset;

        mainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mainPaint.setColor(ContextCompat.getColor(getContext(), R.color.splid_grey_1_225));
        mainPaint.setStrokeWidth(mainStrokeWidth);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setColor(ContextCompat.getColor(getContext(), R.color.splid_grey_1_225));
        tickPaint.setStrokeWidth(tickStrokeWidth);

        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.cibc_black_1_143));
        labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
        labelPaint.setTextSize(textSize);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (ready) {
            // Keeps a section at least one text height tall so neighbouring labels cannot overlap
            // on a short column.
            sectionSize = Math.max(sectionSize, textSize);
            canvas.save();
            String zeroLabel = LocaleUtils.isFrenchLocale() ? "0 $" : "$0";
            canvas.translate(0, zeroOffset);
            canvas.drawLine(0, 0, axisLength, 0, mainPaint);
            // The baseline sits half a text height below the line, so the label appears roughly
            // centred on it.
            canvas.drawText(zeroLabel, labelX, textSize / 2, labelPaint);

            for (int i = 0; i < upperLabels.length; i++) {
                // Each step moves one section further up from the previous tick, since the
                // translations add up inside the saved state.
                canvas.translate(0, -sectionSize);
                // The outermost positive tick gets a full-length main line to close the axis; the
                // others get short ticks.
                if (i == upperLabels.length - 1) {
                    canvas.drawLine(tickInset, 0, axisLength, 0, mainPaint);
                } else {
                    canvas.drawLine(tickInset, 0, tickLength, 0, tickPaint);
                }
                canvas.drawText(upperLabels[i], labelX, textSize / 2, labelPaint);
            }
            // Returns to the untranslated canvas, so the lower pass can start again from the zero
            // line.
            canvas.restore();
            canvas.translate(0, zeroOffset);
            for (int i = 0; i < lowerLabels.length; i++) {
                canvas.translate(0, sectionSize);
                if (i == lowerLabels.length - 1) {
                    canvas.drawLine(tickInset, 0, axisLength, 0, mainPaint);
                } else {
                    canvas.drawLine(tickInset, 0, tickLength, 0, tickPaint);
                }
                canvas.drawText(lowerLabels[i], labelX, textSize / 2, labelPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height;
        int width = (int) (labelWidth + labelX);

        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            height = specSize;
        } else {
            // Used as pixels when the parent sets no exact height, with padding added on top.
            int defaultHeight = 100;
            height = defaultHeight + getPaddingTop() + getPaddingBottom();
            if (specMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, specSize);
            }
        }

        setMeasuredDimension(width, height);

        if (isInEditMode()) {
            // Sample values for the layout editor only, so a preview has labels to show.
            zeroOffset = 100;
            scale = 1000;
            columnHeight = getMeasuredHeight();
            setup();
        }
    }

    public void setColumnHeight(float columnHeight) {
        this.columnHeight = columnHeight;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setZeroOffset(double zeroOffset) {
        // One extra dp is added to the offset the caller passes in, which moves the zero line down
        // by that amount.
        this.zeroOffset = (float) zeroOffset + DrawingUtils.getPxFromDp(getContext(), 1);
    }

    public void setup() {
        // Example: a 500 px column gives sections of 50 px.
        sectionSize = columnHeight / NUMBER_SECTIONS;
        // Sections below the zero line get negative labels, the remaining ones positive labels
        int offsetSections = (int) (zeroOffset / sectionSize);
        int sectionsBelow = Math.abs(NUMBER_SECTIONS - offsetSections);
        lowerLabels = new String[sectionsBelow];
        for (int i = 0; i < lowerLabels.length; i++) {
            lowerLabels[i] = CurrencyUtils.formatCurrencyNicely(-scale * (i + 1), scale);
        }
        int sectionsAbove = Math.abs(NUMBER_SECTIONS - sectionsBelow);
        upperLabels = new String[sectionsAbove];
        for (int i = 0; i < upperLabels.length; i++) {
            upperLabels[i] = CurrencyUtils.formatCurrencyNicely(scale * (i + 1), scale);
        }

        for (String upperLabel : upperLabels) {
            labelWidth = Math.max(labelWidth, DrawingUtils.calculateTextWidth(textSize, upperLabel, labelPaint));
        }
        for (String lowerLabel : lowerLabels) {
            // The width check adds a minus sign in front of each lower label.
            labelWidth = Math.max(labelWidth, DrawingUtils.calculateTextWidth(textSize, "-" + lowerLabel, labelPaint));
        }

        ready = true;
        // Measuring again lets onMeasure pick up the new labelWidth.
        requestLayout();
    }
}
