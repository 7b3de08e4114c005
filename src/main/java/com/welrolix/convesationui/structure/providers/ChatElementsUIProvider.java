/*
 * Groups the UI providers for incoming, outgoing, system and upload chat elements, and holds a
 * replaceable factory that gives layout information for the datestamp header and the
 * waiting-progress item. The constructor's context goes only to the incoming and system providers.
 * The factory starts as Defaults, which forwards to DefaultImpls, and setOverrideFactory changes
 * which ViewInfo later lookups receive. The progress view holder is built straight from a view and
 * does not consult the factory.
 */
package com.welrolix.convesationui.structure.providers;

import android.content.Context;
import android.view.View;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.viewholder.ProgressViewHolder;
import com.welrolix.convesationui.viewholder.base.ChatComponentViewHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class ChatElementsUIProvider extends UIProvider<ChatElementsUIProvider.ChatElementsFactory, Unit, Unit> {

    @NotNull
    private final IncomingElementUIProvider incomingUIProvider;

    @NotNull
    private final OutgoingElementUIProvider outgoingUIProvider;

    @NotNull
    private final SystemElementUIProvider systemUIProvider;

    @NotNull
    private final UploadElementUIProvider uploadUIProvider;

    @NotNull
    private ChatElementsFactory overrideFactory;

    public ChatElementsUIProvider(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.incomingUIProvider = new IncomingElementUIProvider(context);
        this.outgoingUIProvider = new OutgoingElementUIProvider();
        this.systemUIProvider = new SystemElementUIProvider(context);
        this.uploadUIProvider = new UploadElementUIProvider();
        // Starting with the built-in layouts means getOverrideFactory returns a usable factory
        // before any override is set.
        this.overrideFactory = new ChatElementsFactory.Defaults();
    }

    @NotNull
    public final IncomingElementUIProvider getIncomingUIProvider() {
        return this.incomingUIProvider;
    }

    @NotNull
    public final OutgoingElementUIProvider getOutgoingUIProvider() {
        return this.outgoingUIProvider;
    }

    @Override
    @NotNull
    public ChatElementsFactory getOverrideFactory() {
        return this.overrideFactory;
    }

    @NotNull
    public final SystemElementUIProvider getSystemUIProvider() {
        return this.systemUIProvider;
    }

    @NotNull
    public final UploadElementUIProvider getUploadUIProvider() {
        return this.uploadUIProvider;
    }

    /**
     * Builds a new ProgressViewHolder around each view passed in. The caller must supply a view
     * that is already inflated.
     */
    @NotNull
    public final ChatComponentViewHolder internal_getProgressViewHolder(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new ProgressViewHolder(view);
    }

    @Override
    public void setOverrideFactory(@NotNull ChatElementsFactory chatElementsFactory) {
        Intrinsics.checkNotNullParameter(chatElementsFactory, "<set-?>");
        this.overrideFactory = chatElementsFactory;
    }

    public interface ChatElementsFactory {

        @NotNull
        ViewInfo datestampInfo();

        @NotNull
        ViewInfo waitingProgressInfo();

        /**
         * Each method forwards to DefaultImpls, so a custom factory can reuse either default by
         * calling DefaultImpls directly and override only the other one.
         */
        public final class Defaults implements ChatElementsFactory {

            @Override
            @NotNull
            public ViewInfo datestampInfo() {
                return ChatElementsFactory.DefaultImpls.datestampInfo(this);
            }

            @Override
            @NotNull
            public ViewInfo waitingProgressInfo() {
                return ChatElementsFactory.DefaultImpls.waitingProgressInfo(this);
            }
        }


        public final class DefaultImpls {

            @NotNull
            public static ViewInfo datestampInfo(ChatElementsFactory chatElementsFactory) {
                // The datestamp header uses the chat_header_view layout, with header_text as its
                // data view.
                return new ViewInfo(R.layout.chat_header_view, R.id.header_text);
            }

            @NotNull
            public static ViewInfo waitingProgressInfo(ChatElementsFactory chatElementsFactory) {
                // Only the layout is given: the progress item has no data view.
                return new ViewInfo(R.layout.progress_item_viewholder, View.NO_ID);
            }
        }

    }


}
