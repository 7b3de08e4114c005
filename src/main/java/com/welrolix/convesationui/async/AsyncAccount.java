/*
 * Builds a chat account from an API key that may carry its application inside it. A key matching
 * `async:<app>:<key>` is split apart. The middle part becomes the application unless the caller
 * passes a non-blank id, and the last part becomes the account's live key. Any other key is kept
 * as given, with the caller's application id. Either way, the account then gets a generated id
 * left-padded to 19 characters. The static helpers expose the same pattern test and key extraction
 * through the `Companion`.
 */
package com.welrolix.convesationui.async;

import android.util.Log;

import ct.AbstractChatAccount;
import ct.ChatAccount;
import ct.ChatAccountHelper;

import is.AccountInfoHelper;

import java.util.List;

import kotlin.Pair;
import kotlin.text.Regex;

import mt.IdGenerator;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;

public final class AsyncAccount extends AbstractChatAccount {
    public AsyncAccount(@NotNull String apiKey, @NotNull String applicationId) {
        super(apiKey);

        // For "async:app1:abc" the details are ("app1", "abc"), so the stored key becomes "abc";
        // for "plainkey" the else branch logs a warning and keeps it.
        if (AsyncAccount.Companion.isAsync$ui_release(apiKey)) {
            try {
                Pair keyMap = AsyncAccount.Companion.extractDetails(apiKey);
                String appIdOrEnv = (String) keyMap.component1();
                String liveApiKey = (String) keyMap.component2();
                if (StringsKt.isBlank(applicationId)) {
                    AccountInfoHelper.put(info(), appIdOrEnv);
                } else {
                    AccountInfoHelper.put(info(), applicationId);
                }
                setApiKey(liveApiKey);

            } catch (Exception asyncMalformed) {
                Log.e("AsyncAccount", "malformed async formatted key");
            }
        }  else {
            Log.w("AsyncAccount", "provided apiKey not an async format key");
            AccountInfoHelper.put(info(), applicationId);
        }

        // left-pads the generated id with zeros to 19 characters
        String generatedId = String.valueOf(IdGenerator.generator.next());
        StringBuilder paddedId = new StringBuilder(19);
        // For generated id 12345 the loop adds 14 zeros, giving "0000000000000012345"; an id of 19
        // or more digits gets none and is used as it is.
        for (int i = generatedId.length(); i < 19; i++) {
            paddedId.append('0');
        }
        paddedId.append(generatedId);
        info().setAccountId(paddedId.toString());
    }


    /** An account on the key alone (an async key names its application itself). */
    public AsyncAccount(@NotNull String apiKey) {
        this(apiKey, "");
    }

    /** Whether the key is an async chat's key ("async:" application ":" live key). */
    public static boolean isAsync(@NotNull String key) {
        return Companion.isAsync$ui_release(key);
    }

    /** The live key an async key carries (any other key as it is). */
    @NotNull
    public static String getLiveApiKey(@NotNull String key) {
        return Companion.getLiveApiKey$ui_release(key);
    }

    /**
     * Merges another account's info into this one through the shared helper.
     */
    public void updateInfo(@NotNull ChatAccount chatAccount) {
        ChatAccountHelper.updateInfo(this, chatAccount);
    }

    public static final class Companion {

        private Companion() {}

        @NotNull
        public final String getLiveApiKey$ui_release(@NotNull String key) {
            // A key that fails the pattern is returned unchanged, so callers can pass any key.
            return isAsync$ui_release(key) ? (String) extractDetails(key).getSecond() : key;
        }

        public final boolean isAsync$ui_release(@NotNull String key) {
            // Kotlin's `Regex.matches` requires the whole key to match: "async:" followed by two
            // non-blank parts separated by a colon.
            return (new Regex(AsyncAccount.AsyncPattern)).matches(key);
        }

        @NotNull
        private Pair<String, String> extractDetails(String apiKey) {
            // A limit of 3 parts keeps later colons in the live key: "async:a:b:c" gives ("a",
            // "b:c").
            List details = StringsKt.split(apiKey, new String[]{":"}, false, 3);
            return new Pair(details.get(1), details.get(2));
        }
    }

    @NotNull
    public static final Companion Companion = new Companion();
    private static final String AsyncPattern = "^async:\\S+:\\S+";
}
