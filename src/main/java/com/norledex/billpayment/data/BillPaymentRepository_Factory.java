/*
 * Creates BillPaymentRepository objects for Dagger from a CustomerRules provider and a
 * BillPaymentService provider. get pulls both values on every call and forwards them to
 * newInstance, which constructs the repository directly. With no scope recorded, each call yields
 * a separate repository.
 */
package com.norledex.billpayment.data;

import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.billpayment.data.service.BillPaymentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillPaymentRepository_Factory implements Factory<BillPaymentRepository> {
  public final Provider<CustomerRules> customerRulesProvider;

  public final Provider<BillPaymentService> billPaymentServiceProvider;

  public BillPaymentRepository_Factory(Provider<CustomerRules> customerRulesProvider,
      Provider<BillPaymentService> billPaymentServiceProvider) {
    this.customerRulesProvider = customerRulesProvider;
    this.billPaymentServiceProvider = billPaymentServiceProvider;
  }

  @Override
  public BillPaymentRepository get() {
    // The customer rules value is resolved before the service, matching the constructor's
    // parameter order; if either provider throws, no repository is created.
    return newInstance(customerRulesProvider.get(), billPaymentServiceProvider.get());
  }

  public static BillPaymentRepository_Factory create(
      Provider<CustomerRules> customerRulesProvider,
      Provider<BillPaymentService> billPaymentServiceProvider) {
    return new BillPaymentRepository_Factory(customerRulesProvider, billPaymentServiceProvider);
  }

  public static BillPaymentRepository newInstance(CustomerRules customerRules,
      BillPaymentService billPaymentService) {
    return new BillPaymentRepository(customerRules, billPaymentService);
  }
}
