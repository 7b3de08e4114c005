/*
 * Collapses and expands sections of a sectioned list by removing or reinserting each section's
 * cells, while the header row stays in place. Each method walks a snapshot of the ids in
 * sectionHeaders and looks up that section's header and its cell list in sectionHeaders and
 * sectionCells. It then edits getCells(), sends the matching range notification and updates
 * visibleSections, which records the sections whose cells are shown. Ids are matched ignoring
 * case.
 */
package com.norledex.framework.controllers.multiuse.adapters;

import androidx.annotation.NonNull;

import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CollapsedSectionedV1RecyclerAdapter extends SectionedV1RecyclerAdapter {

    @Override
    public void hideSection(@NonNull String id) {
        for (String sectionId : new ArrayList<>(sectionHeaders.keySet())) {
            if (!(visibleSections.contains(sectionId) && sectionId.equalsIgnoreCase(id))) {
                continue;
            }
            BaseFactoryRecyclerAdapter.ViewHolderModel header = sectionHeaders.get(sectionId);
            List<BaseFactoryRecyclerAdapter.ViewHolderModel> cells = sectionCells.get(sectionId);
            // The header index is read before removal and stays valid because the cells follow
            // their header; a header at 4 with 6 cells reports positions 5 to 10 removed.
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
                // The header index is looked up afresh for each section because cells inserted for
                // earlier sections push later headers down.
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
            // Visible non-targets collapse and a hidden target expands; a visible target is left
            // as is, and an id matching nothing collapses every section.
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
            // Stops at the first hidden match; an already visible match is skipped, so repeated
            // calls never insert the cells twice.
            break;
        }
    }

}
