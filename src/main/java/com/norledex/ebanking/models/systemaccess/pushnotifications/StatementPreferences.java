/*
 * Wraps the per-account statement preferences that Gson reads from the JSON key
 * statementPreferences.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The statement delivery preferences of the client's accounts.
 */
public class StatementPreferences implements Serializable {

    @SerializedName("statementPreferences")
    private StatementPreference[] statementPreferenceArray;

    public StatementPreference[] getStatementPreferenceArray() {
        // An absent array reads as a new zero-length one, so loops need no null check.
        return statementPreferenceArray == null ? new StatementPreference[0] : statementPreferenceArray;
    }
}
