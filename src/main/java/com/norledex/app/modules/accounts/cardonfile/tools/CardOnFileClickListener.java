/*
 * Declares one callback, invoked to close the card-on-file fragment in a tablet layout.
 */
package com.norledex.app.modules.accounts.cardonfile.tools;

public interface CardOnFileClickListener {
    void onCloseCardOnFileFragmentTablet();
}
