/*
 * Supplies the rectangle-shape geometry for FeatureDiscoveryView, with all state stored on the
 * view. The animation calculations resize the ripple and transparent rectangle sizes.
 * onShapeSizeAnimationUpdate turns those sizes into rectangles centred on view.centre, and
 * drawShape paints them onto view.canvas. A frame shows new sizes only if the size calculation
 * runs before the rectangle update and the draw.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.graphics.PointF;
import android.graphics.RectF;

public final class FeatureDiscoveryViewOperations implements FeatureDiscoveryViewAnimationCalculator,
        FeatureDiscoveryViewCalculator,
        FeatureDiscoveryViewDrawOperation
{

    public final FeatureDiscoveryView view;

    public FeatureDiscoveryViewOperations(FeatureDiscoveryView view)
    {
        this.view = view;
    }

    @Override
    public final void drawShape()
    {
        // The ripple is drawn before the transparent rectangle, so the transparent one is painted
        // over it; only ROUNDED_RECTANGLE uses cornerRadius.
        if(view.shape == FeatureDiscovery.IconShape.ROUNDED_RECTANGLE)
        {
            view.canvas.drawRoundRect(view.rippleRect, view.cornerRadius, view.cornerRadius, view.ripplePaint);
            view.canvas.drawRoundRect(view.transparentRect, view.cornerRadius, view.cornerRadius, view.transparentPaint);
        }
        else
        {
            view.canvas.drawRect(view.rippleRect, view.ripplePaint);
            view.canvas.drawRect(view.transparentRect, view.transparentPaint);
        }
    }

    @Override
    public final boolean isPointInShape(PointF point)
    {
        // Hit testing uses only the transparent rectangle, not the ripple rectangle.
        return FeatureDiscoveryUtils.contains(view.transparentRect, point);
    }

    @Override
    public final void onShapeSizeAnimationUpdate()
    {
        RectF rippleRect = view.rippleRect;
        PointF centre = view.centre;
        float xPosition = centre.x;
        PointF rippleSize = view.rippleRectangleSize;
        float width = rippleSize.x;
        // Both rectangles are centred on view.centre: a centre of (100, 50) with a size of (40,
        // 20) gives left 80, top 40, right 120 and bottom 60.
        rippleRect.left = xPosition - width / 2.0F;
        float yPosition = centre.y;
        float height = rippleSize.y;
        rippleRect.top = yPosition - height / 2.0F;
        rippleRect.right = xPosition + width / 2.0F;
        rippleRect.bottom = yPosition + height / 2.0F;
        RectF transparentRect = view.transparentRect;
        PointF transparentSize = view.transparentRectangleSize;
        float smallWidth = transparentSize.x;
        transparentRect.left = xPosition - smallWidth / 2.0F;
        float smallHeight = transparentSize.y;
        transparentRect.top = yPosition - smallHeight / 2.0F;
        transparentRect.right = xPosition + smallWidth / 2.0F;
        transparentRect.bottom = yPosition + smallHeight / 2.0F;
    }

    @Override
    public final void performAcceptAnimationCalculations(float animationProgress)
    {
        // Accept, dismiss and expand all scale both sizes the same way, from their full sizes by
        // the raw progress.
        FeatureDiscoveryUtils.scalePoint(view.rippleRectangleSize, view.fullRippleRectangleSize, animationProgress);
        FeatureDiscoveryUtils.scalePoint(view.transparentRectangleSize, view.fullTransparentRectangleSize, animationProgress);
    }

    @Override
    public final void performDismissAnimationCalculations(float animationProgress)
    {
        FeatureDiscoveryUtils.scalePoint(view.rippleRectangleSize, view.fullRippleRectangleSize, animationProgress);
        FeatureDiscoveryUtils.scalePoint(view.transparentRectangleSize, view.fullTransparentRectangleSize, animationProgress);
    }

    @Override
    public final void performExpandAnimationCalculations(float animationProgress)
    {
        FeatureDiscoveryUtils.scalePoint(view.rippleRectangleSize, view.fullRippleRectangleSize, animationProgress);
        FeatureDiscoveryUtils.scalePoint(view.transparentRectangleSize, view.fullTransparentRectangleSize, animationProgress);
    }

    @Override
    public final void performIdleAnimationCalculationsP1(float animationProgress)
    {
        // The first idle phase uses progress / 0.48, so the fraction reaches 1 at progress 0.48
        // and goes above 1 for any later progress.
        FeatureDiscoveryUtils.scalePoint(view.transparentRectangleSize, view.fullTransparentRectangleSize, view.pulseTransparentRectangleGrowth, animationProgress / 0.48F);
    }

    @Override
    public final void performIdleAnimationCalculationsP2(float animationProgress)
    {
        // Here the transparent fraction (1 - p) / 0.48 falls from 1 at p = 0.52 to 0 at p = 1,
        // while the ripple fraction (p - 0.52) / 0.48 rises from 0 to 1 over the same span.
        FeatureDiscoveryUtils.scalePoint(view.transparentRectangleSize, view.fullTransparentRectangleSize, view.pulseTransparentRectangleGrowth, (1.0F - animationProgress) / 0.48F);
        FeatureDiscoveryUtils.scalePoint(view.rippleRectangleSize, view.fullRippleRectangleSize, view.pulseRippleRectangleGrowth, (animationProgress + -0.52F) / 0.48F);
    }
}
