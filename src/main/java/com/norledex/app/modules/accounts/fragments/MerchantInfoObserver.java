/*
 * One LiveData observer class serves MerchantInfoFragment, with kind fixed at construction
 * deciding how each value is used. Kind 0 passes CleansedMerchantInfo to the presenter, kind 1
 * sets the loading state, and any other kind passes Problems. Each branch reads fragment.presenter
 * at delivery time and ignores the value while the presenter is null.
 */
package com.norledex.app.modules.accounts.fragments;

import androidx.lifecycle.Observer;

import com.norledex.app.modules.accounts.tools.MerchantInfoPresenter;
import com.norledex.ebanking.models.CleansedMerchantInfo;
import com.norledex.framework.services.models.Problems;

public final class MerchantInfoObserver implements Observer {

    public final int kind;
    public final MerchantInfoFragment fragment;

    public MerchantInfoObserver(MerchantInfoFragment fragment, int id) {
        this.kind = id;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        //noinspection SwitchIntDef
        switch (kind) {
            case 0: {
                CleansedMerchantInfo merchantInfo = (CleansedMerchantInfo) o;
                MerchantInfoPresenter p = fragment.presenter;
                if (p != null) {
                    p.setActiveMerchantInfo(merchantInfo);
                }
                break;
            }
            case 1: {
                Boolean loading = (Boolean) o;
                MerchantInfoPresenter p = fragment.presenter;
                if (p != null) {
                    // A null loading value is treated as false, so the presenter never receives
                    // null.
                    if (loading == null) {
                        p.setLoading(false);
                    } else {
                        p.setLoading(loading);
                    }
                }
                break;
            }
            default: {
                // Any kind other than 0 or 1 casts to Problems, so such an observer must only
                // watch Problems data.
                Problems problems = (Problems) o;
                MerchantInfoPresenter p = fragment.presenter;
                if (p != null) {
                    p.setMerchantProblems(problems);
                }
                break;
            }
        }
    }
}
