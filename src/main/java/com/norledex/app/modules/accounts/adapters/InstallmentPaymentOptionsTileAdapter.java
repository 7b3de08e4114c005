/*
 * Carousel adapter for installment payment option tiles. It passes the binding models and true to
 * BaseCarouselAdapter and inflates each tile through ViewInstallmentPaymentTileComponentBinding.
 */
package com.norledex.app.modules.accounts.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.norledex.app.databinding.ViewInstallmentPaymentTileComponentBinding;
import com.norledex.component.BaseComponentBindingModel;
import com.norledex.component.carousel.BaseCarouselAdapter;

import org.jetbrains.annotations.NotNull;

public class InstallmentPaymentOptionsTileAdapter extends BaseCarouselAdapter {

    public InstallmentPaymentOptionsTileAdapter(BaseComponentBindingModel[] models) {
        super(models, true);
    }

    @NotNull
    @Override
    public ViewDataBinding inflateView(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves the inflated root unattached to parent; parent only supplies layout
        // parameters.
        return ViewInstallmentPaymentTileComponentBinding.inflate(inflater, parent, false);
    }

}
