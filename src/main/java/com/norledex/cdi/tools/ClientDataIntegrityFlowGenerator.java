/*
 * Holds a flow callback and hands out click listeners bound to this generator: continue carries
 * code 1 and skip carries code 0. destroy() sets the callback to null, so a listener created
 * earlier that calls getListener() afterwards receives null.
 */
package com.norledex.cdi.tools;

import app.cdi.click.ClientDataIntegrityClickListener;

import android.view.View;

import com.norledex.cdi.listeners.ClientDataIntegrityFlowCallback;

public class ClientDataIntegrityFlowGenerator {

    public ClientDataIntegrityFlowCallback listener;

    public ClientDataIntegrityFlowGenerator(ClientDataIntegrityFlowCallback listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public ClientDataIntegrityFlowCallback getListener() {
        return listener;
    }

    public View.OnClickListener continueWithClientDataIntegrityDetailsClickListener() {
        return new ClientDataIntegrityClickListener(this, 1);
    }

    public View.OnClickListener skipClientDataIntegrityDetailsClickListener() {
        return new ClientDataIntegrityClickListener(this, 0);
    }
}
