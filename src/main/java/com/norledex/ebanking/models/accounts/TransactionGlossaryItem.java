/*
 * Holds one glossary term and its definition as localized content, and orders items by the term's
 * text in the device locale, so a list of them sorts alphabetically.
 */
package com.norledex.ebanking.models.accounts;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.Collator;
import java.util.Locale;

/**
 * A term of the transaction glossary and what it means, in both languages. Terms sort
 * alphabetically in the device language.
 */
public class TransactionGlossaryItem implements Serializable, Comparable<TransactionGlossaryItem> {

    @SerializedName("term")
    private DynamicContent term;

    @SerializedName("definition")
    private DynamicContent definition;

    public DynamicContent getTerm() {
        return term;
    }

    public DynamicContent getDefinition() {
        return definition;
    }

    @Override
    public int compareTo(TransactionGlossaryItem other) {
        // A missing term or missing localized text counts as "", so such items sort before any
        // term that has text.
        String mine = term == null || term.getLocalizedValue() == null ? "" : term.getLocalizedValue();
        String theirs = other.term == null || other.term.getLocalizedValue() == null ? "" : other.term.getLocalizedValue();
        Collator collator = Collator.getInstance(Locale.getDefault());
        // SECONDARY strength keeps accents apart but ignores case, so "apr" and "APR" compare as
        // 0.
        collator.setStrength(Collator.SECONDARY);
        return collator.compare(mine, theirs);
    }
}
