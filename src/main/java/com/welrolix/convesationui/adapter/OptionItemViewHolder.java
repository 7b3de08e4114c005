/*
 * Binds one chat option to a clickable TextView inside a list item and reports taps to a
 * replaceable listener. The constructor looks up the TextView and attaches a click handler once.
 * `bind` then stores the current option and sets its text, and for a nonzero channel type it also
 * applies an icon. A click reaches the listener only after `bind` has run and a listener has been
 * set.
 */
package com.welrolix.convesationui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.welrolix.convesationui.views.OptionActionListener;

import kotlin.jvm.functions.Function2;

import model.ChatOption;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OptionItemViewHolder extends OptionBaseViewHolder {

    /**
     * Supplied only through the four-argument constructor and passed to `applyOptionIcon` in
     * `bind`; it stays null after the two-argument constructor.
     */
    private Function2<? super Context, ? super Integer, ? extends Drawable> getDrawableFun;
    private int optionChannelType;
    /**
     * The last option given to `bind`; the click handler reads it at tap time, so a rebound holder
     * reports its newest option.
     */
    private ChatOption option;

    @NotNull
    private final TextView textView;

    @Nullable
    private OptionActionListener listener;

    /**
     * `optionActionId` must name a TextView inside `itemView`, because the found view is cast and
     * gets the click handler.
     */
    public OptionItemViewHolder(@NotNull View itemView, int optionActionId) {
        super(itemView);
        View findViewById = itemView.findViewById(optionActionId);
        TextView textView = (TextView) findViewById;
        this.textView = textView;

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                OptionActionListener listener = OptionItemViewHolder.this.listener();
                // Both a listener and a bound option are required, so taps before the first `bind`
                // or without a listener do nothing.
                if (listener != null && ((option != null ? 1 : 0) != 0)) {
                    ChatOption selectedOption = option;
                    if (selectedOption != null) {
                        listener.onSelected(selectedOption, getAdapterPosition());
                    }
                }

            }
        });
    }

    public OptionItemViewHolder(@NotNull View itemView,
                                int optionActionId,
                                int optionChannelType,
                                @Nullable Function2<? super Context, ? super Integer, ? extends Drawable> getDrawableFun) {
        this(itemView, optionActionId);
        this.getDrawableFun = getDrawableFun;
        this.optionChannelType = optionChannelType;
    }

    public final void bind(@NotNull ChatOption quickOption, int channelType) {
        option = quickOption;

        TextView textView = this.textView;
        String text = quickOption.getText();
        if (text == null) {
            text = "";
        }
        textView.setText(text);

        // A nonzero channel type requires icon data: `requireNonNull` throws if the option has
        // none, before any icon is applied.
        if (channelType != 0) {
            Objects.requireNonNull(quickOption.getIconData());
            applyOptionIcon(this.getDrawableFun, channelType, null, textView);
        }

    }

    @NotNull
    public final TextView getTextView() {
        return this.textView;
    }

    @Nullable
    public final OptionActionListener listener() {
        return this.listener;
    }

    /**
     * The click handler reads the listener on every tap, so a new listener set here applies from
     * the next tap on.
     */
    public final void listener(@Nullable OptionActionListener listener) {
        this.listener = listener;
    }
}
