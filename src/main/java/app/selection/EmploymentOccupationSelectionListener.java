/*
 * Drives a three-tier occupation picker through EditEmploymentDetailsPresenter. Kind 0 handles the
 * tier-one category, kind 1 the tier-two description, and any other kind the detailed description.
 * Each tier stores its zero-based index (position - 1) on the presenter, builds the next tier's
 * adapter, and records a read-only code on the occupation model. Order matters: tier two reads
 * tierOneIndex, and the detailed tier reads both stored indexes, so the earlier spinners must have
 * been selected first. A leaf occupation code is written to both the view model's occupation and
 * the customer.
 */
package app.selection;

import android.view.View;
import android.widget.AdapterView;

import com.norledex.cdi.adapters.OccupationTierSpinnerAdapter;
import com.norledex.cdi.presenters.EditEmploymentDetailsPresenter;
import com.norledex.ebanking.models.OccupationDetailedDescription;
import com.norledex.tools.basic.StringUtils;

import java.util.ArrayList;

public final class EmploymentOccupationSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final EditEmploymentDetailsPresenter presenter;

    public EmploymentOccupationSelectionListener(EditEmploymentDetailsPresenter editEmploymentDetailsPresenter, int kind) {
        this.kind = kind;
        this.presenter = editEmploymentDetailsPresenter;
    }

    private final void onDefaultSelectionIgnored(AdapterView<?> adapterView) {
    }

    private final void onTierOneSelectionIgnored(AdapterView<?> adapterView) {
    }

    private final void onTierTwoSelectionIgnored(AdapterView<?> adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        int kind = this.kind;
        EditEmploymentDetailsPresenter editEmploymentDetailsPresenter = this.presenter;
        switch (kind) {
            case 0:
                // The reset runs before any check, so even choosing the blank row discards the
                // previous selection.
                EditEmploymentDetailsPresenter.resetOccupationSelection(editEmploymentDetailsPresenter);
                // A blank row or missing edit modes hides both lower tiers, and no index is
                // stored.
                if (position == 0 || editEmploymentDetailsPresenter.getOccupationModel().getOccupationEditModes() == null) {
                    editEmploymentDetailsPresenter.setShouldShowDescription(false);
                    editEmploymentDetailsPresenter.setShouldShowDetailedDescription(false);
                    return;
                } else {
                    // Row 0 is blank, so for example position 3 stores index 2.
                    editEmploymentDetailsPresenter.tierOneIndex = position - 1;
                    ArrayList editOccupationDescriptions = editEmploymentDetailsPresenter.getOccupationModel().getEditOccupationDescriptions(editEmploymentDetailsPresenter.tierOneIndex);
                    // The tier-two spinner is repopulated from the chosen category's descriptions.
                    editEmploymentDetailsPresenter.setOccupationDescriptionAdapter(new OccupationTierSpinnerAdapter(editOccupationDescriptions));
                    String editOccupationCategoryCode = editEmploymentDetailsPresenter.getOccupationModel().getEditOccupationCategoryCode(editEmploymentDetailsPresenter.tierOneIndex);
                    editEmploymentDetailsPresenter.getOccupationModel().setReadOnlyOccupationCategoryCode(editOccupationCategoryCode);
                    editEmploymentDetailsPresenter.setShouldShowDescription(true);
                    // The detailed tier stays hidden until a tier-two row is chosen.
                    editEmploymentDetailsPresenter.setShouldShowDetailedDescription(false);
                    return;
                }
            case 1:
                // Tier two also resets first, clearing any earlier selection before it checks the
                // new row.
                EditEmploymentDetailsPresenter.resetOccupationSelection(editEmploymentDetailsPresenter);
                if (position == 0 || editEmploymentDetailsPresenter.getOccupationModel().getOccupationEditModes() == null) {
                    editEmploymentDetailsPresenter.setShouldShowDetailedDescription(false);
                    return;
                }
                // Paired with the tierOneIndex saved by the earlier tier-one selection.
                editEmploymentDetailsPresenter.tierTwoIndex = position - 1;
                ArrayList editOccupationDetailedDescriptions = editEmploymentDetailsPresenter.getOccupationModel().getEditOccupationDetailedDescriptions(editEmploymentDetailsPresenter.tierOneIndex, editEmploymentDetailsPresenter.tierTwoIndex);
                editEmploymentDetailsPresenter.setOccupationDetailedDescriptionAdapter(new OccupationTierSpinnerAdapter(editOccupationDetailedDescriptions));
                String editOccupationDescriptionCode = editEmploymentDetailsPresenter.getOccupationModel().getEditOccupationDescriptionCode(editEmploymentDetailsPresenter.tierOneIndex, editEmploymentDetailsPresenter.tierTwoIndex);
                editEmploymentDetailsPresenter.getOccupationModel().setReadOnlyOccupationDescriptionCode(editOccupationDescriptionCode);
                // One detailed entry with an empty text means there is no real third tier. Its
                // code, at detailed index 0, is written at once and the detailed spinner stays
                // hidden. For example, a list holding a single entry with text "" takes this path.
                if (editOccupationDetailedDescriptions.size() == 1 && StringUtils.isEmpty(((OccupationDetailedDescription) editOccupationDetailedDescriptions.get(0)).getOccupationDetailedDescription())) {
                    editEmploymentDetailsPresenter.setShouldShowDetailedDescription(false);
                    String editModeOccupationCode = editEmploymentDetailsPresenter.getOccupationModel().getEditModeOccupationCode(editEmploymentDetailsPresenter.tierOneIndex, editEmploymentDetailsPresenter.tierTwoIndex, 0);
                    editEmploymentDetailsPresenter.viewModel.getOccupation().setReadOnlyOccupationCode(editModeOccupationCode);
                    editEmploymentDetailsPresenter.viewModel.getCustomer().setEmploymentOccupationCode(editModeOccupationCode);
                    return;
                }
                // Otherwise the detailed spinner is shown, and the occupation code is written only
                // when a detailed row is picked.
                editEmploymentDetailsPresenter.setShouldShowDetailedDescription(true);
                return;
            default:
                if (position != 0) {
                    if (editEmploymentDetailsPresenter.getOccupationModel().getOccupationEditModes() != null) {
                        // For example, position 2 gives detailedIndex 1, used with both earlier
                        // tier indexes.
                        int detailedIndex = position - 1;
                        String editModeOccupationCode2 = editEmploymentDetailsPresenter.getOccupationModel().getEditModeOccupationCode(editEmploymentDetailsPresenter.tierOneIndex, editEmploymentDetailsPresenter.tierTwoIndex, detailedIndex);
                        editEmploymentDetailsPresenter.viewModel.getOccupation().setReadOnlyOccupationCode(editModeOccupationCode2);
                        // The same code goes to the view model's occupation and to the customer's
                        // employment occupation code.
                        editEmploymentDetailsPresenter.viewModel.getCustomer().setEmploymentOccupationCode(editModeOccupationCode2);
                        String editOccupationDetailedDescriptionCode = editEmploymentDetailsPresenter.getOccupationModel().getEditOccupationDetailedDescriptionCode(editEmploymentDetailsPresenter.tierOneIndex, editEmploymentDetailsPresenter.tierTwoIndex, detailedIndex);
                        editEmploymentDetailsPresenter.getOccupationModel().setReadOnlyOccupationDetailedDescriptionCode(editOccupationDetailedDescriptionCode);
                        return;
                    }
                    // Without edit modes, the detailed spinner is hidden and no code is stored.
                    editEmploymentDetailsPresenter.setShouldShowDetailedDescription(false);
                    return;
                }
                // Choosing the detailed tier's blank row resets the selection.
                EditEmploymentDetailsPresenter.resetOccupationSelection(editEmploymentDetailsPresenter);
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
        int kind = this.kind;
    }
}
