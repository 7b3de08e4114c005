package com.norledex.cdi.presenters;

import com.norledex.cdi.ResourceIds;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.ebanking.models.Occupation;
import com.norledex.framework.FRAMEWORK;
import com.norledex.tools.basic.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The occupation on the edit employment screen: the choices of its three spinners (category,
 * occupation, detailed description) and the chosen ones, kept on the occupation being edited.
 */
public class EditEmploymentDetailsPresenter extends MyProfileBasePresenter {

    public final List<String> categoryOptions = new ArrayList<>();
    public final List<String> descriptionOptions = new ArrayList<>();
    public final List<String> detailedDescriptionOptions = new ArrayList<>();

    public EditEmploymentDetailsPresenter(MyProfileDetailsViewModel viewModel) {
        super(viewModel);
        populateOccupationCategory();
    }

    public Occupation getOccupation() {
        return getActiveModel() == null ? null : getActiveModel().getOccupation();
    }

    /**
     * Rebuilds the spinner choices from the occupation: the "select" prompt, then the value the
     * client has on file.
     */
    public void populateOccupationCategory() {
        Occupation occupation = getOccupation();
        fill(categoryOptions, occupation == null ? null : occupation.getReadyOnlyCategoryDescription());
        fill(descriptionOptions, occupation == null ? null : occupation.getReadOnlyOccupationDescription());
        fill(detailedDescriptionOptions, occupation == null ? null : occupation.getReadOnlyOccupationDetailedDescription());
    }

    private static void fill(List<String> options, String value) {
        options.clear();
        options.add(FRAMEWORK.getApplicationContext().getString(ResourceIds.string.systemaccess_myprofile_spinner_select));
        if (StringUtils.isNotEmpty(value)) {
            options.add(value);
        }
    }

    /**
     * The position of the value on file (after the prompt), or the prompt when there is none.
     */
    public int getSelectedPosition(List<String> options) {
        return options.size() > 1 ? 1 : 0;
    }

    /**
     * A choice at position 0 (the prompt) clears the value.
     */
    public void onCategorySelected(int position) {
        Occupation occupation = getOccupation();
        if (occupation != null) {
            occupation.setReadOnlyCategoryDescription(position > 0 ? categoryOptions.get(position) : null);
        }
    }

    public void onDescriptionSelected(int position) {
        Occupation occupation = getOccupation();
        if (occupation != null) {
            occupation.setReadOnlyOccupationDescription(position > 0 ? descriptionOptions.get(position) : null);
        }
    }

    public void onDetailedDescriptionSelected(int position) {
        Occupation occupation = getOccupation();
        if (occupation != null) {
            occupation.setReadOnlyOccupationDetailedDescription(position > 0 ? detailedDescriptionOptions.get(position) : null);
        }
    }
}
