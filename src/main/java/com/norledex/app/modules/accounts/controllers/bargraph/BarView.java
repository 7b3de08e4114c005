/*
 * Draws one bar as two lines as wide as the view, meeting at the zero position: one goes up by
 * topPixels in the positive colour and one goes down by bottomPixels in the negative colour.
 * Callers set the pixels, zero position and colour first. Then animateBar grows both lines from
 * zero over one second, or skipAnimation draws them at full length straight away.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class BarView extends View {

    public final Paint positivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint negativePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float zeroPosition;
    public float topPixels;
    public float bottomPixels;
    public float centerX;
    /**
     * Fraction of the bar drawn, from 0 to 1; at 0 both lines have zero length.
     */
    public float animationProgress = 0f;

    public BarView(Context context) {
        super(context);
        negativePaint.setColor(ContextCompat.getColor(getContext(), R.color.cibc_platinum_1_74));
    }

    public BarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        negativePaint.setColor(ContextCompat.getColor(getContext(), R.color.cibc_platinum_1_74));
    }

    public BarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        negativePaint.setColor(ContextCompat.getColor(getContext(), R.color.cibc_platinum_1_74));
    }

    public void animateBar() {
        Animation clipAnimation = new BarGrowAnimation(this);
        clipAnimation.setDuration(1000);
        startAnimation(clipAnimation);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Example: zero at 200, 80 top pixels and progress 0.5 give a positive line from 160 to
        // 200.
        float positiveStop = zeroPosition - topPixels * animationProgress;
        float negativeStop = bottomPixels * animationProgress + zeroPosition;
        canvas.drawLine(centerX, positiveStop, centerX, zeroPosition, positivePaint);
        canvas.drawLine(centerX, zeroPosition, centerX, negativeStop, negativePaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        centerX = getWidth() / 2;
        // A stroke as wide as the view makes each line fill the bar's whole width around centerX.
        negativePaint.setStrokeWidth(getWidth());
        positivePaint.setStrokeWidth(getWidth());
    }

    public void setBottomPixels(float bottomPixels) {
        this.bottomPixels = bottomPixels;
    }

    public void setPositiveColor(@ColorInt int color) {
        positivePaint.setColor(color);
    }

    public void setTopPixels(float topPixels) {
        this.topPixels = topPixels;
    }

    public void setZeroPosition(double zeroPosition) {
        this.zeroPosition = (float) zeroPosition;
    }

    public void skipAnimation() {
        animationProgress = 1f;
    }
}
