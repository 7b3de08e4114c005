package com.norledex.app;

import android.net.Uri;

import com.braze.Braze;
import com.norledex.standin.StandInBank;

import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in bank on loopback for one test and points the app's base URLs at it
 * (ApiProfile reads the norledex.api.baseUrl property at each request), and the marketing SDK's
 * (Braze's) service too: the SDK's calls go to the same paths on the stand-in.
 */
public class StandInBankRule extends ExternalResource {

    private StandInBank bank;

    @Override
    protected void before() throws Throwable {
        bank = StandInBank.seeded().start();
        System.setProperty(StandInBank.BASE_URL_PROPERTY, bank.baseUrl());
        String base = bank.baseUrl();
        Braze.setEndpointProvider(endpoint -> Uri.parse(base + endpoint.getEncodedPath()
                + (endpoint.getEncodedQuery() == null ? "" : "?" + endpoint.getEncodedQuery())));
    }

    @Override
    protected void after() {
        System.clearProperty(StandInBank.BASE_URL_PROPERTY);
        Braze.clearEndpointProvider();
        bank.stop();
    }

    public StandInBank bank() {
        return bank;
    }
}
