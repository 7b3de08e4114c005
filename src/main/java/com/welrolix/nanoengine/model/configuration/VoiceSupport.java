/*
 * Ranks four voice capability levels, in which each constant turns on one more flag than the one
 * before: None, SpeechRecognition, VoiceToVoice, HandsFree. Order comes from the declaration
 * ordinal, so compare and contains depend on that order. getSupport maps a flag triple back to a
 * level.
 */
package com.welrolix.nanoengine.model.configuration;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum VoiceSupport implements Comparator<VoiceSupport> {
    None(false, false, false),
    SpeechRecognition(true, false, false),
    VoiceToVoice(true, true, false),
    HandsFree(true, true, true);

    private final boolean speechRecognition;
    private final boolean VocToVoc;
    private final boolean handsFree;
    public static final Companion Companion = new Companion(null);

    public final boolean getSpeechRecognition() {
        return this.speechRecognition;
    }

    public final boolean getVocToVoc() {
        return this.VocToVoc;
    }

    public final boolean getHandsFree() {
        return this.handsFree;
    }

    @Override
    public int compare(@Nullable VoiceSupport it1, @Nullable VoiceSupport it2) {
        // A null argument ranks as -1, below None.
        return Intrinsics.compare(it1 != null ? it1.ordinal() : -1, it2 != null ? it2.ordinal() : -1);
    }

    public final boolean contains(@NotNull VoiceSupport voiceSupport) {
        Intrinsics.checkNotNullParameter(voiceSupport, "voiceSupport");
        // True when this level is at or above the given one. For example,
        // VoiceToVoice.contains(SpeechRecognition) is true and
        // SpeechRecognition.contains(HandsFree) is false.
        return this.compare(this, voiceSupport) >= 0;
    }

    VoiceSupport(boolean speechRecognition, boolean vocToVoc, boolean handsFree) {
        this.speechRecognition = speechRecognition;
        this.VocToVoc = vocToVoc;
        this.handsFree = handsFree;
    }

    @NotNull
    public static final VoiceSupport getSupport(boolean speechRecognition, boolean vocToVoc, boolean handsFree) {
        // Only the exact flag combinations of the four constants match. Any other combination,
        // such as handsFree true with vocToVoc false, yields None.
        return speechRecognition && vocToVoc && handsFree ? HandsFree : (speechRecognition && vocToVoc && !handsFree ? VoiceToVoice : (speechRecognition && !vocToVoc && !handsFree ? SpeechRecognition : None));
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
