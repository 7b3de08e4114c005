/*
 * Computes the layout sizes of a feature discovery overlay and writes them straight into public
 * fields of the shared FeatureDiscovery object, so every method works by side effect and reads
 * values that earlier calls have set. A mode of 0 takes the circular inner shape; any other value
 * takes the rectangular branch. In mode 0, calculateInnerShapeSizes can enlarge innerCircleRadius,
 * which the growth, position, padding and radius calculations read, so they see that change only
 * if it runs first. The centre-screen radius reads outerCirclePosition, so the position must be
 * computed before it. setShapeSpecificValuesToView then copies the rectangle results to the view.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.graphics.PointF;

public final class FeatureDiscoveryDimensionCalculatorImpl implements FeatureDiscoveryDimensionCalculator
{
    public final FeatureDiscovery discovery;
    // 0: circular inner shape, otherwise rectangular inner shape
    public final int mode;

    public FeatureDiscoveryDimensionCalculatorImpl(FeatureDiscovery discovery, final int mode)
    {
        this.mode = mode;
        this.discovery = discovery;
    }

    @Override
    public final void calculateCentreScreenOuterCircleRadius() {
        switch(mode) {
            case 0:
                // Circle mode starts with the text's left edge, pairing the horizontal gap with
                // whichever of the text's top or bottom is vertically farther from the circle
                // centre; the + 0.0f adds nothing.
                discovery.outerCircleRadius = FeatureDiscoveryUtils.pythagorean(discovery.outerCirclePosition.x - discovery.textLeft, Math.max(Math.abs(discovery.outerCirclePosition.y - discovery.textTop), Math.abs(discovery.outerCirclePosition.y - (discovery.textTop + discovery.textHeight)))) + 0.0f;
                discovery.outerCircleRadius = Math.max(discovery.outerCircleRadius, FeatureDiscoveryUtils.pythagorean(discovery.outerCirclePosition.x - (discovery.textLeft + discovery.textWidth), Math.max(Math.abs(discovery.outerCirclePosition.y - discovery.textTop), Math.abs(discovery.outerCirclePosition.y - (discovery.textTop + discovery.textHeight)))));
                // Also covers the focus shape: the offset and the vertical gap to the focus
                // centre, extended by innerCircleRadius and shapePadding.
                discovery.outerCircleRadius = Math.max(discovery.outerCircleRadius, FeatureDiscoveryUtils.pythagorean(discovery.outerCircleOffset, discovery.focusCentre.y - discovery.outerCirclePosition.y) + discovery.innerCircleRadius + discovery.shapePadding);
                if(discovery.icon != null) {
                    discovery.outerCircleRadius = Math.max(discovery.outerCircleRadius, FeatureDiscoveryUtils.pythagorean((discovery.targetWidth / 2.0f) + discovery.outerCircleOffset + discovery.shapePadding, (discovery.shapePadding * 3.0f) + (discovery.targetHeight + (discovery.textHeight / 3))));
                }
                // In this branch outerCirclePadding is added once, after all the candidates are
                // compared.
                discovery.outerCircleRadius += discovery.outerCirclePadding;
                return;
            case 1:
            default:
                // Rectangle mode measures only to the text's bottom corners and adds
                // outerCirclePadding to each candidate before comparing, unlike the circle branch.
                discovery.outerCircleRadius = FeatureDiscoveryUtils.pythagorean(discovery.outerCirclePosition.x - (float) discovery.textLeft, (float) (discovery.textTop + discovery.textHeight) - discovery.outerCirclePosition.y) + discovery.outerCirclePadding;
                discovery.outerCircleRadius = Math.max(discovery.outerCircleRadius, FeatureDiscoveryUtils.pythagorean(discovery.outerCirclePosition.x - (float) (discovery.textLeft + discovery.textWidth), (float) (discovery.textTop + discovery.textHeight) - discovery.outerCirclePosition.y) + discovery.outerCirclePadding);

                if (discovery.icon != null) {
                    discovery.outerCircleRadius = Math.max(discovery.outerCircleRadius, FeatureDiscoveryUtils.pythagorean((discovery.targetWidth / 2.0f) + discovery.outerCircleOffset + discovery.shapePadding, discovery.outerCirclePosition.y - (discovery.targetTop - discovery.shapePadding)) + discovery.outerCirclePadding);
                }

                // Only the rectangle branch scales by the system font scale; with fontScale 1.3, a
                // radius of 200 becomes 260.
                discovery.outerCircleRadius *= discovery.featureDiscoveryView.getContext().getResources().getConfiguration().fontScale;
        }
    }

    @Override
    public final void calculateCentreScreenOuterCirclePosition() {
        switch(mode) {
            case 0:
                // The centre sits left of the focus by outerCircleOffset, truncated to an int. For
                // y, innerCircleRadius 20, shapePadding 10 and textHeight 60 give (40 + 10 + 60) /
                // 2 - 20 = 35 below the focus centre.
                discovery.outerCirclePosition.x = discovery.focusCentre.x - (int) discovery.outerCircleOffset;
                discovery.outerCirclePosition.y = discovery.focusCentre.y +
                        (int) ((discovery.innerCircleRadius * 2.0f + discovery.shapePadding + discovery.textHeight) / 2.0f - discovery.innerCircleRadius);
                break;
            case 1:
            default:
                discovery.outerCirclePosition.x = discovery.focusCentre.x - (int) discovery.outerCircleOffset;
                // With shapePadding 10, targetHeight 40 and textHeight 60, (20 + 40 + 10 + 60) / 2
                // = 65 is added to focusCentre.y - 20 - 10, so y ends 35 below the focus centre.
                discovery.outerCirclePosition.y = (discovery.shapePadding * 2.0f + discovery.targetHeight + discovery.shapePadding + discovery.textHeight) / 2.0f
                        + (discovery.focusCentre.y - discovery.targetHeight / 2.0f - discovery.shapePadding);
        }
    }

    @Override
    public final void calculateDescriptionHolderPadding() {
        switch(mode) {
            case 0:
                // The text holder starts below the inner circle: innerCircleRadius 20,
                // shapePadding 10 and a focus y of 300 give 330, truncated to an int.
                discovery.descriptionHolderPadding = (int) (discovery.innerCircleRadius + discovery.shapePadding + discovery.focusCentre.y);
                return;
            case 1:
            default:
                // Rectangles use half the target height plus two paddings instead, so targetHeight
                // 40, shapePadding 10 and a focus y of 300 give 340.
                discovery.descriptionHolderPadding = (int) (discovery.shapePadding * 2.0f + (discovery.targetHeight / 2.0f) + discovery.focusCentre.y);
        }
    }

    @Override
    public final void calculateEdgeOfScreenOuterCircleRadius() {
        switch(mode) {
            case 0:
                // Measured from focusCentre, this combines the stacked height of inner circle,
                // padding and text with the larger horizontal distance from the focus to either
                // text edge.
                discovery.outerCircleRadius = FeatureDiscoveryUtils.pythagorean((discovery.innerCircleRadius + discovery.shapePadding)+discovery.textHeight, Math.max(Math.abs(discovery.focusCentre.x - discovery.textLeft),Math.abs(discovery.focusCentre.x - (discovery.textLeft + discovery.textWidth))));
                discovery.outerCircleRadius += discovery.outerCirclePadding;
                return;
            case 1:
            default:
                // Without an icon the second candidate is 0. outerCirclePadding is added after
                // Math.max picks the larger candidate, so it applies only once.
                this.discovery.outerCircleRadius = Math.max(
                        FeatureDiscoveryUtils.pythagorean(
                                (this.discovery.innerCircleRadius + this.discovery.shapePadding) + this.discovery.textHeight,
                                Math.max(Math.abs(this.discovery.focusCentre.x - (float) this.discovery.textLeft), Math.abs(this.discovery.focusCentre.x - (float) (this.discovery.textLeft + this.discovery.textWidth)))),
                        (this.discovery.icon != null)
                                ? FeatureDiscoveryUtils.pythagorean(this.discovery.targetHeight / 2.0f,
                                this.discovery.targetWidth / 2.0f)
                                : 0.0f)
                        + this.discovery.outerCirclePadding;
        }
    }

    @Override
    public final void calculateInnerShapeGrowthAmounts() {
        switch(mode) {
            case 0:
                // Circle growth is a plain length: a scale of 0.5 on a radius of 20 grows the
                // pulse by 10.
                discovery.pulseTransparentCircleGrowth = discovery.pulseTransparentGrowthScale * discovery.innerCircleRadius;
                discovery.pulseRippleCircleGrowth = discovery.pulseRippleGrowthScale * discovery.innerCircleRadius;
                return;
            case 1:
            default:
                // Rectangles get a point with equal x and y, built from innerCircleRadius rather
                // than innerRectangleSize and scaled by createScaledPoint.
                discovery.pulseTransparentRectangleGrowth = FeatureDiscoveryUtils.createScaledPoint(new PointF(discovery.innerCircleRadius, discovery.innerCircleRadius), discovery.pulseTransparentGrowthScale);
                discovery.pulseRippleRectangleGrowth = FeatureDiscoveryUtils.createScaledPoint(new PointF(discovery.innerCircleRadius, discovery.innerCircleRadius), discovery.pulseRippleGrowthScale);
        }
    }

    @Override
    public final void calculateInnerShapeSizes() {
        switch(mode) {
            case 0:
                // The icon's half width and half height are combined through pythagorean. The
                // radius only grows: it becomes shapePadding plus that value when the sum is
                // larger, and keeps its current size otherwise.
                float distanceToCorner = FeatureDiscoveryUtils.pythagorean(discovery.icon.getWidth() / 2, discovery.icon.getHeight() / 2);
                discovery.innerCircleRadius = discovery.shapePadding + distanceToCorner > discovery.innerCircleRadius ? discovery.shapePadding + distanceToCorner : discovery.innerCircleRadius;
                return;
            case 1:
            default:
                if(discovery.icon != null) {
                    // With an icon, the rectangle is the icon size plus half of shapePadding in
                    // each dimension; a 48 by 48 icon with padding 16 gives 56 by 56.
                    discovery.innerRectangleSize = new PointF(discovery.icon.getWidth() + (discovery.shapePadding / 2.0f),
                            discovery.icon.getHeight() + (discovery.shapePadding / 2.0f));
                    return;
                }
                // Without an icon, a square twice innerCircleRadius on each side is used.
                discovery.innerRectangleSize = new PointF(discovery.innerCircleRadius * 2.0f, discovery.innerCircleRadius * 2.0f);
                return;
        }
    }

    @Override
    public final void setShapeSpecificValuesToView() {
        switch(mode) {
            case 0:
                // The circle branch sets nothing on the view here.
                return;
            case 1:
            default:
                // Passes the rectangle size and growth points as they stand, so the inner-size and
                // growth calculations must run first or earlier values reach the view.
                this.discovery.featureDiscoveryView.setRippleRectangleSize(this.discovery.innerRectangleSize);
                this.discovery.featureDiscoveryView.setTransparentRectangleSize(this.discovery.innerRectangleSize);
                this.discovery.featureDiscoveryView.setPulseTransparentRectangleGrowth(this.discovery.pulseTransparentRectangleGrowth);
                this.discovery.featureDiscoveryView.setPulseRippleRectangleGrowth(this.discovery.pulseRippleRectangleGrowth);
        }
    }

}
