package model;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one bot answer, split as they show: quick options (buttons under the answer,
 * gone once one is chosen) and persistent options (links that stay with the answer). Read by Gson
 * from the top level of the answer's JSON.
 */
public class OptionsHandler {

    @Nullable
    private List<? extends ChatOption> quickOptions;

    @Nullable
    private List<? extends ChatOption> persistentOptions;

    @Nullable
    @SuppressWarnings("unchecked")
    public List<ChatOption> getQuickOptions() {
        return (List<ChatOption>) quickOptions;
    }

    public void setQuickOptions(@Nullable List<? extends ChatOption> quickOptions) {
        this.quickOptions = quickOptions;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public List<ChatOption> getPersistentOptions() {
        return (List<ChatOption>) persistentOptions;
    }

    public void setPersistentOptions(@Nullable List<? extends ChatOption> persistentOptions) {
        this.persistentOptions = persistentOptions;
    }

    /** Sorts a flat list by each option's kind: "other" ones persist, the rest are quick options. */
    public void setOptions(@Nullable List<? extends ChatOption> options) {
        if (options == null) {
            quickOptions = null;
            persistentOptions = null;
            return;
        }
        List<ChatOption> quick = new ArrayList<>();
        List<ChatOption> persistent = new ArrayList<>();
        for (ChatOption option : options) {
            if ("other".equals(option.kind)) {
                persistent.add(option);
            } else {
                quick.add(option);
            }
        }
        quickOptions = quick.isEmpty() ? null : quick;
        persistentOptions = persistent.isEmpty() ? null : persistent;
    }

    public boolean hasQuickOptions() {
        return quickOptions != null && !quickOptions.isEmpty();
    }

    public boolean hasPersistentOptions() {
        return persistentOptions != null && !persistentOptions.isEmpty();
    }

    public boolean hasOptions() {
        return hasQuickOptions() || hasPersistentOptions();
    }

    /** Quick options the client picks inside the answer's flow. */
    public boolean hasInlineOptions() {
        return hasQuickOptionOfKind("inlineChoice");
    }

    /** Quick options that hand over to another channel. */
    public boolean hasChannelOptions() {
        if (quickOptions == null) {
            return false;
        }
        for (ChatOption option : quickOptions) {
            if (option.isChannel()) {
                return true;
            }
        }
        return false;
    }

    /** Keeps the inline choices with the answer once the quick options go. */
    public void persistInlineOptions() {
        if (!hasInlineOptions()) {
            return;
        }
        List<ChatOption> persistent = new ArrayList<>();
        if (persistentOptions != null) {
            persistent.addAll(persistentOptions);
        }
        for (ChatOption option : quickOptions) {
            if ("inlineChoice".equals(option.kind)) {
                persistent.add(option);
            }
        }
        persistentOptions = persistent;
    }

    private boolean hasQuickOptionOfKind(String kind) {
        if (quickOptions == null) {
            return false;
        }
        for (ChatOption option : quickOptions) {
            if (kind.equals(option.kind)) {
                return true;
            }
        }
        return false;
    }
}
