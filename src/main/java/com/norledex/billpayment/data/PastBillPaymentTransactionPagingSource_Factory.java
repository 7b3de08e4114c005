/*
 * Builds PastBillPaymentTransactionPagingSource objects for Dagger from four inputs: a bill
 * payment repository, an API errors repository, an Integer passed as fromDate and a String passed
 * as the account id. get reads all four providers on each call and newInstance forwards the values
 * to the constructor, so no paging source is shared between calls.
 */
package com.norledex.billpayment.data;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PastBillPaymentTransactionPagingSource_Factory implements Factory<PastBillPaymentTransactionPagingSource> {
  public final Provider<BillPaymentRepository> billPaymentRepositoryProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<Integer> integerProvider;

  public final Provider<String> stringProvider;

  public PastBillPaymentTransactionPagingSource_Factory(
      Provider<BillPaymentRepository> billPaymentRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider, Provider<Integer> integerProvider,
      Provider<String> stringProvider) {
    this.billPaymentRepositoryProvider = billPaymentRepositoryProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.integerProvider = integerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PastBillPaymentTransactionPagingSource get() {
    // integerProvider.get() returns an Integer that is unboxed into newInstance's int fromDate
    // parameter, so a provider that yields null makes this line throw NullPointerException before
    // the constructor runs. stringProvider may yield null, because accountId is marked Nullable.
    return newInstance(billPaymentRepositoryProvider.get(), apiErrorsRepositoryProvider.get(), integerProvider.get(), stringProvider.get());
  }

  public static PastBillPaymentTransactionPagingSource_Factory create(
      Provider<BillPaymentRepository> billPaymentRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider, Provider<Integer> integerProvider,
      Provider<String> stringProvider) {
    return new PastBillPaymentTransactionPagingSource_Factory(billPaymentRepositoryProvider, apiErrorsRepositoryProvider, integerProvider, stringProvider);
  }

  public static PastBillPaymentTransactionPagingSource newInstance(
      BillPaymentRepository billPaymentRepository, APIErrorsRepository apiErrorsRepository,
      int fromDate, @Nullable String accountId) {
    return new PastBillPaymentTransactionPagingSource(billPaymentRepository, apiErrorsRepository, fromDate, accountId);
  }
}
