/*
 * Exposes the story slide layout's nine views as final fields: the background picture, the
 * segmented progress bar, the touch areas, the buttons and the logo. It also holds the
 * StoryViewModel and presenter the layout is bound to. The static inflate and bind methods create
 * the binding for layout fragment_story_slide. FragmentStorySlideBindingImpl supplies the setters
 * and uses both variables to fill the call-to-action button and the background's content
 * description.
 */
package com.norledex.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.framework.views.progress.PartitionedProgressView;
import com.norledex.stories.R;
import com.norledex.stories.models.StoryViewModel;
import com.norledex.stories.presenters.StorySlidePresenter;

/**
 * Data binding of layout/fragment_story_slide.xml: one story slide with its progress bar and controls.
 */
public abstract class FragmentStorySlideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView storyContainerBackground;

  @NonNull
  public final PartitionedProgressView storyProgressView;

  /**
   * The two touch areas are typed as plain View, so only View members such as click and touch
   * listeners are reachable through these fields.
   */
  @NonNull
  public final View storyTouchableRegionLeft;

  @NonNull
  public final View storyTouchableRegionRight;

  @NonNull
  public final ImageButton storyCloseButton;

  @NonNull
  public final ImageButton storyPreviousButton;

  @NonNull
  public final ImageButton storyNextButton;

  @NonNull
  public final ImageView storyLogo;

  /**
   * On a rebind where both variables are set, the Impl writes this button's visibility and text
   * and the background's content description.
   */
  @NonNull
  public final PrimaryButtonComponent storyCallToActionButton;

  /**
   * Either variable may be null; while one is missing, the Impl's pass leaves the views unchanged.
   */
  @Nullable
  protected StoryViewModel mActiveModel;

  @Nullable
  protected StorySlidePresenter mPresenter;

  /**
   * The view arguments arrive in the same order as the fields. The Impl passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected FragmentStorySlideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView storyContainerBackground, PartitionedProgressView storyProgressView, View storyTouchableRegionLeft, View storyTouchableRegionRight, ImageButton storyCloseButton, ImageButton storyPreviousButton, ImageButton storyNextButton, ImageView storyLogo, PrimaryButtonComponent storyCallToActionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyContainerBackground = storyContainerBackground;
    this.storyProgressView = storyProgressView;
    this.storyTouchableRegionLeft = storyTouchableRegionLeft;
    this.storyTouchableRegionRight = storyTouchableRegionRight;
    this.storyCloseButton = storyCloseButton;
    this.storyPreviousButton = storyPreviousButton;
    this.storyNextButton = storyNextButton;
    this.storyLogo = storyLogo;
    this.storyCallToActionButton = storyCallToActionButton;
  }

  public abstract void setActiveModel(@Nullable StoryViewModel activeModel);

  @Nullable
  public StoryViewModel getActiveModel() {
    return mActiveModel;
  }

  public abstract void setPresenter(@Nullable StorySlidePresenter presenter);

  @Nullable
  public StorySlidePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true, the root is added to the given parent; with false, the parent only
   * supplies layout parameters. The default component comes from DataBindingUtil.
   */
  @NonNull
  public static FragmentStorySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStorySlideBinding>inflateInternal(inflater, R.layout.fragment_story_slide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStorySlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without a parent's layout parameters.
    return ViewDataBinding.<FragmentStorySlideBinding>inflateInternal(inflater, R.layout.fragment_story_slide, null, false, component);
  }

  public static FragmentStorySlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStorySlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root carrying its layout tag; otherwise
    // DataBinderMapperImpl.getDataBinder throws.
    return (FragmentStorySlideBinding)bind(component, view, R.layout.fragment_story_slide);
  }
}
