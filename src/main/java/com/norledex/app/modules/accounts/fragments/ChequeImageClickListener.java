package com.norledex.app.modules.accounts.fragments;

import android.view.View;

/**
 * Saves cheque images to permanent storage: the back image when tapped (action 0), the front
 * image when tapped (action 1), or both sides (action 2). A side whose download has not finished
 * (no file yet) is not saved.
 */
public class ChequeImageClickListener implements View.OnClickListener {

    public static final int REQUEST_SAVE_FRONT = 820;
    public static final int REQUEST_SAVE_BACK = 821;

    public final ChequeImagesFragment fragment;
    public final int action;

    public ChequeImageClickListener(ChequeImagesFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                saveBack();
                break;
            case 1:
                saveFront();
                break;
            case 2:
                saveFront();
                saveBack();
                break;
            default:
                throw new IllegalArgumentException("Unknown action " + action);
        }
    }

    private void saveFront() {
        if (fragment.frontImageFile != null) {
            ChequeImagesFragment.moveToPermanentStorage(fragment, "front", fragment.frontImageFile, REQUEST_SAVE_FRONT);
        }
    }

    private void saveBack() {
        if (fragment.backImageFile != null) {
            ChequeImagesFragment.moveToPermanentStorage(fragment, "back", fragment.backImageFile, REQUEST_SAVE_BACK);
        }
    }
}
