/*
 * Builds the send/input control, choosing a view by the configured voice support and styling it
 * with a shared SendUIConfig. The default factory made in the constructor calls the static default
 * create and then applies getUiConfig() to the new handler. A config set with setUiConfig
 * therefore reaches every handler created afterwards, but not handlers made earlier.
 */
package com.welrolix.convesationui.structure.providers;

import android.content.Context;

import com.welrolix.convesationui.views.ReadoutSendView;
import com.welrolix.convesationui.views.SendView;
import com.welrolix.nanoengine.model.configuration.VoiceSupport;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class SendCmpUIProvider extends UIProvider<SendCmpUIProvider.SendCmpUIProviderFactory, Unit, Unit> {

    @NotNull
    private SendUIConfig uiConfig;

    @NotNull
    private SendCmpUIProviderFactory overrideFactory;

    public SendCmpUIProvider(@NotNull Context context) {
        super();

        this.uiConfig = new SendUIConfig(context);
        // Replacing this factory through setOverrideFactory also drops the setUIConfig step,
        // unless the new factory performs it itself.
        this.overrideFactory = new SendCmpUIProviderFactory() {
            @NotNull
            @Override
            public InputControlersHandler create(@NotNull Context context, @NotNull VoiceSupport voiceSupport) {
                // This context is create's parameter, not the one passed to the constructor.
                InputControlersHandler sendView = SendCmpUIProviderFactory.DefaultImpls.create(this, context, voiceSupport);
                sendView.setUIConfig(getUiConfig());
                return sendView;
            }
        };
    }

    @NotNull
    public final SendUIConfig getUiConfig() {
        return this.uiConfig;
    }

    public final void setUiConfig(@NotNull SendUIConfig sendUIConfig) {
        Intrinsics.checkNotNullParameter(sendUIConfig, "<set-?>");
        this.uiConfig = sendUIConfig;
    }

    @Override
    @NotNull
    public SendCmpUIProviderFactory getOverrideFactory() {
        return this.overrideFactory;
    }

    @Override
    public void setOverrideFactory(@NotNull SendCmpUIProviderFactory sendViewFactory) {
        Intrinsics.checkNotNullParameter(sendViewFactory, "<set-?>");
        this.overrideFactory = sendViewFactory;
    }

    public interface SendCmpUIProviderFactory {

        @NotNull
        InputControlersHandler create(@NotNull Context context, @NotNull VoiceSupport voiceSupport);

        final class DefaultImpls {

            @NotNull
            public static InputControlersHandler create(SendCmpUIProviderFactory factory, @NotNull Context context, @NotNull VoiceSupport voiceSupport) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(voiceSupport, "voiceSupport");

                // None and SpeechRecognition get the plain SendView; every other VoiceSupport
                // value falls to default and gets ReadoutSendView.
                switch (voiceSupport) {
                    case None:
                    case SpeechRecognition:
                        return new SendView(context);

                    default:
                        return new ReadoutSendView(context);
                }
            }
        }
    }
}
