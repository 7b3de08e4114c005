/*
 * Exposes the stories landing layout's toolbar and list as final fields, and holds the presenter
 * and StoriesViewModel the layout is bound to. The static inflate and bind methods create the
 * binding for layout fragment_stories_landing. The setters are abstract and supplied by
 * FragmentStoriesLandingBindingImpl, which records which variable changed; the getters only read
 * the stored fields back.
 */
package com.norledex.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.stories.R;
import com.norledex.stories.models.StoriesViewModel;
import com.norledex.stories.presenters.StoriesLandingPresenter;

/**
 * Data binding of layout/fragment_stories_landing.xml: the stories landing list under its action bar.
 */
public abstract class FragmentStoriesLandingBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final RecyclerView storyLadingRecyclerView;

  @Nullable
  protected StoriesLandingPresenter mPresenter;

  @Nullable
  protected StoriesViewModel mActiveModel;

  /**
   * The view arguments arrive in field order. _localFieldCount sizes the binding's slots for
   * observed fields; the Impl passes 0, which matches its onFieldChange always returning false.
   */
  protected FragmentStoriesLandingBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar actionbar, RecyclerView storyLadingRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.storyLadingRecyclerView = storyLadingRecyclerView;
  }

  public abstract void setPresenter(@Nullable StoriesLandingPresenter presenter);

  @Nullable
  public StoriesLandingPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setActiveModel(@Nullable StoriesViewModel activeModel);

  @Nullable
  public StoriesViewModel getActiveModel() {
    return mActiveModel;
  }

  /**
   * With a parent and attachToRoot true, the root is added to that parent; with false, the parent
   * only supplies layout parameters. Both paths use DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentStoriesLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoriesLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoriesLandingBinding>inflateInternal(inflater, R.layout.fragment_stories_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoriesLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoriesLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant inflates with no parent, so the root is neither attached nor given a parent's
    // layout parameters.
    return ViewDataBinding.<FragmentStoriesLandingBinding>inflateInternal(inflater, R.layout.fragment_stories_landing, null, false, component);
  }

  public static FragmentStoriesLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoriesLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, carrying its layout tag;
    // DataBinderMapperImpl.getDataBinder throws when the tag is missing or names another layout.
    return (FragmentStoriesLandingBinding)bind(component, view, R.layout.fragment_stories_landing);
  }
}
