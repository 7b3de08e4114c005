// Stand-in for the chat vendor SDK's speech engine contract (the SDK's obfuscated accessibility
// core is not served anywhere).
package speech;

import java.util.Locale;

import org.jetbrains.annotations.Nullable;

/**
 * A voice engine (text to speech or speech to text): it is switched on and off, reads the data it
 * is given through its parser, reports to its listener, and takes voice settings.
 */
public interface SpeechEngine {

    /** Releases the engine; it does nothing afterwards. */
    void clear();

    /** Hands the data to the engine (for text to speech: the statement to speak). */
    void read(@Nullable Object data);

    /** Stops what the engine is doing now. */
    void stop();

    void setLanguage(@Nullable Locale locale);

    @Nullable
    Locale getLanguage();

    @Nullable
    Parser getParser();

    void setParser(@Nullable Parser parser);

    @Nullable
    Float getPitch();

    void setPitch(@Nullable Float pitch);

    @Nullable
    ServiceResponseListener getServiceListener();

    void setServiceListener(@Nullable ServiceResponseListener serviceListener);

    @Nullable
    Float getSpeechRate();

    void setSpeechRate(@Nullable Float speechRate);

    @Nullable
    Float getVolume();

    void setVolume(@Nullable Float volume);

    boolean isActive();

    void setActive(boolean active);

    /** Null when the engine can't tell. */
    @Nullable
    Boolean isSpeaking();
}
