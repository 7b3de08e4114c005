/*
 * Binds the credit-score consent layout, whose root is itself a WebView, so the binding does no
 * child lookups and exposes that one view through both getRoot and termsConditionWebView.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pcfinancial.mobile.R;

public final class FragmentCreditscoreConsentBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView termsConditionWebView;

  private FragmentCreditscoreConsentBinding(@NonNull WebView rootView,
      @NonNull WebView termsConditionWebView) {
    this.rootView = rootView;
    this.termsConditionWebView = termsConditionWebView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditscoreConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditscoreConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_creditscore_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditscoreConsentBinding bind(@NonNull View rootView) {
    // No ViewBindings lookup runs here, so a null rootView is caught explicitly, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same object, and a root that is not a WebView fails this cast
    // with ClassCastException.
    WebView termsConditionWebView = (WebView) rootView;

    return new FragmentCreditscoreConsentBinding((WebView) rootView, termsConditionWebView);
  }
}
