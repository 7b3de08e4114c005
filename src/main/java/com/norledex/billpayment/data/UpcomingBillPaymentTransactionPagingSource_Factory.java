/*
 * Builds UpcomingBillPaymentTransactionPagingSource objects for Dagger from the same four kinds of
 * input as the past-payments source, except that the Integer is passed as toDate instead of
 * fromDate. Providers are captured by create or the constructor, and get resolves each of them on
 * every call. newInstance then calls the constructor, so each call returns a fresh paging source.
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
public final class UpcomingBillPaymentTransactionPagingSource_Factory implements Factory<UpcomingBillPaymentTransactionPagingSource> {
  public final Provider<BillPaymentRepository> billPaymentRepositoryProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<Integer> integerProvider;

  public final Provider<String> stringProvider;

  public UpcomingBillPaymentTransactionPagingSource_Factory(
      Provider<BillPaymentRepository> billPaymentRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider, Provider<Integer> integerProvider,
      Provider<String> stringProvider) {
    this.billPaymentRepositoryProvider = billPaymentRepositoryProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.integerProvider = integerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public UpcomingBillPaymentTransactionPagingSource get() {
    // Auto-unboxing turns the Integer from integerProvider into the int toDate, so a null value
    // fails here with NullPointerException. A null account id is allowed and is passed through as
    // the Nullable accountId.
    return newInstance(billPaymentRepositoryProvider.get(), apiErrorsRepositoryProvider.get(), integerProvider.get(), stringProvider.get());
  }

  public static UpcomingBillPaymentTransactionPagingSource_Factory create(
      Provider<BillPaymentRepository> billPaymentRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider, Provider<Integer> integerProvider,
      Provider<String> stringProvider) {
    return new UpcomingBillPaymentTransactionPagingSource_Factory(billPaymentRepositoryProvider, apiErrorsRepositoryProvider, integerProvider, stringProvider);
  }

  // Callable directly with a date value and an account id already in hand, which skips the
  // providers entirely.
  public static UpcomingBillPaymentTransactionPagingSource newInstance(
      BillPaymentRepository billPaymentRepository, APIErrorsRepository apiErrorsRepository,
      int toDate, @Nullable String accountId) {
    return new UpcomingBillPaymentTransactionPagingSource(billPaymentRepository, apiErrorsRepository, toDate, accountId);
  }
}
