/*
 * Binds the payee search-or-add layout: a LinearLayout root, add and search containers, a content
 * container, a header TextView and a ButtonBarComponent toolbar. inflate builds the tree and hands
 * it to bind, which looks up each required view in turn. It either builds the binding or throws,
 * naming the first view it could not find.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.framework.ui.views.ButtonBarComponent;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBillpaymentPayeeSearchAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPayeeContainer;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout searchPayeeContainer;

  @NonNull
  public final ButtonBarComponent toolbar;

  private FragmentBillpaymentPayeeSearchAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPayeeContainer, @NonNull LinearLayout content,
      @NonNull TextView header, @NonNull LinearLayout searchPayeeContainer,
      @NonNull ButtonBarComponent toolbar) {
    this.rootView = rootView;
    this.addPayeeContainer = addPayeeContainer;
    this.content = content;
    this.header = header;
    this.searchPayeeContainer = searchPayeeContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillpaymentPayeeSearchAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillpaymentPayeeSearchAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned View as the layout root, and
    // parent only supplies layout params. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_billpayment_payee_search_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillpaymentPayeeSearchAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id at the first missing view. For
    // example, if the header is absent, id is R.id.header and the search_payee_container and
    // toolbar lookups never run.
    missingId: {
      id = R.id.add_payee_container;
      LinearLayout addPayeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (addPayeeContainer == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.search_payee_container;
      LinearLayout searchPayeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchPayeeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ButtonBarComponent toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentBillpaymentPayeeSearchAddBinding((LinearLayout) rootView,
          addPayeeContainer, content, header, searchPayeeContainer, toolbar);
    }
    // This runs only after a break, and getResourceName turns the saved numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
