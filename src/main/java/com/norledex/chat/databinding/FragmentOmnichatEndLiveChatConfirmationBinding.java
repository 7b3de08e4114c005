/*
 * Declares the binding contract for the end-live-chat confirmation layout. It holds four views,
 * keeps the presenter as a bindable variable, and offers static inflate and bind factories tied to
 * one layout resource. FragmentOmnichatEndLiveChatConfirmationBindingImpl fills the fields and
 * implements setPresenter, which is what writes the views.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

import db.EndChatConfirmationPresenter;

public abstract class FragmentOmnichatEndLiveChatConfirmationBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout endLiveChatConfirmationContainer;
  @NonNull
  public final android.widget.ImageView endLiveChatConfirmationImage;
  @NonNull
  public final android.widget.TextView endLiveChatConfirmationMessage;
  @NonNull
  public final android.widget.TextView endLiveChatConfirmationTitle;
  // variables
  @Bindable
  public EndChatConfirmationPresenter mPresenter;

  /**
   * The views are stored once as final fields, and the subclass picks which found view goes to
   * each parameter. Its call must therefore match this order: container, image, message, title.
   */
  public FragmentOmnichatEndLiveChatConfirmationBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull android.widget.LinearLayout endLiveChatConfirmationContainer,
      @NonNull android.widget.ImageView endLiveChatConfirmationImage,
      @NonNull android.widget.TextView endLiveChatConfirmationMessage,
      @NonNull android.widget.TextView endLiveChatConfirmationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endLiveChatConfirmationContainer = endLiveChatConfirmationContainer;
    this.endLiveChatConfirmationImage = endLiveChatConfirmationImage;
    this.endLiveChatConfirmationMessage = endLiveChatConfirmationMessage;
    this.endLiveChatConfirmationTitle = endLiveChatConfirmationTitle;
  }

  /**
   * getPresenter only returns mPresenter, so an implementation has to assign that field for the
   * getter to see the new value.
   */
  public abstract void setPresenter(
      @Nullable EndChatConfirmationPresenter Presenter);

  @Nullable
  public EndChatConfirmationPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentOmnichatEndLiveChatConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes the library default component to the two-argument inflate, which inflates with no
    // parent and no attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOmnichatEndLiveChatConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOmnichatEndLiveChatConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id, so changing the layout means
    // changing each of these ids and the one in bind.
    return ViewDataBinding.<FragmentOmnichatEndLiveChatConfirmationBinding>inflateInternal(inflater, R.layout.fragment_omnichat_end_live_chat_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOmnichatEndLiveChatConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOmnichatEndLiveChatConfirmationBinding>inflateInternal(inflater, R.layout.fragment_omnichat_end_live_chat_confirmation, null, false, component);
  }

  @NonNull
  public static FragmentOmnichatEndLiveChatConfirmationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOmnichatEndLiveChatConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this same layout.
    return (FragmentOmnichatEndLiveChatConfirmationBinding)bind(component, view, R.layout.fragment_omnichat_end_live_chat_confirmation);
  }
}
