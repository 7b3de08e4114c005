/*
 * Entry point installed in the fragment component: the fragment's base class casts its component
 * to this interface and calls its one method on first attach to inject the fragment's fields.
 */
package com.norledex.app.modules.accounts.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_GiftCertificateBarcodeDisplayFragment casts its component to this interface to inject
 * GiftCertificateBarcodeDisplayFragment's fields.
 */
@OriginatingElement(
    topLevelClass = GiftCertificateBarcodeDisplayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GiftCertificateBarcodeDisplayFragment_GeneratedInjector {
  void injectGiftCertificateBarcodeDisplayFragment(GiftCertificateBarcodeDisplayFragment giftCertificateBarcodeDisplayFragment);
}
