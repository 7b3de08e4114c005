package com.norledex.framework.helpers;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fast-scroll sections by first letter: one section per distinct upper-cased first letter, in
 * the order the items bring them, each starting at the first item with that letter. Items are
 * expected sorted; an empty item counts under "#".
 */
public class AlphabeticalFastScroller extends FastScroller {

    public final List<String> sections = new ArrayList<>();
    public final List<Integer> sectionPositions = new ArrayList<>();
    /** The section of each item, by position. */
    public final List<Integer> itemSections = new ArrayList<>();

    public AlphabeticalFastScroller(@NonNull List<String> items) {
        for (int position = 0; position < items.size(); position++) {
            String letter = letterOf(items.get(position));
            int section = sections.indexOf(letter);
            if (section < 0) {
                sections.add(letter);
                sectionPositions.add(position);
                section = sections.size() - 1;
            }
            itemSections.add(section);
        }
    }

    public static String letterOf(String item) {
        if (item == null || item.trim().isEmpty())
            return "#";
        return item.trim().substring(0, 1).toUpperCase(Locale.getDefault());
    }

    @Override
    public Object[] getSections() {
        return enabled ? sections.toArray(new String[0]) : new String[0];
    }

    @Override
    public int getPositionForSection(int section) {
        if (!enabled || sectionPositions.isEmpty())
            return 0;
        int index = Math.max(0, Math.min(section, sectionPositions.size() - 1));
        return sectionPositions.get(index);
    }

    @Override
    public int getSectionForPosition(int position) {
        if (!enabled || itemSections.isEmpty())
            return 0;
        int index = Math.max(0, Math.min(position, itemSections.size() - 1));
        return itemSections.get(index);
    }
}
