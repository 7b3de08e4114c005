package com.norledex.framework.controllers.multiuse;

import android.view.View;

/**
 * The back button of a {@link BaseFragment}: a tap acts as the system back key.
 */
public class BackButtonClickListener implements View.OnClickListener {

    public final BaseFragment fragment;

    public BackButtonClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onSystemBackKeyPressed();
    }
}
