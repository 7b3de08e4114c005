/*
 * Declares the binding for the live-chat layout as five view references with no bindable
 * variables, plus static inflate and bind factories fixed to that layout resource.
 * FragmentOmnichatLiveChatBindingImpl supplies the views, and nothing in either class writes data
 * into them.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

public abstract class FragmentOmnichatLiveChatBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.FrameLayout chatContainer;
  @NonNull
  public final androidx.core.widget.NestedScrollView chatNestedScrollview;
  @NonNull
  public final android.widget.ImageView chatQueueInfoImage;
  @NonNull
  public final android.widget.TextView chatQueueInfoTitle;
  @NonNull
  public final android.widget.FrameLayout restoreChatContainer;

  /**
   * The subclass must pass the views in this exact order. The two FrameLayout parameters share a
   * type, so swapping them would compile and bind the wrong containers.
   */
  public FragmentOmnichatLiveChatBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull android.widget.FrameLayout chatContainer,
      @NonNull androidx.core.widget.NestedScrollView chatNestedScrollview,
      @NonNull android.widget.ImageView chatQueueInfoImage,
      @NonNull android.widget.TextView chatQueueInfoTitle,
      @NonNull android.widget.FrameLayout restoreChatContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContainer = chatContainer;
    this.chatNestedScrollview = chatNestedScrollview;
    this.chatQueueInfoImage = chatQueueInfoImage;
    this.chatQueueInfoTitle = chatQueueInfoTitle;
    this.restoreChatContainer = restoreChatContainer;
  }

  @NonNull
  public static FragmentOmnichatLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library default component and inflates with no parent and no attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOmnichatLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOmnichatLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this one layout id.
    return ViewDataBinding.<FragmentOmnichatLiveChatBinding>inflateInternal(inflater, R.layout.fragment_omnichat_live_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOmnichatLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOmnichatLiveChatBinding>inflateInternal(inflater, R.layout.fragment_omnichat_live_chat, null, false, component);
  }

  @NonNull
  public static FragmentOmnichatLiveChatBinding bind(@NonNull View view) {
    // view must be the root of this layout, since the result of the inner bind is cast to this
    // type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOmnichatLiveChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOmnichatLiveChatBinding)bind(component, view, R.layout.fragment_omnichat_live_chat);
  }
}
