package com.norledex.cdi.presenters;

import android.widget.ArrayAdapter;

import androidx.databinding.BaseObservable;

import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.framework.FRAMEWORK;

import java.util.Arrays;

/**
 * The province choices of the alternate (other) address screen, written to the other address of
 * the customer being edited.
 */
public class AlternateAddressPresenter extends BaseObservable {

    public final MyProfileDetailsViewModel activeModel;

    /** The same choices as the home address: a blank row, then the provinces and territories. */
    public final ArrayAdapter<String> provinceAdapter;

    public AlternateAddressPresenter(MyProfileDetailsViewModel activeModel) {
        this.activeModel = activeModel;
        provinceAdapter = new ArrayAdapter<>(FRAMEWORK.getApplicationContext(), android.R.layout.simple_spinner_item,
                Arrays.asList(EditAddressPresenter.PROVINCE_CODES));
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
