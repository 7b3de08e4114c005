/*
 * Placeholder pre-chat form fragment. It shows the form's strings as a text dump and writes the
 * same dump to the log. When it stops, it reports the data's post-chat form to the listener.
 * `create` must be used to build it, because only that sets the data and the listener. Both are
 * held in plain fields rather than fragment arguments, so an instance the framework recreates
 * starts with both null.
 */
package com.welrolix.convesationui.bold.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welrolix.convesationui.R;

import es.FormData;

import es.FormInput;

import fs.PostChatForm;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreChatFormDummy extends Fragment {


    /**
     * A weak reference, so this fragment does not keep the listener alive; once the listener is
     * collected, `onStop` reports nothing.
     */
    private WeakReference<FormListener> listener;
    private FormInput data;

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prechat, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        TextView chat_text = (TextView) this.getView().findViewById(R.id.prechat_text);
        String text = null;
        // Without data the text stays null, and `setText(null)` leaves the TextView empty with
        // nothing logged.
        if (data != null) {
            text = "\n" +
                    "############################################\n" +
                    "\n>>> Form strings: <<<\n\n";
            Map<String, String> names_MAP = data.strings;
            ArrayList<String> list = new ArrayList<>(names_MAP.size());

            for (Map.Entry<String, String> entry : names_MAP.entrySet()) {
                // Each string entry becomes a line such as "[key:title, string:Welcome]", in the
                // map's iteration order.
                list.add("[key:" + entry.getKey() + ", string:" + entry.getValue() + ']');
            }

            // A limit of -1 means the joined text is never truncated, so the "..." marker is not
            // used.
            String joined = CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null);

            text += joined  + "\n" +
                   "\n" +
                    "############################################\n";
            Log.i("PreChatForm", text);
        }
        chat_text.setText(text);
    }
    /**
     * This runs on every stop, so the listener may receive the same post-chat form more than once
     * across stop and start cycles.
     */
    @Override
    public void onStop() {
        super.onStop();
        FormData data_ = data;
        // A result is delivered only when data, its post-chat form and a still-reachable listener
        // are all present; otherwise stopping is silent.
        if (data_ != null) {
            PostChatForm postChatForm = data_.postChatForm;
            if (postChatForm != null) {
                WeakReference<FormListener> listener_ = listener;
                if (listener_ != null) {
                    FormListener formListener = listener_.get();
                    if (formListener != null) {
                        formListener.onComplete(postChatForm);
                    }
                }
            }
        }
    }

    @NotNull
    public static final Fragment create(@NotNull FormInput data, @NotNull FormListener listener) {
        return Companion.create(data, listener);
    }

    public static final class Companion {
        private Companion() {}

        @NotNull
        public final Fragment create(@NotNull FormInput data, @NotNull FormListener listener) {
            // Assigning the fields directly works because `Companion` is nested in the fragment
            // class and can reach its private fields.
            PreChatFormDummy fragment = new PreChatFormDummy();
            fragment.data = data;
            fragment.listener = new WeakReference<FormListener>(listener);
            return fragment;
        }
    }

    @NotNull
    public static final PreChatFormDummy.Companion Companion = new PreChatFormDummy.Companion();
}
