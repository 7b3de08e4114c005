package com.norledex.framework.controllers.featurediscovery;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norledex.tools.models.ValueGetter;

import java.util.ArrayList;
import java.util.List;

/**
 * A sequence of feature discovery steps. Each step points at a view and shows a bubble next to it
 * with a title, a description, an optional link and an optional button; the button (or a tap on
 * the bubble when there is none) moves to the next step, and the last step completes the group.
 */
public class FeatureDiscoveryGroup {

    public interface Listener {
        /**
         * buttonClicked is true when the last step was confirmed, false when the group was left
         * early.
         */
        void onFeatureDiscoveryCompleted(boolean buttonClicked);

        void onFeatureDiscoveryStep(int position);
    }

    static final class Step {
        View focusTarget;
        FeatureDiscovery.IconShape shape = FeatureDiscovery.IconShape.CIRCLE;
        ValueGetter.TextGetterImpl title;
        ValueGetter.TextGetterImpl description;
        ValueGetter.TextGetterImpl buttonText;
        ValueGetter.TextButtonImpl linkText;
    }

    public static class Builder {
        private final List<Step> steps = new ArrayList<>();
        private Step current = new Step();
        private Listener listener;

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setFocusTarget(View view) {
            current.focusTarget = view;
            return this;
        }

        public Builder setShape(FeatureDiscovery.IconShape shape) {
            if (shape != null) {
                current.shape = shape;
            }
            return this;
        }

        public Builder setTitle(ValueGetter.TextGetterImpl title) {
            current.title = title;
            return this;
        }

        public Builder setDescription(ValueGetter.TextGetterImpl description) {
            current.description = description;
            return this;
        }

        public Builder setButtonText(@Nullable ValueGetter.TextGetterImpl buttonText) {
            current.buttonText = buttonText;
            return this;
        }

        public Builder setLinkText(@Nullable ValueGetter.TextButtonImpl linkText) {
            current.linkText = linkText;
            return this;
        }

        /**
         * Closes the step being described and starts a new one.
         */
        public Builder add() {
            if (current.focusTarget != null) {
                steps.add(current);
            }
            current = new Step();
            return this;
        }

        /**
         * The group of the added steps; null when no step was added.
         */
        @Nullable
        public FeatureDiscoveryGroup create() {
            return steps.isEmpty() ? null : new FeatureDiscoveryGroup(steps, listener);
        }
    }

    private final List<Step> steps;
    private final Listener listener;
    private int position = 0;
    private PopupWindow popup;
    private ViewGroup decor;

    FeatureDiscoveryGroup(List<Step> steps, Listener listener) {
        this.steps = new ArrayList<>(steps);
        this.listener = listener;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = Math.max(0, Math.min(position, steps.size() - 1));
    }

    /**
     * The window the bubbles show over (its decor view), such as the feature highlight dialog's
     * window; without one they show in the window of their target views.
     */
    public void setDecor(ViewGroup decor) {
        this.decor = decor;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    /**
     * Starts from the first step.
     */
    public void start() {
        position = 0;
        show();
    }

    /**
     * Shows the current step; nothing when its view is no longer attached to a window.
     */
    public void show() {
        dismissPopup();
        Step step = steps.get(position);
        View target = step.focusTarget;
        if (target == null || target.getWindowToken() == null) {
            return;
        }
        popup = new PopupWindow(createBubble(step), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(false);
        final PopupWindow shown = popup;
        shown.setOnDismissListener(() -> {
            if (popup == shown) {
                popup = null;
                complete(false);
            }
        });
        if (decor != null && decor.getWindowToken() != null) {
            // Over the given window, just below the target where it stands on the screen.
            int[] location = new int[2];
            target.getLocationOnScreen(location);
            popup.showAtLocation(decor, Gravity.NO_GRAVITY, location[0], location[1] + target.getHeight());
        } else {
            popup.showAsDropDown(target, 0, 0, Gravity.START);
        }
        if (listener != null) {
            listener.onFeatureDiscoveryStep(position);
        }
    }

    public void showNext() {
        if (position + 1 < steps.size()) {
            position++;
            show();
        } else {
            complete(true);
        }
    }

    public void showPrevious() {
        if (position > 0) {
            position--;
            show();
        }
    }

    /**
     * Hides the bubble without completing the group.
     */
    public void dismiss() {
        dismissPopup();
    }

    private void complete(boolean buttonClicked) {
        dismissPopup();
        if (listener != null) {
            listener.onFeatureDiscoveryCompleted(buttonClicked);
        }
    }

    private void dismissPopup() {
        if (popup != null) {
            PopupWindow shown = popup;
            popup = null;
            shown.dismiss();
        }
    }

    private View createBubble(Step step) {
        android.content.Context context = step.focusTarget.getContext();
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout bubble = new LinearLayout(context);
        bubble.setOrientation(LinearLayout.VERTICAL);
        bubble.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#2B2B2B"));
        background.setCornerRadius(step.shape == FeatureDiscovery.IconShape.ROUNDED_RECTANGLE ? padding / 2f : padding);
        bubble.setBackground(background);
        if (step.title != null) {
            bubble.addView(text(context, step.title, 18));
        }
        if (step.description != null) {
            bubble.addView(text(context, step.description, 14));
        }
        if (step.linkText != null && step.linkText.getTextInfo() != null) {
            TextView link = new TextView(context);
            link.setText(step.linkText.getTextInfo().resolve(context));
            link.setTextColor(Color.parseColor("#8AB4F8"));
            link.setOnClickListener(step.linkText.getClickListener());
            bubble.addView(link);
        }
        if (step.buttonText != null && step.buttonText.getTextInfo() != null) {
            Button button = new Button(context);
            button.setText(step.buttonText.getTextInfo().resolve(context));
            button.setOnClickListener(v -> showNext());
            bubble.addView(button);
        } else {
            bubble.setOnClickListener(v -> showNext());
        }
        return bubble;
    }

    private static TextView text(android.content.Context context, ValueGetter.TextGetterImpl value, int sizeSp) {
        TextView view = new TextView(context);
        if (value.getTextInfo() != null) {
            view.setText(value.getTextInfo().resolve(context));
        }
        view.setTextColor(Color.WHITE);
        view.setTextSize(sizeSp);
        return view;
    }
}
