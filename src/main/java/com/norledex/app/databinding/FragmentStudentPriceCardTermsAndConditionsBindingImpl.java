/*
 * Concrete binding for the terms layout. It finds the root LinearLayout and the WebView once, at
 * construction. The layout binds no variables and observes nothing, so its rebind cycle only
 * tracks whether the first pass is still outstanding.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

public class FragmentStudentPriceCardTermsAndConditionsBindingImpl
  extends FragmentStudentPriceCardTermsAndConditionsBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;
  
  static
  {
    sViewsWithIds.put(R.id.student_price_card_web_view, 1);
  }
  
  public FragmentStudentPriceCardTermsAndConditionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Two slots, root and WebView; mapBindings walks the tree under root and fills both.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  
  private FragmentStudentPriceCardTermsAndConditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Passes zero local fields because no observable object is ever registered.
    super(bindingComponent, root, 0, (WebView)bindings[1]);
    mboundView0 = ((LinearLayout)bindings[0]);
    mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit, so hasPendingBindings reports true until the first
    // executeBindings clears it.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // There are no expressions to evaluate, so a binding pass only clears the dirty flag.
      mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean pending;
      if (mDirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      }
      return pending;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // With zero registered fields there is nothing to route, and returning false marks nothing
    // dirty.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    return true;
  }
}
