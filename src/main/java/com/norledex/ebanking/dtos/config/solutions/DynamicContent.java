package com.norledex.ebanking.dtos.config.solutions;

import com.google.gson.annotations.SerializedName;
import com.norledex.tools.models.ValueGetter;

import java.io.Serializable;
import java.util.Locale;

/**
 * A piece of server-managed text in English and French, with optional accessibility wording and
 * an optional content path.
 */
public class DynamicContent implements Serializable, ValueGetter {

    /**
     * Selector of {@link #getValue(int)}: the text itself.
     */
    public static final int VALUE_TEXT = 1;
    /**
     * Selector of {@link #getValue(int)}: the accessibility wording, falling back to the text.
     */
    public static final int VALUE_CONTENT_DESCRIPTION = 2;

    @SerializedName("en")
    private String en;

    @SerializedName("fr")
    private String fr;

    @SerializedName("enContentDescription")
    private String enContentDescription;

    @SerializedName("frContentDescription")
    private String frContentDescription;

    @SerializedName("enPath")
    private String enPath;

    @SerializedName("frPath")
    private String frPath;

    public DynamicContent() {
    }

    public DynamicContent(String en, String fr) {
        this.en = en;
        this.fr = fr;
    }

    public static boolean isFrench() {
        return "fr".equalsIgnoreCase(Locale.getDefault().getLanguage());
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getFr() {
        return fr;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }

    /**
     * The text in the language of the device; the English text when no French one was sent.
     */
    public String getLocalizedValue() {
        if (isFrench() && fr != null && !fr.isEmpty()) {
            return fr;
        }
        return en;
    }

    /** The text shown: the text in the language of the device. */
    public String getText() {
        return getLocalizedValue();
    }

    /**
     * The accessibility wording in the device language, or the text when none was sent.
     */
    public String getLocalizedValueContentDescription() {
        String description = isFrench() ? frContentDescription : enContentDescription;
        if (description == null || description.isEmpty()) {
            description = isFrench() ? null : enContentDescription;
        }
        return description == null || description.isEmpty() ? getLocalizedValue() : description;
    }

    /**
     * The content path in the device language, e.g. the path of an image on the content server.
     */
    public String getLocalizedPath() {
        if (isFrench() && frPath != null && !frPath.isEmpty()) {
            return frPath;
        }
        return enPath;
    }

    /** Shown as a view's text: the text in the language of the device. */
    @Override
    public ValueGetter.Text getTextInfo() {
        return new ValueGetter.Text(getLocalizedValue());
    }

    public String getValue(int which) {
        return which == VALUE_CONTENT_DESCRIPTION ? getLocalizedValueContentDescription() : getLocalizedValue();
    }

    @Override
    public String toString() {
        String value = getLocalizedValue();
        return value == null ? "" : value;
    }
}
