/*
 * Builds one of two request builders when called with a Koin scope and its definition parameters.
 * Both branches read the application plugin's configuration to get the base URL, the language from
 * the app region, the build type and the brand. They pass these, with two callbacks bound to the
 * plugin, to createEbHttpClient. Variant 0 also takes GlobalCallbacks from the scope and gives the
 * EbRequestBuilder a third plugin-bound callback. Any other variant wraps only the client in an
 * EbResourcesRequestBuilder.
 */
package com.norledex.app.di;

import com.norledex.app.plugins.ApplicationPlugin;
import com.norledex.app.plugins.Configuration;
import com.norledex.services.ebclient.EbHttpClientKt;
import com.norledex.services.ebclient.EbRequestBuilder;
import com.norledex.services.ebclient.EbResourcesRequestBuilder;
import com.norledex.services.networking.GlobalCallbacks;
import com.norledex.services.utilities.Locale;

import io.ktor.client.HttpClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/* Variant 0 builds the EbRequestBuilder, any other variant the EbResourcesRequestBuilder. */
public final class EbRequestBuilderProvider implements Function2 {
    /**
     * Set once at construction and read on every invoke to pick the branch; negative and positive
     * nonzero values alike select the resources builder.
     */
    public final int variant;

    public EbRequestBuilderProvider(int i) {
        this.variant = i;
    }

    /**
     * Koin passes the scope first and the definition parameters second; both are null-checked, and
     * the parameters are not read after that in either branch.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object single, Object it) {
        int i = this.variant;
        Scope scope = (Scope) single;
        ParametersHolder parameters = (ParametersHolder) it;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Configuration configuration = ((ApplicationPlugin) scope.get(Reflection.getOrCreateKotlinClass(ApplicationPlugin.class), null, null)).getConfiguration();
                ApplicationPlugin applicationPlugin = (ApplicationPlugin) scope.get(Reflection.getOrCreateKotlinClass(ApplicationPlugin.class), null, null);
                // The two clients differ only in their callbacks and the last flag, which is false
                // here and true in the default branch. The third argument is false in both.
                HttpClient client = EbHttpClientKt.createEbHttpClient(configuration.getEnvironment().getBaseUrl(), new Locale(configuration.getAppRegion()).getLang(), false, configuration.getBuildType(), configuration.getBrand(), new ClientDiModuleKt$clientDiModule$1$1$1(applicationPlugin), new ClientDiModuleKt$clientDiModule$1$1$2(applicationPlugin), false);
                GlobalCallbacks callbacks = (GlobalCallbacks) scope.get(Reflection.getOrCreateKotlinClass(GlobalCallbacks.class), null, null);
                return new EbRequestBuilder(callbacks, client, new ClientDiModuleKt$clientDiModule$1$1$3(applicationPlugin));
            }
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Configuration configuration = ((ApplicationPlugin) scope.get(Reflection.getOrCreateKotlinClass(ApplicationPlugin.class), null, null)).getConfiguration();
                ApplicationPlugin applicationPlugin = (ApplicationPlugin) scope.get(Reflection.getOrCreateKotlinClass(ApplicationPlugin.class), null, null);
                // This builder gets neither GlobalCallbacks nor a third callback, so the plugin
                // hooks live only inside the client.
                return new EbResourcesRequestBuilder(EbHttpClientKt.createEbHttpClient(configuration.getEnvironment().getBaseUrl(), new Locale(configuration.getAppRegion()).getLang(), false, configuration.getBuildType(), configuration.getBrand(), new ClientDiModuleKt$clientDiModule$1$2$1(applicationPlugin), new ClientDiModuleKt$clientDiModule$1$2$2(applicationPlugin), true));
            }
        }
    }
}
