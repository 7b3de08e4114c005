/*
 * Inflates one view binding and one data binding under a plain Application, so the app's own
 * application class does not run. The first test checks that the binding's field is the same view
 * that its root finds by id. The second checks that inflate returns the Impl class and that
 * DataBindingUtil maps the root back to the same binding object.
 */
package com.norledex.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.norledex.app.databinding.HolderDrawerHeaderBrandBinding;
import com.norledex.googlepushpay.databinding.FragmentGooglePushPayErrorMessageBinding;
import com.norledex.googlepushpay.databinding.FragmentGooglePushPayErrorMessageBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * The data-binding pieces that no annotation processor makes here: the processed layouts and the
 * merged mapper that DataBindingUtil finds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /**
     * Both tests inflate with the application context that Robolectric provides.
     */
    private LayoutInflater inflater() {
        return LayoutInflater.from(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aViewBindingFindsTheViewsOfItsLayout() {
        HolderDrawerHeaderBrandBinding binding = HolderDrawerHeaderBrandBinding.inflate(inflater());
        assertNotNull(binding.logo);
        // assertSame checks identity, so a copy or a different view with the same id would fail.
        assertSame(binding.logo, binding.getRoot().findViewById(com.pcfinancial.mobile.R.id.logo));
    }

    @Test
    public void aDataBindingIsMadeByItsModuleMapperThroughTheMergedMapper() {
        FragmentGooglePushPayErrorMessageBinding binding = FragmentGooglePushPayErrorMessageBinding.inflate(inflater());
        assertTrue(binding instanceof FragmentGooglePushPayErrorMessageBindingImpl);
        assertNotNull(binding.googlePayFullScreenErrorTitle);
        assertNotNull(binding.googlePayFullScreenErrorMessage);
        // Running the pending bindings once makes any failure in the binding's update code show up
        // in this test.
        binding.executePendingBindings();
        // This holds only if the binding registered itself on its root view when it was inflated.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
