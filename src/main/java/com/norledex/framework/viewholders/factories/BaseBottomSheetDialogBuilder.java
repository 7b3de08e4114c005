package com.norledex.framework.viewholders.factories;

import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel;

/**
 * Builds the frame model of a bottom sheet.
 */
public class BaseBottomSheetDialogBuilder {

    private final BaseBottomSheetDialogDataModel model = new BaseBottomSheetDialogDataModel();

    /** The header text and what is read for it. */
    public BaseBottomSheetDialogBuilder setHeaderDescription(String text, String contentDescription) {
        model.headerDescription = new InfoText(text, contentDescription);
        return this;
    }

    /** The text under the header and what is read for it. */
    public BaseBottomSheetDialogBuilder setSubHeaderDescription(String text, String contentDescription) {
        model.subHeaderDescription = new InfoText(text, contentDescription);
        return this;
    }

    /** What is read for the drag bar (which closes the sheet when tapped). */
    public BaseBottomSheetDialogBuilder setDragBarDescription(String description) {
        model.dragBarDescription = description;
        return this;
    }

    public BaseBottomSheetDialogBuilder setDragBarVisibility(int visibility) {
        model.dragBarVisibility = visibility;
        return this;
    }

    public BaseBottomSheetDialogBuilder setCloseButtonVisible(int visibility) {
        model.closeButtonVisibility = visibility;
        return this;
    }

    public BaseBottomSheetDialogBuilder setDividerVisibility(int visibility) {
        model.dividerVisibility = visibility;
        return this;
    }

    public BaseBottomSheetDialogDataModel create() {
        return model;
    }
}
