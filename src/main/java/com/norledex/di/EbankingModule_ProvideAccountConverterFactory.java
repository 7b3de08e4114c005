/*
 * Supplies AccountDtoConverter from the object module's INSTANCE. The factory keeps no state, so
 * one shared factory serves all callers.
 */
package com.norledex.di;

import com.norledex.ebanking.converters.AccountDtoConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EbankingModule_ProvideAccountConverterFactory implements Factory<AccountDtoConverter> {

  @Override
  public AccountDtoConverter get() {
    return provideAccountConverter();
  }

  public static EbankingModule_ProvideAccountConverterFactory create() {
    // The holder class is loaded on the first create(), so class initialization builds the single
    // factory lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static AccountDtoConverter provideAccountConverter() {
    // A null from the module becomes a NullPointerException here. The module shown builds a new
    // converter each time.
    return Preconditions.checkNotNullFromProvides(EbankingModule.INSTANCE.provideAccountConverter());
  }

  private static final class InstanceHolder {
    static final EbankingModule_ProvideAccountConverterFactory INSTANCE = new EbankingModule_ProvideAccountConverterFactory();
  }
}
