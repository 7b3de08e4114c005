package com.norledex.framework.controllers.multiuse.adapters;

import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;

/**
 * A sectioned adapter whose sections also end with a footer cell.
 */
public abstract class SectionedV2RecyclerAdapter extends SectionedV1RecyclerAdapter {

    public abstract BaseFactoryRecyclerAdapter.ViewHolderModel prepareSectionFooter(String id, int sectionIndex);

    @Override
    protected BaseFactoryRecyclerAdapter.ViewHolderModel buildSectionFooter(String id, int sectionIndex) {
        return prepareSectionFooter(id, sectionIndex);
    }
}
