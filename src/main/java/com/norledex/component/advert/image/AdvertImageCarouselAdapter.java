package com.norledex.component.advert.image;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norledex.component.carousel.BaseCarouselAdapter;
import com.norledex.component.databinding.ComponentAdvertImageBinding;

/**
 * The images of an advert carousel, one tile each, bound to their models (a tap goes to the
 * model's listener).
 */
public class AdvertImageCarouselAdapter<T extends AdvertImageBindingModel>
        extends BaseCarouselAdapter<T, ComponentAdvertImageBinding> {

    public AdvertImageCarouselAdapter(@NonNull T[] models, boolean fullWidthTiles) {
        super(models, fullWidthTiles);
    }

    @NonNull
    @Override
    public ComponentAdvertImageBinding inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return ComponentAdvertImageBinding.inflate(inflater, parent, false);
    }
}
