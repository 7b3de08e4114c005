package com.norledex.app;

import com.norledex.standin.StandInBank;

import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in bank on loopback for one test and points the app's base URLs at it
 * (ApiProfile reads the norledex.api.baseUrl property at each request).
 */
public class StandInBankRule extends ExternalResource {

    private StandInBank bank;

    @Override
    protected void before() throws Throwable {
        bank = StandInBank.seeded().start();
        System.setProperty(StandInBank.BASE_URL_PROPERTY, bank.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty(StandInBank.BASE_URL_PROPERTY);
        bank.stop();
    }

    public StandInBank bank() {
        return bank;
    }
}
