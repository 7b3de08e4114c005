package com.norledex.android.mobi.banking.modules.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;
import com.norledex.framework.controllers.dfa.BaseDFAController;

/**
 * Host activity of DFA screens shown outside a dialog: shows the fragment named in its start
 * intent (see {@link com.norledex.framework.controllers.dfa.BaseDFALauncher}) in the container
 * dfa_fragment_container of its content. Subclasses choose another content (which must hold that
 * container) in onSetContentView. Follow-up screens launched from here use a
 * {@link ParityDfaLauncher}.
 */
public class ParityDfaHelperActivity extends ParityActivity {

    public BaseDFAController controller;

    public BaseDFAController getController() {
        return controller;
    }

    /**
     * Sets this screen's content: the layout the launcher asked for (ActivityArgsBuilder.setLayoutId),
     * else the plain container. Either must hold the container dfa_fragment_container.
     */
    public void onSetContentView() {
        setContentView(com.norledex.framework.controllers.dfa.ActivityArgsBuilder.getLayoutId(
                getIntent(), R.layout.activity_parity_dfa_helper));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new BaseDFAController(this, new ParityDfaLauncher<>());
        if (isFinishingWithoutSession()) {
            return;
        }
        onSetContentView();
        controller.attach(R.id.dfa_fragment_container);
    }
}
