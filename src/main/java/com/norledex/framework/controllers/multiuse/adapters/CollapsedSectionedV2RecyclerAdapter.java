/*
 * Collapses and expands sections of the sectioned list by removing or reinserting each section's
 * cells just after its header, which is never removed. Every method iterates a snapshot of the ids
 * in sectionHeaders and fetches the header and its cells from sectionHeaders and sectionCells. It
 * then changes getCells(), notifies the affected range and keeps visibleSections, the record of
 * expanded sections, in step. Id comparison ignores case.
 */
package com.norledex.framework.controllers.multiuse.adapters;

import androidx.annotation.NonNull;

import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CollapsedSectionedV2RecyclerAdapter extends SectionedV2RecyclerAdapter {

    @Override
    public void hideSection(@NonNull String id) {
        for (String sectionId : new ArrayList<>(sectionHeaders.keySet())) {
            // A section is collapsed only if it is visible and its id matches; there is no break,
            // so all ids equal to the argument ignoring case are hidden.
            if (!(visibleSections.contains(sectionId) && sectionId.equalsIgnoreCase(id))) {
                continue;
            }
            BaseFactoryRecyclerAdapter.ViewHolderModel header = sectionHeaders.get(sectionId);
            List<BaseFactoryRecyclerAdapter.ViewHolderModel> cells = sectionCells.get(sectionId);
            // Taken before removeAll; removing the cells after the header leaves its index
            // unchanged, so with a header at 2 and 6 cells, positions 3 to 8 are reported removed.
            int position = getCells().indexOf(header);
            getCells().removeAll(cells);
            notifyItemRangeRemoved(position + 1, cells.size());
            visibleSections.remove(sectionId);
        }
    }

    @Override
    public void showAllSections() {
        for (String sectionId : new ArrayList<>(sectionHeaders.keySet())) {
            BaseFactoryRecyclerAdapter.ViewHolderModel header = sectionHeaders.get(sectionId);
            List<BaseFactoryRecyclerAdapter.ViewHolderModel> cells = sectionCells.get(sectionId);
            if (!visibleSections.contains(sectionId)) {
                // Recomputed per section because each earlier insertion shifts the headers that
                // follow.
                int position = getCells().indexOf(header);
                getCells().addAll(position + 1, cells);
                notifyItemRangeInserted(position + 1, cells.size());
            }
        }
        visibleSections = new ArrayList<>(sectionHeaders.keySet());
    }

    @Override
    public void showOnlySection(@NonNull String id) {
        for (String sectionId : new ArrayList<>(sectionHeaders.keySet())) {
            BaseFactoryRecyclerAdapter.ViewHolderModel header = sectionHeaders.get(sectionId);
            List<BaseFactoryRecyclerAdapter.ViewHolderModel> cells = sectionCells.get(sectionId);
            // Visible sections other than the target are collapsed and a hidden target is
            // expanded; an unknown id leaves every section collapsed.
            if (visibleSections.contains(sectionId)) {
                if (!sectionId.equalsIgnoreCase(id)) {
                    int position = getCells().indexOf(header);
                    getCells().removeAll(cells);
                    notifyItemRangeRemoved(position + 1, cells.size());
                    visibleSections.remove(sectionId);
                }
            } else {
                if (sectionId.equalsIgnoreCase(id)) {
                    int position = getCells().indexOf(header);
                    getCells().addAll(position + 1, cells);
                    notifyItemRangeInserted(position + 1, cells.size());
                    visibleSections.add(sectionId);
                }
            }
        }
    }

    @Override
    public void showSection(@NonNull String id) {
        for (String sectionId : new ArrayList<>(sectionHeaders.keySet())) {
            if (visibleSections.contains(sectionId)) {
                continue;
            }
            if (!sectionId.equalsIgnoreCase(id)) {
                continue;
            }
            BaseFactoryRecyclerAdapter.ViewHolderModel header = sectionHeaders.get(sectionId);
            List<BaseFactoryRecyclerAdapter.ViewHolderModel> cells = sectionCells.get(sectionId);
            int position = getCells().indexOf(header);
            getCells().addAll(position + 1, cells);
            notifyItemRangeInserted(position + 1, cells.size());
            visibleSections.add(sectionId);
            // Only the first hidden matching section is expanded; a visible match is skipped, so
            // cells are never inserted twice.
            break;
        }
    }

}
