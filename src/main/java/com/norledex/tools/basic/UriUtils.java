package com.norledex.tools.basic;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading the actions of an app link such as {@code scheme://settings/alertmanagement}: the host
 * and the path segments form one chain of actions.
 */
public final class UriUtils {

    private UriUtils() {
    }

    /**
     * The action that follows {@code currentAction} in the link (compared without case): for
     * {@code scheme://settings/changetaxresidency} and "settings" it is "changetaxresidency". An
     * empty string when the link does not name {@code currentAction} or names nothing after it.
     */
    @NonNull
    public static String getUriNextAction(@Nullable Uri uri, @Nullable String currentAction) {
        if (uri == null || currentAction == null) {
            return "";
        }
        List<String> actions = new ArrayList<>();
        String host = uri.getHost();
        if (host != null && !host.isEmpty()) {
            actions.add(host);
        }
        actions.addAll(uri.getPathSegments());
        for (int i = 0; i < actions.size() - 1; i++) {
            if (currentAction.equalsIgnoreCase(actions.get(i))) {
                return actions.get(i + 1);
            }
        }
        return "";
    }
}
