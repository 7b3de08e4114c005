package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding this module's mapper makes for component_advert_image: the advert image binding
 * that the carousel adapter (com.norledex.component.advert.image.AdvertImageCarouselAdapter) reads.
 */
public class ComponentAdvertImageBindingImpl extends com.norledex.component.databinding.ComponentAdvertImageBindingImpl {

    public ComponentAdvertImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
