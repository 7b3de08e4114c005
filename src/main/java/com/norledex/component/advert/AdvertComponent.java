/*
 * Custom view that inflates the advert layout into itself and gives the binding the component's
 * AdvertModel. When attributes are read, it copies the visibility flags and promo text from XML
 * into that model.
 */
package com.norledex.component.advert;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.norledex.component.BaseComponent;
import com.norledex.framework.ui.databinding.ComponentAdvertBinding;

import advert.AdvertModel;

import styleable.ComponentAttrs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdvertComponent extends BaseComponent<AdvertModel> {
    public AdvertComponent(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void inflateLayout(@NotNull LayoutInflater inflater) {
        // attachToParent true adds the inflated views as children of this component.
        ComponentAdvertBinding binding = ComponentAdvertBinding.inflate(inflater,
                this, true);
        binding.setModel(getModel());
    }

    @Override
    public void initAttributes(@Nullable AttributeSet attributeSet, int defStyleAttr) {
        super.initAttributes(attributeSet, defStyleAttr);
        // defStyleRes 0 gives no fallback style resource. The indices read below are positions
        // within ComponentAttrs.ADVERT_COMPONENT.
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, ComponentAttrs.ADVERT_COMPONENT, defStyleAttr, 0);
        // Both flags default to true when the attribute is absent, so the advert and its line are
        // shown unless the XML turns them off.
        boolean visible = typedArray.getBoolean(1, true);
        boolean lineVisible = typedArray.getBoolean(2, true);
        CharSequence promoText = readText(typedArray, 0);
        AdvertModel advertModel = this.getModel();
        advertModel.visible = visible;
        advertModel.lineVisible = lineVisible;
        advertModel.setPromoText(promoText);
        // Recycled only after every read, because a TypedArray cannot be read once it is recycled.
        typedArray.recycle();
    }
}
