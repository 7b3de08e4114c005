/*
 * Supplies demo content for the collapsible sectioned adapter with footers: five sections with ids
 * "0" to "4", each with a heading built from "Heading " and a footer built from "Footer " plus its
 * index.
 */
package com.norledex.framework.controllers.multiuse.adapters;

import helpers.StringHelpers;

import com.norledex.framework.FrameworkResources;
import com.norledex.tools.models.ImageTextDataImpl;
import com.norledex.tools.models.ValueGetter;

import java.util.List;

public class SampleCollapsedSectionedV2RecyclerAdapter extends CollapsedSectionedV2RecyclerAdapter {

    @Override
    public int getSectionCount() {
        return 5;
    }

    @Override
    public String getSectionHeaderId(int sectionIndex) {
        return String.valueOf(sectionIndex);
    }

    @Override
    public void prepareSectionCells(String id, int sectionIndex, List<ViewHolderModel> cells) {
        // Section 3 gets no cells, so only its heading and footer remain; every other section gets
        // six rows labelled from "Item " and the index 0 to 5.
        if (sectionIndex != 3) {
            for (int index = 0; index < 6; index++) {
                // With 3 excluded above, only section 0 passes and gets image-and-text rows built
                // with 110; sections 1, 2 and 4 get two-text rows built with 120.
                if (sectionIndex % 3 == 0) {
                    ValueGetter.ImageGetterImpl image = new ValueGetter.ImageGetterImpl(FrameworkResources.drawable.ic_bubble_perspective_on);
                    ValueGetter.TextGetterImpl text = new ValueGetter.TextGetterImpl(StringHelpers.concatWithInt("Item ", index));
                    cells.add(new ViewHolderModelImpl(110, new ImageTextDataImpl(image, text), 1));
                } else {
                    cells.add(new ViewHolderModelImpl(120,
                            new ValueGetter.TextGetterImpl(StringHelpers.concatWithInt("Item ", index)),
                            new ValueGetter.TextGetterImpl(FrameworkResources.string.placeholder_content_short)));
                }
            }
        }
    }

    @Override
    public ViewHolderModel prepareSectionFooter(String id, int sectionIndex) {
        ValueGetter.TextGetterImpl textValueGetter = new ValueGetter.TextGetterImpl(StringHelpers.concatWithInt("Footer ", sectionIndex));
        // As with the headings, section 4's footer is built with 101 and the other footers with
        // 100.
        if (sectionIndex == 4) {
            return new ViewHolderModelImpl(101, textValueGetter);
        }
        return new ViewHolderModelImpl(100, textValueGetter);
    }

    @Override
    public ViewHolderModel prepareSectionHeader(String id, int sectionIndex) {
        ValueGetter.TextGetterImpl textValueGetter = new ValueGetter.TextGetterImpl(StringHelpers.concatWithInt("Heading ", sectionIndex));
        if (sectionIndex == 4) {
            return new ViewHolderModelImpl(101, textValueGetter);
        }
        return new ViewHolderModelImpl(100, textValueGetter);
    }

}
