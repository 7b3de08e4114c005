/*
 * Holds the rules, config, format, utilities and session objects given to its constructor and
 * exposes them through the service, framework and banking integration interfaces it implements.
 * Each type parameter requires one object to implement the matching interfaces of all layers at
 * once, so the same instance answers every layer's getter. The objects are stored in final fields
 * typed by the service-layer interfaces, and each getter casts its field back to the type
 * parameter. The debug, API loader and environment getters don't touch the stored objects.
 */
package com.norledex.app.integration.impl;

import com.norledex.android.mobi.banking.debug.BankingDebugInterfaces;
import com.norledex.android.mobi.banking.integration.BankingConfigIntegration;
import com.norledex.android.mobi.banking.integration.BankingFormatIntegration;
import com.norledex.android.mobi.banking.integration.BankingIntegration;
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration;
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration;
import com.norledex.app.debug.FunStuff;
import com.norledex.ebanking.api.ApiLoader;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.ebanking.integration.ServiceBusinessRules;
import com.norledex.ebanking.integration.ServiceConfigIntegration;
import com.norledex.ebanking.integration.ServiceIntegration;
import com.norledex.ebanking.integration.ServiceUtilitiesIntegration;
import com.norledex.ebanking.integration.ServicesFormatIntegration;
import com.norledex.ebanking.integration.SessionInfo;
import com.norledex.framework.integration.FrameworkFormatIntegration;
import com.norledex.framework.integration.FrameworkIntegration;
import com.norledex.framework.integration.FrameworkUtilitiesIntegration;

public class AppIntegrationImpl<
        Rules extends ServiceBusinessRules & BankingRulesIntegration,
        Config extends ServiceConfigIntegration & BankingConfigIntegration,
        Format extends ServicesFormatIntegration & FrameworkFormatIntegration & BankingFormatIntegration,
        Utilities extends ServiceUtilitiesIntegration & FrameworkUtilitiesIntegration & BankingUtilitiesIntegration,
        Session extends SessionInfo & com.norledex.android.mobi.banking.integration.utilities.SessionInfo
        > implements
        ServiceIntegration,
        FrameworkIntegration,
        BankingIntegration {

    public final ServiceBusinessRules rules;
    public final ServiceConfigIntegration config;
    public final ServicesFormatIntegration format;
    public final ServiceUtilitiesIntegration utilities;
    public final SessionInfo sessionInfo;

    @Override
    public Rules getRules() {
        // The cast is unchecked and erased, so it can't fail here. It holds because the final
        // field is set only by the constructor, which takes a Rules value; the other getters rely
        // on the same rule.
        return (Rules) rules;
    }

    @Override
    public Config getConfig() {
        return (Config) config;
    }

    @Override
    public Format getFormat() {
        return (Format) format;
    }

    @Override
    public Utilities getUtilities() {
        return (Utilities) utilities;
    }

    @Override
    public Session getSessionInfo() {
        return (Session) sessionInfo;
    }

    public AppIntegrationImpl(Rules rules,
                              Config config,
                              Format format,
                              Utilities utilities,
                              Session sessionInfo) {
        // All five references are stored as given, with no null checks.
        this.rules = rules;
        this.config = config;
        this.format = format;
        this.utilities = utilities;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public BankingDebugInterfaces getFunStuff() {
        // Builds a new FunStuff on every call instead of keeping one.
        return new FunStuff();
    }

    @Override
    public ApiLoader getApiLoader() {
        // Returns a shared singleton, as getEnvironment does, so every integration instance sees
        // the same loader and profile.
        return ApiLoader.getInstance();
    }

    @Override
    public ApiProfile getEnvironment() {
        return ApiProfile.getInstance();
    }
}
