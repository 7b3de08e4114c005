/*
 * Fills the fragment's localeProvider field: injectMembers pulls a Function0<Locale> from the held
 * Provider and passes it to the static setter, which writes the field directly.
 */
package com.norledex.android.mobi.banking.modules.edes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

@QualifierMetadata
@DaggerGenerated
public final class EdesFragment_MembersInjector implements MembersInjector<EdesFragment> {
  public final Provider<Function0<Locale>> localeProvider;

  public EdesFragment_MembersInjector(Provider<Function0<Locale>> localeProvider) {
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<EdesFragment> create(
      Provider<Function0<Locale>> localeProvider) {
    return new EdesFragment_MembersInjector(localeProvider);
  }

  @Override
  public void injectMembers(EdesFragment instance) {
    // The provider is queried on each injection, so every fragment gets whatever value it returns
    // at that moment.
    injectLocaleProvider(instance, localeProvider.get());
  }

  @InjectedFieldSignature("com.norledex.android.mobi.banking.modules.edes.EdesFragment.localeProvider")
  public static void injectLocaleProvider(EdesFragment instance,
      Function0<Locale> localeProvider) {
    // A direct field write, so localeProvider on the fragment must stay visible to this package.
    instance.localeProvider = localeProvider;
  }
}
