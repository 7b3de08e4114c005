package com.norledex.app.modules.accounts.listeners;

/**
 * A details screen that can open the account's e-statements.
 */
public interface EstatementsInteractionListener {

    void launchEStatements();
}
