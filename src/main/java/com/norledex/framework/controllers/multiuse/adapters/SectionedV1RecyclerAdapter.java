/*
 * Builds a flat cell list from sections that the subclass supplies. prepare asks for the section
 * count, then for each index asks for its id, its cells, an optional header and an optional
 * footer, and stores them keyed by id. Display order always follows sectionIds. The hide and show
 * methods only edit visibleSections and then rebuild the cells from the stored parts, without
 * asking the subclass again.
 */
package com.norledex.framework.controllers.multiuse.adapters;

import androidx.annotation.NonNull;

import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A factory adapter made of sections: each has an id, a header cell and its cells. Sections are
 * shown in the order of their index. Hiding a section here takes its header and cells out of the
 * list; showing it puts them back in place. Ids compare ignoring case.
 */
public abstract class SectionedV1RecyclerAdapter extends BaseFactoryRecyclerAdapter implements SectionedRecyclerAdapter {

    /** Section ids in section order. */
    protected final List<String> sectionIds = new ArrayList<>();
    /**
     * Headers keyed by section id; a section whose prepareSectionHeader returned null has no
     * entry.
     */
    protected final Map<String, BaseFactoryRecyclerAdapter.ViewHolderModel> sectionHeaders = new LinkedHashMap<>();
    protected final Map<String, List<BaseFactoryRecyclerAdapter.ViewHolderModel>> sectionCells = new LinkedHashMap<>();
    /**
     * Only sections with a non-null footer have an entry; buildSectionFooter returns null here, so
     * this map stays empty unless a subclass overrides it.
     */
    protected final Map<String, BaseFactoryRecyclerAdapter.ViewHolderModel> sectionFooters = new LinkedHashMap<>();
    /**
     * Ids of the shown sections; only membership matters, not order, since buildVisibleCells walks
     * sectionIds.
     */
    protected List<String> visibleSections = new ArrayList<>();

    /**
     * Sections are prepared for indexes 0 up to this count minus one; a count of 0 gives an empty
     * list.
     */
    public abstract int getSectionCount();

    public abstract String getSectionHeaderId(int sectionIndex);

    public abstract BaseFactoryRecyclerAdapter.ViewHolderModel prepareSectionHeader(String id, int sectionIndex);

    /**
     * Called with a new empty list for each section, before the header is asked for.
     */
    public abstract void prepareSectionCells(String id, int sectionIndex, List<BaseFactoryRecyclerAdapter.ViewHolderModel> cells);

    /** The footer cell of a section, or null when sections have none. */
    protected BaseFactoryRecyclerAdapter.ViewHolderModel buildSectionFooter(String id, int sectionIndex) {
        return null;
    }

    @Override
    public void prepare(List<BaseFactoryRecyclerAdapter.ViewHolderModel> cells) {
        sectionIds.clear();
        sectionHeaders.clear();
        sectionCells.clear();
        sectionFooters.clear();
        visibleSections = new ArrayList<>();
        int count = getSectionCount();
        for (int index = 0; index < count; index++) {
            String id = getSectionHeaderId(index);
            List<BaseFactoryRecyclerAdapter.ViewHolderModel> list = new ArrayList<>();
            prepareSectionCells(id, index, list);
            sectionIds.add(id);
            BaseFactoryRecyclerAdapter.ViewHolderModel header = prepareSectionHeader(id, index);
            if (header != null) {
                sectionHeaders.put(id, header);
            }
            sectionCells.put(id, list);
            BaseFactoryRecyclerAdapter.ViewHolderModel footer = buildSectionFooter(id, index);
            if (footer != null) {
                sectionFooters.put(id, footer);
            }
            // Every section starts visible after a prepare, so a reset or refresh undoes any
            // earlier hiding.
            visibleSections.add(id);
        }
        cells.addAll(buildVisibleCells());
    }

    /** The cells of the visible sections, in section order. */
    protected List<BaseFactoryRecyclerAdapter.ViewHolderModel> buildVisibleCells() {
        List<BaseFactoryRecyclerAdapter.ViewHolderModel> result = new ArrayList<>();
        for (String id : sectionIds) {
            if (!visibleSections.contains(id)) {
                continue;
            }
            if (sectionHeaders.containsKey(id)) {
                result.add(sectionHeaders.get(id));
            }
            List<BaseFactoryRecyclerAdapter.ViewHolderModel> list = sectionCells.get(id);
            if (list != null) {
                result.addAll(list);
            }
            if (sectionFooters.containsKey(id)) {
                result.add(sectionFooters.get(id));
            }
        }
        return result;
    }

    /**
     * Reuses the cells from the last prepare, so data changed since then shows only after a reset.
     */
    private void redraw() {
        getCells().clear();
        getCells().addAll(buildVisibleCells());
        notifyDataSetChanged();
    }

    @Override
    public void hideSection(@NonNull String id) {
        boolean changed = false;
        // Walks a copy because matching entries are removed during the loop; the match ignores
        // case, so "Main" hides "main".
        for (String sectionId : new ArrayList<>(visibleSections)) {
            if (sectionId.equalsIgnoreCase(id)) {
                visibleSections.remove(sectionId);
                changed = true;
            }
        }
        if (changed) {
            redraw();
        }
    }

    @Override
    public void showSection(@NonNull String id) {
        boolean changed = false;
        for (String sectionId : sectionIds) {
            // A section shown again is appended to visibleSections, yet it still appears at its
            // own place in section order.
            if (sectionId.equalsIgnoreCase(id) && !visibleSections.contains(sectionId)) {
                visibleSections.add(sectionId);
                changed = true;
            }
        }
        if (changed) {
            redraw();
        }
    }

    @Override
    public void showOnlySection(@NonNull String id) {
        // When no id matches, every section is hidden and the list becomes empty; it redraws even
        // then.
        visibleSections = new ArrayList<>();
        for (String sectionId : sectionIds) {
            if (sectionId.equalsIgnoreCase(id)) {
                visibleSections.add(sectionId);
            }
        }
        redraw();
    }

    @Override
    public void showAllSections() {
        visibleSections = new ArrayList<>(sectionIds);
        redraw();
    }

    /** Redraws the cell at the position given within the section given, if it is displayed. */
    public void reloadItem(String sectionId, int positionInSection) {
        // Unlike hide and show, this lookup uses the exact id, case included.
        List<BaseFactoryRecyclerAdapter.ViewHolderModel> list = sectionCells.get(sectionId);
        if (list == null || positionInSection < 0 || positionInSection >= list.size()) {
            return;
        }
        // Found by cell in the displayed list: in a first visible section with a header, position
        // 1 in the section is cell 2 of the list; a hidden section's cells are absent, giving -1
        // and no update.
        int position = getCells().indexOf(list.get(positionInSection));
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }
}
