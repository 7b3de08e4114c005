/*
 * Hosts one feature highlight in a fragment whose dialog is a FeatureHighlightDialog. setArgs
 * supplies the target view and the content. onViewCreated builds a FeatureDiscoveryGroup and
 * restores the saved step, and onStart shows the group after a 500 ms delay on the main thread.
 * The group reports back: step callbacks record the position, and the completion callback either
 * re-shows after a restart or dismisses the fragment, then notifies an activity that implements
 * Listener. onDetach cancels pending shows.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.fragments.TransparentFragment;
import com.norledex.tools.models.ValueGetter;
import com.norledex.tools.system.SupportUtils;

public class FeatureHighlightFragment extends TransparentFragment implements FeatureDiscoveryGroup.Listener
{
    /**
     * Bundle key under which the group's current step is saved and restored.
     */
    public static final String KEY_FEATURE_DISCOVERY_POSITION = "KEY_FEATURE_DISCOVERY_POSITION";

    @Deprecated
    public interface Listener {
        @Deprecated
        void onFeatureDiscoveryCompleted(boolean completed, String tag, FeatureHighlight highlight);
    }

    /**
     * Built in onViewCreated and rebuilt lazily before a delayed show; it stays null without a
     * highlight and is cleared by restart.
     */
    public FeatureDiscoveryGroup featureDiscoveryGroup;
    public int position = 0;
    public int stepCount = 0;
    public FeatureHighlightView highlightView;
    public FeatureHighlight highlight;
    public Listener listener;
    /**
     * Set by restart, so the next completion callback shows the highlight again instead of
     * dismissing the fragment.
     */
    public boolean restartPending = false;
    /**
     * Main-looper handler for the delayed shows; onDetach removes all of its callbacks.
     */
    private final Handler showHandler = new Handler(Looper.getMainLooper());

    @Nullable
    public FeatureDiscoveryGroup createFeatureDiscoveryGroup() {
        FeatureDiscoveryGroup.Builder featureDisoveryGroupBuilder;

        // Without highlight content no group is built, and the delayed-show callers then skip
        // showing.
        if(highlight == null)
            return null;

        featureDisoveryGroupBuilder = new FeatureDiscoveryGroup.Builder().setListener(this);
        ValueGetter.TextGetterImpl title = new ValueGetter.TextGetterImpl(highlight.getTitle());
        ValueGetter.TextGetterImpl description = new ValueGetter.TextGetterImpl(SupportUtils.convertHtml(highlight.getBody()));
        // Button text stays null when the highlight has no button. The body, button and link texts
        // go through convertHtml, but the title does not.
        ValueGetter.TextGetterImpl buttonText = highlight.getButton() == null ? null : new ValueGetter.TextGetterImpl(SupportUtils.convertHtml(highlight.getButton()));
        ValueGetter.TextButtonImpl linkTextButton = null;

        if(highlight.getLearnMore() != null) {
            ValueGetter.TextGetterImpl linkText = new ValueGetter.TextGetterImpl(SupportUtils.convertHtml(highlight.getLearnMore().getText()));
            String linkTo = highlight.getLearnMore().getLink();
            // The learn-more button opens its link with an ACTION_VIEW intent.
            linkTextButton = new ValueGetter.TextButtonImpl(linkText, v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkTo))));
        }

        // A step is added only when a target view was set; otherwise the group is created with no
        // steps.
        if(highlightView != null) {
            featureDisoveryGroupBuilder.
                    setFocusTarget(highlightView.getView()).
                    setShape(highlightView.getShape()).
                    setTitle(title).
                    setDescription(description).
                    setButtonText(buttonText).
                    setLinkText(linkTextButton).
                    add();
        }

        return featureDisoveryGroupBuilder.create();
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The listener is optional and is set only when the hosting context implements the
        // interface.
        if (context instanceof FeatureHighlightFragment.Listener) {
            listener = (FeatureHighlightFragment.Listener) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new FeatureHighlightDialog(this, getContext(), getStateTheme());
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Pending shows are dropped and the group is dismissed on detach so it is not left showing
        // after the fragment goes away.
        showHandler.removeCallbacksAndMessages(null);
        if(featureDiscoveryGroup != null)
            featureDiscoveryGroup.dismiss();
    }

    @Override
    public void onFeatureDiscoveryCompleted(boolean buttonClicked) {
        // A restart dismissed the group and cleared it, so while the fragment is visible this
        // posts a fresh show after 500 ms; otherwise the fragment is dismissed.
        if (restartPending){
            restartPending = false;

            if (isVisible()){
                // Show the highlight again after a short delay, recreating the group if it was cleared
                showHandler.postDelayed(() -> {
                    if (featureDiscoveryGroup == null) {
                        featureDiscoveryGroup = createFeatureDiscoveryGroup();
                    }
                    if (featureDiscoveryGroup != null) {
                        featureDiscoveryGroup.show();
                    }
                }, 500);
            } else {
                dismiss();
            }

        } else {
            // Otherwise, we're done with the popup, so dismiss it
            dismiss();
        }
        // The listener hears every completion, including ones that lead to a re-show, along with
        // the fragment's tag and highlight.
        if (listener != null){
            listener.onFeatureDiscoveryCompleted(buttonClicked, getTag(), highlight);
        }
    }

    @Override
    public void onFeatureDiscoveryStep(int position) {
        this.position = position;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (featureDiscoveryGroup != null){
            // The position is saved only when a group exists; onViewCreated reads it back.
            outState.putInt(KEY_FEATURE_DISCOVERY_POSITION, featureDiscoveryGroup.getPosition());
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The early return stops a second delayed show from being queued when onStart runs while
        // the group is already visible.
        if(featureDiscoveryGroup != null && featureDiscoveryGroup.isShowing()) {
            return;
        }

        // Show the highlight after a short delay, recreating the group if it was cleared
        showHandler.postDelayed(() -> {
            if (featureDiscoveryGroup == null) {
                featureDiscoveryGroup = createFeatureDiscoveryGroup();
            }
            if (featureDiscoveryGroup != null) {
                featureDiscoveryGroup.show();
            }
        }, 500);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewGroup rootGroup = (view.getParent() != null) ? (ViewGroup) view.getParent() : (ViewGroup) getActivity().getWindow().getDecorView();


       featureDiscoveryGroup = createFeatureDiscoveryGroup();

        if (savedInstanceState != null){
            // getInt returns 0 when the key was not saved, so the group then starts from step 0.
            position = savedInstanceState.getInt(KEY_FEATURE_DISCOVERY_POSITION);

            if(featureDiscoveryGroup!=null) {
                featureDiscoveryGroup.setPosition(position);
            }
        }
    }

    public void restart(){
        // Acts only on a showing group. Dropping the group lets the next delayed show rebuild it
        // from the current args.
        if(featureDiscoveryGroup != null && featureDiscoveryGroup.isShowing())
        {
            restartPending = true;
            featureDiscoveryGroup.dismiss();
            featureDiscoveryGroup = null;
        }
    }

    /**
     * Must be called before the view is created, because onViewCreated builds the group from these
     * fields.
     */
    public void setArgs(@NonNull FeatureHighlightView highlightView, @Nullable FeatureHighlight highlight) {
        this.highlight = highlight;
        this.highlightView = highlightView;
    }

    public void showNext(){
        // Step navigation does nothing until a group exists.
        if(featureDiscoveryGroup!=null){
            featureDiscoveryGroup.showNext();
        }
    }

    public void showPrevious(){
        if(featureDiscoveryGroup!=null){
            featureDiscoveryGroup.showPrevious();
        }
    }
}
