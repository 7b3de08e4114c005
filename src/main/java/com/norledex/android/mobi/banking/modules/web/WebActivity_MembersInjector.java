/*
 * Injects WebActivity's members from one provider of the session integration. The constructor and
 * create only store that provider. injectMembers then asks it for a value twice, once for each
 * field: first for the field the BankingActivity injector sets, then for WebActivity's own
 * sessionIntegration.
 */
package com.norledex.android.mobi.banking.modules.web;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public WebActivity_MembersInjector(Provider<SessionIntegration> sessionIntegrationProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
  }

  public static MembersInjector<WebActivity> create(Provider<SessionIntegration> sessionIntegrationProvider) {
    return new WebActivity_MembersInjector(sessionIntegrationProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // The superclass keeps its own session field; both get the same session integration.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    // Each field asks the provider on its own, so this value comes from a second get() call.
    injectSessionIntegration(instance, sessionIntegrationProvider.get());
  }

  @InjectedFieldSignature("com.norledex.android.mobi.banking.modules.web.WebActivity.sessionIntegration")
  public static void injectSessionIntegration(WebActivity instance, SessionIntegration sessionIntegration) {
    // Writes the field directly, so sessionIntegration must not be private in WebActivity.
    instance.sessionIntegration = sessionIntegration;
  }
}
