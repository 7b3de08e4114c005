/*
 * Supplies the system message chat element through a replaceable SystemFactory that describes two
 * layouts, a regular one and a removable one. The default factory gives both layouts the same
 * message text view id, so the text is found whichever layout is used.
 * internal_getSystemViewHolder pairs a given view with a controller in a SystemMessageViewHolder.
 */
package com.welrolix.convesationui.structure.providers;

import android.content.Context;
import android.view.View;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.viewholder.SystemMessageViewHolder;
import com.welrolix.convesationui.viewholder.base.ChatElementViewHolder;
import com.welrolix.convesationui.viewholder.controllers.UIElementController;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class SystemElementUIProvider extends UIProvider<SystemElementUIProvider.SystemFactory, SystemElementAdapter, Unit> {

    @NotNull
    private SystemFactory systemChatElementFactory;

    public SystemElementUIProvider(@NotNull Context context) {
        super();
        // The context is only checked for null; the provider keeps no reference to it.
        Intrinsics.checkNotNullParameter(context, "context");

        this.systemChatElementFactory = new SystemFactory.Defaults();
    }

    @NotNull
    public final ChatElementViewHolder internal_getSystemViewHolder(@NotNull View view,
                                                                    @NotNull UIElementController controller) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(controller, "controller");
        // Wraps whatever view the caller inflated. This method does not choose between the regular
        // and removable layouts. The bubble text is looked up by the factory's view id.
        return new SystemMessageViewHolder(view, controller);
    }

    @Override
    @NotNull
    public SystemFactory getOverrideFactory() {
        return this.systemChatElementFactory;
    }

    @Override
    public void setOverrideFactory(@NotNull SystemFactory chatElementFactory) {
        Intrinsics.checkNotNullParameter(chatElementFactory, "<set-?>");
        this.systemChatElementFactory = chatElementFactory;
    }

    /**
     * Adds the removable layout to the base info() layout, so a custom factory must supply both.
     */
    public interface SystemFactory extends UIInfoFactory {

        @NotNull
        ViewInfo removableSystemInfo();

        /**
         * Forwards each method to DefaultImpls. A subclass can override one method to change a
         * single layout.
         */
        class Defaults implements SystemFactory {

            @Override
            @NotNull
            public ViewInfo info() {
                return DefaultImpls.info(this);
            }

            @NotNull
            @Override
            public ViewInfo removableSystemInfo() {
                return DefaultImpls.removableSystemInfo(this);
            }
        }

        final class DefaultImpls {

            @NotNull
            public static ViewInfo info(SystemFactory factory) {
                // Both defaults name message_textview as the text view id, so a replacement layout
                // must contain the id that its ViewInfo names.
                return new ViewInfo(R.layout.system_message_regular, R.id.message_textview);
            }

            @NotNull
            public static ViewInfo removableSystemInfo(SystemFactory factory) {
                return new ViewInfo(R.layout.system_message_removable, R.id.message_textview);
            }
        }
    }
}
