/*
 * Supplies the quick-options chat element through a replaceable factory that builds the options
 * container and each option view, and holds the start and option margins.
 * internal_getQuickOptionsViewHolder asks the current override factory for a container and wraps
 * it with the given controller in a QuickOptionsViewHolder. Swapping the factory through
 * setOverrideFactory therefore changes every holder made afterwards. The default factory inflates
 * the incoming quick options layout for each option, adds a top margin to the container when it
 * can, and maps channel types to drawable names.
 */
package com.welrolix.convesationui.structure.providers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.viewholder.QuickOptionsViewHolder;
import com.welrolix.convesationui.viewholder.controllers.UIElementController;
import com.welrolix.convesationui.views.chatelement.ChatElementOptionsAdapter;
import com.welrolix.convesationui.views.chatelement.ChatElementOptionsView;
import com.welrolix.sdkcore.utils.UtilityMethodsKt;

import kotlin.jvm.internal.Intrinsics;

import model.ChatOption;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QuickOptionUIProvider extends UIProvider<QuickOptionUIProvider.QuickOptionsFactory, ChatElementOptionsAdapter, List<? extends ChatOption>> {

    @NotNull
    private QuickOptionsFactory quickOptionsFactory;

    /**
     * Both margins are converted from dp to pixels once, when the provider is built (18 dp and 5
     * dp). The setters store their argument as given, with no conversion.
     */
    private int startMargin = UtilityMethodsKt.dpToPx(18);
    private int optionsMargin = UtilityMethodsKt.dpToPx(5);

    public QuickOptionUIProvider() {
        super();
        this.quickOptionsFactory = new QuickOptionsFactory.Defaults();
    }

    @NotNull
    public final QuickOptionsViewHolder internal_getQuickOptionsViewHolder(@NotNull Context context,
                                                                           @NotNull UIElementController uiElementController) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uiElementController, "uiElementController");
        // Reads getOverrideFactory at call time instead of caching a container, so each holder
        // gets a new container from whichever factory is set now.
        return new QuickOptionsViewHolder(this.getOverrideFactory().createContainer(context), uiElementController);
    }

    public final int getOptionsMargin() {
        return this.optionsMargin;
    }

    @Override
    @NotNull
    public QuickOptionsFactory getOverrideFactory() {
        return this.quickOptionsFactory;
    }

    public final int getStartMargin() {
        return this.startMargin;
    }

    public final void setOptionsMargin(int value) {
        this.optionsMargin = value;
    }

    @Override
    public void setOverrideFactory(@NotNull QuickOptionsFactory quickOptionsFactory) {
        Intrinsics.checkNotNullParameter(quickOptionsFactory, "<set-?>");
        this.quickOptionsFactory = quickOptionsFactory;
    }

    public final void setStartMargin(int value) {
        this.startMargin = value;
    }

    public interface QuickOptionsFactory extends UIInfoFactory {
        @NotNull
        View create(@NotNull Context context, @NotNull ViewGroup parents);

        @NotNull
        ChatElementOptionsAdapter createContainer(@NotNull Context context);

        @Nullable
        Drawable generateDefaultChannelImage(@NotNull Context context, int channelType);

        /**
         * Each method forwards to DefaultImpls with this. A subclass that overrides info therefore
         * also changes the layout that create inflates.
         */
        class Defaults implements QuickOptionsFactory {

            @Override
            @NotNull
            public ViewInfo info() {
                return DefaultImpls.info(this);
            }

            @Override
            @NotNull
            public View create(@NotNull Context context, @NotNull ViewGroup parent) {
                return DefaultImpls.create(this, context, parent);
            }

            @Override
            @NotNull
            public ChatElementOptionsAdapter createContainer(@NotNull Context context) {
                return DefaultImpls.createContainer(this, context);
            }

            @Override
            @Nullable
            public Drawable generateDefaultChannelImage(@NotNull Context context, int channelType) {
                return DefaultImpls.generateDefaultChannelImage(this, context, channelType);
            }
        }

        final class DefaultImpls {

            @NotNull
            public static ViewInfo info(QuickOptionsFactory factory) {
                return new ViewInfo(R.layout.incoming_quick_options, R.id.option_button);
            }

            @NotNull
            public static View create(QuickOptionsFactory factory, @NotNull Context context, @NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Takes the layout from factory.info() instead of a fixed resource. attachToRoot
                // is false, so the caller must add the returned view to parent itself.
                return LayoutInflater.from(context).inflate((factory.info()).getLayoutRes(), parent, false);
            }

            @NotNull
            public static ChatElementOptionsAdapter createContainer(QuickOptionsFactory factory, @NotNull Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                ChatElementOptionsView optionsAdapter = new ChatElementOptionsView(context);
                ViewGroup.LayoutParams layoutParams = optionsAdapter.getLayoutParams();
                // The top margin is applied only if the new view already has MarginLayoutParams.
                // If getLayoutParams returns null or another params type, the cast yields null and
                // no margin is set.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) (layoutParams instanceof ViewGroup.MarginLayoutParams ? layoutParams : null);
                if (params != null) {
                    params.topMargin = UtilityMethodsKt.dpToPx(10);
                }
                return optionsAdapter;
            }

            @Nullable
            public static Drawable generateDefaultChannelImage(QuickOptionsFactory factory, @NotNull Context context, int channelType) {
                Intrinsics.checkNotNullParameter(context, "context");
                String drawableName;
                // Channel type 1 selects the email drawable name, 3 selects chat and 5 selects
                // call. Types 2 and 4, and any other value, leave the name null, and that null is
                // still passed to getDrawableByName.
                switch (channelType) {
                    case 1:
                        drawableName = "R.drawable.email_channel";
                        break;
                    case 2:
                    case 4:
                    default:
                        drawableName = null;
                        break;
                    case 3:
                        drawableName = "R.drawable.chat_channel";
                        break;
                    case 5:
                        // This is the last case, so no break is needed; execution simply leaves
                        // the switch.
                        drawableName = "R.drawable.call_channel";
                }
                return UtilityMethodsKt.getDrawableByName(context,drawableName);
            }
        }
    }
}
